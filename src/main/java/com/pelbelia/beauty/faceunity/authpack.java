/*
 * Rebuilds a fixed 1154-byte array at run time instead of holding it as a literal. deriveKeyBytes
 * fills positions 0 to 1153 strictly in order. For each position it tries a short range of
 * candidate byte values and keeps the first one for which sha1_32 of the whole array equals a
 * stored 32-bit constant. sha1_32 reduces a SHA-1 digest to its first four bytes read as a
 * big-endian int. The array is the only state the two methods share. Unfilled positions are still
 * zero when each check runs, so every constant depends on all earlier bytes and on the fill order.
 */
package com.pelbelia.beauty.faceunity;

import java.security.MessageDigest;

/**
 * Has no fields and only static methods, so it is used without an instance. deriveKeyBytes builds
 * a fresh array on every call, so calling it twice repeats every hash rather than reusing an
 * earlier result.
 */
public class authpack {
    /**
     * Returns the first 32 bits of the SHA-1 digest of all of data, read big-endian. For example,
     * a digest that begins 01 02 03 04 yields 0x01020304, which is 16909060. Callers compare this
     * value only for equality, so two inputs whose digests share those four bytes count as the
     * same here.
     */
    public static int sha1_32(byte[] data) {
        try {
            // The algorithm is looked up by the name SHA1 on every call, so no digest object is
            // shared between calls or threads. If no installed provider accepts that name,
            // getInstance throws and the catch below turns the failure into 0.
            MessageDigest md = MessageDigest.getInstance("SHA1");
            // digest hashes the whole array in one pass and returns the 20-byte SHA-1 result, so
            // indexes 0 to 3 are always present for the line below.
            byte[] r = md.digest(data);
            // Each byte is masked with 0xff before shifting because Java bytes are signed; without
            // the mask a byte of -1 would widen to 0xFFFFFFFF and overwrite the higher fields. The
            // four shifted fields occupy disjoint bits, so the additions act like bitwise OR and
            // never carry. A first digest byte of 0x80 or above makes the result negative, which
            // is why many stored targets below are negative.
            return (((int) r[0] & 0xff) << 24) + (((int) r[1] & 0xff) << 16) + (((int) r[2] & 0xff) << 8) + (((int) r[3] & 0xff) << 0);
        } catch (Exception e) {
            // Any exception, whether from the lookup or from digest, is reported as 0, which
            // cannot be told apart from a real digest starting 00 00 00 00. No target in
            // deriveKeyBytes is 0, so in that state no check ever matches and each byte ends as
            // its range's upper bound minus 1.
            return 0;
        }
    }

    // Rebuilds each byte by searching its range for the value whose running SHA-1 prefix matches the stored target.
    public static byte[] deriveKeyBytes() {
        // The array starts all zero, and the method relies on that: every check hashes all 1154
        // bytes. While position N is being searched, positions N+1 to 1153 must still be 0 for the
        // stored constant to be reproduced. Filling positions out of order, or starting from an
        // array that is not fresh, would change every later hash.
        byte[] data = new byte[1154];
        // Position 0 tries 111 through 125, which is fifteen candidates because the upper bound is
        // exclusive. On a match the loop breaks and data[0] keeps the matching value. If nothing
        // matches, the loop ends with data[0] at 125, the last value written, and the method
        // continues without any signal.
        for (int value = 111; value < 126; value++) {
            // The int is narrowed to a byte. Every bound in this method lies between -128 and 128,
            // so each value a loop writes fits a byte unchanged and no cast wraps around.
            data[0] = (byte) value;
            // This hash covers data[0] followed by 1153 zero bytes, so the constant pins the first
            // byte only together with the zeros that follow it.
            if (sha1_32(data) == -860561444) {
                // Breaking leaves the matched candidate in the array. The next loop hashes it
                // again as part of its own input, so the value kept here feeds every later check.
                break;
            }
        }
        // Position 1 tries 77 through 89, thirteen values, in ascending order, so the earliest
        // value whose hash matches wins. A wrong value that happens to share the 32-bit prefix,
        // about one chance in 2^32 per try, would be kept instead and would derail every later
        // position.
        for (int value = 77; value < 90; value++) {
            data[1] = (byte) value;
            if (sha1_32(data) == 1507629862) {
                break;
            }
        }
        // This range, -1 through 3, crosses zero. -1 is stored as the byte 0xFF, and sha1_32
        // hashes the raw bytes, so a signed or unsigned reading makes no difference to the match.
        for (int value = -1; value < 4; value++) {
            data[2] = (byte) value;
            if (sha1_32(data) == -828350230) {
                break;
            }
        }
        for (int value = -100; value < -94; value++) {
            data[3] = (byte) value;
            if (sha1_32(data) == -1483900617) {
                break;
            }
        }
        for (int value = -128; value < -113; value++) {
            data[4] = (byte) value;
            if (sha1_32(data) == 1122440990) {
                break;
            }
        }
        // Position 5 scans 24 values, -104 through -81. As unsigned bytes these are 152 through
        // 175, because a negative byte value b stands for b + 256.
        for (int value = -104; value < -80; value++) {
            data[5] = (byte) value;
            if (sha1_32(data) == 1973328496) {
                break;
            }
        }
        for (int value = 63; value < 85; value++) {
            data[6] = (byte) value;
            if (sha1_32(data) == -2123909920) {
                break;
            }
        }
        for (int value = 85; value < 98; value++) {
            data[7] = (byte) value;
            if (sha1_32(data) == 1434135343) {
                break;
            }
        }
        for (int value = -102; value < -94; value++) {
            data[8] = (byte) value;
            if (sha1_32(data) == -1037735134) {
                break;
            }
        }
        for (int value = 101; value < 107; value++) {
            data[9] = (byte) value;
            if (sha1_32(data) == -801695318) {
                break;
            }
        }
        // Twenty-three candidates, -89 through -67. Each failed try still costs a full SHA-1 over
        // all 1154 bytes, so the whole method does at least 1154 hashes and at most the sum of all
        // range widths.
        for (int value = -89; value < -66; value++) {
            data[10] = (byte) value;
            if (sha1_32(data) == 1712961451) {
                break;
            }
        }
        for (int value = -2; value < 5; value++) {
            data[11] = (byte) value;
            if (sha1_32(data) == 1162841557) {
                break;
            }
        }
        for (int value = -56; value < -31; value++) {
            data[12] = (byte) value;
            if (sha1_32(data) == 707298229) {
                break;
            }
        }
        for (int value = -128; value < -112; value++) {
            data[13] = (byte) value;
            if (sha1_32(data) == 767925010) {
                break;
            }
        }
        for (int value = -16; value < -1; value++) {
            data[14] = (byte) value;
            if (sha1_32(data) == -1708069988) {
                break;
            }
        }
        // The lower bound -128 is the smallest value a byte can hold, so this 25-value range, -128
        // through -104, starts at the bottom of the byte range. With no match the byte is left at
        // -104.
        for (int value = -128; value < -103; value++) {
            data[15] = (byte) value;
            if (sha1_32(data) == 660598611) {
                break;
            }
        }
        for (int value = 6; value < 23; value++) {
            data[16] = (byte) value;
            if (sha1_32(data) == -1010986587) {
                break;
            }
        }
        for (int value = 73; value < 80; value++) {
            data[17] = (byte) value;
            if (sha1_32(data) == -1459404167) {
                break;
            }
        }
        for (int value = 81; value < 100; value++) {
            data[18] = (byte) value;
            if (sha1_32(data) == -1451972389) {
                break;
            }
        }
        for (int value = -48; value < -22; value++) {
            data[19] = (byte) value;
            if (sha1_32(data) == 546344301) {
                break;
            }
        }
        // Sixteen candidates, 3 through 18. The running array now holds positions 0 to 19, so this
        // check also depends on all twenty bytes before it.
        for (int value = 3; value < 19; value++) {
            data[20] = (byte) value;
            if (sha1_32(data) == 529805149) {
                break;
            }
        }
        for (int value = -75; value < -62; value++) {
            data[21] = (byte) value;
            if (sha1_32(data) == -613976372) {
                break;
            }
        }
        for (int value = 50; value < 68; value++) {
            data[22] = (byte) value;
            if (sha1_32(data) == 1053113705) {
                break;
            }
        }
        for (int value = 21; value < 29; value++) {
            data[23] = (byte) value;
            if (sha1_32(data) == 91089827) {
                break;
            }
        }
        for (int value = 103; value < 119; value++) {
            data[24] = (byte) value;
            if (sha1_32(data) == 1274155317) {
                break;
            }
        }
        // Range -83 to -66, eighteen values. If the bytes set at positions 0 to 24 differ from the
        // values the constants were built from, this check can never match and the byte falls back
        // to -66.
        for (int value = -83; value < -65; value++) {
            data[25] = (byte) value;
            if (sha1_32(data) == 591457768) {
                break;
            }
        }
        for (int value = 68; value < 92; value++) {
            data[26] = (byte) value;
            if (sha1_32(data) == -958684006) {
                break;
            }
        }
        for (int value = 74; value < 88; value++) {
            data[27] = (byte) value;
            if (sha1_32(data) == 1672662607) {
                break;
            }
        }
        for (int value = -47; value < -29; value++) {
            data[28] = (byte) value;
            if (sha1_32(data) == 1104545090) {
                break;
            }
        }
        for (int value = -116; value < -95; value++) {
            data[29] = (byte) value;
            if (sha1_32(data) == -339105885) {
                break;
            }
        }
        // Eighteen candidates, -81 through -64. The loop variable stays in scope only inside the
        // loop, so each position reuses the name value without carrying anything between loops;
        // only the array does that.
        for (int value = -81; value < -63; value++) {
            data[30] = (byte) value;
            if (sha1_32(data) == 1886724430) {
                break;
            }
        }
        for (int value = -111; value < -87; value++) {
            data[31] = (byte) value;
            if (sha1_32(data) == 325285700) {
                break;
            }
        }
        for (int value = 102; value < 113; value++) {
            data[32] = (byte) value;
            if (sha1_32(data) == -1344987640) {
                break;
            }
        }
        for (int value = 45; value < 74; value++) {
            data[33] = (byte) value;
            if (sha1_32(data) == 1918679196) {
                break;
            }
        }
        for (int value = 90; value < 98; value++) {
            data[34] = (byte) value;
            if (sha1_32(data) == -1993284610) {
                break;
            }
        }
        // Position 35 tries -87 through -69, nineteen values, and each value is written into the
        // array before it is tested.
        for (int value = -87; value < -68; value++) {
            data[35] = (byte) value;
            if (sha1_32(data) == -269905794) {
                break;
            }
        }
        for (int value = -27; value < -20; value++) {
            data[36] = (byte) value;
            if (sha1_32(data) == -80533435) {
                break;
            }
        }
        for (int value = 56; value < 63; value++) {
            data[37] = (byte) value;
            if (sha1_32(data) == 692396547) {
                break;
            }
        }
        for (int value = 102; value < 120; value++) {
            data[38] = (byte) value;
            if (sha1_32(data) == 215361798) {
                break;
            }
        }
        for (int value = 103; value < 117; value++) {
            data[39] = (byte) value;
            if (sha1_32(data) == 235877959) {
                break;
            }
        }
        // This 30-value range, -14 through 15, includes 0. Writing 0 leaves the array exactly as
        // it was before the loop, so that try reproduces position 39's target, 235877959. That
        // differs from 326192880, so 0 cannot match here barring a 32-bit collision.
        for (int value = -14; value < 16; value++) {
            data[40] = (byte) value;
            if (sha1_32(data) == 326192880) {
                break;
            }
        }
        for (int value = -35; value < -8; value++) {
            data[41] = (byte) value;
            if (sha1_32(data) == -841027496) {
                break;
            }
        }
        for (int value = 24; value < 35; value++) {
            data[42] = (byte) value;
            if (sha1_32(data) == -2069348388) {
                break;
            }
        }
        // Only five candidates, -128 through -124. A narrow range means at most five hashes for
        // this position.
        for (int value = -128; value < -123; value++) {
            data[43] = (byte) value;
            if (sha1_32(data) == -1458431481) {
                break;
            }
        }
        for (int value = -35; value < -12; value++) {
            data[44] = (byte) value;
            if (sha1_32(data) == -618197098) {
                break;
            }
        }
        // Seventeen values, -109 through -93. The break exits only this loop, so control moves
        // straight on to position 46.
        for (int value = -109; value < -92; value++) {
            data[45] = (byte) value;
            if (sha1_32(data) == 457413990) {
                break;
            }
        }
        for (int value = -92; value < -74; value++) {
            data[46] = (byte) value;
            if (sha1_32(data) == 634393977) {
                break;
            }
        }
        for (int value = -86; value < -76; value++) {
            data[47] = (byte) value;
            if (sha1_32(data) == -1599308591) {
                break;
            }
        }
        for (int value = 93; value < 110; value++) {
            data[48] = (byte) value;
            if (sha1_32(data) == 1867885825) {
                break;
            }
        }
        for (int value = 106; value < 122; value++) {
            data[49] = (byte) value;
            if (sha1_32(data) == 1174648168) {
                break;
            }
        }
        // Six candidates, -82 through -77. On failure the byte is -77, the last value written.
        for (int value = -82; value < -76; value++) {
            data[50] = (byte) value;
            if (sha1_32(data) == 2074184280) {
                break;
            }
        }
        for (int value = -111; value < -104; value++) {
            data[51] = (byte) value;
            if (sha1_32(data) == 993005951) {
                break;
            }
        }
        for (int value = 12; value < 20; value++) {
            data[52] = (byte) value;
            if (sha1_32(data) == 363631177) {
                break;
            }
        }
        for (int value = -89; value < -70; value++) {
            data[53] = (byte) value;
            if (sha1_32(data) == 1293394583) {
                break;
            }
        }
        // The upper bound 128 is one past the largest byte, so the last candidate is 127. An int
        // counter is what lets the loop end; a byte counter would wrap from 127 to -128 and never
        // reach 128.
        for (int value = 106; value < 128; value++) {
            data[54] = (byte) value;
            if (sha1_32(data) == 405430896) {
                break;
            }
        }
        // Thirteen values, 95 through 107. The fallback on no match is 107.
        for (int value = 95; value < 108; value++) {
            data[55] = (byte) value;
            if (sha1_32(data) == -494123554) {
                break;
            }
        }
        for (int value = 43; value < 56; value++) {
            data[56] = (byte) value;
            if (sha1_32(data) == -1167741011) {
                break;
            }
        }
        for (int value = -22; value < -4; value++) {
            data[57] = (byte) value;
            if (sha1_32(data) == 324754242) {
                break;
            }
        }
        for (int value = 18; value < 34; value++) {
            data[58] = (byte) value;
            if (sha1_32(data) == -584777659) {
                break;
            }
        }
        for (int value = -105; value < -96; value++) {
            data[59] = (byte) value;
            if (sha1_32(data) == 701738069) {
                break;
            }
        }
        // Eleven candidates, -120 through -110. As unsigned bytes that is 136 through 146.
        for (int value = -120; value < -109; value++) {
            data[60] = (byte) value;
            if (sha1_32(data) == -1234345118) {
                break;
            }
        }
        for (int value = -102; value < -85; value++) {
            data[61] = (byte) value;
            if (sha1_32(data) == -753758938) {
                break;
            }
        }
        for (int value = -65; value < -38; value++) {
            data[62] = (byte) value;
            if (sha1_32(data) == 1478639481) {
                break;
            }
        }
        for (int value = 12; value < 26; value++) {
            data[63] = (byte) value;
            if (sha1_32(data) == 1466357797) {
                break;
            }
        }
        for (int value = 40; value < 49; value++) {
            data[64] = (byte) value;
            if (sha1_32(data) == -648853891) {
                break;
            }
        }
        // Fourteen values, 90 through 103. The check below hashes positions 0 to 65 as set so far
        // plus 1088 trailing zeros.
        for (int value = 90; value < 104; value++) {
            data[65] = (byte) value;
            if (sha1_32(data) == 627661814) {
                break;
            }
        }
        // Twenty-nine candidates, -2 through 26, with 0 the third one tried. A 0 would reproduce
        // the previous target 627661814, which differs from -732355851, so that try cannot stop
        // the loop.
        for (int value = -2; value < 27; value++) {
            data[66] = (byte) value;
            if (sha1_32(data) == -732355851) {
                break;
            }
        }
        for (int value = 32; value < 44; value++) {
            data[67] = (byte) value;
            if (sha1_32(data) == -673075759) {
                break;
            }
        }
        for (int value = 32; value < 50; value++) {
            data[68] = (byte) value;
            if (sha1_32(data) == 1724464985) {
                break;
            }
        }
        for (int value = -91; value < -73; value++) {
            data[69] = (byte) value;
            if (sha1_32(data) == -200276814) {
                break;
            }
        }
        // Thirteen values, 66 through 78; the byte ends at 78 if nothing matches.
        for (int value = 66; value < 79; value++) {
            data[70] = (byte) value;
            if (sha1_32(data) == -680606122) {
                break;
            }
        }
        for (int value = -82; value < -66; value++) {
            data[71] = (byte) value;
            if (sha1_32(data) == 1468108160) {
                break;
            }
        }
        for (int value = 41; value < 63; value++) {
            data[72] = (byte) value;
            if (sha1_32(data) == 234731118) {
                break;
            }
        }
        for (int value = -10; value < 5; value++) {
            data[73] = (byte) value;
            if (sha1_32(data) == -815057738) {
                break;
            }
        }
        for (int value = -11; value < 5; value++) {
            data[74] = (byte) value;
            if (sha1_32(data) == -1498492940) {
                break;
            }
        }
        // Twenty-six candidates, 43 through 68. Wider ranges only cost more hashes; they do not
        // change which value wins, since the first match in ascending order is kept.
        for (int value = 43; value < 69; value++) {
            data[75] = (byte) value;
            if (sha1_32(data) == -1782072961) {
                break;
            }
        }
        for (int value = -126; value < -108; value++) {
            data[76] = (byte) value;
            if (sha1_32(data) == -1236674922) {
                break;
            }
        }
        for (int value = -84; value < -68; value++) {
            data[77] = (byte) value;
            if (sha1_32(data) == -1260177357) {
                break;
            }
        }
        for (int value = -54; value < -48; value++) {
            data[78] = (byte) value;
            if (sha1_32(data) == -2061726826) {
                break;
            }
        }
        for (int value = 12; value < 24; value++) {
            data[79] = (byte) value;
            if (sha1_32(data) == -1725876545) {
                break;
            }
        }
        // Nineteen values, -50 through -32, all negative, so the stored byte has its top bit set.
        for (int value = -50; value < -31; value++) {
            data[80] = (byte) value;
            if (sha1_32(data) == 1722722688) {
                break;
            }
        }
        // Thirteen candidates, 115 through 127, ending at the byte maximum. This works only
        // because value is an int.
        for (int value = 115; value < 128; value++) {
            data[81] = (byte) value;
            if (sha1_32(data) == -1590865755) {
                break;
            }
        }
        for (int value = 95; value < 108; value++) {
            data[82] = (byte) value;
            if (sha1_32(data) == -738299642) {
                break;
            }
        }
        for (int value = -119; value < -105; value++) {
            data[83] = (byte) value;
            if (sha1_32(data) == 988490671) {
                break;
            }
        }
        for (int value = -99; value < -86; value++) {
            data[84] = (byte) value;
            if (sha1_32(data) == -1056049906) {
                break;
            }
        }
        // Seventeen values, 20 through 36. The result at this position depends on every one of
        // positions 0 to 84.
        for (int value = 20; value < 37; value++) {
            data[85] = (byte) value;
            if (sha1_32(data) == -437785381) {
                break;
            }
        }
        for (int value = 116; value < 128; value++) {
            data[86] = (byte) value;
            if (sha1_32(data) == -80701294) {
                break;
            }
        }
        for (int value = 7; value < 35; value++) {
            data[87] = (byte) value;
            if (sha1_32(data) == 2041149217) {
                break;
            }
        }
        // Only four candidates, -33 through -30; at most four hashes are spent here.
        for (int value = -33; value < -29; value++) {
            data[88] = (byte) value;
            if (sha1_32(data) == -1328843114) {
                break;
            }
        }
        for (int value = 63; value < 80; value++) {
            data[89] = (byte) value;
            if (sha1_32(data) == -1550979074) {
                break;
            }
        }
        // Eighteen candidates, 109 through 126. The bound 127 is exclusive, so 127 itself is never
        // tried at this position.
        for (int value = 109; value < 127; value++) {
            data[90] = (byte) value;
            if (sha1_32(data) == -773170293) {
                break;
            }
        }
        for (int value = -70; value < -50; value++) {
            data[91] = (byte) value;
            if (sha1_32(data) == 786097460) {
                break;
            }
        }
        for (int value = -97; value < -81; value++) {
            data[92] = (byte) value;
            if (sha1_32(data) == -1248284125) {
                break;
            }
        }
        for (int value = -78; value < -58; value++) {
            data[93] = (byte) value;
            if (sha1_32(data) == -2138416787) {
                break;
            }
        }
        for (int value = 114; value < 126; value++) {
            data[94] = (byte) value;
            if (sha1_32(data) == -1828529325) {
                break;
            }
        }
        // Seven values, 4 through 10. The fallback on failure is 10.
        for (int value = 4; value < 11; value++) {
            data[95] = (byte) value;
            if (sha1_32(data) == 1331770759) {
                break;
            }
        }
        for (int value = -8; value < 9; value++) {
            data[96] = (byte) value;
            if (sha1_32(data) == 1958564724) {
                break;
            }
        }
        for (int value = 77; value < 98; value++) {
            data[97] = (byte) value;
            if (sha1_32(data) == 1489799395) {
                break;
            }
        }
        for (int value = -71; value < -59; value++) {
            data[98] = (byte) value;
            if (sha1_32(data) == 1479839946) {
                break;
            }
        }
        for (int value = -99; value < -90; value++) {
            data[99] = (byte) value;
            if (sha1_32(data) == 753286620) {
                break;
            }
        }
        // Eleven candidates, 2 through 12, none of them zero, so every try changes the array from
        // its state before the loop.
        for (int value = 2; value < 13; value++) {
            data[100] = (byte) value;
            if (sha1_32(data) == 1417686253) {
                break;
            }
        }
        for (int value = 56; value < 76; value++) {
            data[101] = (byte) value;
            if (sha1_32(data) == -6765912) {
                break;
            }
        }
        for (int value = 111; value < 118; value++) {
            data[102] = (byte) value;
            if (sha1_32(data) == 925007929) {
                break;
            }
        }
        for (int value = -104; value < -77; value++) {
            data[103] = (byte) value;
            if (sha1_32(data) == -146555570) {
                break;
            }
        }
        for (int value = 8; value < 28; value++) {
            data[104] = (byte) value;
            if (sha1_32(data) == -1966915619) {
                break;
            }
        }
        // Twenty-one values, -16 through 4, with 0 as the seventeenth. That try would reproduce
        // 1417686253 from position 100, not -6765912.
        for (int value = -16; value < 5; value++) {
            data[105] = (byte) value;
            if (sha1_32(data) == 319516858) {
                break;
            }
        }
        for (int value = 18; value < 35; value++) {
            data[106] = (byte) value;
            if (sha1_32(data) == -1691972298) {
                break;
            }
        }
        for (int value = 52; value < 79; value++) {
            data[107] = (byte) value;
            if (sha1_32(data) == -1369463904) {
                break;
            }
        }
        for (int value = 9; value < 30; value++) {
            data[108] = (byte) value;
            if (sha1_32(data) == -1011631529) {
                break;
            }
        }
        for (int value = -36; value < -5; value++) {
            data[109] = (byte) value;
            if (sha1_32(data) == 970366797) {
                break;
            }
        }
        // Twenty-two candidates, 2 through 23. After this loop the first 111 bytes are settled.
        for (int value = 2; value < 24; value++) {
            data[110] = (byte) value;
            if (sha1_32(data) == 208645168) {
                break;
            }
        }
        // Three candidates, 106 through 108. A miss leaves 108.
        for (int value = 106; value < 109; value++) {
            data[111] = (byte) value;
            if (sha1_32(data) == 454671396) {
                break;
            }
        }
        for (int value = 79; value < 95; value++) {
            data[112] = (byte) value;
            if (sha1_32(data) == 1607352194) {
                break;
            }
        }
        for (int value = -95; value < -75; value++) {
            data[113] = (byte) value;
            if (sha1_32(data) == -1593827533) {
                break;
            }
        }
        for (int value = -100; value < -80; value++) {
            data[114] = (byte) value;
            if (sha1_32(data) == 369171713) {
                break;
            }
        }
        // Seventeen values, -67 through -51; their unsigned forms are 189 through 205.
        for (int value = -67; value < -50; value++) {
            data[115] = (byte) value;
            if (sha1_32(data) == -902067176) {
                break;
            }
        }
        for (int value = 6; value < 19; value++) {
            data[116] = (byte) value;
            if (sha1_32(data) == 1304105482) {
                break;
            }
        }
        for (int value = -6; value < 12; value++) {
            data[117] = (byte) value;
            if (sha1_32(data) == -1511418420) {
                break;
            }
        }
        for (int value = -90; value < -72; value++) {
            data[118] = (byte) value;
            if (sha1_32(data) == -515418072) {
                break;
            }
        }
        for (int value = 27; value < 42; value++) {
            data[119] = (byte) value;
            if (sha1_32(data) == -1278827462) {
                break;
            }
        }
        // A wide range of 31 values, -63 through -33, which means up to 31 full-array hashes for
        // this one byte.
        for (int value = -63; value < -32; value++) {
            data[120] = (byte) value;
            if (sha1_32(data) == -919977930) {
                break;
            }
        }
        for (int value = -117; value < -101; value++) {
            data[121] = (byte) value;
            if (sha1_32(data) == -134055754) {
                break;
            }
        }
        for (int value = -45; value < -29; value++) {
            data[122] = (byte) value;
            if (sha1_32(data) == -856188507) {
                break;
            }
        }
        for (int value = 26; value < 43; value++) {
            data[123] = (byte) value;
            if (sha1_32(data) == 979411969) {
                break;
            }
        }
        for (int value = -69; value < -44; value++) {
            data[124] = (byte) value;
            if (sha1_32(data) == 1497071346) {
                break;
            }
        }
        // Twenty-one candidates, -55 through -35; the last value written is -35.
        for (int value = -55; value < -34; value++) {
            data[125] = (byte) value;
            if (sha1_32(data) == 261098232) {
                break;
            }
        }
        for (int value = 4; value < 22; value++) {
            data[126] = (byte) value;
            if (sha1_32(data) == 1365223883) {
                break;
            }
        }
        for (int value = -107; value < -91; value++) {
            data[127] = (byte) value;
            if (sha1_32(data) == -1966988785) {
                break;
            }
        }
        for (int value = 51; value < 78; value++) {
            data[128] = (byte) value;
            if (sha1_32(data) == -613357967) {
                break;
            }
        }
        for (int value = 38; value < 64; value++) {
            data[129] = (byte) value;
            if (sha1_32(data) == -1721494248) {
                break;
            }
        }
        // Eighteen values, 110 through 127, reaching the byte maximum through an int counter.
        for (int value = 110; value < 128; value++) {
            data[130] = (byte) value;
            if (sha1_32(data) == 1380947109) {
                break;
            }
        }
        // Just three candidates, 125, 126 and 127. A byte-typed counter here would loop forever,
        // since incrementing 127 as a byte gives -128, which is below 128.
        for (int value = 125; value < 128; value++) {
            data[131] = (byte) value;
            if (sha1_32(data) == 606909534) {
                break;
            }
        }
        for (int value = -6; value < 7; value++) {
            data[132] = (byte) value;
            if (sha1_32(data) == -1284483175) {
                break;
            }
        }
        for (int value = -71; value < -52; value++) {
            data[133] = (byte) value;
            if (sha1_32(data) == 313324890) {
                break;
            }
        }
        for (int value = -11; value < -1; value++) {
            data[134] = (byte) value;
            if (sha1_32(data) == 1045439434) {
                break;
            }
        }
        // Twenty-three values, -23 through -1. The bound 0 is exclusive, so 0 is never written at
        // position 135.
        for (int value = -23; value < 0; value++) {
            data[135] = (byte) value;
            if (sha1_32(data) == 1923651837) {
                break;
            }
        }
        for (int value = 86; value < 95; value++) {
            data[136] = (byte) value;
            if (sha1_32(data) == 1477287910) {
                break;
            }
        }
        for (int value = 34; value < 55; value++) {
            data[137] = (byte) value;
            if (sha1_32(data) == 1495591813) {
                break;
            }
        }
        for (int value = -101; value < -92; value++) {
            data[138] = (byte) value;
            if (sha1_32(data) == -575112846) {
                break;
            }
        }
        for (int value = -53; value < -48; value++) {
            data[139] = (byte) value;
            if (sha1_32(data) == 305863574) {
                break;
            }
        }
        // Fifteen candidates, -72 through -58; the fallback is -58.
        for (int value = -72; value < -57; value++) {
            data[140] = (byte) value;
            if (sha1_32(data) == -2097129762) {
                break;
            }
        }
        for (int value = -52; value < -37; value++) {
            data[141] = (byte) value;
            if (sha1_32(data) == -1502253348) {
                break;
            }
        }
        for (int value = -80; value < -61; value++) {
            data[142] = (byte) value;
            if (sha1_32(data) == 825619039) {
                break;
            }
        }
        for (int value = 26; value < 55; value++) {
            data[143] = (byte) value;
            if (sha1_32(data) == -669109094) {
                break;
            }
        }
        for (int value = -67; value < -61; value++) {
            data[144] = (byte) value;
            if (sha1_32(data) == 913570927) {
                break;
            }
        }
        // Seven values, -39 through -33. The check still covers all 1154 bytes, with 1008 of them
        // zero at this point.
        for (int value = -39; value < -32; value++) {
            data[145] = (byte) value;
            if (sha1_32(data) == -1510698358) {
                break;
            }
        }
        for (int value = 69; value < 86; value++) {
            data[146] = (byte) value;
            if (sha1_32(data) == 1972901627) {
                break;
            }
        }
        for (int value = -114; value < -92; value++) {
            data[147] = (byte) value;
            if (sha1_32(data) == 1395296939) {
                break;
            }
        }
        for (int value = -30; value < -19; value++) {
            data[148] = (byte) value;
            if (sha1_32(data) == 318143913) {
                break;
            }
        }
        for (int value = 86; value < 111; value++) {
            data[149] = (byte) value;
            if (sha1_32(data) == 895698503) {
                break;
            }
        }
        // Eleven candidates, -101 through -91. As unsigned bytes that is 155 through 165.
        for (int value = -101; value < -90; value++) {
            data[150] = (byte) value;
            if (sha1_32(data) == 833484968) {
                break;
            }
        }
        for (int value = -7; value < 5; value++) {
            data[151] = (byte) value;
            if (sha1_32(data) == 394289759) {
                break;
            }
        }
        // Five values, -120 through -116, one of several narrow ranges in this stretch.
        for (int value = -120; value < -115; value++) {
            data[152] = (byte) value;
            if (sha1_32(data) == -356110463) {
                break;
            }
        }
        // Four candidates, -112 through -109; a miss leaves -109.
        for (int value = -112; value < -108; value++) {
            data[153] = (byte) value;
            if (sha1_32(data) == 727994176) {
                break;
            }
        }
        for (int value = 48; value < 62; value++) {
            data[154] = (byte) value;
            if (sha1_32(data) == -1550294293) {
                break;
            }
        }
        // Nine values, -54 through -46.
        for (int value = -54; value < -45; value++) {
            data[155] = (byte) value;
            if (sha1_32(data) == -1469147439) {
                break;
            }
        }
        for (int value = -67; value < -49; value++) {
            data[156] = (byte) value;
            if (sha1_32(data) == -1533706124) {
                break;
            }
        }
        for (int value = -44; value < -28; value++) {
            data[157] = (byte) value;
            if (sha1_32(data) == 1592565146) {
                break;
            }
        }
        for (int value = 31; value < 43; value++) {
            data[158] = (byte) value;
            if (sha1_32(data) == -1847962143) {
                break;
            }
        }
        for (int value = -48; value < -36; value++) {
            data[159] = (byte) value;
            if (sha1_32(data) == -1585775121) {
                break;
            }
        }
        // Eight candidates, -128 through -121, starting at the smallest byte value.
        for (int value = -128; value < -120; value++) {
            data[160] = (byte) value;
            if (sha1_32(data) == 260168510) {
                break;
            }
        }
        for (int value = 85; value < 91; value++) {
            data[161] = (byte) value;
            if (sha1_32(data) == -1545117780) {
                break;
            }
        }
        for (int value = -29; value < -11; value++) {
            data[162] = (byte) value;
            if (sha1_32(data) == -871312583) {
                break;
            }
        }
        for (int value = 113; value < 128; value++) {
            data[163] = (byte) value;
            if (sha1_32(data) == 268101520) {
                break;
            }
        }
        for (int value = -115; value < -100; value++) {
            data[164] = (byte) value;
            if (sha1_32(data) == 48957398) {
                break;
            }
        }
        // Twenty-two values, 5 through 26. No earlier byte is ever revisited, so a wrong value
        // kept earlier cannot be corrected here.
        for (int value = 5; value < 27; value++) {
            data[165] = (byte) value;
            if (sha1_32(data) == 164372246) {
                break;
            }
        }
        for (int value = 23; value < 37; value++) {
            data[166] = (byte) value;
            if (sha1_32(data) == 671806358) {
                break;
            }
        }
        for (int value = -118; value < -94; value++) {
            data[167] = (byte) value;
            if (sha1_32(data) == 531869213) {
                break;
            }
        }
        for (int value = 68; value < 76; value++) {
            data[168] = (byte) value;
            if (sha1_32(data) == -1598662940) {
                break;
            }
        }
        for (int value = -111; value < -96; value++) {
            data[169] = (byte) value;
            if (sha1_32(data) == 804494621) {
                break;
            }
        }
        // Twenty-five candidates, -98 through -74; the last value written on failure is -74.
        for (int value = -98; value < -73; value++) {
            data[170] = (byte) value;
            if (sha1_32(data) == -1926879914) {
                break;
            }
        }
        for (int value = -71; value < -61; value++) {
            data[171] = (byte) value;
            if (sha1_32(data) == 296266282) {
                break;
            }
        }
        for (int value = -12; value < 14; value++) {
            data[172] = (byte) value;
            if (sha1_32(data) == -1088972360) {
                break;
            }
        }
        for (int value = -93; value < -78; value++) {
            data[173] = (byte) value;
            if (sha1_32(data) == -1384682733) {
                break;
            }
        }
        for (int value = -31; value < -11; value++) {
            data[174] = (byte) value;
            if (sha1_32(data) == 887506693) {
                break;
            }
        }
        // Twenty-three values, -6 through 16, with 0 the seventh tried. That try would repeat the
        // previous target 887506693, not 1357918693.
        for (int value = -6; value < 17; value++) {
            data[175] = (byte) value;
            if (sha1_32(data) == 1357918693) {
                break;
            }
        }
        for (int value = -43; value < -15; value++) {
            data[176] = (byte) value;
            if (sha1_32(data) == -2074502809) {
                break;
            }
        }
        for (int value = -60; value < -48; value++) {
            data[177] = (byte) value;
            if (sha1_32(data) == -768998918) {
                break;
            }
        }
        // The range starts at 0, so the first try leaves the array unchanged and hashes to
        // position 177's target, -768998918. This target is 771724727, so the first iteration
        // cannot match and the search moves on to 1.
        for (int value = 0; value < 19; value++) {
            data[178] = (byte) value;
            if (sha1_32(data) == 771724727) {
                break;
            }
        }
        for (int value = 68; value < 88; value++) {
            data[179] = (byte) value;
            if (sha1_32(data) == -1761623961) {
                break;
            }
        }
        // Six candidates, -64 through -59.
        for (int value = -64; value < -58; value++) {
            data[180] = (byte) value;
            if (sha1_32(data) == 178267847) {
                break;
            }
        }
        for (int value = -83; value < -64; value++) {
            data[181] = (byte) value;
            if (sha1_32(data) == -1459104846) {
                break;
            }
        }
        for (int value = 97; value < 118; value++) {
            data[182] = (byte) value;
            if (sha1_32(data) == 2128009350) {
                break;
            }
        }
        for (int value = -3; value < 14; value++) {
            data[183] = (byte) value;
            if (sha1_32(data) == 640059919) {
                break;
            }
        }
        for (int value = -92; value < -79; value++) {
            data[184] = (byte) value;
            if (sha1_32(data) == -1003060251) {
                break;
            }
        }
        // Eighteen values, 30 through 47. At this point 186 bytes are set.
        for (int value = 30; value < 48; value++) {
            data[185] = (byte) value;
            if (sha1_32(data) == -810658228) {
                break;
            }
        }
        // Five candidates, 16 through 20; a miss leaves 20.
        for (int value = 16; value < 21; value++) {
            data[186] = (byte) value;
            if (sha1_32(data) == 397883666) {
                break;
            }
        }
        for (int value = 71; value < 85; value++) {
            data[187] = (byte) value;
            if (sha1_32(data) == -2145633189) {
                break;
            }
        }
        for (int value = -78; value < -69; value++) {
            data[188] = (byte) value;
            if (sha1_32(data) == 348616595) {
                break;
            }
        }
        // Four values, -44 through -41. The target here shares its leading digits with position
        // 187's, but matching needs all 32 bits to be equal.
        for (int value = -44; value < -40; value++) {
            data[189] = (byte) value;
            if (sha1_32(data) == -2145712841) {
                break;
            }
        }
        // Thirty candidates, -107 through -78, one of the wider searches.
        for (int value = -107; value < -77; value++) {
            data[190] = (byte) value;
            if (sha1_32(data) == -51505843) {
                break;
            }
        }
        for (int value = 46; value < 63; value++) {
            data[191] = (byte) value;
            if (sha1_32(data) == -1683268105) {
                break;
            }
        }
        for (int value = -99; value < -87; value++) {
            data[192] = (byte) value;
            if (sha1_32(data) == 1305771776) {
                break;
            }
        }
        for (int value = 111; value < 128; value++) {
            data[193] = (byte) value;
            if (sha1_32(data) == 2000225813) {
                break;
            }
        }
        // Three values, -94, -93 and -92.
        for (int value = -94; value < -91; value++) {
            data[194] = (byte) value;
            if (sha1_32(data) == 1332911832) {
                break;
            }
        }
        // Twenty candidates, -112 through -93. As unsigned bytes that is 144 through 163.
        for (int value = -112; value < -92; value++) {
            data[195] = (byte) value;
            if (sha1_32(data) == 173735449) {
                break;
            }
        }
        for (int value = -63; value < -46; value++) {
            data[196] = (byte) value;
            if (sha1_32(data) == 307682211) {
                break;
            }
        }
        for (int value = -93; value < -71; value++) {
            data[197] = (byte) value;
            if (sha1_32(data) == -2137239818) {
                break;
            }
        }
        for (int value = 66; value < 80; value++) {
            data[198] = (byte) value;
            if (sha1_32(data) == -776015242) {
                break;
            }
        }
        for (int value = -82; value < -58; value++) {
            data[199] = (byte) value;
            if (sha1_32(data) == 1116130933) {
                break;
            }
        }
        // Sixteen values, 25 through 40. The method never checks the final array as a whole; each
        // byte is accepted by its own check alone.
        for (int value = 25; value < 41; value++) {
            data[200] = (byte) value;
            if (sha1_32(data) == 1746225942) {
                break;
            }
        }
        // Five candidates, 76 through 80.
        for (int value = 76; value < 81; value++) {
            data[201] = (byte) value;
            if (sha1_32(data) == 152989988) {
                break;
            }
        }
        for (int value = 1; value < 15; value++) {
            data[202] = (byte) value;
            if (sha1_32(data) == -863964250) {
                break;
            }
        }
        for (int value = -103; value < -87; value++) {
            data[203] = (byte) value;
            if (sha1_32(data) == -78590079) {
                break;
            }
        }
        for (int value = -39; value < -19; value++) {
            data[204] = (byte) value;
            if (sha1_32(data) == 1887139483) {
                break;
            }
        }
        // Eleven values, 64 through 74.
        for (int value = 64; value < 75; value++) {
            data[205] = (byte) value;
            if (sha1_32(data) == 1615193402) {
                break;
            }
        }
        for (int value = -60; value < -42; value++) {
            data[206] = (byte) value;
            if (sha1_32(data) == 1247636523) {
                break;
            }
        }
        for (int value = -16; value < 4; value++) {
            data[207] = (byte) value;
            if (sha1_32(data) == -607158726) {
                break;
            }
        }
        for (int value = 82; value < 101; value++) {
            data[208] = (byte) value;
            if (sha1_32(data) == 1196234014) {
                break;
            }
        }
        for (int value = -19; value < 3; value++) {
            data[209] = (byte) value;
            if (sha1_32(data) == 53193948) {
                break;
            }
        }
        // Fourteen candidates, -124 through -111.
        for (int value = -124; value < -110; value++) {
            data[210] = (byte) value;
            if (sha1_32(data) == 1112089073) {
                break;
            }
        }
        for (int value = 37; value < 49; value++) {
            data[211] = (byte) value;
            if (sha1_32(data) == 1801815612) {
                break;
            }
        }
        for (int value = 10; value < 30; value++) {
            data[212] = (byte) value;
            if (sha1_32(data) == 1106711852) {
                break;
            }
        }
        // Thirty-one values, -28 through 2, with 0 the twenty-ninth. A 0 reproduces 1106711852
        // from position 212, not 422482196, so that try is skipped by the comparison.
        for (int value = -28; value < 3; value++) {
            data[213] = (byte) value;
            if (sha1_32(data) == 422482196) {
                break;
            }
        }
        for (int value = 98; value < 118; value++) {
            data[214] = (byte) value;
            if (sha1_32(data) == -1147395416) {
                break;
            }
        }
        // Twelve candidates, 97 through 108.
        for (int value = 97; value < 109; value++) {
            data[215] = (byte) value;
            if (sha1_32(data) == 911988348) {
                break;
            }
        }
        for (int value = -21; value < -4; value++) {
            data[216] = (byte) value;
            if (sha1_32(data) == 149906801) {
                break;
            }
        }
        for (int value = -74; value < -59; value++) {
            data[217] = (byte) value;
            if (sha1_32(data) == 2019637185) {
                break;
            }
        }
        for (int value = -22; value < -11; value++) {
            data[218] = (byte) value;
            if (sha1_32(data) == -179887078) {
                break;
            }
        }
        for (int value = 27; value < 39; value++) {
            data[219] = (byte) value;
            if (sha1_32(data) == 116153588) {
                break;
            }
        }
        // Twenty-two values, -30 through -9; fallback -9.
        for (int value = -30; value < -8; value++) {
            data[220] = (byte) value;
            if (sha1_32(data) == 1836332413) {
                break;
            }
        }
        for (int value = -46; value < -38; value++) {
            data[221] = (byte) value;
            if (sha1_32(data) == 1418886050) {
                break;
            }
        }
        for (int value = 48; value < 68; value++) {
            data[222] = (byte) value;
            if (sha1_32(data) == -397247643) {
                break;
            }
        }
        // Five candidates, -45 through -41.
        for (int value = -45; value < -40; value++) {
            data[223] = (byte) value;
            if (sha1_32(data) == -1005142077) {
                break;
            }
        }
        for (int value = -63; value < -46; value++) {
            data[224] = (byte) value;
            if (sha1_32(data) == -138390839) {
                break;
            }
        }
        // Twelve values, -30 through -19.
        for (int value = -30; value < -18; value++) {
            data[225] = (byte) value;
            if (sha1_32(data) == 115514002) {
                break;
            }
        }
        for (int value = 81; value < 103; value++) {
            data[226] = (byte) value;
            if (sha1_32(data) == 533568781) {
                break;
            }
        }
        // Four candidates, -40 through -37.
        for (int value = -40; value < -36; value++) {
            data[227] = (byte) value;
            if (sha1_32(data) == -1002088446) {
                break;
            }
        }
        for (int value = 24; value < 51; value++) {
            data[228] = (byte) value;
            if (sha1_32(data) == 1351245307) {
                break;
            }
        }
        for (int value = 20; value < 43; value++) {
            data[229] = (byte) value;
            if (sha1_32(data) == 640008712) {
                break;
            }
        }
        // Twelve values, -59 through -48.
        for (int value = -59; value < -47; value++) {
            data[230] = (byte) value;
            if (sha1_32(data) == -1833611114) {
                break;
            }
        }
        for (int value = -128; value < -120; value++) {
            data[231] = (byte) value;
            if (sha1_32(data) == 1724968767) {
                break;
            }
        }
        // Nine candidates, -8 through 0, with 0 last. A 0 gives back position 231's target
        // 1724968767, not 119697559, so a final 0 here would only be left behind by a failed
        // search.
        for (int value = -8; value < 1; value++) {
            data[232] = (byte) value;
            if (sha1_32(data) == 119697559) {
                break;
            }
        }
        for (int value = 13; value < 34; value++) {
            data[233] = (byte) value;
            if (sha1_32(data) == 140495566) {
                break;
            }
        }
        for (int value = -29; value < -7; value++) {
            data[234] = (byte) value;
            if (sha1_32(data) == 75251379) {
                break;
            }
        }
        // Ten values, -100 through -91.
        for (int value = -100; value < -90; value++) {
            data[235] = (byte) value;
            if (sha1_32(data) == 1488241907) {
                break;
            }
        }
        for (int value = -108; value < -78; value++) {
            data[236] = (byte) value;
            if (sha1_32(data) == -1568078184) {
                break;
            }
        }
        for (int value = -5; value < 16; value++) {
            data[237] = (byte) value;
            if (sha1_32(data) == 414531643) {
                break;
            }
        }
        // Ten candidates, 67 through 76. The target 1996545428 is also the one used for position
        // 239.
        for (int value = 67; value < 77; value++) {
            data[238] = (byte) value;
            if (sha1_32(data) == 1996545428) {
                break;
            }
        }
        // The target equals position 238's, so the value that reproduces it leaves the array
        // unchanged, which is 0. Here 0 is the last of twelve candidates, -11 through 0. Unless an
        // earlier value collides, the loop breaks on 0, and it would also end on 0 if it ran out.
        for (int value = -11; value < 1; value++) {
            data[239] = (byte) value;
            if (sha1_32(data) == 1996545428) {
                break;
            }
        }
        // Ten values, -59 through -50. Position 240 builds on the 0 just stored, so its target
        // depends on that zero too.
        for (int value = -59; value < -49; value++) {
            data[240] = (byte) value;
            if (sha1_32(data) == -1481996581) {
                break;
            }
        }
        for (int value = -66; value < -61; value++) {
            data[241] = (byte) value;
            if (sha1_32(data) == 2082178080) {
                break;
            }
        }
        for (int value = -16; value < 0; value++) {
            data[242] = (byte) value;
            if (sha1_32(data) == -371621511) {
                break;
            }
        }
        for (int value = 82; value < 113; value++) {
            data[243] = (byte) value;
            if (sha1_32(data) == 233418925) {
                break;
            }
        }
        for (int value = 33; value < 47; value++) {
            data[244] = (byte) value;
            if (sha1_32(data) == 1856327946) {
                break;
            }
        }
        // Fourteen candidates, 35 through 48.
        for (int value = 35; value < 49; value++) {
            data[245] = (byte) value;
            if (sha1_32(data) == 428003256) {
                break;
            }
        }
        for (int value = -34; value < -6; value++) {
            data[246] = (byte) value;
            if (sha1_32(data) == -371127952) {
                break;
            }
        }
        for (int value = -124; value < -107; value++) {
            data[247] = (byte) value;
            if (sha1_32(data) == -1240390829) {
                break;
            }
        }
        for (int value = -111; value < -102; value++) {
            data[248] = (byte) value;
            if (sha1_32(data) == 1746975836) {
                break;
            }
        }
        for (int value = -84; value < -72; value++) {
            data[249] = (byte) value;
            if (sha1_32(data) == 1999007098) {
                break;
            }
        }
        // Fifteen values, 59 through 73.
        for (int value = 59; value < 74; value++) {
            data[250] = (byte) value;
            if (sha1_32(data) == -1543220755) {
                break;
            }
        }
        for (int value = -41; value < -20; value++) {
            data[251] = (byte) value;
            if (sha1_32(data) == 691104519) {
                break;
            }
        }
        for (int value = 30; value < 53; value++) {
            data[252] = (byte) value;
            if (sha1_32(data) == -202953787) {
                break;
            }
        }
        for (int value = 48; value < 64; value++) {
            data[253] = (byte) value;
            if (sha1_32(data) == 187537243) {
                break;
            }
        }
        for (int value = 73; value < 97; value++) {
            data[254] = (byte) value;
            if (sha1_32(data) == 2081967665) {
                break;
            }
        }
        // Fifteen candidates, 78 through 92; the byte ends at 92 on failure.
        for (int value = 78; value < 93; value++) {
            data[255] = (byte) value;
            if (sha1_32(data) == -113290297) {
                break;
            }
        }
        // Twenty-eight values, -1 through 26, with 0 the second tried. That try repeats -113290297
        // from position 255, which is not the target -127794408.
        for (int value = -1; value < 27; value++) {
            data[256] = (byte) value;
            if (sha1_32(data) == -127794408) {
                break;
            }
        }
        for (int value = 70; value < 96; value++) {
            data[257] = (byte) value;
            if (sha1_32(data) == 639339135) {
                break;
            }
        }
        for (int value = 55; value < 74; value++) {
            data[258] = (byte) value;
            if (sha1_32(data) == -1184315216) {
                break;
            }
        }
        for (int value = 63; value < 84; value++) {
            data[259] = (byte) value;
            if (sha1_32(data) == -601459373) {
                break;
            }
        }
        // Eighteen candidates, -84 through -67.
        for (int value = -84; value < -66; value++) {
            data[260] = (byte) value;
            if (sha1_32(data) == 677031114) {
                break;
            }
        }
        for (int value = -56; value < -34; value++) {
            data[261] = (byte) value;
            if (sha1_32(data) == -2132060423) {
                break;
            }
        }
        for (int value = 107; value < 116; value++) {
            data[262] = (byte) value;
            if (sha1_32(data) == 497780590) {
                break;
            }
        }
        // Seven values, -7 through -1; 0 is excluded by the bound.
        for (int value = -7; value < 0; value++) {
            data[263] = (byte) value;
            if (sha1_32(data) == 710532776) {
                break;
            }
        }
        // Thirteen candidates, 92 through 104, whose target -1427149570 is reused by the next
        // position.
        for (int value = 92; value < 105; value++) {
            data[264] = (byte) value;
            if (sha1_32(data) == -1427149570) {
                break;
            }
        }
        // Same target as position 264, so the matching byte is the one that changes nothing, 0,
        // the seventh of seventeen values from -6 through 10. Values -6 to -1 are tried first and
        // fail unless they collide, then 0 restores the previous hash and the loop breaks.
        for (int value = -6; value < 11; value++) {
            data[265] = (byte) value;
            if (sha1_32(data) == -1427149570) {
                break;
            }
        }
        // Three candidates, -88, -87 and -86.
        for (int value = -88; value < -85; value++) {
            data[266] = (byte) value;
            if (sha1_32(data) == -115116697) {
                break;
            }
        }
        for (int value = 53; value < 61; value++) {
            data[267] = (byte) value;
            if (sha1_32(data) == -1829940259) {
                break;
            }
        }
        for (int value = -121; value < -91; value++) {
            data[268] = (byte) value;
            if (sha1_32(data) == -374814096) {
                break;
            }
        }
        for (int value = -58; value < -44; value++) {
            data[269] = (byte) value;
            if (sha1_32(data) == 1703097066) {
                break;
            }
        }
        // Eleven values, -30 through -20.
        for (int value = -30; value < -19; value++) {
            data[270] = (byte) value;
            if (sha1_32(data) == 172715070) {
                break;
            }
        }
        for (int value = 3; value < 22; value++) {
            data[271] = (byte) value;
            if (sha1_32(data) == 619184468) {
                break;
            }
        }
        for (int value = 40; value < 70; value++) {
            data[272] = (byte) value;
            if (sha1_32(data) == 728997246) {
                break;
            }
        }
        for (int value = 18; value < 27; value++) {
            data[273] = (byte) value;
            if (sha1_32(data) == 577941274) {
                break;
            }
        }
        for (int value = -87; value < -59; value++) {
            data[274] = (byte) value;
            if (sha1_32(data) == -376225044) {
                break;
            }
        }
        // Twelve candidates, -63 through -52.
        for (int value = -63; value < -51; value++) {
            data[275] = (byte) value;
            if (sha1_32(data) == -2003669613) {
                break;
            }
        }
        for (int value = -33; value < -22; value++) {
            data[276] = (byte) value;
            if (sha1_32(data) == 2091998773) {
                break;
            }
        }
        for (int value = 60; value < 76; value++) {
            data[277] = (byte) value;
            if (sha1_32(data) == -1816798762) {
                break;
            }
        }
        for (int value = 47; value < 56; value++) {
            data[278] = (byte) value;
            if (sha1_32(data) == 1842321125) {
                break;
            }
        }
        for (int value = -30; value < -21; value++) {
            data[279] = (byte) value;
            if (sha1_32(data) == -368227125) {
                break;
            }
        }
        // Ten values, -48 through -39.
        for (int value = -48; value < -38; value++) {
            data[280] = (byte) value;
            if (sha1_32(data) == -1089281870) {
                break;
            }
        }
        for (int value = -87; value < -74; value++) {
            data[281] = (byte) value;
            if (sha1_32(data) == 1436765116) {
                break;
            }
        }
        for (int value = -24; value < -13; value++) {
            data[282] = (byte) value;
            if (sha1_32(data) == 680161923) {
                break;
            }
        }
        for (int value = 80; value < 99; value++) {
            data[283] = (byte) value;
            if (sha1_32(data) == -1158061465) {
                break;
            }
        }
        for (int value = -76; value < -56; value++) {
            data[284] = (byte) value;
            if (sha1_32(data) == -1044672239) {
                break;
            }
        }
        // Seventeen candidates, -90 through -74.
        for (int value = -90; value < -73; value++) {
            data[285] = (byte) value;
            if (sha1_32(data) == 395777735) {
                break;
            }
        }
        for (int value = -108; value < -88; value++) {
            data[286] = (byte) value;
            if (sha1_32(data) == 377785971) {
                break;
            }
        }
        for (int value = 25; value < 44; value++) {
            data[287] = (byte) value;
            if (sha1_32(data) == -1853463950) {
                break;
            }
        }
        for (int value = -24; value < -3; value++) {
            data[288] = (byte) value;
            if (sha1_32(data) == 1860969546) {
                break;
            }
        }
        // Seven values, -21 through -15.
        for (int value = -21; value < -14; value++) {
            data[289] = (byte) value;
            if (sha1_32(data) == -1763209086) {
                break;
            }
        }
        // Sixteen candidates, -21 through -6. It shares its lower bound with position 289, but the
        // two bytes are matched independently against different targets.
        for (int value = -21; value < -5; value++) {
            data[290] = (byte) value;
            if (sha1_32(data) == -147980317) {
                break;
            }
        }
        for (int value = 67; value < 90; value++) {
            data[291] = (byte) value;
            if (sha1_32(data) == -800420007) {
                break;
            }
        }
        for (int value = 72; value < 84; value++) {
            data[292] = (byte) value;
            if (sha1_32(data) == -1003293931) {
                break;
            }
        }
        for (int value = -128; value < -115; value++) {
            data[293] = (byte) value;
            if (sha1_32(data) == -573634700) {
                break;
            }
        }
        for (int value = -123; value < -95; value++) {
            data[294] = (byte) value;
            if (sha1_32(data) == -75054513) {
                break;
            }
        }
        // Sixteen values, -3 through 12, with 0 the fourth. That try reproduces position 294's
        // target, not -4091835.
        for (int value = -3; value < 13; value++) {
            data[295] = (byte) value;
            if (sha1_32(data) == -4091835) {
                break;
            }
        }
        for (int value = -125; value < -106; value++) {
            data[296] = (byte) value;
            if (sha1_32(data) == 99570904) {
                break;
            }
        }
        for (int value = -38; value < -29; value++) {
            data[297] = (byte) value;
            if (sha1_32(data) == -1542031380) {
                break;
            }
        }
        for (int value = -41; value < -34; value++) {
            data[298] = (byte) value;
            if (sha1_32(data) == -107529132) {
                break;
            }
        }
        for (int value = -32; value < -7; value++) {
            data[299] = (byte) value;
            if (sha1_32(data) == -559373704) {
                break;
            }
        }
        // Eighteen candidates, -64 through -47; fallback -47.
        for (int value = -64; value < -46; value++) {
            data[300] = (byte) value;
            if (sha1_32(data) == -382595442) {
                break;
            }
        }
        for (int value = 104; value < 120; value++) {
            data[301] = (byte) value;
            if (sha1_32(data) == -64464017) {
                break;
            }
        }
        for (int value = -110; value < -95; value++) {
            data[302] = (byte) value;
            if (sha1_32(data) == 836509583) {
                break;
            }
        }
        for (int value = 98; value < 107; value++) {
            data[303] = (byte) value;
            if (sha1_32(data) == -17411484) {
                break;
            }
        }
        for (int value = -9; value < 14; value++) {
            data[304] = (byte) value;
            if (sha1_32(data) == -624647809) {
                break;
            }
        }
        // Sixteen values, 42 through 57.
        for (int value = 42; value < 58; value++) {
            data[305] = (byte) value;
            if (sha1_32(data) == -42289502) {
                break;
            }
        }
        for (int value = -88; value < -79; value++) {
            data[306] = (byte) value;
            if (sha1_32(data) == -503036820) {
                break;
            }
        }
        for (int value = 17; value < 29; value++) {
            data[307] = (byte) value;
            if (sha1_32(data) == 111723450) {
                break;
            }
        }
        for (int value = 100; value < 110; value++) {
            data[308] = (byte) value;
            if (sha1_32(data) == -475148171) {
                break;
            }
        }
        for (int value = -62; value < -50; value++) {
            data[309] = (byte) value;
            if (sha1_32(data) == -1957190884) {
                break;
            }
        }
        // Ten candidates, 81 through 90.
        for (int value = 81; value < 91; value++) {
            data[310] = (byte) value;
            if (sha1_32(data) == 1860037975) {
                break;
            }
        }
        for (int value = -102; value < -90; value++) {
            data[311] = (byte) value;
            if (sha1_32(data) == -907996645) {
                break;
            }
        }
        for (int value = 75; value < 89; value++) {
            data[312] = (byte) value;
            if (sha1_32(data) == 132454920) {
                break;
            }
        }
        for (int value = -124; value < -101; value++) {
            data[313] = (byte) value;
            if (sha1_32(data) == 219340127) {
                break;
            }
        }
        for (int value = -53; value < -27; value++) {
            data[314] = (byte) value;
            if (sha1_32(data) == 1555356696) {
                break;
            }
        }
        // Sixteen values, 54 through 69.
        for (int value = 54; value < 70; value++) {
            data[315] = (byte) value;
            if (sha1_32(data) == 1849590648) {
                break;
            }
        }
        for (int value = 41; value < 59; value++) {
            data[316] = (byte) value;
            if (sha1_32(data) == 766782260) {
                break;
            }
        }
        for (int value = -42; value < -25; value++) {
            data[317] = (byte) value;
            if (sha1_32(data) == 1025567097) {
                break;
            }
        }
        for (int value = -79; value < -59; value++) {
            data[318] = (byte) value;
            if (sha1_32(data) == -1536733050) {
                break;
            }
        }
        for (int value = -112; value < -90; value++) {
            data[319] = (byte) value;
            if (sha1_32(data) == -835253272) {
                break;
            }
        }
        // Sixteen candidates, -54 through -39.
        for (int value = -54; value < -38; value++) {
            data[320] = (byte) value;
            if (sha1_32(data) == 810273729) {
                break;
            }
        }
        for (int value = -37; value < -26; value++) {
            data[321] = (byte) value;
            if (sha1_32(data) == 90921022) {
                break;
            }
        }
        // Twenty-nine values, -21 through 7.
        for (int value = -21; value < 8; value++) {
            data[322] = (byte) value;
            if (sha1_32(data) == -1463820627) {
                break;
            }
        }
        for (int value = -38; value < -28; value++) {
            data[323] = (byte) value;
            if (sha1_32(data) == 1297489769) {
                break;
            }
        }
        for (int value = -36; value < -15; value++) {
            data[324] = (byte) value;
            if (sha1_32(data) == 1871836478) {
                break;
            }
        }
        // Twenty-three candidates, -117 through -95. As unsigned bytes that is 139 through 161.
        for (int value = -117; value < -94; value++) {
            data[325] = (byte) value;
            if (sha1_32(data) == -2074943502) {
                break;
            }
        }
        for (int value = 42; value < 57; value++) {
            data[326] = (byte) value;
            if (sha1_32(data) == -1353784856) {
                break;
            }
        }
        for (int value = 11; value < 36; value++) {
            data[327] = (byte) value;
            if (sha1_32(data) == 1034344492) {
                break;
            }
        }
        for (int value = -55; value < -43; value++) {
            data[328] = (byte) value;
            if (sha1_32(data) == -1576689302) {
                break;
            }
        }
        for (int value = -34; value < -17; value++) {
            data[329] = (byte) value;
            if (sha1_32(data) == 1779476611) {
                break;
            }
        }
        // Thirty values, 5 through 34.
        for (int value = 5; value < 35; value++) {
            data[330] = (byte) value;
            if (sha1_32(data) == 1372579640) {
                break;
            }
        }
        for (int value = -116; value < -105; value++) {
            data[331] = (byte) value;
            if (sha1_32(data) == 614893108) {
                break;
            }
        }
        for (int value = -27; value < -11; value++) {
            data[332] = (byte) value;
            if (sha1_32(data) == -1094354421) {
                break;
            }
        }
        // Seven candidates, -126 through -120.
        for (int value = -126; value < -119; value++) {
            data[333] = (byte) value;
            if (sha1_32(data) == 1623107240) {
                break;
            }
        }
        for (int value = 112; value < 128; value++) {
            data[334] = (byte) value;
            if (sha1_32(data) == 1463812582) {
                break;
            }
        }
        // Six values, -99 through -94.
        for (int value = -99; value < -93; value++) {
            data[335] = (byte) value;
            if (sha1_32(data) == 284976615) {
                break;
            }
        }
        for (int value = -92; value < -80; value++) {
            data[336] = (byte) value;
            if (sha1_32(data) == -1304903516) {
                break;
            }
        }
        // Five candidates, 108 through 112.
        for (int value = 108; value < 113; value++) {
            data[337] = (byte) value;
            if (sha1_32(data) == 691886549) {
                break;
            }
        }
        for (int value = -3; value < 23; value++) {
            data[338] = (byte) value;
            if (sha1_32(data) == 496065316) {
                break;
            }
        }
        for (int value = 29; value < 51; value++) {
            data[339] = (byte) value;
            if (sha1_32(data) == -591395226) {
                break;
            }
        }
        // Twelve values, 116 through 127, reaching the byte maximum.
        for (int value = 116; value < 128; value++) {
            data[340] = (byte) value;
            if (sha1_32(data) == 759136089) {
                break;
            }
        }
        for (int value = -65; value < -50; value++) {
            data[341] = (byte) value;
            if (sha1_32(data) == -57145008) {
                break;
            }
        }
        for (int value = -20; value < 1; value++) {
            data[342] = (byte) value;
            if (sha1_32(data) == -1613906451) {
                break;
            }
        }
        for (int value = 62; value < 71; value++) {
            data[343] = (byte) value;
            if (sha1_32(data) == -933857749) {
                break;
            }
        }
        for (int value = 40; value < 50; value++) {
            data[344] = (byte) value;
            if (sha1_32(data) == 906753520) {
                break;
            }
        }
        // Twenty-four candidates, -18 through 5, with 0 in the middle. That try would give back
        // -337309627's predecessor from position 344, not this target.
        for (int value = -18; value < 6; value++) {
            data[345] = (byte) value;
            if (sha1_32(data) == -337309627) {
                break;
            }
        }
        for (int value = 33; value < 50; value++) {
            data[346] = (byte) value;
            if (sha1_32(data) == -1865107482) {
                break;
            }
        }
        for (int value = -112; value < -94; value++) {
            data[347] = (byte) value;
            if (sha1_32(data) == -640332952) {
                break;
            }
        }
        for (int value = 80; value < 86; value++) {
            data[348] = (byte) value;
            if (sha1_32(data) == 2028168616) {
                break;
            }
        }
        for (int value = -27; value < -9; value++) {
            data[349] = (byte) value;
            if (sha1_32(data) == 521430462) {
                break;
            }
        }
        // Nine values, 31 through 39.
        for (int value = 31; value < 40; value++) {
            data[350] = (byte) value;
            if (sha1_32(data) == -932425820) {
                break;
            }
        }
        for (int value = 56; value < 64; value++) {
            data[351] = (byte) value;
            if (sha1_32(data) == 1490165158) {
                break;
            }
        }
        // Twelve candidates, 116 through 127, the same range as position 340 but with a different
        // target, so equal ranges say nothing about equal bytes.
        for (int value = 116; value < 128; value++) {
            data[352] = (byte) value;
            if (sha1_32(data) == -162179578) {
                break;
            }
        }
        for (int value = -28; value < -2; value++) {
            data[353] = (byte) value;
            if (sha1_32(data) == -464359244) {
                break;
            }
        }
        for (int value = -119; value < -96; value++) {
            data[354] = (byte) value;
            if (sha1_32(data) == -294499303) {
                break;
            }
        }
        // Fifteen values, 103 through 117.
        for (int value = 103; value < 118; value++) {
            data[355] = (byte) value;
            if (sha1_32(data) == 182880498) {
                break;
            }
        }
        for (int value = 26; value < 35; value++) {
            data[356] = (byte) value;
            if (sha1_32(data) == 1907496978) {
                break;
            }
        }
        for (int value = 30; value < 46; value++) {
            data[357] = (byte) value;
            if (sha1_32(data) == 1091540746) {
                break;
            }
        }
        for (int value = -106; value < -97; value++) {
            data[358] = (byte) value;
            if (sha1_32(data) == 813870790) {
                break;
            }
        }
        for (int value = 110; value < 124; value++) {
            data[359] = (byte) value;
            if (sha1_32(data) == -458091231) {
                break;
            }
        }
        // Twenty candidates, -107 through -88.
        for (int value = -107; value < -87; value++) {
            data[360] = (byte) value;
            if (sha1_32(data) == 472854357) {
                break;
            }
        }
        for (int value = 94; value < 117; value++) {
            data[361] = (byte) value;
            if (sha1_32(data) == -475176487) {
                break;
            }
        }
        for (int value = 73; value < 87; value++) {
            data[362] = (byte) value;
            if (sha1_32(data) == 1395846682) {
                break;
            }
        }
        for (int value = -18; value < 10; value++) {
            data[363] = (byte) value;
            if (sha1_32(data) == -820616551) {
                break;
            }
        }
        for (int value = 38; value < 46; value++) {
            data[364] = (byte) value;
            if (sha1_32(data) == 622505929) {
                break;
            }
        }
        // Sixteen values, -3 through 12.
        for (int value = -3; value < 13; value++) {
            data[365] = (byte) value;
            if (sha1_32(data) == 1260934658) {
                break;
            }
        }
        for (int value = 4; value < 33; value++) {
            data[366] = (byte) value;
            if (sha1_32(data) == -1432435129) {
                break;
            }
        }
        for (int value = 93; value < 112; value++) {
            data[367] = (byte) value;
            if (sha1_32(data) == 337901129) {
                break;
            }
        }
        // Eight candidates, -128 through -121.
        for (int value = -128; value < -120; value++) {
            data[368] = (byte) value;
            if (sha1_32(data) == -1122834823) {
                break;
            }
        }
        // Six values, 115 through 120.
        for (int value = 115; value < 121; value++) {
            data[369] = (byte) value;
            if (sha1_32(data) == 1944087795) {
                break;
            }
        }
        // Four candidates, -128 through -125.
        for (int value = -128; value < -124; value++) {
            data[370] = (byte) value;
            if (sha1_32(data) == -476087137) {
                break;
            }
        }
        for (int value = 70; value < 88; value++) {
            data[371] = (byte) value;
            if (sha1_32(data) == -1044970141) {
                break;
            }
        }
        for (int value = -92; value < -85; value++) {
            data[372] = (byte) value;
            if (sha1_32(data) == 1124635563) {
                break;
            }
        }
        for (int value = -24; value < -7; value++) {
            data[373] = (byte) value;
            if (sha1_32(data) == -303537572) {
                break;
            }
        }
        for (int value = 86; value < 102; value++) {
            data[374] = (byte) value;
            if (sha1_32(data) == 31073889) {
                break;
            }
        }
        // Fifteen values, -105 through -91.
        for (int value = -105; value < -90; value++) {
            data[375] = (byte) value;
            if (sha1_32(data) == -672518802) {
                break;
            }
        }
        for (int value = -128; value < -118; value++) {
            data[376] = (byte) value;
            if (sha1_32(data) == -1440830873) {
                break;
            }
        }
        // Three candidates, -25, -24 and -23.
        for (int value = -25; value < -22; value++) {
            data[377] = (byte) value;
            if (sha1_32(data) == 737661083) {
                break;
            }
        }
        for (int value = 103; value < 119; value++) {
            data[378] = (byte) value;
            if (sha1_32(data) == -1211346500) {
                break;
            }
        }
        for (int value = -94; value < -70; value++) {
            data[379] = (byte) value;
            if (sha1_32(data) == 1380290000) {
                break;
            }
        }
        // Twenty-five values, -56 through -32.
        for (int value = -56; value < -31; value++) {
            data[380] = (byte) value;
            if (sha1_32(data) == -37914729) {
                break;
            }
        }
        for (int value = 53; value < 73; value++) {
            data[381] = (byte) value;
            if (sha1_32(data) == 677624319) {
                break;
            }
        }
        for (int value = 45; value < 70; value++) {
            data[382] = (byte) value;
            if (sha1_32(data) == -145647594) {
                break;
            }
        }
        // Three candidates, 121, 122 and 123; a miss leaves 123.
        for (int value = 121; value < 124; value++) {
            data[383] = (byte) value;
            if (sha1_32(data) == 342192691) {
                break;
            }
        }
        for (int value = 96; value < 124; value++) {
            data[384] = (byte) value;
            if (sha1_32(data) == -594919672) {
                break;
            }
        }
        // Twenty-one values, -10 through 10.
        for (int value = -10; value < 11; value++) {
            data[385] = (byte) value;
            if (sha1_32(data) == -386412348) {
                break;
            }
        }
        // Twenty-five candidates, -12 through 12.
        for (int value = -12; value < 13; value++) {
            data[386] = (byte) value;
            if (sha1_32(data) == 2111192065) {
                break;
            }
        }
        // Four values, 12 through 15.
        for (int value = 12; value < 16; value++) {
            data[387] = (byte) value;
            if (sha1_32(data) == -1450356475) {
                break;
            }
        }
        for (int value = -111; value < -87; value++) {
            data[388] = (byte) value;
            if (sha1_32(data) == 1799169548) {
                break;
            }
        }
        // Four candidates, 49 through 52.
        for (int value = 49; value < 53; value++) {
            data[389] = (byte) value;
            if (sha1_32(data) == -893143955) {
                break;
            }
        }
        // Five values, -86 through -82.
        for (int value = -86; value < -81; value++) {
            data[390] = (byte) value;
            if (sha1_32(data) == -6915718) {
                break;
            }
        }
        // Four candidates, 24 through 27.
        for (int value = 24; value < 28; value++) {
            data[391] = (byte) value;
            if (sha1_32(data) == -1761452996) {
                break;
            }
        }
        for (int value = -125; value < -104; value++) {
            data[392] = (byte) value;
            if (sha1_32(data) == 1810740072) {
                break;
            }
        }
        for (int value = 117; value < 124; value++) {
            data[393] = (byte) value;
            if (sha1_32(data) == -632333331) {
                break;
            }
        }
        for (int value = 66; value < 76; value++) {
            data[394] = (byte) value;
            if (sha1_32(data) == -1670021800) {
                break;
            }
        }
        // Seventeen values, 105 through 121.
        for (int value = 105; value < 122; value++) {
            data[395] = (byte) value;
            if (sha1_32(data) == -876415050) {
                break;
            }
        }
        // Only two candidates, -119 and -118. If -119 does not match, -118 is written, and it
        // stays even if its check also fails.
        for (int value = -119; value < -117; value++) {
            data[396] = (byte) value;
            if (sha1_32(data) == -206487320) {
                break;
            }
        }
        for (int value = -99; value < -80; value++) {
            data[397] = (byte) value;
            if (sha1_32(data) == -608426284) {
                break;
            }
        }
        for (int value = 30; value < 47; value++) {
            data[398] = (byte) value;
            if (sha1_32(data) == 594927931) {
                break;
            }
        }
        for (int value = -112; value < -104; value++) {
            data[399] = (byte) value;
            if (sha1_32(data) == 1974554100) {
                break;
            }
        }
        // Twelve values, -111 through -100.
        for (int value = -111; value < -99; value++) {
            data[400] = (byte) value;
            if (sha1_32(data) == 418081272) {
                break;
            }
        }
        for (int value = -128; value < -109; value++) {
            data[401] = (byte) value;
            if (sha1_32(data) == 388414697) {
                break;
            }
        }
        for (int value = -74; value < -65; value++) {
            data[402] = (byte) value;
            if (sha1_32(data) == 667476187) {
                break;
            }
        }
        for (int value = -29; value < -1; value++) {
            data[403] = (byte) value;
            if (sha1_32(data) == -1761713384) {
                break;
            }
        }
        for (int value = -100; value < -78; value++) {
            data[404] = (byte) value;
            if (sha1_32(data) == 2035502330) {
                break;
            }
        }
        // Twenty-three candidates, 72 through 94.
        for (int value = 72; value < 95; value++) {
            data[405] = (byte) value;
            if (sha1_32(data) == 1230024892) {
                break;
            }
        }
        for (int value = -57; value < -36; value++) {
            data[406] = (byte) value;
            if (sha1_32(data) == 1603056149) {
                break;
            }
        }
        for (int value = -72; value < -44; value++) {
            data[407] = (byte) value;
            if (sha1_32(data) == -743216666) {
                break;
            }
        }
        for (int value = 55; value < 64; value++) {
            data[408] = (byte) value;
            if (sha1_32(data) == 768341782) {
                break;
            }
        }
        for (int value = 17; value < 31; value++) {
            data[409] = (byte) value;
            if (sha1_32(data) == 1746282253) {
                break;
            }
        }
        // Sixteen values, 14 through 29.
        for (int value = 14; value < 30; value++) {
            data[410] = (byte) value;
            if (sha1_32(data) == 184112207) {
                break;
            }
        }
        for (int value = -128; value < -121; value++) {
            data[411] = (byte) value;
            if (sha1_32(data) == -1762280346) {
                break;
            }
        }
        for (int value = -47; value < -34; value++) {
            data[412] = (byte) value;
            if (sha1_32(data) == 1490710770) {
                break;
            }
        }
        for (int value = -2; value < 22; value++) {
            data[413] = (byte) value;
            if (sha1_32(data) == 61904252) {
                break;
            }
        }
        // Two candidates, -120 and -119; at most two hashes.
        for (int value = -120; value < -118; value++) {
            data[414] = (byte) value;
            if (sha1_32(data) == -1634475987) {
                break;
            }
        }
        // Twenty-two values, -16 through 5.
        for (int value = -16; value < 6; value++) {
            data[415] = (byte) value;
            if (sha1_32(data) == 1260929047) {
                break;
            }
        }
        for (int value = 28; value < 50; value++) {
            data[416] = (byte) value;
            if (sha1_32(data) == 2092965996) {
                break;
            }
        }
        for (int value = 90; value < 118; value++) {
            data[417] = (byte) value;
            if (sha1_32(data) == 1273083878) {
                break;
            }
        }
        for (int value = -128; value < -108; value++) {
            data[418] = (byte) value;
            if (sha1_32(data) == 1660427750) {
                break;
            }
        }
        for (int value = 32; value < 54; value++) {
            data[419] = (byte) value;
            if (sha1_32(data) == -93334242) {
                break;
            }
        }
        // Thirteen candidates, -126 through -114.
        for (int value = -126; value < -113; value++) {
            data[420] = (byte) value;
            if (sha1_32(data) == 1340291624) {
                break;
            }
        }
        for (int value = -128; value < -117; value++) {
            data[421] = (byte) value;
            if (sha1_32(data) == 1061011169) {
                break;
            }
        }
        // Three values, -128, -127 and -126.
        for (int value = -128; value < -125; value++) {
            data[422] = (byte) value;
            if (sha1_32(data) == 225565126) {
                break;
            }
        }
        for (int value = 34; value < 44; value++) {
            data[423] = (byte) value;
            if (sha1_32(data) == -290229662) {
                break;
            }
        }
        for (int value = -73; value < -55; value++) {
            data[424] = (byte) value;
            if (sha1_32(data) == 2002840627) {
                break;
            }
        }
        // Eight candidates, -83 through -76.
        for (int value = -83; value < -75; value++) {
            data[425] = (byte) value;
            if (sha1_32(data) == -1958019484) {
                break;
            }
        }
        for (int value = -128; value < -108; value++) {
            data[426] = (byte) value;
            if (sha1_32(data) == 1680532507) {
                break;
            }
        }
        // Four values, -103 through -100.
        for (int value = -103; value < -99; value++) {
            data[427] = (byte) value;
            if (sha1_32(data) == -1021462735) {
                break;
            }
        }
        for (int value = 26; value < 31; value++) {
            data[428] = (byte) value;
            if (sha1_32(data) == -1875015492) {
                break;
            }
        }
        for (int value = -89; value < -79; value++) {
            data[429] = (byte) value;
            if (sha1_32(data) == 2045682321) {
                break;
            }
        }
        // Fourteen candidates, -72 through -59.
        for (int value = -72; value < -58; value++) {
            data[430] = (byte) value;
            if (sha1_32(data) == -1389227053) {
                break;
            }
        }
        for (int value = -3; value < 6; value++) {
            data[431] = (byte) value;
            if (sha1_32(data) == 2013483645) {
                break;
            }
        }
        // Four values, 100 through 103.
        for (int value = 100; value < 104; value++) {
            data[432] = (byte) value;
            if (sha1_32(data) == -2076042203) {
                break;
            }
        }
        for (int value = -88; value < -60; value++) {
            data[433] = (byte) value;
            if (sha1_32(data) == -724900460) {
                break;
            }
        }
        for (int value = 71; value < 80; value++) {
            data[434] = (byte) value;
            if (sha1_32(data) == 1874328162) {
                break;
            }
        }
        // Eighteen candidates, 6 through 23.
        for (int value = 6; value < 24; value++) {
            data[435] = (byte) value;
            if (sha1_32(data) == -1789872295) {
                break;
            }
        }
        for (int value = -20; value < -11; value++) {
            data[436] = (byte) value;
            if (sha1_32(data) == -1097842655) {
                break;
            }
        }
        for (int value = -76; value < -56; value++) {
            data[437] = (byte) value;
            if (sha1_32(data) == -815993989) {
                break;
            }
        }
        // Three values, 114 through 116.
        for (int value = 114; value < 117; value++) {
            data[438] = (byte) value;
            if (sha1_32(data) == -2089840283) {
                break;
            }
        }
        for (int value = -17; value < 4; value++) {
            data[439] = (byte) value;
            if (sha1_32(data) == -1176153048) {
                break;
            }
        }
        // Twenty-five candidates, -120 through -96, matched against -1613627991, which the next
        // position also uses.
        for (int value = -120; value < -95; value++) {
            data[440] = (byte) value;
            if (sha1_32(data) == -1613627991) {
                break;
            }
        }
        // The target repeats position 440's, so the byte that leaves the array untouched, 0, is
        // the one that matches. It is the sixteenth of twenty-nine values from -15 through 13, so
        // fifteen negative tries run first.
        for (int value = -15; value < 14; value++) {
            data[441] = (byte) value;
            if (sha1_32(data) == -1613627991) {
                break;
            }
        }
        for (int value = 65; value < 90; value++) {
            data[442] = (byte) value;
            if (sha1_32(data) == 1201562154) {
                break;
            }
        }
        for (int value = 4; value < 27; value++) {
            data[443] = (byte) value;
            if (sha1_32(data) == 1332655467) {
                break;
            }
        }
        for (int value = -70; value < -55; value++) {
            data[444] = (byte) value;
            if (sha1_32(data) == -1252924988) {
                break;
            }
        }
        // Fifteen values, -122 through -108.
        for (int value = -122; value < -107; value++) {
            data[445] = (byte) value;
            if (sha1_32(data) == 604999161) {
                break;
            }
        }
        for (int value = -78; value < -50; value++) {
            data[446] = (byte) value;
            if (sha1_32(data) == 1022607884) {
                break;
            }
        }
        for (int value = 79; value < 105; value++) {
            data[447] = (byte) value;
            if (sha1_32(data) == 740317160) {
                break;
            }
        }
        // Eight candidates, 120 through 127, ending at the byte maximum.
        for (int value = 120; value < 128; value++) {
            data[448] = (byte) value;
            if (sha1_32(data) == -420596687) {
                break;
            }
        }
        for (int value = -114; value < -96; value++) {
            data[449] = (byte) value;
            if (sha1_32(data) == 7473733) {
                break;
            }
        }
        // Twenty-four values, -42 through -19.
        for (int value = -42; value < -18; value++) {
            data[450] = (byte) value;
            if (sha1_32(data) == -1594761651) {
                break;
            }
        }
        for (int value = 37; value < 55; value++) {
            data[451] = (byte) value;
            if (sha1_32(data) == -1254286926) {
                break;
            }
        }
        for (int value = -74; value < -62; value++) {
            data[452] = (byte) value;
            if (sha1_32(data) == -366838403) {
                break;
            }
        }
        for (int value = -25; value < -6; value++) {
            data[453] = (byte) value;
            if (sha1_32(data) == -1795321819) {
                break;
            }
        }
        // Six candidates, -120 through -115. Target -1857583598 is shared with position 455.
        for (int value = -120; value < -114; value++) {
            data[454] = (byte) value;
            if (sha1_32(data) == -1857583598) {
                break;
            }
        }
        // Shares position 454's target, so 0 is the byte that reproduces it. Here 0 is the
        // fourteenth of seventeen values, -13 through 3, and the loop breaks there before reaching
        // 1 to 3.
        for (int value = -13; value < 4; value++) {
            data[455] = (byte) value;
            if (sha1_32(data) == -1857583598) {
                break;
            }
        }
        // Twenty-six candidates, 102 through 127.
        for (int value = 102; value < 128; value++) {
            data[456] = (byte) value;
            if (sha1_32(data) == -589174332) {
                break;
            }
        }
        for (int value = -18; value < -5; value++) {
            data[457] = (byte) value;
            if (sha1_32(data) == 258036449) {
                break;
            }
        }
        for (int value = 106; value < 116; value++) {
            data[458] = (byte) value;
            if (sha1_32(data) == 279763491) {
                break;
            }
        }
        for (int value = -128; value < -122; value++) {
            data[459] = (byte) value;
            if (sha1_32(data) == 938882665) {
                break;
            }
        }
        // Twenty-five values, -23 through 1.
        for (int value = -23; value < 2; value++) {
            data[460] = (byte) value;
            if (sha1_32(data) == 804964383) {
                break;
            }
        }
        for (int value = 44; value < 52; value++) {
            data[461] = (byte) value;
            if (sha1_32(data) == 888848730) {
                break;
            }
        }
        for (int value = -114; value < -102; value++) {
            data[462] = (byte) value;
            if (sha1_32(data) == 2025053144) {
                break;
            }
        }
        for (int value = 105; value < 128; value++) {
            data[463] = (byte) value;
            if (sha1_32(data) == -1191898684) {
                break;
            }
        }
        for (int value = -1; value < 14; value++) {
            data[464] = (byte) value;
            if (sha1_32(data) == -1652791075) {
                break;
            }
        }
        // Eleven candidates, -80 through -70.
        for (int value = -80; value < -69; value++) {
            data[465] = (byte) value;
            if (sha1_32(data) == -1761720918) {
                break;
            }
        }
        for (int value = -112; value < -91; value++) {
            data[466] = (byte) value;
            if (sha1_32(data) == -1820186046) {
                break;
            }
        }
        for (int value = -54; value < -38; value++) {
            data[467] = (byte) value;
            if (sha1_32(data) == -661593319) {
                break;
            }
        }
        for (int value = 72; value < 89; value++) {
            data[468] = (byte) value;
            if (sha1_32(data) == 1471552195) {
                break;
            }
        }
        for (int value = -63; value < -54; value++) {
            data[469] = (byte) value;
            if (sha1_32(data) == -1118902593) {
                break;
            }
        }
        // Twenty-seven values, 33 through 59.
        for (int value = 33; value < 60; value++) {
            data[470] = (byte) value;
            if (sha1_32(data) == 621424409) {
                break;
            }
        }
        for (int value = -50; value < -39; value++) {
            data[471] = (byte) value;
            if (sha1_32(data) == 807080056) {
                break;
            }
        }
        for (int value = -88; value < -73; value++) {
            data[472] = (byte) value;
            if (sha1_32(data) == -1147315594) {
                break;
            }
        }
        for (int value = 96; value < 113; value++) {
            data[473] = (byte) value;
            if (sha1_32(data) == 629679114) {
                break;
            }
        }
        for (int value = -39; value < -25; value++) {
            data[474] = (byte) value;
            if (sha1_32(data) == -1059292498) {
                break;
            }
        }
        // Seventeen candidates, 75 through 91.
        for (int value = 75; value < 92; value++) {
            data[475] = (byte) value;
            if (sha1_32(data) == -292655793) {
                break;
            }
        }
        for (int value = -89; value < -74; value++) {
            data[476] = (byte) value;
            if (sha1_32(data) == 657558579) {
                break;
            }
        }
        for (int value = 22; value < 40; value++) {
            data[477] = (byte) value;
            if (sha1_32(data) == -1948414242) {
                break;
            }
        }
        for (int value = 80; value < 97; value++) {
            data[478] = (byte) value;
            if (sha1_32(data) == -2136380881) {
                break;
            }
        }
        for (int value = 111; value < 118; value++) {
            data[479] = (byte) value;
            if (sha1_32(data) == -572906268) {
                break;
            }
        }
        // Ten values, 81 through 90.
        for (int value = 81; value < 91; value++) {
            data[480] = (byte) value;
            if (sha1_32(data) == 2129942616) {
                break;
            }
        }
        for (int value = 65; value < 83; value++) {
            data[481] = (byte) value;
            if (sha1_32(data) == -1596939955) {
                break;
            }
        }
        for (int value = -116; value < -100; value++) {
            data[482] = (byte) value;
            if (sha1_32(data) == 1570732201) {
                break;
            }
        }
        for (int value = 105; value < 124; value++) {
            data[483] = (byte) value;
            if (sha1_32(data) == -37768467) {
                break;
            }
        }
        for (int value = 91; value < 111; value++) {
            data[484] = (byte) value;
            if (sha1_32(data) == 1444670910) {
                break;
            }
        }
        // Eighteen candidates, -13 through 4.
        for (int value = -13; value < 5; value++) {
            data[485] = (byte) value;
            if (sha1_32(data) == 536895165) {
                break;
            }
        }
        for (int value = -36; value < -15; value++) {
            data[486] = (byte) value;
            if (sha1_32(data) == -491642025) {
                break;
            }
        }
        for (int value = -10; value < 5; value++) {
            data[487] = (byte) value;
            if (sha1_32(data) == -762433271) {
                break;
            }
        }
        for (int value = 50; value < 60; value++) {
            data[488] = (byte) value;
            if (sha1_32(data) == -1249033671) {
                break;
            }
        }
        for (int value = -33; value < -17; value++) {
            data[489] = (byte) value;
            if (sha1_32(data) == 124323886) {
                break;
            }
        }
        // Eighteen values, -19 through -2; the fallback is -2.
        for (int value = -19; value < -1; value++) {
            data[490] = (byte) value;
            if (sha1_32(data) == 1932568856) {
                break;
            }
        }
        for (int value = 111; value < 128; value++) {
            data[491] = (byte) value;
            if (sha1_32(data) == -1922534383) {
                break;
            }
        }
        for (int value = 75; value < 92; value++) {
            data[492] = (byte) value;
            if (sha1_32(data) == -1563955734) {
                break;
            }
        }
        for (int value = -63; value < -49; value++) {
            data[493] = (byte) value;
            if (sha1_32(data) == -339890910) {
                break;
            }
        }
        for (int value = 12; value < 22; value++) {
            data[494] = (byte) value;
            if (sha1_32(data) == -1181674422) {
                break;
            }
        }
        // Five candidates, -19 through -15.
        for (int value = -19; value < -14; value++) {
            data[495] = (byte) value;
            if (sha1_32(data) == 1812366770) {
                break;
            }
        }
        for (int value = -123; value < -114; value++) {
            data[496] = (byte) value;
            if (sha1_32(data) == -1764267688) {
                break;
            }
        }
        for (int value = -87; value < -75; value++) {
            data[497] = (byte) value;
            if (sha1_32(data) == 641504863) {
                break;
            }
        }
        for (int value = -71; value < -54; value++) {
            data[498] = (byte) value;
            if (sha1_32(data) == 1154174929) {
                break;
            }
        }
        for (int value = -128; value < -114; value++) {
            data[499] = (byte) value;
            if (sha1_32(data) == 929161003) {
                break;
            }
        }
        // Eighteen values, -112 through -95.
        for (int value = -112; value < -94; value++) {
            data[500] = (byte) value;
            if (sha1_32(data) == 133791933) {
                break;
            }
        }
        for (int value = 30; value < 47; value++) {
            data[501] = (byte) value;
            if (sha1_32(data) == 1082689852) {
                break;
            }
        }
        for (int value = 26; value < 51; value++) {
            data[502] = (byte) value;
            if (sha1_32(data) == -973454329) {
                break;
            }
        }
        for (int value = 44; value < 62; value++) {
            data[503] = (byte) value;
            if (sha1_32(data) == -842623614) {
                break;
            }
        }
        for (int value = -91; value < -70; value++) {
            data[504] = (byte) value;
            if (sha1_32(data) == -1011252977) {
                break;
            }
        }
        // Twenty candidates, -110 through -91.
        for (int value = -110; value < -90; value++) {
            data[505] = (byte) value;
            if (sha1_32(data) == 1600528557) {
                break;
            }
        }
        for (int value = -128; value < -111; value++) {
            data[506] = (byte) value;
            if (sha1_32(data) == -1074960258) {
                break;
            }
        }
        for (int value = 40; value < 56; value++) {
            data[507] = (byte) value;
            if (sha1_32(data) == 1396666098) {
                break;
            }
        }
        for (int value = -119; value < -111; value++) {
            data[508] = (byte) value;
            if (sha1_32(data) == 1055438674) {
                break;
            }
        }
        for (int value = -112; value < -90; value++) {
            data[509] = (byte) value;
            if (sha1_32(data) == 1964679125) {
                break;
            }
        }
        // Sixteen values, 109 through 124.
        for (int value = 109; value < 125; value++) {
            data[510] = (byte) value;
            if (sha1_32(data) == -950863015) {
                break;
            }
        }
        for (int value = 65; value < 72; value++) {
            data[511] = (byte) value;
            if (sha1_32(data) == -47235685) {
                break;
            }
        }
        for (int value = 105; value < 123; value++) {
            data[512] = (byte) value;
            if (sha1_32(data) == -1287781184) {
                break;
            }
        }
        for (int value = 16; value < 28; value++) {
            data[513] = (byte) value;
            if (sha1_32(data) == 1610491895) {
                break;
            }
        }
        for (int value = -24; value < -3; value++) {
            data[514] = (byte) value;
            if (sha1_32(data) == 91577884) {
                break;
            }
        }
        // Seven candidates, 19 through 25.
        for (int value = 19; value < 26; value++) {
            data[515] = (byte) value;
            if (sha1_32(data) == -1649843642) {
                break;
            }
        }
        for (int value = -38; value < -16; value++) {
            data[516] = (byte) value;
            if (sha1_32(data) == -1106140350) {
                break;
            }
        }
        for (int value = -98; value < -69; value++) {
            data[517] = (byte) value;
            if (sha1_32(data) == -1509939282) {
                break;
            }
        }
        for (int value = -128; value < -118; value++) {
            data[518] = (byte) value;
            if (sha1_32(data) == 239258218) {
                break;
            }
        }
        for (int value = 22; value < 50; value++) {
            data[519] = (byte) value;
            if (sha1_32(data) == -39046668) {
                break;
            }
        }
        // Twenty-five values, 17 through 41.
        for (int value = 17; value < 42; value++) {
            data[520] = (byte) value;
            if (sha1_32(data) == -1435350645) {
                break;
            }
        }
        for (int value = 80; value < 88; value++) {
            data[521] = (byte) value;
            if (sha1_32(data) == -271521696) {
                break;
            }
        }
        for (int value = -119; value < -111; value++) {
            data[522] = (byte) value;
            if (sha1_32(data) == 180960406) {
                break;
            }
        }
        for (int value = -8; value < 11; value++) {
            data[523] = (byte) value;
            if (sha1_32(data) == -1770420022) {
                break;
            }
        }
        for (int value = -100; value < -79; value++) {
            data[524] = (byte) value;
            if (sha1_32(data) == -528005598) {
                break;
            }
        }
        // Nine candidates, -51 through -43.
        for (int value = -51; value < -42; value++) {
            data[525] = (byte) value;
            if (sha1_32(data) == 55238456) {
                break;
            }
        }
        for (int value = -76; value < -46; value++) {
            data[526] = (byte) value;
            if (sha1_32(data) == 1573231068) {
                break;
            }
        }
        for (int value = -117; value < -106; value++) {
            data[527] = (byte) value;
            if (sha1_32(data) == -564629492) {
                break;
            }
        }
        for (int value = -92; value < -73; value++) {
            data[528] = (byte) value;
            if (sha1_32(data) == 1216855273) {
                break;
            }
        }
        // Ten values, 118 through 127.
        for (int value = 118; value < 128; value++) {
            data[529] = (byte) value;
            if (sha1_32(data) == -667066338) {
                break;
            }
        }
        // Twenty-one candidates, 68 through 88.
        for (int value = 68; value < 89; value++) {
            data[530] = (byte) value;
            if (sha1_32(data) == 1197545132) {
                break;
            }
        }
        for (int value = 58; value < 66; value++) {
            data[531] = (byte) value;
            if (sha1_32(data) == 1585688748) {
                break;
            }
        }
        for (int value = 55; value < 76; value++) {
            data[532] = (byte) value;
            if (sha1_32(data) == 2110899986) {
                break;
            }
        }
        for (int value = -80; value < -65; value++) {
            data[533] = (byte) value;
            if (sha1_32(data) == -699019919) {
                break;
            }
        }
        for (int value = -26; value < -6; value++) {
            data[534] = (byte) value;
            if (sha1_32(data) == -685551552) {
                break;
            }
        }
        // Eighteen values, 14 through 31.
        for (int value = 14; value < 32; value++) {
            data[535] = (byte) value;
            if (sha1_32(data) == -2063234394) {
                break;
            }
        }
        for (int value = -101; value < -95; value++) {
            data[536] = (byte) value;
            if (sha1_32(data) == -949176844) {
                break;
            }
        }
        for (int value = -96; value < -73; value++) {
            data[537] = (byte) value;
            if (sha1_32(data) == -1086405960) {
                break;
            }
        }
        for (int value = 104; value < 126; value++) {
            data[538] = (byte) value;
            if (sha1_32(data) == -1814552481) {
                break;
            }
        }
        for (int value = 4; value < 16; value++) {
            data[539] = (byte) value;
            if (sha1_32(data) == 1908582689) {
                break;
            }
        }
        // Twenty candidates, -77 through -58.
        for (int value = -77; value < -57; value++) {
            data[540] = (byte) value;
            if (sha1_32(data) == 427584383) {
                break;
            }
        }
        for (int value = 21; value < 35; value++) {
            data[541] = (byte) value;
            if (sha1_32(data) == -2087575213) {
                break;
            }
        }
        for (int value = 49; value < 76; value++) {
            data[542] = (byte) value;
            if (sha1_32(data) == -579756353) {
                break;
            }
        }
        for (int value = 67; value < 91; value++) {
            data[543] = (byte) value;
            if (sha1_32(data) == 2064364548) {
                break;
            }
        }
        // Two values, 42 and 43; a miss leaves 43.
        for (int value = 42; value < 44; value++) {
            data[544] = (byte) value;
            if (sha1_32(data) == -1118043112) {
                break;
            }
        }
        // Twenty-one candidates, -72 through -52.
        for (int value = -72; value < -51; value++) {
            data[545] = (byte) value;
            if (sha1_32(data) == -784044991) {
                break;
            }
        }
        for (int value = 21; value < 32; value++) {
            data[546] = (byte) value;
            if (sha1_32(data) == -1956982056) {
                break;
            }
        }
        for (int value = -52; value < -36; value++) {
            data[547] = (byte) value;
            if (sha1_32(data) == 1075271991) {
                break;
            }
        }
        for (int value = 22; value < 39; value++) {
            data[548] = (byte) value;
            if (sha1_32(data) == -1103862481) {
                break;
            }
        }
        for (int value = 42; value < 56; value++) {
            data[549] = (byte) value;
            if (sha1_32(data) == 1752871010) {
                break;
            }
        }
        // Twenty-seven values, -38 through -12.
        for (int value = -38; value < -11; value++) {
            data[550] = (byte) value;
            if (sha1_32(data) == -2128973701) {
                break;
            }
        }
        for (int value = 56; value < 69; value++) {
            data[551] = (byte) value;
            if (sha1_32(data) == -633957486) {
                break;
            }
        }
        for (int value = 22; value < 34; value++) {
            data[552] = (byte) value;
            if (sha1_32(data) == 1014397948) {
                break;
            }
        }
        for (int value = 25; value < 36; value++) {
            data[553] = (byte) value;
            if (sha1_32(data) == 1751081226) {
                break;
            }
        }
        for (int value = 106; value < 128; value++) {
            data[554] = (byte) value;
            if (sha1_32(data) == -637407676) {
                break;
            }
        }
        // Starts at 0, whose hash equals position 554's target -637407676, not -1921485786. The
        // first iteration therefore fails, and the search effectively covers 1 through 13.
        for (int value = 0; value < 14; value++) {
            data[555] = (byte) value;
            if (sha1_32(data) == -1921485786) {
                break;
            }
        }
        for (int value = -15; value < 14; value++) {
            data[556] = (byte) value;
            if (sha1_32(data) == -2045908568) {
                break;
            }
        }
        for (int value = 18; value < 34; value++) {
            data[557] = (byte) value;
            if (sha1_32(data) == 676414761) {
                break;
            }
        }
        for (int value = -7; value < 15; value++) {
            data[558] = (byte) value;
            if (sha1_32(data) == -1426442336) {
                break;
            }
        }
        for (int value = -122; value < -111; value++) {
            data[559] = (byte) value;
            if (sha1_32(data) == -1705044933) {
                break;
            }
        }
        // Twenty-three values, 8 through 30.
        for (int value = 8; value < 31; value++) {
            data[560] = (byte) value;
            if (sha1_32(data) == 1584916248) {
                break;
            }
        }
        for (int value = -71; value < -49; value++) {
            data[561] = (byte) value;
            if (sha1_32(data) == -1359726599) {
                break;
            }
        }
        for (int value = -122; value < -98; value++) {
            data[562] = (byte) value;
            if (sha1_32(data) == -1001259871) {
                break;
            }
        }
        for (int value = 82; value < 98; value++) {
            data[563] = (byte) value;
            if (sha1_32(data) == 1794403058) {
                break;
            }
        }
        for (int value = 95; value < 108; value++) {
            data[564] = (byte) value;
            if (sha1_32(data) == -245897886) {
                break;
            }
        }
        // Thirteen candidates, 115 through 127.
        for (int value = 115; value < 128; value++) {
            data[565] = (byte) value;
            if (sha1_32(data) == -582265173) {
                break;
            }
        }
        for (int value = -2; value < 17; value++) {
            data[566] = (byte) value;
            if (sha1_32(data) == 329323606) {
                break;
            }
        }
        for (int value = 66; value < 81; value++) {
            data[567] = (byte) value;
            if (sha1_32(data) == -427244943) {
                break;
            }
        }
        for (int value = 26; value < 52; value++) {
            data[568] = (byte) value;
            if (sha1_32(data) == 272094217) {
                break;
            }
        }
        for (int value = -7; value < 11; value++) {
            data[569] = (byte) value;
            if (sha1_32(data) == -1262182074) {
                break;
            }
        }
        // Seven values, 59 through 65.
        for (int value = 59; value < 66; value++) {
            data[570] = (byte) value;
            if (sha1_32(data) == -400292693) {
                break;
            }
        }
        for (int value = -102; value < -84; value++) {
            data[571] = (byte) value;
            if (sha1_32(data) == 1195292749) {
                break;
            }
        }
        for (int value = 85; value < 92; value++) {
            data[572] = (byte) value;
            if (sha1_32(data) == 1540129975) {
                break;
            }
        }
        for (int value = 24; value < 44; value++) {
            data[573] = (byte) value;
            if (sha1_32(data) == -1930590004) {
                break;
            }
        }
        for (int value = -38; value < -19; value++) {
            data[574] = (byte) value;
            if (sha1_32(data) == -146167410) {
                break;
            }
        }
        // Twenty-three candidates, -55 through -33.
        for (int value = -55; value < -32; value++) {
            data[575] = (byte) value;
            if (sha1_32(data) == -2015310589) {
                break;
            }
        }
        for (int value = -58; value < -50; value++) {
            data[576] = (byte) value;
            if (sha1_32(data) == 1889972642) {
                break;
            }
        }
        for (int value = -13; value < 3; value++) {
            data[577] = (byte) value;
            if (sha1_32(data) == -1878713448) {
                break;
            }
        }
        for (int value = 32; value < 61; value++) {
            data[578] = (byte) value;
            if (sha1_32(data) == -199465720) {
                break;
            }
        }
        for (int value = -100; value < -77; value++) {
            data[579] = (byte) value;
            if (sha1_32(data) == 703471076) {
                break;
            }
        }
        // Thirteen values, -114 through -102.
        for (int value = -114; value < -101; value++) {
            data[580] = (byte) value;
            if (sha1_32(data) == -1305384532) {
                break;
            }
        }
        for (int value = -75; value < -53; value++) {
            data[581] = (byte) value;
            if (sha1_32(data) == -1800132884) {
                break;
            }
        }
        for (int value = -73; value < -59; value++) {
            data[582] = (byte) value;
            if (sha1_32(data) == 1052926914) {
                break;
            }
        }
        for (int value = -39; value < -18; value++) {
            data[583] = (byte) value;
            if (sha1_32(data) == 1640314157) {
                break;
            }
        }
        for (int value = 31; value < 48; value++) {
            data[584] = (byte) value;
            if (sha1_32(data) == -499844319) {
                break;
            }
        }
        // Starts at 0, which would reproduce position 584's -499844319 rather than -600057981, so
        // 0 is passed over and 1 through 18 remain.
        for (int value = 0; value < 19; value++) {
            data[585] = (byte) value;
            if (sha1_32(data) == -600057981) {
                break;
            }
        }
        for (int value = 82; value < 100; value++) {
            data[586] = (byte) value;
            if (sha1_32(data) == 314882417) {
                break;
            }
        }
        for (int value = 7; value < 31; value++) {
            data[587] = (byte) value;
            if (sha1_32(data) == 1437532433) {
                break;
            }
        }
        for (int value = 13; value < 35; value++) {
            data[588] = (byte) value;
            if (sha1_32(data) == 62825648) {
                break;
            }
        }
        for (int value = -128; value < -113; value++) {
            data[589] = (byte) value;
            if (sha1_32(data) == -395612825) {
                break;
            }
        }
        // Fourteen candidates, -35 through -22.
        for (int value = -35; value < -21; value++) {
            data[590] = (byte) value;
            if (sha1_32(data) == 435585353) {
                break;
            }
        }
        // Six values, 112 through 117.
        for (int value = 112; value < 118; value++) {
            data[591] = (byte) value;
            if (sha1_32(data) == 2079629824) {
                break;
            }
        }
        for (int value = -15; value < 5; value++) {
            data[592] = (byte) value;
            if (sha1_32(data) == 1115943970) {
                break;
            }
        }
        for (int value = 44; value < 62; value++) {
            data[593] = (byte) value;
            if (sha1_32(data) == 811116255) {
                break;
            }
        }
        for (int value = -53; value < -40; value++) {
            data[594] = (byte) value;
            if (sha1_32(data) == 740247642) {
                break;
            }
        }
        // Ten candidates, 28 through 37.
        for (int value = 28; value < 38; value++) {
            data[595] = (byte) value;
            if (sha1_32(data) == -2056470132) {
                break;
            }
        }
        for (int value = 70; value < 83; value++) {
            data[596] = (byte) value;
            if (sha1_32(data) == 1005085650) {
                break;
            }
        }
        for (int value = 119; value < 128; value++) {
            data[597] = (byte) value;
            if (sha1_32(data) == 423416120) {
                break;
            }
        }
        for (int value = 9; value < 20; value++) {
            data[598] = (byte) value;
            if (sha1_32(data) == -1211441017) {
                break;
            }
        }
        for (int value = 54; value < 74; value++) {
            data[599] = (byte) value;
            if (sha1_32(data) == 2104038295) {
                break;
            }
        }
        // Twenty-seven values, 47 through 73.
        for (int value = 47; value < 74; value++) {
            data[600] = (byte) value;
            if (sha1_32(data) == 295720150) {
                break;
            }
        }
        for (int value = -70; value < -45; value++) {
            data[601] = (byte) value;
            if (sha1_32(data) == 1309410017) {
                break;
            }
        }
        for (int value = -110; value < -99; value++) {
            data[602] = (byte) value;
            if (sha1_32(data) == -428313097) {
                break;
            }
        }
        for (int value = -29; value < -20; value++) {
            data[603] = (byte) value;
            if (sha1_32(data) == 1045624027) {
                break;
            }
        }
        for (int value = 2; value < 25; value++) {
            data[604] = (byte) value;
            if (sha1_32(data) == 1278849344) {
                break;
            }
        }
        // Twenty-two candidates, -113 through -92.
        for (int value = -113; value < -91; value++) {
            data[605] = (byte) value;
            if (sha1_32(data) == -866498923) {
                break;
            }
        }
        for (int value = -105; value < -95; value++) {
            data[606] = (byte) value;
            if (sha1_32(data) == -2110437068) {
                break;
            }
        }
        for (int value = 75; value < 97; value++) {
            data[607] = (byte) value;
            if (sha1_32(data) == -401802449) {
                break;
            }
        }
        for (int value = -90; value < -79; value++) {
            data[608] = (byte) value;
            if (sha1_32(data) == -247482151) {
                break;
            }
        }
        for (int value = -113; value < -99; value++) {
            data[609] = (byte) value;
            if (sha1_32(data) == -1670445322) {
                break;
            }
        }
        // Seventeen values, -121 through -105.
        for (int value = -121; value < -104; value++) {
            data[610] = (byte) value;
            if (sha1_32(data) == 772095726) {
                break;
            }
        }
        // Three candidates, 67, 68 and 69.
        for (int value = 67; value < 70; value++) {
            data[611] = (byte) value;
            if (sha1_32(data) == 2077872942) {
                break;
            }
        }
        for (int value = -35; value < -19; value++) {
            data[612] = (byte) value;
            if (sha1_32(data) == -1647445364) {
                break;
            }
        }
        for (int value = 57; value < 85; value++) {
            data[613] = (byte) value;
            if (sha1_32(data) == -1701051875) {
                break;
            }
        }
        for (int value = -117; value < -91; value++) {
            data[614] = (byte) value;
            if (sha1_32(data) == 544084728) {
                break;
            }
        }
        // Five values, -71 through -67.
        for (int value = -71; value < -66; value++) {
            data[615] = (byte) value;
            if (sha1_32(data) == -40890799) {
                break;
            }
        }
        for (int value = 30; value < 44; value++) {
            data[616] = (byte) value;
            if (sha1_32(data) == -1269846626) {
                break;
            }
        }
        // Seventeen candidates, -17 through -1.
        for (int value = -17; value < 0; value++) {
            data[617] = (byte) value;
            if (sha1_32(data) == -573404585) {
                break;
            }
        }
        for (int value = 9; value < 22; value++) {
            data[618] = (byte) value;
            if (sha1_32(data) == 1281122763) {
                break;
            }
        }
        for (int value = -127; value < -120; value++) {
            data[619] = (byte) value;
            if (sha1_32(data) == -59985097) {
                break;
            }
        }
        // Fifteen values, 12 through 26.
        for (int value = 12; value < 27; value++) {
            data[620] = (byte) value;
            if (sha1_32(data) == 337172579) {
                break;
            }
        }
        for (int value = -128; value < -109; value++) {
            data[621] = (byte) value;
            if (sha1_32(data) == -1083135541) {
                break;
            }
        }
        for (int value = -66; value < -55; value++) {
            data[622] = (byte) value;
            if (sha1_32(data) == -1564275470) {
                break;
            }
        }
        for (int value = 105; value < 113; value++) {
            data[623] = (byte) value;
            if (sha1_32(data) == -1375447533) {
                break;
            }
        }
        for (int value = -71; value < -46; value++) {
            data[624] = (byte) value;
            if (sha1_32(data) == 1228476842) {
                break;
            }
        }
        // Seventeen candidates, -74 through -58.
        for (int value = -74; value < -57; value++) {
            data[625] = (byte) value;
            if (sha1_32(data) == 2024851898) {
                break;
            }
        }
        for (int value = 78; value < 97; value++) {
            data[626] = (byte) value;
            if (sha1_32(data) == -1778971373) {
                break;
            }
        }
        for (int value = -53; value < -47; value++) {
            data[627] = (byte) value;
            if (sha1_32(data) == -486115769) {
                break;
            }
        }
        for (int value = -46; value < -32; value++) {
            data[628] = (byte) value;
            if (sha1_32(data) == 887454303) {
                break;
            }
        }
        for (int value = 56; value < 72; value++) {
            data[629] = (byte) value;
            if (sha1_32(data) == -32883090) {
                break;
            }
        }
        // Eleven values, -107 through -97.
        for (int value = -107; value < -96; value++) {
            data[630] = (byte) value;
            if (sha1_32(data) == 1251123223) {
                break;
            }
        }
        for (int value = 62; value < 77; value++) {
            data[631] = (byte) value;
            if (sha1_32(data) == 308966807) {
                break;
            }
        }
        for (int value = 43; value < 72; value++) {
            data[632] = (byte) value;
            if (sha1_32(data) == 744637891) {
                break;
            }
        }
        for (int value = -43; value < -35; value++) {
            data[633] = (byte) value;
            if (sha1_32(data) == -953213816) {
                break;
            }
        }
        for (int value = -123; value < -107; value++) {
            data[634] = (byte) value;
            if (sha1_32(data) == -880536547) {
                break;
            }
        }
        // Twenty-two candidates, 38 through 59.
        for (int value = 38; value < 60; value++) {
            data[635] = (byte) value;
            if (sha1_32(data) == 268866347) {
                break;
            }
        }
        for (int value = -74; value < -68; value++) {
            data[636] = (byte) value;
            if (sha1_32(data) == 1261226060) {
                break;
            }
        }
        for (int value = -101; value < -86; value++) {
            data[637] = (byte) value;
            if (sha1_32(data) == 359603042) {
                break;
            }
        }
        for (int value = 66; value < 86; value++) {
            data[638] = (byte) value;
            if (sha1_32(data) == -363460702) {
                break;
            }
        }
        for (int value = -101; value < -77; value++) {
            data[639] = (byte) value;
            if (sha1_32(data) == -850117739) {
                break;
            }
        }
        // Ten values, 79 through 88.
        for (int value = 79; value < 89; value++) {
            data[640] = (byte) value;
            if (sha1_32(data) == 789865748) {
                break;
            }
        }
        for (int value = 7; value < 29; value++) {
            data[641] = (byte) value;
            if (sha1_32(data) == -1898700101) {
                break;
            }
        }
        for (int value = -118; value < -98; value++) {
            data[642] = (byte) value;
            if (sha1_32(data) == 1855882694) {
                break;
            }
        }
        for (int value = -114; value < -98; value++) {
            data[643] = (byte) value;
            if (sha1_32(data) == 124780205) {
                break;
            }
        }
        for (int value = -56; value < -34; value++) {
            data[644] = (byte) value;
            if (sha1_32(data) == -1908922815) {
                break;
            }
        }
        // Twelve candidates, -26 through -15.
        for (int value = -26; value < -14; value++) {
            data[645] = (byte) value;
            if (sha1_32(data) == -1460910320) {
                break;
            }
        }
        for (int value = 60; value < 72; value++) {
            data[646] = (byte) value;
            if (sha1_32(data) == -1731270391) {
                break;
            }
        }
        for (int value = 105; value < 128; value++) {
            data[647] = (byte) value;
            if (sha1_32(data) == 1430107644) {
                break;
            }
        }
        for (int value = 78; value < 89; value++) {
            data[648] = (byte) value;
            if (sha1_32(data) == 79755342) {
                break;
            }
        }
        for (int value = 47; value < 60; value++) {
            data[649] = (byte) value;
            if (sha1_32(data) == 56792290) {
                break;
            }
        }
        // Twenty-four values, -72 through -49.
        for (int value = -72; value < -48; value++) {
            data[650] = (byte) value;
            if (sha1_32(data) == 1922226568) {
                break;
            }
        }
        for (int value = -25; value < -10; value++) {
            data[651] = (byte) value;
            if (sha1_32(data) == -1305773641) {
                break;
            }
        }
        for (int value = 67; value < 75; value++) {
            data[652] = (byte) value;
            if (sha1_32(data) == -162005869) {
                break;
            }
        }
        for (int value = 60; value < 83; value++) {
            data[653] = (byte) value;
            if (sha1_32(data) == -1357046372) {
                break;
            }
        }
        for (int value = -54; value < -45; value++) {
            data[654] = (byte) value;
            if (sha1_32(data) == 1920769102) {
                break;
            }
        }
        // Nine candidates, 119 through 127.
        for (int value = 119; value < 128; value++) {
            data[655] = (byte) value;
            if (sha1_32(data) == -621578897) {
                break;
            }
        }
        for (int value = 86; value < 93; value++) {
            data[656] = (byte) value;
            if (sha1_32(data) == -633085539) {
                break;
            }
        }
        for (int value = 35; value < 44; value++) {
            data[657] = (byte) value;
            if (sha1_32(data) == 1628407661) {
                break;
            }
        }
        for (int value = 16; value < 29; value++) {
            data[658] = (byte) value;
            if (sha1_32(data) == -698425680) {
                break;
            }
        }
        for (int value = 101; value < 117; value++) {
            data[659] = (byte) value;
            if (sha1_32(data) == -577990008) {
                break;
            }
        }
        // Twelve values, 55 through 66.
        for (int value = 55; value < 67; value++) {
            data[660] = (byte) value;
            if (sha1_32(data) == -1864771553) {
                break;
            }
        }
        for (int value = 84; value < 103; value++) {
            data[661] = (byte) value;
            if (sha1_32(data) == 119492718) {
                break;
            }
        }
        for (int value = -127; value < -113; value++) {
            data[662] = (byte) value;
            if (sha1_32(data) == -2118700864) {
                break;
            }
        }
        for (int value = -65; value < -52; value++) {
            data[663] = (byte) value;
            if (sha1_32(data) == 579108694) {
                break;
            }
        }
        for (int value = -86; value < -71; value++) {
            data[664] = (byte) value;
            if (sha1_32(data) == 1553990626) {
                break;
            }
        }
        // Five candidates, 119 through 123.
        for (int value = 119; value < 124; value++) {
            data[665] = (byte) value;
            if (sha1_32(data) == 1493936712) {
                break;
            }
        }
        for (int value = -99; value < -74; value++) {
            data[666] = (byte) value;
            if (sha1_32(data) == 2053163951) {
                break;
            }
        }
        for (int value = 106; value < 113; value++) {
            data[667] = (byte) value;
            if (sha1_32(data) == 1456164768) {
                break;
            }
        }
        for (int value = 57; value < 66; value++) {
            data[668] = (byte) value;
            if (sha1_32(data) == -625069115) {
                break;
            }
        }
        for (int value = -124; value < -109; value++) {
            data[669] = (byte) value;
            if (sha1_32(data) == -1465593033) {
                break;
            }
        }
        // Thirteen values, -75 through -63.
        for (int value = -75; value < -62; value++) {
            data[670] = (byte) value;
            if (sha1_32(data) == 6636357) {
                break;
            }
        }
        for (int value = 77; value < 93; value++) {
            data[671] = (byte) value;
            if (sha1_32(data) == 1964080420) {
                break;
            }
        }
        for (int value = -14; value < 1; value++) {
            data[672] = (byte) value;
            if (sha1_32(data) == 1372923611) {
                break;
            }
        }
        for (int value = 96; value < 116; value++) {
            data[673] = (byte) value;
            if (sha1_32(data) == -162648863) {
                break;
            }
        }
        for (int value = -70; value < -49; value++) {
            data[674] = (byte) value;
            if (sha1_32(data) == -1306356468) {
                break;
            }
        }
        // Sixteen candidates, 111 through 126; 127 is not tried.
        for (int value = 111; value < 127; value++) {
            data[675] = (byte) value;
            if (sha1_32(data) == 1481559467) {
                break;
            }
        }
        for (int value = 26; value < 40; value++) {
            data[676] = (byte) value;
            if (sha1_32(data) == 1169598542) {
                break;
            }
        }
        // Four values, -77 through -74.
        for (int value = -77; value < -73; value++) {
            data[677] = (byte) value;
            if (sha1_32(data) == -960981241) {
                break;
            }
        }
        for (int value = -104; value < -79; value++) {
            data[678] = (byte) value;
            if (sha1_32(data) == -1159071887) {
                break;
            }
        }
        for (int value = -33; value < -13; value++) {
            data[679] = (byte) value;
            if (sha1_32(data) == 1351288124) {
                break;
            }
        }
        // Fourteen candidates, 13 through 26.
        for (int value = 13; value < 27; value++) {
            data[680] = (byte) value;
            if (sha1_32(data) == -1944126550) {
                break;
            }
        }
        for (int value = 96; value < 116; value++) {
            data[681] = (byte) value;
            if (sha1_32(data) == 42942269) {
                break;
            }
        }
        for (int value = -73; value < -54; value++) {
            data[682] = (byte) value;
            if (sha1_32(data) == -1673809634) {
                break;
            }
        }
        for (int value = -82; value < -72; value++) {
            data[683] = (byte) value;
            if (sha1_32(data) == 1216967216) {
                break;
            }
        }
        for (int value = 36; value < 50; value++) {
            data[684] = (byte) value;
            if (sha1_32(data) == -1088879290) {
                break;
            }
        }
        // Thirty values, -103 through -74.
        for (int value = -103; value < -73; value++) {
            data[685] = (byte) value;
            if (sha1_32(data) == 401732145) {
                break;
            }
        }
        for (int value = -22; value < 2; value++) {
            data[686] = (byte) value;
            if (sha1_32(data) == 106713600) {
                break;
            }
        }
        for (int value = -31; value < -14; value++) {
            data[687] = (byte) value;
            if (sha1_32(data) == 1063602397) {
                break;
            }
        }
        for (int value = 105; value < 123; value++) {
            data[688] = (byte) value;
            if (sha1_32(data) == 195136751) {
                break;
            }
        }
        for (int value = -10; value < 8; value++) {
            data[689] = (byte) value;
            if (sha1_32(data) == 857044211) {
                break;
            }
        }
        // Fourteen candidates, 67 through 80.
        for (int value = 67; value < 81; value++) {
            data[690] = (byte) value;
            if (sha1_32(data) == 1471868845) {
                break;
            }
        }
        // Three values, -18, -17 and -16.
        for (int value = -18; value < -15; value++) {
            data[691] = (byte) value;
            if (sha1_32(data) == -1165701033) {
                break;
            }
        }
        for (int value = -128; value < -123; value++) {
            data[692] = (byte) value;
            if (sha1_32(data) == -335153919) {
                break;
            }
        }
        for (int value = -111; value < -90; value++) {
            data[693] = (byte) value;
            if (sha1_32(data) == 162598705) {
                break;
            }
        }
        for (int value = 19; value < 44; value++) {
            data[694] = (byte) value;
            if (sha1_32(data) == 708464246) {
                break;
            }
        }
        // Twenty-one candidates, 72 through 92.
        for (int value = 72; value < 93; value++) {
            data[695] = (byte) value;
            if (sha1_32(data) == 1294863871) {
                break;
            }
        }
        for (int value = 25; value < 40; value++) {
            data[696] = (byte) value;
            if (sha1_32(data) == 836713351) {
                break;
            }
        }
        for (int value = 3; value < 10; value++) {
            data[697] = (byte) value;
            if (sha1_32(data) == -337111899) {
                break;
            }
        }
        for (int value = 4; value < 28; value++) {
            data[698] = (byte) value;
            if (sha1_32(data) == 923272108) {
                break;
            }
        }
        for (int value = -95; value < -78; value++) {
            data[699] = (byte) value;
            if (sha1_32(data) == 1813662771) {
                break;
            }
        }
        // Fifteen values, -6 through 8.
        for (int value = -6; value < 9; value++) {
            data[700] = (byte) value;
            if (sha1_32(data) == 1942929011) {
                break;
            }
        }
        for (int value = -113; value < -87; value++) {
            data[701] = (byte) value;
            if (sha1_32(data) == 2012654834) {
                break;
            }
        }
        // Four candidates, 8 through 11.
        for (int value = 8; value < 12; value++) {
            data[702] = (byte) value;
            if (sha1_32(data) == -1344219981) {
                break;
            }
        }
        for (int value = 24; value < 30; value++) {
            data[703] = (byte) value;
            if (sha1_32(data) == 1984114888) {
                break;
            }
        }
        for (int value = 104; value < 124; value++) {
            data[704] = (byte) value;
            if (sha1_32(data) == -724540181) {
                break;
            }
        }
        // Twenty-two values, 27 through 48.
        for (int value = 27; value < 49; value++) {
            data[705] = (byte) value;
            if (sha1_32(data) == 376135760) {
                break;
            }
        }
        // Six candidates, 122 through 127.
        for (int value = 122; value < 128; value++) {
            data[706] = (byte) value;
            if (sha1_32(data) == -109002742) {
                break;
            }
        }
        for (int value = 115; value < 128; value++) {
            data[707] = (byte) value;
            if (sha1_32(data) == 1760348869) {
                break;
            }
        }
        for (int value = 16; value < 29; value++) {
            data[708] = (byte) value;
            if (sha1_32(data) == -2022368891) {
                break;
            }
        }
        for (int value = -9; value < 4; value++) {
            data[709] = (byte) value;
            if (sha1_32(data) == -11769982) {
                break;
            }
        }
        // Twelve values, 74 through 85.
        for (int value = 74; value < 86; value++) {
            data[710] = (byte) value;
            if (sha1_32(data) == -2077451625) {
                break;
            }
        }
        for (int value = -60; value < -50; value++) {
            data[711] = (byte) value;
            if (sha1_32(data) == 1981817503) {
                break;
            }
        }
        for (int value = 13; value < 32; value++) {
            data[712] = (byte) value;
            if (sha1_32(data) == 179885695) {
                break;
            }
        }
        for (int value = 18; value < 33; value++) {
            data[713] = (byte) value;
            if (sha1_32(data) == 1729938036) {
                break;
            }
        }
        for (int value = 69; value < 91; value++) {
            data[714] = (byte) value;
            if (sha1_32(data) == 1823180064) {
                break;
            }
        }
        // Seven candidates, 121 through 127.
        for (int value = 121; value < 128; value++) {
            data[715] = (byte) value;
            if (sha1_32(data) == 1897968300) {
                break;
            }
        }
        for (int value = 64; value < 81; value++) {
            data[716] = (byte) value;
            if (sha1_32(data) == 2111865535) {
                break;
            }
        }
        for (int value = -62; value < -46; value++) {
            data[717] = (byte) value;
            if (sha1_32(data) == 702548866) {
                break;
            }
        }
        for (int value = 8; value < 34; value++) {
            data[718] = (byte) value;
            if (sha1_32(data) == -382856318) {
                break;
            }
        }
        for (int value = 80; value < 96; value++) {
            data[719] = (byte) value;
            if (sha1_32(data) == 870794903) {
                break;
            }
        }
        // Twenty-seven values, 49 through 75.
        for (int value = 49; value < 76; value++) {
            data[720] = (byte) value;
            if (sha1_32(data) == -219895080) {
                break;
            }
        }
        for (int value = -123; value < -102; value++) {
            data[721] = (byte) value;
            if (sha1_32(data) == -1423018550) {
                break;
            }
        }
        // Begins at 0, which would repeat position 721's -1423018550 instead of -455188787, so the
        // first try cannot stop the loop.
        for (int value = 0; value < 13; value++) {
            data[722] = (byte) value;
            if (sha1_32(data) == -455188787) {
                break;
            }
        }
        for (int value = -56; value < -49; value++) {
            data[723] = (byte) value;
            if (sha1_32(data) == -903593954) {
                break;
            }
        }
        for (int value = -39; value < -28; value++) {
            data[724] = (byte) value;
            if (sha1_32(data) == 21198936) {
                break;
            }
        }
        // Twelve candidates, 81 through 92.
        for (int value = 81; value < 93; value++) {
            data[725] = (byte) value;
            if (sha1_32(data) == -1652245702) {
                break;
            }
        }
        // Five values, 122 through 126. The bound 127 keeps 127 out of this search.
        for (int value = 122; value < 127; value++) {
            data[726] = (byte) value;
            if (sha1_32(data) == -396713986) {
                break;
            }
        }
        for (int value = 78; value < 103; value++) {
            data[727] = (byte) value;
            if (sha1_32(data) == -27234532) {
                break;
            }
        }
        for (int value = -35; value < -19; value++) {
            data[728] = (byte) value;
            if (sha1_32(data) == -736217689) {
                break;
            }
        }
        for (int value = -109; value < -95; value++) {
            data[729] = (byte) value;
            if (sha1_32(data) == 126220911) {
                break;
            }
        }
        // Nineteen candidates, -81 through -63.
        for (int value = -81; value < -62; value++) {
            data[730] = (byte) value;
            if (sha1_32(data) == 2063849255) {
                break;
            }
        }
        for (int value = 15; value < 27; value++) {
            data[731] = (byte) value;
            if (sha1_32(data) == 15645459) {
                break;
            }
        }
        for (int value = -114; value < -103; value++) {
            data[732] = (byte) value;
            if (sha1_32(data) == 1348351010) {
                break;
            }
        }
        for (int value = -77; value < -62; value++) {
            data[733] = (byte) value;
            if (sha1_32(data) == 763827172) {
                break;
            }
        }
        for (int value = -22; value < -16; value++) {
            data[734] = (byte) value;
            if (sha1_32(data) == -1453479781) {
                break;
            }
        }
        // Thirty values, -57 through -28.
        for (int value = -57; value < -27; value++) {
            data[735] = (byte) value;
            if (sha1_32(data) == -80438309) {
                break;
            }
        }
        for (int value = 91; value < 100; value++) {
            data[736] = (byte) value;
            if (sha1_32(data) == 527254543) {
                break;
            }
        }
        for (int value = 14; value < 20; value++) {
            data[737] = (byte) value;
            if (sha1_32(data) == -971993221) {
                break;
            }
        }
        for (int value = -123; value < -110; value++) {
            data[738] = (byte) value;
            if (sha1_32(data) == -149142986) {
                break;
            }
        }
        for (int value = -92; value < -75; value++) {
            data[739] = (byte) value;
            if (sha1_32(data) == 314436821) {
                break;
            }
        }
        // Thirty candidates, -20 through 9, with 0 as the twenty-first. That try reproduces
        // position 739's target 314436821, not 134575167.
        for (int value = -20; value < 10; value++) {
            data[740] = (byte) value;
            if (sha1_32(data) == 134575167) {
                break;
            }
        }
        for (int value = 3; value < 19; value++) {
            data[741] = (byte) value;
            if (sha1_32(data) == -783875362) {
                break;
            }
        }
        for (int value = -128; value < -120; value++) {
            data[742] = (byte) value;
            if (sha1_32(data) == -1879059116) {
                break;
            }
        }
        for (int value = -72; value < -59; value++) {
            data[743] = (byte) value;
            if (sha1_32(data) == 145904040) {
                break;
            }
        }
        for (int value = -65; value < -58; value++) {
            data[744] = (byte) value;
            if (sha1_32(data) == -1099838619) {
                break;
            }
        }
        // Seventeen values, 60 through 76.
        for (int value = 60; value < 77; value++) {
            data[745] = (byte) value;
            if (sha1_32(data) == 899239069) {
                break;
            }
        }
        for (int value = 44; value < 63; value++) {
            data[746] = (byte) value;
            if (sha1_32(data) == 2117648364) {
                break;
            }
        }
        for (int value = -111; value < -81; value++) {
            data[747] = (byte) value;
            if (sha1_32(data) == 2098586918) {
                break;
            }
        }
        for (int value = -91; value < -71; value++) {
            data[748] = (byte) value;
            if (sha1_32(data) == 64936127) {
                break;
            }
        }
        for (int value = -69; value < -49; value++) {
            data[749] = (byte) value;
            if (sha1_32(data) == -266344707) {
                break;
            }
        }
        // Twenty-two candidates, -33 through -12.
        for (int value = -33; value < -11; value++) {
            data[750] = (byte) value;
            if (sha1_32(data) == 1210484293) {
                break;
            }
        }
        for (int value = 36; value < 51; value++) {
            data[751] = (byte) value;
            if (sha1_32(data) == 2014948715) {
                break;
            }
        }
        for (int value = -99; value < -92; value++) {
            data[752] = (byte) value;
            if (sha1_32(data) == -449285630) {
                break;
            }
        }
        for (int value = -123; value < -95; value++) {
            data[753] = (byte) value;
            if (sha1_32(data) == 1341557841) {
                break;
            }
        }
        for (int value = 33; value < 56; value++) {
            data[754] = (byte) value;
            if (sha1_32(data) == 1865813609) {
                break;
            }
        }
        // Nineteen values, 74 through 92.
        for (int value = 74; value < 93; value++) {
            data[755] = (byte) value;
            if (sha1_32(data) == -2017441202) {
                break;
            }
        }
        for (int value = -117; value < -103; value++) {
            data[756] = (byte) value;
            if (sha1_32(data) == -1856455744) {
                break;
            }
        }
        // Four candidates, -59 through -56.
        for (int value = -59; value < -55; value++) {
            data[757] = (byte) value;
            if (sha1_32(data) == -1902661166) {
                break;
            }
        }
        for (int value = -85; value < -68; value++) {
            data[758] = (byte) value;
            if (sha1_32(data) == 648826825) {
                break;
            }
        }
        for (int value = -121; value < -102; value++) {
            data[759] = (byte) value;
            if (sha1_32(data) == -1459910348) {
                break;
            }
        }
        // Eleven values, 46 through 56.
        for (int value = 46; value < 57; value++) {
            data[760] = (byte) value;
            if (sha1_32(data) == 1155238944) {
                break;
            }
        }
        for (int value = -110; value < -88; value++) {
            data[761] = (byte) value;
            if (sha1_32(data) == 516901584) {
                break;
            }
        }
        for (int value = 115; value < 128; value++) {
            data[762] = (byte) value;
            if (sha1_32(data) == 280956369) {
                break;
            }
        }
        for (int value = 93; value < 108; value++) {
            data[763] = (byte) value;
            if (sha1_32(data) == -1976904107) {
                break;
            }
        }
        for (int value = 42; value < 47; value++) {
            data[764] = (byte) value;
            if (sha1_32(data) == -1574663318) {
                break;
            }
        }
        // Twelve candidates, 96 through 107.
        for (int value = 96; value < 108; value++) {
            data[765] = (byte) value;
            if (sha1_32(data) == -856243198) {
                break;
            }
        }
        for (int value = -7; value < 12; value++) {
            data[766] = (byte) value;
            if (sha1_32(data) == -671586812) {
                break;
            }
        }
        for (int value = -70; value < -52; value++) {
            data[767] = (byte) value;
            if (sha1_32(data) == -1743687885) {
                break;
            }
        }
        for (int value = -65; value < -52; value++) {
            data[768] = (byte) value;
            if (sha1_32(data) == 1790925948) {
                break;
            }
        }
        for (int value = -120; value < -100; value++) {
            data[769] = (byte) value;
            if (sha1_32(data) == -1398268621) {
                break;
            }
        }
        // Seven values, 9 through 15.
        for (int value = 9; value < 16; value++) {
            data[770] = (byte) value;
            if (sha1_32(data) == 1326578888) {
                break;
            }
        }
        for (int value = -59; value < -43; value++) {
            data[771] = (byte) value;
            if (sha1_32(data) == 331932310) {
                break;
            }
        }
        for (int value = 65; value < 76; value++) {
            data[772] = (byte) value;
            if (sha1_32(data) == -1055758948) {
                break;
            }
        }
        for (int value = -34; value < -17; value++) {
            data[773] = (byte) value;
            if (sha1_32(data) == 830028725) {
                break;
            }
        }
        for (int value = 83; value < 104; value++) {
            data[774] = (byte) value;
            if (sha1_32(data) == 987417578) {
                break;
            }
        }
        // Seventeen candidates, 74 through 90.
        for (int value = 74; value < 91; value++) {
            data[775] = (byte) value;
            if (sha1_32(data) == -173779642) {
                break;
            }
        }
        for (int value = -53; value < -39; value++) {
            data[776] = (byte) value;
            if (sha1_32(data) == 1181401199) {
                break;
            }
        }
        for (int value = -83; value < -66; value++) {
            data[777] = (byte) value;
            if (sha1_32(data) == -1636497576) {
                break;
            }
        }
        for (int value = -70; value < -58; value++) {
            data[778] = (byte) value;
            if (sha1_32(data) == -1276291986) {
                break;
            }
        }
        for (int value = 8; value < 32; value++) {
            data[779] = (byte) value;
            if (sha1_32(data) == 2128461205) {
                break;
            }
        }
        // Twenty-six values, 31 through 56.
        for (int value = 31; value < 57; value++) {
            data[780] = (byte) value;
            if (sha1_32(data) == -269682409) {
                break;
            }
        }
        for (int value = 63; value < 70; value++) {
            data[781] = (byte) value;
            if (sha1_32(data) == 1105330362) {
                break;
            }
        }
        for (int value = -99; value < -78; value++) {
            data[782] = (byte) value;
            if (sha1_32(data) == -1577072663) {
                break;
            }
        }
        for (int value = -31; value < -18; value++) {
            data[783] = (byte) value;
            if (sha1_32(data) == 284705342) {
                break;
            }
        }
        for (int value = -61; value < -53; value++) {
            data[784] = (byte) value;
            if (sha1_32(data) == 1006608103) {
                break;
            }
        }
        // Seventeen candidates, 105 through 121.
        for (int value = 105; value < 122; value++) {
            data[785] = (byte) value;
            if (sha1_32(data) == 595001713) {
                break;
            }
        }
        for (int value = -72; value < -61; value++) {
            data[786] = (byte) value;
            if (sha1_32(data) == -1166755458) {
                break;
            }
        }
        for (int value = 23; value < 51; value++) {
            data[787] = (byte) value;
            if (sha1_32(data) == -1386476684) {
                break;
            }
        }
        for (int value = 105; value < 119; value++) {
            data[788] = (byte) value;
            if (sha1_32(data) == -1259305672) {
                break;
            }
        }
        // Starts at 0, which would give back position 788's -1259305672, not 811105139, so the
        // search really begins at 1.
        for (int value = 0; value < 17; value++) {
            data[789] = (byte) value;
            if (sha1_32(data) == 811105139) {
                break;
            }
        }
        // Also starts at 0. A 0 here reproduces 811105139 from position 789, which differs from
        // -284822199, so 0 is again ruled out.
        for (int value = 0; value < 19; value++) {
            data[790] = (byte) value;
            if (sha1_32(data) == -284822199) {
                break;
            }
        }
        for (int value = -7; value < 9; value++) {
            data[791] = (byte) value;
            if (sha1_32(data) == 98533310) {
                break;
            }
        }
        // Three candidates, 113, 114 and 115.
        for (int value = 113; value < 116; value++) {
            data[792] = (byte) value;
            if (sha1_32(data) == -1444620715) {
                break;
            }
        }
        for (int value = -30; value < -5; value++) {
            data[793] = (byte) value;
            if (sha1_32(data) == -868039188) {
                break;
            }
        }
        for (int value = -12; value < 4; value++) {
            data[794] = (byte) value;
            if (sha1_32(data) == -1307410428) {
                break;
            }
        }
        // Four values, -116 through -113.
        for (int value = -116; value < -112; value++) {
            data[795] = (byte) value;
            if (sha1_32(data) == -709984305) {
                break;
            }
        }
        for (int value = -90; value < -69; value++) {
            data[796] = (byte) value;
            if (sha1_32(data) == -549775617) {
                break;
            }
        }
        for (int value = -93; value < -71; value++) {
            data[797] = (byte) value;
            if (sha1_32(data) == -1049234186) {
                break;
            }
        }
        // Three candidates, 45, 46 and 47.
        for (int value = 45; value < 48; value++) {
            data[798] = (byte) value;
            if (sha1_32(data) == -811509599) {
                break;
            }
        }
        for (int value = 28; value < 52; value++) {
            data[799] = (byte) value;
            if (sha1_32(data) == -1291544375) {
                break;
            }
        }
        // Thirteen values, 115 through 127.
        for (int value = 115; value < 128; value++) {
            data[800] = (byte) value;
            if (sha1_32(data) == 447327267) {
                break;
            }
        }
        for (int value = -103; value < -97; value++) {
            data[801] = (byte) value;
            if (sha1_32(data) == 139051420) {
                break;
            }
        }
        for (int value = 42; value < 52; value++) {
            data[802] = (byte) value;
            if (sha1_32(data) == -385963420) {
                break;
            }
        }
        for (int value = 15; value < 22; value++) {
            data[803] = (byte) value;
            if (sha1_32(data) == -883635911) {
                break;
            }
        }
        for (int value = 51; value < 58; value++) {
            data[804] = (byte) value;
            if (sha1_32(data) == -564511423) {
                break;
            }
        }
        // Eighteen candidates, 87 through 104.
        for (int value = 87; value < 105; value++) {
            data[805] = (byte) value;
            if (sha1_32(data) == 821638093) {
                break;
            }
        }
        for (int value = -96; value < -84; value++) {
            data[806] = (byte) value;
            if (sha1_32(data) == 1020277580) {
                break;
            }
        }
        for (int value = 12; value < 26; value++) {
            data[807] = (byte) value;
            if (sha1_32(data) == -930193958) {
                break;
            }
        }
        for (int value = -40; value < -25; value++) {
            data[808] = (byte) value;
            if (sha1_32(data) == -507442055) {
                break;
            }
        }
        for (int value = -97; value < -92; value++) {
            data[809] = (byte) value;
            if (sha1_32(data) == -1090082691) {
                break;
            }
        }
        // Twenty-two values, -48 through -27.
        for (int value = -48; value < -26; value++) {
            data[810] = (byte) value;
            if (sha1_32(data) == 442433835) {
                break;
            }
        }
        for (int value = 12; value < 25; value++) {
            data[811] = (byte) value;
            if (sha1_32(data) == -1548483525) {
                break;
            }
        }
        for (int value = 98; value < 110; value++) {
            data[812] = (byte) value;
            if (sha1_32(data) == -1560636851) {
                break;
            }
        }
        for (int value = -62; value < -50; value++) {
            data[813] = (byte) value;
            if (sha1_32(data) == -914563769) {
                break;
            }
        }
        for (int value = -89; value < -74; value++) {
            data[814] = (byte) value;
            if (sha1_32(data) == 2070261917) {
                break;
            }
        }
        // Nineteen candidates, 86 through 104.
        for (int value = 86; value < 105; value++) {
            data[815] = (byte) value;
            if (sha1_32(data) == 600978626) {
                break;
            }
        }
        for (int value = -100; value < -90; value++) {
            data[816] = (byte) value;
            if (sha1_32(data) == -121455016) {
                break;
            }
        }
        for (int value = -128; value < -114; value++) {
            data[817] = (byte) value;
            if (sha1_32(data) == -166402805) {
                break;
            }
        }
        for (int value = 50; value < 67; value++) {
            data[818] = (byte) value;
            if (sha1_32(data) == -1914345571) {
                break;
            }
        }
        for (int value = -22; value < -14; value++) {
            data[819] = (byte) value;
            if (sha1_32(data) == 2025232862) {
                break;
            }
        }
        // Eleven values, -54 through -44.
        for (int value = -54; value < -43; value++) {
            data[820] = (byte) value;
            if (sha1_32(data) == -265385161) {
                break;
            }
        }
        for (int value = -109; value < -100; value++) {
            data[821] = (byte) value;
            if (sha1_32(data) == 1776271358) {
                break;
            }
        }
        for (int value = 5; value < 26; value++) {
            data[822] = (byte) value;
            if (sha1_32(data) == -67251060) {
                break;
            }
        }
        for (int value = -37; value < -21; value++) {
            data[823] = (byte) value;
            if (sha1_32(data) == -1180346871) {
                break;
            }
        }
        // Two candidates, 116 and 117.
        for (int value = 116; value < 118; value++) {
            data[824] = (byte) value;
            if (sha1_32(data) == 298790491) {
                break;
            }
        }
        // Sixteen values, 24 through 39.
        for (int value = 24; value < 40; value++) {
            data[825] = (byte) value;
            if (sha1_32(data) == -1287231414) {
                break;
            }
        }
        for (int value = -123; value < -103; value++) {
            data[826] = (byte) value;
            if (sha1_32(data) == 1768508795) {
                break;
            }
        }
        for (int value = -32; value < -18; value++) {
            data[827] = (byte) value;
            if (sha1_32(data) == -1076031684) {
                break;
            }
        }
        for (int value = 66; value < 79; value++) {
            data[828] = (byte) value;
            if (sha1_32(data) == -610683084) {
                break;
            }
        }
        for (int value = -80; value < -69; value++) {
            data[829] = (byte) value;
            if (sha1_32(data) == 1371749841) {
                break;
            }
        }
        // Fifteen candidates, 42 through 56.
        for (int value = 42; value < 57; value++) {
            data[830] = (byte) value;
            if (sha1_32(data) == 865068292) {
                break;
            }
        }
        // Three values, 7, 8 and 9.
        for (int value = 7; value < 10; value++) {
            data[831] = (byte) value;
            if (sha1_32(data) == 932692143) {
                break;
            }
        }
        for (int value = 60; value < 72; value++) {
            data[832] = (byte) value;
            if (sha1_32(data) == -718768926) {
                break;
            }
        }
        // Eighteen candidates, 66 through 83.
        for (int value = 66; value < 84; value++) {
            data[833] = (byte) value;
            if (sha1_32(data) == 528250434) {
                break;
            }
        }
        // Uses the same eighteen values as position 833 but a different target, so the two bytes
        // may end up different even though they search identical ranges.
        for (int value = 66; value < 84; value++) {
            data[834] = (byte) value;
            if (sha1_32(data) == -569709665) {
                break;
            }
        }
        // Five candidates, -10 through -6.
        for (int value = -10; value < -5; value++) {
            data[835] = (byte) value;
            if (sha1_32(data) == -657281754) {
                break;
            }
        }
        for (int value = -75; value < -52; value++) {
            data[836] = (byte) value;
            if (sha1_32(data) == 353486617) {
                break;
            }
        }
        for (int value = -2; value < 25; value++) {
            data[837] = (byte) value;
            if (sha1_32(data) == 1714299303) {
                break;
            }
        }
        for (int value = 120; value < 128; value++) {
            data[838] = (byte) value;
            if (sha1_32(data) == -948140455) {
                break;
            }
        }
        for (int value = 85; value < 97; value++) {
            data[839] = (byte) value;
            if (sha1_32(data) == -1843509829) {
                break;
            }
        }
        // Twenty-three values, 86 through 108.
        for (int value = 86; value < 109; value++) {
            data[840] = (byte) value;
            if (sha1_32(data) == 395682918) {
                break;
            }
        }
        for (int value = -97; value < -72; value++) {
            data[841] = (byte) value;
            if (sha1_32(data) == 37696787) {
                break;
            }
        }
        for (int value = -20; value < -5; value++) {
            data[842] = (byte) value;
            if (sha1_32(data) == -79924717) {
                break;
            }
        }
        for (int value = -115; value < -108; value++) {
            data[843] = (byte) value;
            if (sha1_32(data) == -510756708) {
                break;
            }
        }
        for (int value = -37; value < -23; value++) {
            data[844] = (byte) value;
            if (sha1_32(data) == -1715074487) {
                break;
            }
        }
        // Thirty-one candidates, -18 through 12.
        for (int value = -18; value < 13; value++) {
            data[845] = (byte) value;
            if (sha1_32(data) == -635819288) {
                break;
            }
        }
        for (int value = 103; value < 127; value++) {
            data[846] = (byte) value;
            if (sha1_32(data) == 1596323352) {
                break;
            }
        }
        for (int value = 74; value < 90; value++) {
            data[847] = (byte) value;
            if (sha1_32(data) == 1305590138) {
                break;
            }
        }
        for (int value = 110; value < 128; value++) {
            data[848] = (byte) value;
            if (sha1_32(data) == 1121880097) {
                break;
            }
        }
        for (int value = -37; value < -19; value++) {
            data[849] = (byte) value;
            if (sha1_32(data) == 2081224344) {
                break;
            }
        }
        // Thirteen values, -37 through -25.
        for (int value = -37; value < -24; value++) {
            data[850] = (byte) value;
            if (sha1_32(data) == 2051193707) {
                break;
            }
        }
        for (int value = -48; value < -39; value++) {
            data[851] = (byte) value;
            if (sha1_32(data) == -368871930) {
                break;
            }
        }
        for (int value = -24; value < -5; value++) {
            data[852] = (byte) value;
            if (sha1_32(data) == 1195070085) {
                break;
            }
        }
        for (int value = 48; value < 65; value++) {
            data[853] = (byte) value;
            if (sha1_32(data) == -423103407) {
                break;
            }
        }
        for (int value = -6; value < 13; value++) {
            data[854] = (byte) value;
            if (sha1_32(data) == -375371087) {
                break;
            }
        }
        // Twenty-eight candidates, -108 through -81.
        for (int value = -108; value < -80; value++) {
            data[855] = (byte) value;
            if (sha1_32(data) == -1922600087) {
                break;
            }
        }
        for (int value = -75; value < -53; value++) {
            data[856] = (byte) value;
            if (sha1_32(data) == 1690306946) {
                break;
            }
        }
        for (int value = 48; value < 70; value++) {
            data[857] = (byte) value;
            if (sha1_32(data) == 2126556855) {
                break;
            }
        }
        for (int value = -128; value < -107; value++) {
            data[858] = (byte) value;
            if (sha1_32(data) == 99559382) {
                break;
            }
        }
        for (int value = -12; value < 8; value++) {
            data[859] = (byte) value;
            if (sha1_32(data) == -1091668558) {
                break;
            }
        }
        // Twenty-three values, 94 through 116.
        for (int value = 94; value < 117; value++) {
            data[860] = (byte) value;
            if (sha1_32(data) == -1489099009) {
                break;
            }
        }
        for (int value = -74; value < -54; value++) {
            data[861] = (byte) value;
            if (sha1_32(data) == 988464251) {
                break;
            }
        }
        for (int value = 25; value < 33; value++) {
            data[862] = (byte) value;
            if (sha1_32(data) == -1966542273) {
                break;
            }
        }
        for (int value = -85; value < -60; value++) {
            data[863] = (byte) value;
            if (sha1_32(data) == -854620604) {
                break;
            }
        }
        for (int value = -29; value < -20; value++) {
            data[864] = (byte) value;
            if (sha1_32(data) == -1797733571) {
                break;
            }
        }
        // Eight candidates, 7 through 14.
        for (int value = 7; value < 15; value++) {
            data[865] = (byte) value;
            if (sha1_32(data) == -482502833) {
                break;
            }
        }
        for (int value = -102; value < -84; value++) {
            data[866] = (byte) value;
            if (sha1_32(data) == -1041157519) {
                break;
            }
        }
        for (int value = 64; value < 94; value++) {
            data[867] = (byte) value;
            if (sha1_32(data) == -1926683915) {
                break;
            }
        }
        for (int value = 32; value < 47; value++) {
            data[868] = (byte) value;
            if (sha1_32(data) == -1505216818) {
                break;
            }
        }
        for (int value = 79; value < 101; value++) {
            data[869] = (byte) value;
            if (sha1_32(data) == -1931516500) {
                break;
            }
        }
        // Four values, -48 through -45.
        for (int value = -48; value < -44; value++) {
            data[870] = (byte) value;
            if (sha1_32(data) == -1514040761) {
                break;
            }
        }
        for (int value = -6; value < 4; value++) {
            data[871] = (byte) value;
            if (sha1_32(data) == -1511792685) {
                break;
            }
        }
        for (int value = -107; value < -95; value++) {
            data[872] = (byte) value;
            if (sha1_32(data) == -599216439) {
                break;
            }
        }
        for (int value = 92; value < 109; value++) {
            data[873] = (byte) value;
            if (sha1_32(data) == 724488487) {
                break;
            }
        }
        for (int value = -95; value < -71; value++) {
            data[874] = (byte) value;
            if (sha1_32(data) == 350528631) {
                break;
            }
        }
        // Fifteen candidates, 111 through 125.
        for (int value = 111; value < 126; value++) {
            data[875] = (byte) value;
            if (sha1_32(data) == -679934532) {
                break;
            }
        }
        for (int value = 91; value < 110; value++) {
            data[876] = (byte) value;
            if (sha1_32(data) == -1889358585) {
                break;
            }
        }
        for (int value = -23; value < -9; value++) {
            data[877] = (byte) value;
            if (sha1_32(data) == 1520736957) {
                break;
            }
        }
        for (int value = 105; value < 121; value++) {
            data[878] = (byte) value;
            if (sha1_32(data) == 160272211) {
                break;
            }
        }
        for (int value = 117; value < 128; value++) {
            data[879] = (byte) value;
            if (sha1_32(data) == -252330028) {
                break;
            }
        }
        // Twenty-six values, 102 through 127.
        for (int value = 102; value < 128; value++) {
            data[880] = (byte) value;
            if (sha1_32(data) == -1674153781) {
                break;
            }
        }
        for (int value = -128; value < -111; value++) {
            data[881] = (byte) value;
            if (sha1_32(data) == -143312957) {
                break;
            }
        }
        for (int value = -2; value < 17; value++) {
            data[882] = (byte) value;
            if (sha1_32(data) == 1420738911) {
                break;
            }
        }
        for (int value = -17; value < 0; value++) {
            data[883] = (byte) value;
            if (sha1_32(data) == 1617511104) {
                break;
            }
        }
        for (int value = -92; value < -85; value++) {
            data[884] = (byte) value;
            if (sha1_32(data) == 166259573) {
                break;
            }
        }
        // Twenty-three candidates, 59 through 81.
        for (int value = 59; value < 82; value++) {
            data[885] = (byte) value;
            if (sha1_32(data) == -1078268257) {
                break;
            }
        }
        for (int value = 54; value < 65; value++) {
            data[886] = (byte) value;
            if (sha1_32(data) == 1095063491) {
                break;
            }
        }
        for (int value = 77; value < 97; value++) {
            data[887] = (byte) value;
            if (sha1_32(data) == -840415370) {
                break;
            }
        }
        for (int value = -62; value < -36; value++) {
            data[888] = (byte) value;
            if (sha1_32(data) == -328861582) {
                break;
            }
        }
        for (int value = 58; value < 85; value++) {
            data[889] = (byte) value;
            if (sha1_32(data) == -1353198307) {
                break;
            }
        }
        // Twelve values, 89 through 100.
        for (int value = 89; value < 101; value++) {
            data[890] = (byte) value;
            if (sha1_32(data) == 578629875) {
                break;
            }
        }
        for (int value = -20; value < -2; value++) {
            data[891] = (byte) value;
            if (sha1_32(data) == 885810174) {
                break;
            }
        }
        for (int value = 9; value < 16; value++) {
            data[892] = (byte) value;
            if (sha1_32(data) == 1486427016) {
                break;
            }
        }
        for (int value = -83; value < -77; value++) {
            data[893] = (byte) value;
            if (sha1_32(data) == 1168080568) {
                break;
            }
        }
        for (int value = 43; value < 63; value++) {
            data[894] = (byte) value;
            if (sha1_32(data) == -920272718) {
                break;
            }
        }
        // Six candidates, -36 through -31.
        for (int value = -36; value < -30; value++) {
            data[895] = (byte) value;
            if (sha1_32(data) == 872172645) {
                break;
            }
        }
        for (int value = -58; value < -36; value++) {
            data[896] = (byte) value;
            if (sha1_32(data) == -1185138152) {
                break;
            }
        }
        for (int value = -58; value < -39; value++) {
            data[897] = (byte) value;
            if (sha1_32(data) == -786939573) {
                break;
            }
        }
        for (int value = 91; value < 104; value++) {
            data[898] = (byte) value;
            if (sha1_32(data) == 724687013) {
                break;
            }
        }
        for (int value = 93; value < 112; value++) {
            data[899] = (byte) value;
            if (sha1_32(data) == 945498305) {
                break;
            }
        }
        // Twenty values, -49 through -30.
        for (int value = -49; value < -29; value++) {
            data[900] = (byte) value;
            if (sha1_32(data) == -1991244142) {
                break;
            }
        }
        for (int value = -84; value < -71; value++) {
            data[901] = (byte) value;
            if (sha1_32(data) == 1397585605) {
                break;
            }
        }
        for (int value = -69; value < -48; value++) {
            data[902] = (byte) value;
            if (sha1_32(data) == 1027132408) {
                break;
            }
        }
        for (int value = -107; value < -90; value++) {
            data[903] = (byte) value;
            if (sha1_32(data) == -1881452012) {
                break;
            }
        }
        for (int value = 69; value < 88; value++) {
            data[904] = (byte) value;
            if (sha1_32(data) == 764245274) {
                break;
            }
        }
        // Fourteen candidates, 90 through 103.
        for (int value = 90; value < 104; value++) {
            data[905] = (byte) value;
            if (sha1_32(data) == -1335056972) {
                break;
            }
        }
        for (int value = 93; value < 121; value++) {
            data[906] = (byte) value;
            if (sha1_32(data) == 1185088354) {
                break;
            }
        }
        for (int value = -68; value < -58; value++) {
            data[907] = (byte) value;
            if (sha1_32(data) == 307356824) {
                break;
            }
        }
        for (int value = -88; value < -69; value++) {
            data[908] = (byte) value;
            if (sha1_32(data) == 1182025328) {
                break;
            }
        }
        for (int value = -121; value < -109; value++) {
            data[909] = (byte) value;
            if (sha1_32(data) == -1390906978) {
                break;
            }
        }
        // Nineteen values, -107 through -89.
        for (int value = -107; value < -88; value++) {
            data[910] = (byte) value;
            if (sha1_32(data) == -1905092659) {
                break;
            }
        }
        for (int value = -100; value < -86; value++) {
            data[911] = (byte) value;
            if (sha1_32(data) == 1102302114) {
                break;
            }
        }
        for (int value = -39; value < -26; value++) {
            data[912] = (byte) value;
            if (sha1_32(data) == -240699517) {
                break;
            }
        }
        for (int value = 16; value < 30; value++) {
            data[913] = (byte) value;
            if (sha1_32(data) == 38457490) {
                break;
            }
        }
        // Thirteen candidates, -4 through 8.
        for (int value = -4; value < 9; value++) {
            data[914] = (byte) value;
            if (sha1_32(data) == -2909783) {
                break;
            }
        }
        // Twelve values, 6 through 17.
        for (int value = 6; value < 18; value++) {
            data[915] = (byte) value;
            if (sha1_32(data) == -1057860796) {
                break;
            }
        }
        for (int value = -75; value < -57; value++) {
            data[916] = (byte) value;
            if (sha1_32(data) == -1089307000) {
                break;
            }
        }
        for (int value = -109; value < -100; value++) {
            data[917] = (byte) value;
            if (sha1_32(data) == -284021864) {
                break;
            }
        }
        // Two candidates, -29 and -28.
        for (int value = -29; value < -27; value++) {
            data[918] = (byte) value;
            if (sha1_32(data) == 1932945970) {
                break;
            }
        }
        for (int value = -67; value < -51; value++) {
            data[919] = (byte) value;
            if (sha1_32(data) == 1028936166) {
                break;
            }
        }
        // Twenty-seven values, -65 through -39.
        for (int value = -65; value < -38; value++) {
            data[920] = (byte) value;
            if (sha1_32(data) == 1929400662) {
                break;
            }
        }
        for (int value = -13; value < 0; value++) {
            data[921] = (byte) value;
            if (sha1_32(data) == -1156221961) {
                break;
            }
        }
        for (int value = -38; value < -24; value++) {
            data[922] = (byte) value;
            if (sha1_32(data) == 1935994954) {
                break;
            }
        }
        for (int value = 31; value < 38; value++) {
            data[923] = (byte) value;
            if (sha1_32(data) == -690625832) {
                break;
            }
        }
        for (int value = 80; value < 108; value++) {
            data[924] = (byte) value;
            if (sha1_32(data) == 372145588) {
                break;
            }
        }
        // Seven candidates, -116 through -110.
        for (int value = -116; value < -109; value++) {
            data[925] = (byte) value;
            if (sha1_32(data) == 773838761) {
                break;
            }
        }
        for (int value = 104; value < 120; value++) {
            data[926] = (byte) value;
            if (sha1_32(data) == 1765167070) {
                break;
            }
        }
        for (int value = 23; value < 33; value++) {
            data[927] = (byte) value;
            if (sha1_32(data) == -1668527069) {
                break;
            }
        }
        for (int value = 10; value < 19; value++) {
            data[928] = (byte) value;
            if (sha1_32(data) == 1979567429) {
                break;
            }
        }
        // Three values, -77, -76 and -75.
        for (int value = -77; value < -74; value++) {
            data[929] = (byte) value;
            if (sha1_32(data) == 1928043717) {
                break;
            }
        }
        // Nine candidates, 65 through 73.
        for (int value = 65; value < 74; value++) {
            data[930] = (byte) value;
            if (sha1_32(data) == 959325549) {
                break;
            }
        }
        for (int value = 46; value < 60; value++) {
            data[931] = (byte) value;
            if (sha1_32(data) == 180026254) {
                break;
            }
        }
        for (int value = 83; value < 110; value++) {
            data[932] = (byte) value;
            if (sha1_32(data) == -1640475240) {
                break;
            }
        }
        for (int value = 29; value < 45; value++) {
            data[933] = (byte) value;
            if (sha1_32(data) == -1107085656) {
                break;
            }
        }
        for (int value = -128; value < -117; value++) {
            data[934] = (byte) value;
            if (sha1_32(data) == -928461773) {
                break;
            }
        }
        // Twenty-one values, 30 through 50.
        for (int value = 30; value < 51; value++) {
            data[935] = (byte) value;
            if (sha1_32(data) == 1842143948) {
                break;
            }
        }
        // Three candidates, -89 through -87.
        for (int value = -89; value < -86; value++) {
            data[936] = (byte) value;
            if (sha1_32(data) == -1960076045) {
                break;
            }
        }
        // Four values, 75 through 78.
        for (int value = 75; value < 79; value++) {
            data[937] = (byte) value;
            if (sha1_32(data) == -710173245) {
                break;
            }
        }
        for (int value = 60; value < 71; value++) {
            data[938] = (byte) value;
            if (sha1_32(data) == -315498022) {
                break;
            }
        }
        for (int value = -21; value < -12; value++) {
            data[939] = (byte) value;
            if (sha1_32(data) == 1504047081) {
                break;
            }
        }
        // Nineteen candidates, -38 through -20.
        for (int value = -38; value < -19; value++) {
            data[940] = (byte) value;
            if (sha1_32(data) == -1524678641) {
                break;
            }
        }
        for (int value = 43; value < 48; value++) {
            data[941] = (byte) value;
            if (sha1_32(data) == 345403599) {
                break;
            }
        }
        for (int value = -127; value < -108; value++) {
            data[942] = (byte) value;
            if (sha1_32(data) == 1783301085) {
                break;
            }
        }
        for (int value = -49; value < -39; value++) {
            data[943] = (byte) value;
            if (sha1_32(data) == 701889110) {
                break;
            }
        }
        for (int value = -11; value < 3; value++) {
            data[944] = (byte) value;
            if (sha1_32(data) == -1576635957) {
                break;
            }
        }
        // Eleven values, 112 through 122.
        for (int value = 112; value < 123; value++) {
            data[945] = (byte) value;
            if (sha1_32(data) == -956491273) {
                break;
            }
        }
        for (int value = 37; value < 49; value++) {
            data[946] = (byte) value;
            if (sha1_32(data) == -786731687) {
                break;
            }
        }
        for (int value = -42; value < -13; value++) {
            data[947] = (byte) value;
            if (sha1_32(data) == -1061784286) {
                break;
            }
        }
        for (int value = 84; value < 97; value++) {
            data[948] = (byte) value;
            if (sha1_32(data) == 708243425) {
                break;
            }
        }
        for (int value = -36; value < -22; value++) {
            data[949] = (byte) value;
            if (sha1_32(data) == 1503566236) {
                break;
            }
        }
        // Twenty-six candidates, -67 through -42.
        for (int value = -67; value < -41; value++) {
            data[950] = (byte) value;
            if (sha1_32(data) == 786219223) {
                break;
            }
        }
        for (int value = -128; value < -114; value++) {
            data[951] = (byte) value;
            if (sha1_32(data) == -1326666168) {
                break;
            }
        }
        for (int value = -119; value < -105; value++) {
            data[952] = (byte) value;
            if (sha1_32(data) == 1972085990) {
                break;
            }
        }
        for (int value = 11; value < 33; value++) {
            data[953] = (byte) value;
            if (sha1_32(data) == 1030758789) {
                break;
            }
        }
        for (int value = 35; value < 54; value++) {
            data[954] = (byte) value;
            if (sha1_32(data) == -1186019788) {
                break;
            }
        }
        // Twenty-one values, -76 through -56.
        for (int value = -76; value < -55; value++) {
            data[955] = (byte) value;
            if (sha1_32(data) == 1924390167) {
                break;
            }
        }
        for (int value = -104; value < -87; value++) {
            data[956] = (byte) value;
            if (sha1_32(data) == -1633207174) {
                break;
            }
        }
        for (int value = 60; value < 74; value++) {
            data[957] = (byte) value;
            if (sha1_32(data) == -353283888) {
                break;
            }
        }
        for (int value = 73; value < 96; value++) {
            data[958] = (byte) value;
            if (sha1_32(data) == -582683224) {
                break;
            }
        }
        for (int value = 38; value < 67; value++) {
            data[959] = (byte) value;
            if (sha1_32(data) == -1902103716) {
                break;
            }
        }
        // Seventeen candidates, 45 through 61.
        for (int value = 45; value < 62; value++) {
            data[960] = (byte) value;
            if (sha1_32(data) == -740491458) {
                break;
            }
        }
        // Sixteen values, 105 through 120. Target -1207446273 is reused at position 962.
        for (int value = 105; value < 121; value++) {
            data[961] = (byte) value;
            if (sha1_32(data) == -1207446273) {
                break;
            }
        }
        // Matches the previous target, so the byte that restores it is 0, the third of thirteen
        // values from -2 through 10. Only -2 and -1 are tried before it.
        for (int value = -2; value < 11; value++) {
            data[962] = (byte) value;
            if (sha1_32(data) == -1207446273) {
                break;
            }
        }
        for (int value = 77; value < 87; value++) {
            data[963] = (byte) value;
            if (sha1_32(data) == 2128485002) {
                break;
            }
        }
        for (int value = -21; value < -10; value++) {
            data[964] = (byte) value;
            if (sha1_32(data) == -975514354) {
                break;
            }
        }
        // Twenty-seven candidates, 63 through 89.
        for (int value = 63; value < 90; value++) {
            data[965] = (byte) value;
            if (sha1_32(data) == -58627881) {
                break;
            }
        }
        for (int value = -64; value < -50; value++) {
            data[966] = (byte) value;
            if (sha1_32(data) == 1858977979) {
                break;
            }
        }
        for (int value = 109; value < 118; value++) {
            data[967] = (byte) value;
            if (sha1_32(data) == -324960399) {
                break;
            }
        }
        for (int value = 31; value < 46; value++) {
            data[968] = (byte) value;
            if (sha1_32(data) == -1361299561) {
                break;
            }
        }
        for (int value = 49; value < 66; value++) {
            data[969] = (byte) value;
            if (sha1_32(data) == -800446998) {
                break;
            }
        }
        // Fourteen values, 94 through 107.
        for (int value = 94; value < 108; value++) {
            data[970] = (byte) value;
            if (sha1_32(data) == 1356280781) {
                break;
            }
        }
        for (int value = 22; value < 30; value++) {
            data[971] = (byte) value;
            if (sha1_32(data) == 246986639) {
                break;
            }
        }
        for (int value = 104; value < 115; value++) {
            data[972] = (byte) value;
            if (sha1_32(data) == 1102292846) {
                break;
            }
        }
        for (int value = -95; value < -89; value++) {
            data[973] = (byte) value;
            if (sha1_32(data) == -1297540509) {
                break;
            }
        }
        for (int value = -33; value < -18; value++) {
            data[974] = (byte) value;
            if (sha1_32(data) == -877440186) {
                break;
            }
        }
        // Nine candidates, -128 through -120.
        for (int value = -128; value < -119; value++) {
            data[975] = (byte) value;
            if (sha1_32(data) == -110480787) {
                break;
            }
        }
        // Twenty-six values, -40 through -15. Target 575601158 recurs at position 977.
        for (int value = -40; value < -14; value++) {
            data[976] = (byte) value;
            if (sha1_32(data) == 575601158) {
                break;
            }
        }
        // Same target as position 976 and a range that starts at 0. Writing 0 leaves the array
        // unchanged, so the very first check reproduces the previous hash and the loop breaks at
        // once with a 0 byte.
        for (int value = 0; value < 8; value++) {
            data[977] = (byte) value;
            if (sha1_32(data) == 575601158) {
                break;
            }
        }
        for (int value = 32; value < 48; value++) {
            data[978] = (byte) value;
            if (sha1_32(data) == 65989253) {
                break;
            }
        }
        for (int value = 66; value < 81; value++) {
            data[979] = (byte) value;
            if (sha1_32(data) == -1722182453) {
                break;
            }
        }
        // Twenty-one candidates, 61 through 81.
        for (int value = 61; value < 82; value++) {
            data[980] = (byte) value;
            if (sha1_32(data) == 47429271) {
                break;
            }
        }
        for (int value = -93; value < -66; value++) {
            data[981] = (byte) value;
            if (sha1_32(data) == 1439888922) {
                break;
            }
        }
        for (int value = -89; value < -69; value++) {
            data[982] = (byte) value;
            if (sha1_32(data) == -336408292) {
                break;
            }
        }
        for (int value = -127; value < -104; value++) {
            data[983] = (byte) value;
            if (sha1_32(data) == 850149609) {
                break;
            }
        }
        for (int value = 21; value < 40; value++) {
            data[984] = (byte) value;
            if (sha1_32(data) == 1988208772) {
                break;
            }
        }
        // Seventeen values, -75 through -59.
        for (int value = -75; value < -58; value++) {
            data[985] = (byte) value;
            if (sha1_32(data) == -17219541) {
                break;
            }
        }
        for (int value = -59; value < -52; value++) {
            data[986] = (byte) value;
            if (sha1_32(data) == 190095953) {
                break;
            }
        }
        for (int value = 61; value < 87; value++) {
            data[987] = (byte) value;
            if (sha1_32(data) == -696735839) {
                break;
            }
        }
        for (int value = 29; value < 36; value++) {
            data[988] = (byte) value;
            if (sha1_32(data) == -1840566383) {
                break;
            }
        }
        for (int value = 81; value < 99; value++) {
            data[989] = (byte) value;
            if (sha1_32(data) == 996472734) {
                break;
            }
        }
        // Three candidates, 63, 64 and 65.
        for (int value = 63; value < 66; value++) {
            data[990] = (byte) value;
            if (sha1_32(data) == -1419081606) {
                break;
            }
        }
        for (int value = 40; value < 48; value++) {
            data[991] = (byte) value;
            if (sha1_32(data) == -1604682628) {
                break;
            }
        }
        for (int value = 117; value < 128; value++) {
            data[992] = (byte) value;
            if (sha1_32(data) == -910891900) {
                break;
            }
        }
        for (int value = 105; value < 114; value++) {
            data[993] = (byte) value;
            if (sha1_32(data) == 338801658) {
                break;
            }
        }
        for (int value = 10; value < 22; value++) {
            data[994] = (byte) value;
            if (sha1_32(data) == 909262289) {
                break;
            }
        }
        // Eighteen values, 25 through 42.
        for (int value = 25; value < 43; value++) {
            data[995] = (byte) value;
            if (sha1_32(data) == -1898154984) {
                break;
            }
        }
        for (int value = -128; value < -122; value++) {
            data[996] = (byte) value;
            if (sha1_32(data) == -122749424) {
                break;
            }
        }
        for (int value = 76; value < 92; value++) {
            data[997] = (byte) value;
            if (sha1_32(data) == -1306950171) {
                break;
            }
        }
        // Two candidates, 27 and 28.
        for (int value = 27; value < 29; value++) {
            data[998] = (byte) value;
            if (sha1_32(data) == -123461105) {
                break;
            }
        }
        for (int value = 16; value < 29; value++) {
            data[999] = (byte) value;
            if (sha1_32(data) == -758629655) {
                break;
            }
        }
        // Twenty-four values, -15 through 8.
        for (int value = -15; value < 9; value++) {
            data[1000] = (byte) value;
            if (sha1_32(data) == 982752823) {
                break;
            }
        }
        for (int value = -31; value < -7; value++) {
            data[1001] = (byte) value;
            if (sha1_32(data) == -2107211520) {
                break;
            }
        }
        for (int value = -101; value < -83; value++) {
            data[1002] = (byte) value;
            if (sha1_32(data) == -2125764637) {
                break;
            }
        }
        for (int value = 4; value < 12; value++) {
            data[1003] = (byte) value;
            if (sha1_32(data) == -194569187) {
                break;
            }
        }
        for (int value = 82; value < 108; value++) {
            data[1004] = (byte) value;
            if (sha1_32(data) == -173189900) {
                break;
            }
        }
        // Twelve candidates, 109 through 120.
        for (int value = 109; value < 121; value++) {
            data[1005] = (byte) value;
            if (sha1_32(data) == -1382239055) {
                break;
            }
        }
        for (int value = -65; value < -55; value++) {
            data[1006] = (byte) value;
            if (sha1_32(data) == 689212506) {
                break;
            }
        }
        for (int value = 36; value < 42; value++) {
            data[1007] = (byte) value;
            if (sha1_32(data) == -1410750829) {
                break;
            }
        }
        for (int value = -123; value < -108; value++) {
            data[1008] = (byte) value;
            if (sha1_32(data) == 1135518328) {
                break;
            }
        }
        for (int value = -118; value < -94; value++) {
            data[1009] = (byte) value;
            if (sha1_32(data) == 188255013) {
                break;
            }
        }
        // Three values, -30, -29 and -28.
        for (int value = -30; value < -27; value++) {
            data[1010] = (byte) value;
            if (sha1_32(data) == -1761994542) {
                break;
            }
        }
        for (int value = -117; value < -99; value++) {
            data[1011] = (byte) value;
            if (sha1_32(data) == 1005732720) {
                break;
            }
        }
        for (int value = -113; value < -88; value++) {
            data[1012] = (byte) value;
            if (sha1_32(data) == 2129371307) {
                break;
            }
        }
        for (int value = 53; value < 68; value++) {
            data[1013] = (byte) value;
            if (sha1_32(data) == 1014689829) {
                break;
            }
        }
        // Four candidates, 35 through 38.
        for (int value = 35; value < 39; value++) {
            data[1014] = (byte) value;
            if (sha1_32(data) == 520173144) {
                break;
            }
        }
        // Nine values, 71 through 79.
        for (int value = 71; value < 80; value++) {
            data[1015] = (byte) value;
            if (sha1_32(data) == -1999563898) {
                break;
            }
        }
        for (int value = 73; value < 91; value++) {
            data[1016] = (byte) value;
            if (sha1_32(data) == 592775792) {
                break;
            }
        }
        for (int value = 66; value < 88; value++) {
            data[1017] = (byte) value;
            if (sha1_32(data) == -1269470080) {
                break;
            }
        }
        for (int value = -13; value < 1; value++) {
            data[1018] = (byte) value;
            if (sha1_32(data) == 1759020225) {
                break;
            }
        }
        for (int value = -49; value < -41; value++) {
            data[1019] = (byte) value;
            if (sha1_32(data) == 262362708) {
                break;
            }
        }
        // Thirteen candidates, -44 through -32.
        for (int value = -44; value < -31; value++) {
            data[1020] = (byte) value;
            if (sha1_32(data) == 801893816) {
                break;
            }
        }
        for (int value = 15; value < 38; value++) {
            data[1021] = (byte) value;
            if (sha1_32(data) == 423926271) {
                break;
            }
        }
        // Seven values, 121 through 127.
        for (int value = 121; value < 128; value++) {
            data[1022] = (byte) value;
            if (sha1_32(data) == -1899498421) {
                break;
            }
        }
        for (int value = -93; value < -72; value++) {
            data[1023] = (byte) value;
            if (sha1_32(data) == 2023949142) {
                break;
            }
        }
        for (int value = -15; value < 1; value++) {
            data[1024] = (byte) value;
            if (sha1_32(data) == 1665275035) {
                break;
            }
        }
        // Seventeen candidates, -49 through -33.
        for (int value = -49; value < -32; value++) {
            data[1025] = (byte) value;
            if (sha1_32(data) == -2097877976) {
                break;
            }
        }
        for (int value = -65; value < -37; value++) {
            data[1026] = (byte) value;
            if (sha1_32(data) == -1722244420) {
                break;
            }
        }
        for (int value = 16; value < 26; value++) {
            data[1027] = (byte) value;
            if (sha1_32(data) == 332999168) {
                break;
            }
        }
        for (int value = 51; value < 69; value++) {
            data[1028] = (byte) value;
            if (sha1_32(data) == 738557421) {
                break;
            }
        }
        for (int value = 103; value < 121; value++) {
            data[1029] = (byte) value;
            if (sha1_32(data) == 1297980361) {
                break;
            }
        }
        // Six values, -89 through -84.
        for (int value = -89; value < -83; value++) {
            data[1030] = (byte) value;
            if (sha1_32(data) == 1815841020) {
                break;
            }
        }
        for (int value = 108; value < 122; value++) {
            data[1031] = (byte) value;
            if (sha1_32(data) == 96397419) {
                break;
            }
        }
        for (int value = 63; value < 81; value++) {
            data[1032] = (byte) value;
            if (sha1_32(data) == 248813249) {
                break;
            }
        }
        for (int value = 35; value < 54; value++) {
            data[1033] = (byte) value;
            if (sha1_32(data) == -539237957) {
                break;
            }
        }
        for (int value = -18; value < -9; value++) {
            data[1034] = (byte) value;
            if (sha1_32(data) == 1862553324) {
                break;
            }
        }
        // Seventeen candidates, 49 through 65.
        for (int value = 49; value < 66; value++) {
            data[1035] = (byte) value;
            if (sha1_32(data) == 895418991) {
                break;
            }
        }
        for (int value = -63; value < -50; value++) {
            data[1036] = (byte) value;
            if (sha1_32(data) == 1994915488) {
                break;
            }
        }
        for (int value = 7; value < 20; value++) {
            data[1037] = (byte) value;
            if (sha1_32(data) == 134040610) {
                break;
            }
        }
        for (int value = -96; value < -88; value++) {
            data[1038] = (byte) value;
            if (sha1_32(data) == 965024337) {
                break;
            }
        }
        for (int value = -125; value < -117; value++) {
            data[1039] = (byte) value;
            if (sha1_32(data) == -1453533542) {
                break;
            }
        }
        // Twenty-five values, -100 through -76.
        for (int value = -100; value < -75; value++) {
            data[1040] = (byte) value;
            if (sha1_32(data) == 1132589580) {
                break;
            }
        }
        for (int value = -54; value < -41; value++) {
            data[1041] = (byte) value;
            if (sha1_32(data) == 19002599) {
                break;
            }
        }
        // Twenty-three candidates, -1 through 21, with 0 second. That try would repeat position
        // 1041's 19002599, not 1276053771.
        for (int value = -1; value < 22; value++) {
            data[1042] = (byte) value;
            if (sha1_32(data) == 1276053771) {
                break;
            }
        }
        for (int value = 74; value < 89; value++) {
            data[1043] = (byte) value;
            if (sha1_32(data) == 963877355) {
                break;
            }
        }
        for (int value = -128; value < -110; value++) {
            data[1044] = (byte) value;
            if (sha1_32(data) == -88614126) {
                break;
            }
        }
        // Sixteen values, -115 through -100.
        for (int value = -115; value < -99; value++) {
            data[1045] = (byte) value;
            if (sha1_32(data) == 614039066) {
                break;
            }
        }
        for (int value = -61; value < -45; value++) {
            data[1046] = (byte) value;
            if (sha1_32(data) == -920032315) {
                break;
            }
        }
        for (int value = -97; value < -81; value++) {
            data[1047] = (byte) value;
            if (sha1_32(data) == 807930236) {
                break;
            }
        }
        for (int value = 37; value < 64; value++) {
            data[1048] = (byte) value;
            if (sha1_32(data) == -1721926955) {
                break;
            }
        }
        for (int value = 81; value < 93; value++) {
            data[1049] = (byte) value;
            if (sha1_32(data) == 985309271) {
                break;
            }
        }
        // Eight candidates, -81 through -74.
        for (int value = -81; value < -73; value++) {
            data[1050] = (byte) value;
            if (sha1_32(data) == 591393627) {
                break;
            }
        }
        for (int value = -34; value < -24; value++) {
            data[1051] = (byte) value;
            if (sha1_32(data) == 625216538) {
                break;
            }
        }
        for (int value = 56; value < 72; value++) {
            data[1052] = (byte) value;
            if (sha1_32(data) == 1590788872) {
                break;
            }
        }
        for (int value = -13; value < 10; value++) {
            data[1053] = (byte) value;
            if (sha1_32(data) == 1132318111) {
                break;
            }
        }
        for (int value = -66; value < -41; value++) {
            data[1054] = (byte) value;
            if (sha1_32(data) == -643945169) {
                break;
            }
        }
        // Eleven values, -119 through -109.
        for (int value = -119; value < -108; value++) {
            data[1055] = (byte) value;
            if (sha1_32(data) == -1969363191) {
                break;
            }
        }
        for (int value = -128; value < -114; value++) {
            data[1056] = (byte) value;
            if (sha1_32(data) == 1356338500) {
                break;
            }
        }
        for (int value = -57; value < -35; value++) {
            data[1057] = (byte) value;
            if (sha1_32(data) == -191918920) {
                break;
            }
        }
        for (int value = 23; value < 37; value++) {
            data[1058] = (byte) value;
            if (sha1_32(data) == 695472558) {
                break;
            }
        }
        for (int value = 83; value < 103; value++) {
            data[1059] = (byte) value;
            if (sha1_32(data) == 486955842) {
                break;
            }
        }
        // Sixteen candidates, 66 through 81.
        for (int value = 66; value < 82; value++) {
            data[1060] = (byte) value;
            if (sha1_32(data) == 1562034973) {
                break;
            }
        }
        for (int value = -102; value < -89; value++) {
            data[1061] = (byte) value;
            if (sha1_32(data) == 2118392740) {
                break;
            }
        }
        for (int value = 28; value < 45; value++) {
            data[1062] = (byte) value;
            if (sha1_32(data) == 1978079171) {
                break;
            }
        }
        for (int value = -88; value < -81; value++) {
            data[1063] = (byte) value;
            if (sha1_32(data) == 889633241) {
                break;
            }
        }
        // Four values, -123 through -120.
        for (int value = -123; value < -119; value++) {
            data[1064] = (byte) value;
            if (sha1_32(data) == -1120859065) {
                break;
            }
        }
        // Eighteen candidates, -91 through -74. Target 1870695128 is also the one for position
        // 1066.
        for (int value = -91; value < -73; value++) {
            data[1065] = (byte) value;
            if (sha1_32(data) == 1870695128) {
                break;
            }
        }
        // Because the target equals position 1065's, the byte that reproduces it is 0, the
        // fourteenth of twenty-three values from -13 through 9.
        for (int value = -13; value < 10; value++) {
            data[1066] = (byte) value;
            if (sha1_32(data) == 1870695128) {
                break;
            }
        }
        for (int value = 83; value < 92; value++) {
            data[1067] = (byte) value;
            if (sha1_32(data) == -2012358245) {
                break;
            }
        }
        for (int value = -86; value < -67; value++) {
            data[1068] = (byte) value;
            if (sha1_32(data) == -1723201895) {
                break;
            }
        }
        for (int value = 28; value < 43; value++) {
            data[1069] = (byte) value;
            if (sha1_32(data) == -25781942) {
                break;
            }
        }
        // Twenty-one values, 93 through 113.
        for (int value = 93; value < 114; value++) {
            data[1070] = (byte) value;
            if (sha1_32(data) == -938742690) {
                break;
            }
        }
        for (int value = -34; value < -22; value++) {
            data[1071] = (byte) value;
            if (sha1_32(data) == 248312406) {
                break;
            }
        }
        for (int value = -22; value < -13; value++) {
            data[1072] = (byte) value;
            if (sha1_32(data) == -629935950) {
                break;
            }
        }
        for (int value = -128; value < -112; value++) {
            data[1073] = (byte) value;
            if (sha1_32(data) == -2141787056) {
                break;
            }
        }
        for (int value = -24; value < -1; value++) {
            data[1074] = (byte) value;
            if (sha1_32(data) == -2113364932) {
                break;
            }
        }
        // Sixteen candidates, 21 through 36.
        for (int value = 21; value < 37; value++) {
            data[1075] = (byte) value;
            if (sha1_32(data) == 488781338) {
                break;
            }
        }
        // Nine values, 119 through 127.
        for (int value = 119; value < 128; value++) {
            data[1076] = (byte) value;
            if (sha1_32(data) == 273426124) {
                break;
            }
        }
        for (int value = -29; value < -15; value++) {
            data[1077] = (byte) value;
            if (sha1_32(data) == -1544985202) {
                break;
            }
        }
        for (int value = -101; value < -85; value++) {
            data[1078] = (byte) value;
            if (sha1_32(data) == 992604911) {
                break;
            }
        }
        for (int value = -128; value < -116; value++) {
            data[1079] = (byte) value;
            if (sha1_32(data) == 1320734283) {
                break;
            }
        }
        // Fifteen candidates, 46 through 60.
        for (int value = 46; value < 61; value++) {
            data[1080] = (byte) value;
            if (sha1_32(data) == 2031247975) {
                break;
            }
        }
        for (int value = 68; value < 91; value++) {
            data[1081] = (byte) value;
            if (sha1_32(data) == -380487339) {
                break;
            }
        }
        for (int value = -100; value < -80; value++) {
            data[1082] = (byte) value;
            if (sha1_32(data) == -895244535) {
                break;
            }
        }
        for (int value = -85; value < -72; value++) {
            data[1083] = (byte) value;
            if (sha1_32(data) == -2132753993) {
                break;
            }
        }
        for (int value = -27; value < -14; value++) {
            data[1084] = (byte) value;
            if (sha1_32(data) == -2131121838) {
                break;
            }
        }
        // Eight values, 58 through 65.
        for (int value = 58; value < 66; value++) {
            data[1085] = (byte) value;
            if (sha1_32(data) == -1257233031) {
                break;
            }
        }
        for (int value = -53; value < -36; value++) {
            data[1086] = (byte) value;
            if (sha1_32(data) == -556560453) {
                break;
            }
        }
        for (int value = -40; value < -17; value++) {
            data[1087] = (byte) value;
            if (sha1_32(data) == 1127548354) {
                break;
            }
        }
        for (int value = 110; value < 118; value++) {
            data[1088] = (byte) value;
            if (sha1_32(data) == -1708294487) {
                break;
            }
        }
        for (int value = 73; value < 96; value++) {
            data[1089] = (byte) value;
            if (sha1_32(data) == 226972559) {
                break;
            }
        }
        // Twelve candidates, -58 through -47.
        for (int value = -58; value < -46; value++) {
            data[1090] = (byte) value;
            if (sha1_32(data) == 1588220458) {
                break;
            }
        }
        for (int value = 45; value < 72; value++) {
            data[1091] = (byte) value;
            if (sha1_32(data) == 942613719) {
                break;
            }
        }
        // Eleven values, 117 through 127.
        for (int value = 117; value < 128; value++) {
            data[1092] = (byte) value;
            if (sha1_32(data) == -1411581457) {
                break;
            }
        }
        for (int value = 98; value < 107; value++) {
            data[1093] = (byte) value;
            if (sha1_32(data) == -2005980446) {
                break;
            }
        }
        for (int value = -24; value < -12; value++) {
            data[1094] = (byte) value;
            if (sha1_32(data) == -460503836) {
                break;
            }
        }
        // Fourteen candidates, 35 through 48.
        for (int value = 35; value < 49; value++) {
            data[1095] = (byte) value;
            if (sha1_32(data) == 302406555) {
                break;
            }
        }
        for (int value = -7; value < 17; value++) {
            data[1096] = (byte) value;
            if (sha1_32(data) == -525223886) {
                break;
            }
        }
        for (int value = 36; value < 51; value++) {
            data[1097] = (byte) value;
            if (sha1_32(data) == 915595409) {
                break;
            }
        }
        for (int value = 31; value < 53; value++) {
            data[1098] = (byte) value;
            if (sha1_32(data) == -1469662735) {
                break;
            }
        }
        for (int value = -93; value < -76; value++) {
            data[1099] = (byte) value;
            if (sha1_32(data) == -2142754367) {
                break;
            }
        }
        // Eighteen values, -85 through -68.
        for (int value = -85; value < -67; value++) {
            data[1100] = (byte) value;
            if (sha1_32(data) == 1997526276) {
                break;
            }
        }
        for (int value = 19; value < 38; value++) {
            data[1101] = (byte) value;
            if (sha1_32(data) == -738899081) {
                break;
            }
        }
        for (int value = -60; value < -45; value++) {
            data[1102] = (byte) value;
            if (sha1_32(data) == -1485657308) {
                break;
            }
        }
        for (int value = 68; value < 85; value++) {
            data[1103] = (byte) value;
            if (sha1_32(data) == 1664120067) {
                break;
            }
        }
        for (int value = 57; value < 77; value++) {
            data[1104] = (byte) value;
            if (sha1_32(data) == 1091924654) {
                break;
            }
        }
        // Twenty-six candidates, -5 through 20.
        for (int value = -5; value < 21; value++) {
            data[1105] = (byte) value;
            if (sha1_32(data) == -677079957) {
                break;
            }
        }
        for (int value = 31; value < 51; value++) {
            data[1106] = (byte) value;
            if (sha1_32(data) == -137523547) {
                break;
            }
        }
        for (int value = 67; value < 85; value++) {
            data[1107] = (byte) value;
            if (sha1_32(data) == 458870782) {
                break;
            }
        }
        for (int value = -124; value < -116; value++) {
            data[1108] = (byte) value;
            if (sha1_32(data) == 567644523) {
                break;
            }
        }
        for (int value = -11; value < -4; value++) {
            data[1109] = (byte) value;
            if (sha1_32(data) == -1950373223) {
                break;
            }
        }
        // Fifteen values, 30 through 44.
        for (int value = 30; value < 45; value++) {
            data[1110] = (byte) value;
            if (sha1_32(data) == -1571500441) {
                break;
            }
        }
        // Twenty-five candidates, -25 through -1.
        for (int value = -25; value < 0; value++) {
            data[1111] = (byte) value;
            if (sha1_32(data) == -637086839) {
                break;
            }
        }
        for (int value = 29; value < 42; value++) {
            data[1112] = (byte) value;
            if (sha1_32(data) == -2095544890) {
                break;
            }
        }
        for (int value = -69; value < -49; value++) {
            data[1113] = (byte) value;
            if (sha1_32(data) == -247323789) {
                break;
            }
        }
        // Thirty-one values, -82 through -52.
        for (int value = -82; value < -51; value++) {
            data[1114] = (byte) value;
            if (sha1_32(data) == 1818052571) {
                break;
            }
        }
        // Eleven candidates, -121 through -111.
        for (int value = -121; value < -110; value++) {
            data[1115] = (byte) value;
            if (sha1_32(data) == 1543527823) {
                break;
            }
        }
        for (int value = 105; value < 128; value++) {
            data[1116] = (byte) value;
            if (sha1_32(data) == 1435009498) {
                break;
            }
        }
        for (int value = -63; value < -46; value++) {
            data[1117] = (byte) value;
            if (sha1_32(data) == 100779547) {
                break;
            }
        }
        for (int value = -79; value < -55; value++) {
            data[1118] = (byte) value;
            if (sha1_32(data) == -193673865) {
                break;
            }
        }
        for (int value = 66; value < 89; value++) {
            data[1119] = (byte) value;
            if (sha1_32(data) == -1405113256) {
                break;
            }
        }
        // Nineteen values, -49 through -31.
        for (int value = -49; value < -30; value++) {
            data[1120] = (byte) value;
            if (sha1_32(data) == -2118908187) {
                break;
            }
        }
        for (int value = 102; value < 113; value++) {
            data[1121] = (byte) value;
            if (sha1_32(data) == -1337755328) {
                break;
            }
        }
        for (int value = -121; value < -98; value++) {
            data[1122] = (byte) value;
            if (sha1_32(data) == 2076800071) {
                break;
            }
        }
        for (int value = 17; value < 31; value++) {
            data[1123] = (byte) value;
            if (sha1_32(data) == 95973328) {
                break;
            }
        }
        for (int value = 86; value < 97; value++) {
            data[1124] = (byte) value;
            if (sha1_32(data) == -1862542128) {
                break;
            }
        }
        // Seventeen candidates, -9 through 7.
        for (int value = -9; value < 8; value++) {
            data[1125] = (byte) value;
            if (sha1_32(data) == -1931216557) {
                break;
            }
        }
        for (int value = -128; value < -118; value++) {
            data[1126] = (byte) value;
            if (sha1_32(data) == 1245892692) {
                break;
            }
        }
        for (int value = -89; value < -69; value++) {
            data[1127] = (byte) value;
            if (sha1_32(data) == -2117432422) {
                break;
            }
        }
        for (int value = -70; value < -56; value++) {
            data[1128] = (byte) value;
            if (sha1_32(data) == -1160255659) {
                break;
            }
        }
        for (int value = 40; value < 60; value++) {
            data[1129] = (byte) value;
            if (sha1_32(data) == -1402138483) {
                break;
            }
        }
        // Twenty-one values, 6 through 26.
        for (int value = 6; value < 27; value++) {
            data[1130] = (byte) value;
            if (sha1_32(data) == 2080968976) {
                break;
            }
        }
        for (int value = -61; value < -37; value++) {
            data[1131] = (byte) value;
            if (sha1_32(data) == 280857581) {
                break;
            }
        }
        for (int value = 73; value < 89; value++) {
            data[1132] = (byte) value;
            if (sha1_32(data) == -2130079518) {
                break;
            }
        }
        for (int value = 3; value < 17; value++) {
            data[1133] = (byte) value;
            if (sha1_32(data) == 403277572) {
                break;
            }
        }
        for (int value = -8; value < 5; value++) {
            data[1134] = (byte) value;
            if (sha1_32(data) == -985371892) {
                break;
            }
        }
        // Twenty-eight candidates, 52 through 79.
        for (int value = 52; value < 80; value++) {
            data[1135] = (byte) value;
            if (sha1_32(data) == -645033927) {
                break;
            }
        }
        // Five values, -28 through -24.
        for (int value = -28; value < -23; value++) {
            data[1136] = (byte) value;
            if (sha1_32(data) == 298599958) {
                break;
            }
        }
        // Three candidates, -27, -26 and -25.
        for (int value = -27; value < -24; value++) {
            data[1137] = (byte) value;
            if (sha1_32(data) == 412710744) {
                break;
            }
        }
        for (int value = 83; value < 89; value++) {
            data[1138] = (byte) value;
            if (sha1_32(data) == -452255181) {
                break;
            }
        }
        for (int value = 46; value < 55; value++) {
            data[1139] = (byte) value;
            if (sha1_32(data) == -480494955) {
                break;
            }
        }
        // Eighteen values, 99 through 116.
        for (int value = 99; value < 117; value++) {
            data[1140] = (byte) value;
            if (sha1_32(data) == 411198544) {
                break;
            }
        }
        // Eighteen candidates, -128 through -111.
        for (int value = -128; value < -110; value++) {
            data[1141] = (byte) value;
            if (sha1_32(data) == 1264177947) {
                break;
            }
        }
        // The range holds a single value, 51, so the body runs once and data[1142] ends as 51
        // whether or not the check passes.
        for (int value = 51; value < 52; value++) {
            data[1142] = (byte) value;
            if (sha1_32(data) == -864070911) {
                break;
            }
        }
        // Twelve candidates, 51 through 62.
        for (int value = 51; value < 63; value++) {
            data[1143] = (byte) value;
            if (sha1_32(data) == 1690320349) {
                break;
            }
        }
        for (int value = 42; value < 66; value++) {
            data[1144] = (byte) value;
            if (sha1_32(data) == -119148945) {
                break;
            }
        }
        // Twenty values, -128 through -109.
        for (int value = -128; value < -108; value++) {
            data[1145] = (byte) value;
            if (sha1_32(data) == -1306914297) {
                break;
            }
        }
        for (int value = -78; value < -59; value++) {
            data[1146] = (byte) value;
            if (sha1_32(data) == 594518796) {
                break;
            }
        }
        for (int value = 46; value < 77; value++) {
            data[1147] = (byte) value;
            if (sha1_32(data) == -1060250454) {
                break;
            }
        }
        // Three candidates, -55, -54 and -53.
        for (int value = -55; value < -52; value++) {
            data[1148] = (byte) value;
            if (sha1_32(data) == 133515068) {
                break;
            }
        }
        for (int value = -128; value < -112; value++) {
            data[1149] = (byte) value;
            if (sha1_32(data) == -2009474645) {
                break;
            }
        }
        // Seven values, 42 through 48.
        for (int value = 42; value < 49; value++) {
            data[1150] = (byte) value;
            if (sha1_32(data) == -48931193) {
                break;
            }
        }
        // Three candidates, 19, 20 and 21.
        for (int value = 19; value < 22; value++) {
            data[1151] = (byte) value;
            if (sha1_32(data) == -294009836) {
                break;
            }
        }
        // Nineteen values, 13 through 31.
        for (int value = 13; value < 32; value++) {
            data[1152] = (byte) value;
            if (sha1_32(data) == -258667239) {
                break;
            }
        }
        // The last position, 1153, tries 109 through 116. This is the only check whose hash covers
        // no trailing zeros, so its constant depends on the final value of every byte.
        for (int value = 109; value < 117; value++) {
            data[1153] = (byte) value;
            if (sha1_32(data) == -1522503368) {
                break;
            }
        }
        // Returns the array that was filled, not a copy. Each call allocates its own array, so the
        // caller owns the result and can change it without affecting later calls.
        return data;
    }
}
