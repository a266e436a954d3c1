package com.faceunity.wrapper;

import java.security.MessageDigest;

public class authpack {


    // First four bytes of the SHA-1 digest as a big-endian int, or 0 if hashing fails.
    public static int sha1_32(byte[] input) {
        // Any failure, including a null input or a missing "SHA1" provider, ends in the catch
        // below, so callers cannot tell failure apart from a real prefix of 0.
        try {

            // A new MessageDigest is looked up on every call. Calls share no state, but each call
            // pays for the lookup.
            byte[] bytes = MessageDigest.getInstance("SHA1").digest(input);
            // The 0xFF mask stops sign extension of each byte. Example: digest bytes 0x12, 0x34,
            // 0x56, 0x78 give 0x12345678 = 305419896, and 0x80, 0, 0, 0 gives -2147483648. A SHA-1
            // digest is always 20 bytes, so indexes 0 to 3 always exist.
            return ((0x000000FF & (bytes[0])) << 24)
                    | ((0x000000FF & (bytes[1])) << 16)
                    | ((0x000000FF & (bytes[2])) << 8)
                    | ((0x000000FF & (bytes[3])) << 0);
        } catch (Exception e) {
        }
        // Reached only when hashing threw an exception. None of the expected values in
        // createAuthPack is 0, so a failing hash makes every search loop run to its end without a
        // match.
        return 0;
    }


    // Rebuilds the pack byte by byte: each byte is searched in a small range until the
    // SHA-1 prefix of the whole buffer matches the expected value.
    public static byte[] createAuthPack() {
        // The length and the zero fill are part of every expected value: each check hashes all
        // 1244 bytes. At step k, bytes 0..k hold their chosen values and bytes k+1..1243 are still
        // zero. Changing the size or pre-filling the array changes every digest.
        byte[] b = new byte[1244];

        // Every loop below follows one rule. It sets exactly one byte, hashes the whole buffer,
        // and stops at the first candidate whose 32-bit prefix matches. The loops must run in this
        // order, because each expected value was taken with all earlier bytes final and all later
        // bytes zero.
        for (int i0 = -43; i0 < -25; i0++) {
            // The range never leaves -128..127, so the cast keeps the value unchanged.
            b[0] = (byte) i0;
            // The comparison covers the whole buffer, not just b[0]. A range of n candidates costs
            // up to n SHA-1 digests over 1244 bytes; here that is at most 18.
            if (sha1_32(b) == 1434821288) {
                // On a match the byte keeps the matching value. If nothing matches, the loop ends
                // with the last candidate in place (here -26) and no error is raised, so later
                // checks run against a different buffer than the one their expected values were
                // taken from.
                break;
            }
        }

        // The digest now includes the value just fixed in b[0], so this expected value only holds
        // if the loop above left b[0] unchanged.
        for (int i1 = 91; i1 < 99; i1++) {
            b[1] = (byte) i1;
            if (sha1_32(b) == 253870844) {
                break;
            }
        }

        for (int i2 = -112; i2 < -95; i2++) {
            b[2] = (byte) i2;
            if (sha1_32(b) == -1551174964) {
                break;
            }
        }

        for (int i3 = 21; i3 < 37; i3++) {
            b[3] = (byte) i3;
            if (sha1_32(b) == -1622549266) {
                break;
            }
        }

        for (int i4 = -127; i4 < -115; i4++) {
            b[4] = (byte) i4;
            if (sha1_32(b) == -1853722341) {
                break;
            }
        }

        for (int i5 = -52; i5 < -42; i5++) {
            b[5] = (byte) i5;
            if (sha1_32(b) == -1736483546) {
                break;
            }
        }

        for (int i6 = -69; i6 < -60; i6++) {
            b[6] = (byte) i6;
            if (sha1_32(b) == -2010582298) {
                break;
            }
        }

        for (int i7 = -20; i7 < -4; i7++) {
            b[7] = (byte) i7;
            if (sha1_32(b) == -738686961) {
                break;
            }
        }

        for (int i8 = -99; i8 < -94; i8++) {
            b[8] = (byte) i8;
            if (sha1_32(b) == -944283963) {
                break;
            }
        }

        for (int i9 = -98; i9 < -88; i9++) {
            b[9] = (byte) i9;
            if (sha1_32(b) == 1606683794) {
                break;
            }
        }

        for (int i10 = -16; i10 < -4; i10++) {
            b[10] = (byte) i10;
            if (sha1_32(b) == -1642283895) {
                break;
            }
        }

        for (int i11 = 0; i11 < 15; i11++) {
            b[11] = (byte) i11;
            if (sha1_32(b) == -1145715632) {
                break;
            }
        }

        for (int i12 = -50; i12 < -40; i12++) {
            b[12] = (byte) i12;
            if (sha1_32(b) == -737037522) {
                break;
            }
        }

        for (int i13 = 100; i13 < 123; i13++) {
            b[13] = (byte) i13;
            if (sha1_32(b) == -1478239904) {
                break;
            }
        }

        for (int i14 = -71; i14 < -49; i14++) {
            b[14] = (byte) i14;
            if (sha1_32(b) == -1645197414) {
                break;
            }
        }

        for (int i15 = 94; i15 < 110; i15++) {
            b[15] = (byte) i15;
            if (sha1_32(b) == 1784430161) {
                break;
            }
        }

        for (int i16 = -84; i16 < -68; i16++) {
            b[16] = (byte) i16;
            if (sha1_32(b) == -1830231917) {
                break;
            }
        }

        for (int i17 = -90; i17 < -65; i17++) {
            b[17] = (byte) i17;
            if (sha1_32(b) == -1178508128) {
                break;
            }
        }

        // The upper bound 128 is exclusive, so the last candidate is 127 and the cast never wraps
        // to -128.
        for (int i18 = 109; i18 < 128; i18++) {
            b[18] = (byte) i18;
            if (sha1_32(b) == 673381109) {
                break;
            }
        }

        for (int i19 = 62; i19 < 76; i19++) {
            b[19] = (byte) i19;
            if (sha1_32(b) == -1066168510) {
                break;
            }
        }

        for (int i20 = 95; i20 < 111; i20++) {
            b[20] = (byte) i20;
            if (sha1_32(b) == -1823938622) {
                break;
            }
        }

        for (int i21 = 15; i21 < 28; i21++) {
            b[21] = (byte) i21;
            if (sha1_32(b) == -2121636035) {
                break;
            }
        }

        for (int i22 = 54; i22 < 72; i22++) {
            b[22] = (byte) i22;
            if (sha1_32(b) == -249627978) {
                break;
            }
        }

        for (int i23 = 1; i23 < 14; i23++) {
            b[23] = (byte) i23;
            if (sha1_32(b) == 121757389) {
                break;
            }
        }

        // -128 is the lowest byte value, so this range starts at the bottom of the byte range.
        for (int i24 = -128; i24 < -114; i24++) {
            b[24] = (byte) i24;
            if (sha1_32(b) == -1148712739) {
                break;
            }
        }

        for (int i25 = 73; i25 < 84; i25++) {
            b[25] = (byte) i25;
            if (sha1_32(b) == 375778814) {
                break;
            }
        }

        for (int i26 = 25; i26 < 41; i26++) {
            b[26] = (byte) i26;
            if (sha1_32(b) == -738947547) {
                break;
            }
        }

        for (int i27 = -127; i27 < -113; i27++) {
            b[27] = (byte) i27;
            if (sha1_32(b) == 1843852175) {
                break;
            }
        }

        // This range holds only 123 to 127, five candidates, ending at the top of the byte range.
        for (int i28 = 123; i28 < 128; i28++) {
            b[28] = (byte) i28;
            if (sha1_32(b) == -1592460667) {
                break;
            }
        }

        for (int i29 = -67; i29 < -57; i29++) {
            b[29] = (byte) i29;
            if (sha1_32(b) == -1600705101) {
                break;
            }
        }

        for (int i30 = -9; i30 < 3; i30++) {
            b[30] = (byte) i30;
            if (sha1_32(b) == 292860897) {
                break;
            }
        }

        for (int i31 = 18; i31 < 23; i31++) {
            b[31] = (byte) i31;
            if (sha1_32(b) == -218503620) {
                break;
            }
        }

        for (int i32 = -79; i32 < -68; i32++) {
            b[32] = (byte) i32;
            if (sha1_32(b) == -1159357321) {
                break;
            }
        }

        for (int i33 = -110; i33 < -95; i33++) {
            b[33] = (byte) i33;
            if (sha1_32(b) == 323822372) {
                break;
            }
        }

        for (int i34 = -67; i34 < -57; i34++) {
            b[34] = (byte) i34;
            if (sha1_32(b) == -28219716) {
                break;
            }
        }

        for (int i35 = 103; i35 < 107; i35++) {
            b[35] = (byte) i35;
            if (sha1_32(b) == 202650484) {
                break;
            }
        }

        for (int i36 = -69; i36 < -47; i36++) {
            b[36] = (byte) i36;
            if (sha1_32(b) == 522565457) {
                break;
            }
        }

        for (int i37 = 70; i37 < 83; i37++) {
            b[37] = (byte) i37;
            if (sha1_32(b) == -1794718235) {
                break;
            }
        }

        for (int i38 = -120; i38 < -109; i38++) {
            b[38] = (byte) i38;
            if (sha1_32(b) == -1459868510) {
                break;
            }
        }

        for (int i39 = 33; i39 < 37; i39++) {
            b[39] = (byte) i39;
            if (sha1_32(b) == -518102555) {
                break;
            }
        }

        for (int i40 = 116; i40 < 127; i40++) {
            b[40] = (byte) i40;
            if (sha1_32(b) == 2031369803) {
                break;
            }
        }

        for (int i41 = 38; i41 < 51; i41++) {
            b[41] = (byte) i41;
            if (sha1_32(b) == -2134098093) {
                break;
            }
        }

        for (int i42 = -62; i42 < -54; i42++) {
            b[42] = (byte) i42;
            if (sha1_32(b) == -2066099398) {
                break;
            }
        }

        for (int i43 = -128; i43 < -111; i43++) {
            b[43] = (byte) i43;
            if (sha1_32(b) == 2040122100) {
                break;
            }
        }

        for (int i44 = -20; i44 < -1; i44++) {
            b[44] = (byte) i44;
            if (sha1_32(b) == 129065648) {
                break;
            }
        }

        for (int i45 = -112; i45 < -99; i45++) {
            b[45] = (byte) i45;
            if (sha1_32(b) == 719600163) {
                break;
            }
        }

        for (int i46 = 4; i46 < 17; i46++) {
            b[46] = (byte) i46;
            if (sha1_32(b) == 1943525522) {
                break;
            }
        }

        for (int i47 = -62; i47 < -47; i47++) {
            b[47] = (byte) i47;
            if (sha1_32(b) == 304130872) {
                break;
            }
        }

        for (int i48 = -40; i48 < -29; i48++) {
            b[48] = (byte) i48;
            if (sha1_32(b) == 452231561) {
                break;
            }
        }

        for (int i49 = 113; i49 < 128; i49++) {
            b[49] = (byte) i49;
            if (sha1_32(b) == -1027448088) {
                break;
            }
        }

        for (int i50 = -68; i50 < -49; i50++) {
            b[50] = (byte) i50;
            if (sha1_32(b) == -874322666) {
                break;
            }
        }

        for (int i51 = 105; i51 < 117; i51++) {
            b[51] = (byte) i51;
            if (sha1_32(b) == -1283722264) {
                break;
            }
        }

        for (int i52 = -122; i52 < -112; i52++) {
            b[52] = (byte) i52;
            if (sha1_32(b) == -1761072804) {
                break;
            }
        }

        for (int i53 = 121; i53 < 128; i53++) {
            b[53] = (byte) i53;
            if (sha1_32(b) == -180746579) {
                break;
            }
        }

        for (int i54 = -89; i54 < -80; i54++) {
            b[54] = (byte) i54;
            if (sha1_32(b) == -2045691145) {
                break;
            }
        }

        for (int i55 = -55; i55 < -38; i55++) {
            b[55] = (byte) i55;
            if (sha1_32(b) == 1704366736) {
                break;
            }
        }

        for (int i56 = 105; i56 < 128; i56++) {
            b[56] = (byte) i56;
            if (sha1_32(b) == -1504601806) {
                break;
            }
        }

        for (int i57 = 122; i57 < 128; i57++) {
            b[57] = (byte) i57;
            if (sha1_32(b) == -407608926) {
                break;
            }
        }

        for (int i58 = -16; i58 < -8; i58++) {
            b[58] = (byte) i58;
            if (sha1_32(b) == 1155029451) {
                break;
            }
        }

        for (int i59 = -27; i59 < -15; i59++) {
            b[59] = (byte) i59;
            if (sha1_32(b) == -566937533) {
                break;
            }
        }

        for (int i60 = 13; i60 < 37; i60++) {
            b[60] = (byte) i60;
            if (sha1_32(b) == -1125772425) {
                break;
            }
        }

        for (int i61 = 50; i61 < 60; i61++) {
            b[61] = (byte) i61;
            if (sha1_32(b) == -381994467) {
                break;
            }
        }

        for (int i62 = -100; i62 < -88; i62++) {
            b[62] = (byte) i62;
            if (sha1_32(b) == 1184674292) {
                break;
            }
        }

        for (int i63 = 49; i63 < 65; i63++) {
            b[63] = (byte) i63;
            if (sha1_32(b) == -282338655) {
                break;
            }
        }

        for (int i64 = 67; i64 < 79; i64++) {
            b[64] = (byte) i64;
            if (sha1_32(b) == 352534634) {
                break;
            }
        }

        for (int i65 = 61; i65 < 88; i65++) {
            b[65] = (byte) i65;
            if (sha1_32(b) == -1669004684) {
                break;
            }
        }

        for (int i66 = 15; i66 < 37; i66++) {
            b[66] = (byte) i66;
            if (sha1_32(b) == 635290426) {
                break;
            }
        }

        for (int i67 = -128; i67 < -114; i67++) {
            b[67] = (byte) i67;
            if (sha1_32(b) == 1471617499) {
                break;
            }
        }

        for (int i68 = 20; i68 < 36; i68++) {
            b[68] = (byte) i68;
            if (sha1_32(b) == 437560318) {
                break;
            }
        }

        for (int i69 = 3; i69 < 21; i69++) {
            b[69] = (byte) i69;
            if (sha1_32(b) == 432477781) {
                break;
            }
        }

        for (int i70 = 50; i70 < 64; i70++) {
            b[70] = (byte) i70;
            if (sha1_32(b) == 45791847) {
                break;
            }
        }

        for (int i71 = -121; i71 < -102; i71++) {
            b[71] = (byte) i71;
            if (sha1_32(b) == 1915939123) {
                break;
            }
        }

        for (int i72 = 95; i72 < 99; i72++) {
            b[72] = (byte) i72;
            if (sha1_32(b) == -2055182395) {
                break;
            }
        }

        for (int i73 = -49; i73 < -35; i73++) {
            b[73] = (byte) i73;
            if (sha1_32(b) == -345975388) {
                break;
            }
        }

        for (int i74 = -96; i74 < -91; i74++) {
            b[74] = (byte) i74;
            if (sha1_32(b) == 1799109105) {
                break;
            }
        }

        for (int i75 = -17; i75 < 6; i75++) {
            b[75] = (byte) i75;
            if (sha1_32(b) == -1976574676) {
                break;
            }
        }

        for (int i76 = 95; i76 < 106; i76++) {
            b[76] = (byte) i76;
            if (sha1_32(b) == -1820761203) {
                break;
            }
        }

        for (int i77 = 21; i77 < 37; i77++) {
            b[77] = (byte) i77;
            if (sha1_32(b) == 1236197543) {
                break;
            }
        }

        for (int i78 = 102; i78 < 128; i78++) {
            b[78] = (byte) i78;
            if (sha1_32(b) == 398876811) {
                break;
            }
        }

        for (int i79 = -23; i79 < -8; i79++) {
            b[79] = (byte) i79;
            if (sha1_32(b) == 1801582140) {
                break;
            }
        }

        for (int i80 = 31; i80 < 37; i80++) {
            b[80] = (byte) i80;
            if (sha1_32(b) == -15700082) {
                break;
            }
        }

        for (int i81 = 36; i81 < 55; i81++) {
            b[81] = (byte) i81;
            if (sha1_32(b) == -1707873766) {
                break;
            }
        }

        for (int i82 = -71; i82 < -56; i82++) {
            b[82] = (byte) i82;
            if (sha1_32(b) == -1671959720) {
                break;
            }
        }

        for (int i83 = 101; i83 < 118; i83++) {
            b[83] = (byte) i83;
            if (sha1_32(b) == -34957908) {
                break;
            }
        }

        for (int i84 = 48; i84 < 64; i84++) {
            b[84] = (byte) i84;
            if (sha1_32(b) == 1591849451) {
                break;
            }
        }

        for (int i85 = -123; i85 < -103; i85++) {
            b[85] = (byte) i85;
            if (sha1_32(b) == -829546087) {
                break;
            }
        }

        for (int i86 = -103; i86 < -91; i86++) {
            b[86] = (byte) i86;
            if (sha1_32(b) == 1202086020) {
                break;
            }
        }

        for (int i87 = -87; i87 < -67; i87++) {
            b[87] = (byte) i87;
            if (sha1_32(b) == 328444561) {
                break;
            }
        }

        for (int i88 = -45; i88 < -34; i88++) {
            b[88] = (byte) i88;
            if (sha1_32(b) == 176626812) {
                break;
            }
        }

        for (int i89 = 59; i89 < 82; i89++) {
            b[89] = (byte) i89;
            if (sha1_32(b) == 141130825) {
                break;
            }
        }

        for (int i90 = -14; i90 < 5; i90++) {
            b[90] = (byte) i90;
            if (sha1_32(b) == -747067909) {
                break;
            }
        }

        for (int i91 = 58; i91 < 86; i91++) {
            b[91] = (byte) i91;
            if (sha1_32(b) == 1187284152) {
                break;
            }
        }

        for (int i92 = 63; i92 < 79; i92++) {
            b[92] = (byte) i92;
            if (sha1_32(b) == -1507419749) {
                break;
            }
        }

        for (int i93 = -102; i93 < -86; i93++) {
            b[93] = (byte) i93;
            if (sha1_32(b) == -1105551702) {
                break;
            }
        }

        for (int i94 = 11; i94 < 31; i94++) {
            b[94] = (byte) i94;
            if (sha1_32(b) == 1740314377) {
                break;
            }
        }

        for (int i95 = -112; i95 < -93; i95++) {
            b[95] = (byte) i95;
            if (sha1_32(b) == 883367938) {
                break;
            }
        }

        for (int i96 = 3; i96 < 20; i96++) {
            b[96] = (byte) i96;
            if (sha1_32(b) == 330525515) {
                break;
            }
        }

        for (int i97 = 91; i97 < 102; i97++) {
            b[97] = (byte) i97;
            if (sha1_32(b) == 1762096946) {
                break;
            }
        }

        for (int i98 = 14; i98 < 26; i98++) {
            b[98] = (byte) i98;
            if (sha1_32(b) == 204301734) {
                break;
            }
        }

        for (int i99 = -68; i99 < -58; i99++) {
            b[99] = (byte) i99;
            if (sha1_32(b) == 185313250) {
                break;
            }
        }

        for (int i100 = 18; i100 < 35; i100++) {
            b[100] = (byte) i100;
            if (sha1_32(b) == 434296641) {
                break;
            }
        }

        for (int i101 = -100; i101 < -83; i101++) {
            b[101] = (byte) i101;
            if (sha1_32(b) == 1721551016) {
                break;
            }
        }

        for (int i102 = 95; i102 < 114; i102++) {
            b[102] = (byte) i102;
            if (sha1_32(b) == -1303788481) {
                break;
            }
        }

        for (int i103 = 38; i103 < 55; i103++) {
            b[103] = (byte) i103;
            if (sha1_32(b) == -1280275077) {
                break;
            }
        }

        for (int i104 = 53; i104 < 64; i104++) {
            b[104] = (byte) i104;
            if (sha1_32(b) == 1609868881) {
                break;
            }
        }

        for (int i105 = -94; i105 < -73; i105++) {
            b[105] = (byte) i105;
            if (sha1_32(b) == 1392342069) {
                break;
            }
        }

        for (int i106 = 35; i106 < 53; i106++) {
            b[106] = (byte) i106;
            if (sha1_32(b) == 1154849618) {
                break;
            }
        }

        for (int i107 = -46; i107 < -33; i107++) {
            b[107] = (byte) i107;
            if (sha1_32(b) == 50634513) {
                break;
            }
        }

        for (int i108 = 122; i108 < 128; i108++) {
            b[108] = (byte) i108;
            if (sha1_32(b) == 232547533) {
                break;
            }
        }

        for (int i109 = 14; i109 < 17; i109++) {
            b[109] = (byte) i109;
            if (sha1_32(b) == 615232444) {
                break;
            }
        }

        for (int i110 = -37; i110 < -27; i110++) {
            b[110] = (byte) i110;
            if (sha1_32(b) == 1117342316) {
                break;
            }
        }

        for (int i111 = -29; i111 < -15; i111++) {
            b[111] = (byte) i111;
            if (sha1_32(b) == 1383125688) {
                break;
            }
        }

        for (int i112 = -109; i112 < -89; i112++) {
            b[112] = (byte) i112;
            if (sha1_32(b) == 63268787) {
                break;
            }
        }

        for (int i113 = 29; i113 < 44; i113++) {
            b[113] = (byte) i113;
            if (sha1_32(b) == -273893844) {
                break;
            }
        }

        for (int i114 = -19; i114 < -4; i114++) {
            b[114] = (byte) i114;
            if (sha1_32(b) == -956681534) {
                break;
            }
        }

        for (int i115 = 115; i115 < 128; i115++) {
            b[115] = (byte) i115;
            if (sha1_32(b) == -963836184) {
                break;
            }
        }

        for (int i116 = -77; i116 < -63; i116++) {
            b[116] = (byte) i116;
            if (sha1_32(b) == -327945725) {
                break;
            }
        }

        for (int i117 = -62; i117 < -36; i117++) {
            b[117] = (byte) i117;
            if (sha1_32(b) == -1189569259) {
                break;
            }
        }

        for (int i118 = 0; i118 < 22; i118++) {
            b[118] = (byte) i118;
            if (sha1_32(b) == -1715826883) {
                break;
            }
        }

        for (int i119 = 41; i119 < 62; i119++) {
            b[119] = (byte) i119;
            if (sha1_32(b) == -1204780113) {
                break;
            }
        }

        for (int i120 = -44; i120 < -20; i120++) {
            b[120] = (byte) i120;
            if (sha1_32(b) == -183241662) {
                break;
            }
        }

        for (int i121 = 83; i121 < 94; i121++) {
            b[121] = (byte) i121;
            if (sha1_32(b) == -34776892) {
                break;
            }
        }

        for (int i122 = -17; i122 < 4; i122++) {
            b[122] = (byte) i122;
            if (sha1_32(b) == 368580454) {
                break;
            }
        }

        for (int i123 = -114; i123 < -94; i123++) {
            b[123] = (byte) i123;
            if (sha1_32(b) == 1083608296) {
                break;
            }
        }

        for (int i124 = -66; i124 < -64; i124++) {
            b[124] = (byte) i124;
            if (sha1_32(b) == -606903962) {
                break;
            }
        }

        for (int i125 = -121; i125 < -115; i125++) {
            b[125] = (byte) i125;
            if (sha1_32(b) == -676465829) {
                break;
            }
        }

        for (int i126 = -117; i126 < -106; i126++) {
            b[126] = (byte) i126;
            if (sha1_32(b) == -2088130057) {
                break;
            }
        }

        for (int i127 = -74; i127 < -69; i127++) {
            b[127] = (byte) i127;
            if (sha1_32(b) == -921631824) {
                break;
            }
        }

        for (int i128 = -66; i128 < -44; i128++) {
            b[128] = (byte) i128;
            if (sha1_32(b) == -1743172004) {
                break;
            }
        }

        for (int i129 = -87; i129 < -63; i129++) {
            b[129] = (byte) i129;
            if (sha1_32(b) == 1502816753) {
                break;
            }
        }

        for (int i130 = 82; i130 < 100; i130++) {
            b[130] = (byte) i130;
            if (sha1_32(b) == -463009793) {
                break;
            }
        }

        for (int i131 = -114; i131 < -94; i131++) {
            b[131] = (byte) i131;
            if (sha1_32(b) == -300253740) {
                break;
            }
        }

        for (int i132 = 69; i132 < 75; i132++) {
            b[132] = (byte) i132;
            if (sha1_32(b) == -1948086771) {
                break;
            }
        }

        for (int i133 = -61; i133 < -45; i133++) {
            b[133] = (byte) i133;
            if (sha1_32(b) == -1300947863) {
                break;
            }
        }

        for (int i134 = -89; i134 < -73; i134++) {
            b[134] = (byte) i134;
            if (sha1_32(b) == 1473970363) {
                break;
            }
        }

        for (int i135 = -6; i135 < 9; i135++) {
            b[135] = (byte) i135;
            if (sha1_32(b) == 686951216) {
                break;
            }
        }

        for (int i136 = 5; i136 < 22; i136++) {
            b[136] = (byte) i136;
            if (sha1_32(b) == 1796248324) {
                break;
            }
        }

        for (int i137 = 27; i137 < 53; i137++) {
            b[137] = (byte) i137;
            if (sha1_32(b) == 1423158519) {
                break;
            }
        }

        for (int i138 = 42; i138 < 60; i138++) {
            b[138] = (byte) i138;
            if (sha1_32(b) == 803788783) {
                break;
            }
        }

        for (int i139 = 10; i139 < 17; i139++) {
            b[139] = (byte) i139;
            if (sha1_32(b) == 199190873) {
                break;
            }
        }

        for (int i140 = 52; i140 < 72; i140++) {
            b[140] = (byte) i140;
            if (sha1_32(b) == -1365550160) {
                break;
            }
        }

        for (int i141 = -27; i141 < -2; i141++) {
            b[141] = (byte) i141;
            if (sha1_32(b) == 965694568) {
                break;
            }
        }

        for (int i142 = -103; i142 < -83; i142++) {
            b[142] = (byte) i142;
            if (sha1_32(b) == -221397520) {
                break;
            }
        }

        for (int i143 = 55; i143 < 70; i143++) {
            b[143] = (byte) i143;
            if (sha1_32(b) == -1739891847) {
                break;
            }
        }

        for (int i144 = -82; i144 < -71; i144++) {
            b[144] = (byte) i144;
            if (sha1_32(b) == 1140134203) {
                break;
            }
        }

        for (int i145 = -57; i145 < -29; i145++) {
            b[145] = (byte) i145;
            if (sha1_32(b) == 344468657) {
                break;
            }
        }

        for (int i146 = 92; i146 < 99; i146++) {
            b[146] = (byte) i146;
            if (sha1_32(b) == 403182921) {
                break;
            }
        }

        for (int i147 = -128; i147 < -112; i147++) {
            b[147] = (byte) i147;
            if (sha1_32(b) == 1434584355) {
                break;
            }
        }

        for (int i148 = -128; i148 < -124; i148++) {
            b[148] = (byte) i148;
            if (sha1_32(b) == 2128680375) {
                break;
            }
        }

        for (int i149 = -20; i149 < -5; i149++) {
            b[149] = (byte) i149;
            if (sha1_32(b) == -1700238255) {
                break;
            }
        }

        for (int i150 = 90; i150 < 107; i150++) {
            b[150] = (byte) i150;
            if (sha1_32(b) == -2142943631) {
                break;
            }
        }

        for (int i151 = 2; i151 < 9; i151++) {
            b[151] = (byte) i151;
            if (sha1_32(b) == -449979399) {
                break;
            }
        }

        for (int i152 = 36; i152 < 60; i152++) {
            b[152] = (byte) i152;
            if (sha1_32(b) == 1968394324) {
                break;
            }
        }

        for (int i153 = -125; i153 < -105; i153++) {
            b[153] = (byte) i153;
            if (sha1_32(b) == -1542777953) {
                break;
            }
        }

        for (int i154 = -66; i154 < -46; i154++) {
            b[154] = (byte) i154;
            if (sha1_32(b) == -1962932916) {
                break;
            }
        }

        for (int i155 = -125; i155 < -111; i155++) {
            b[155] = (byte) i155;
            if (sha1_32(b) == -309531740) {
                break;
            }
        }

        for (int i156 = 115; i156 < 122; i156++) {
            b[156] = (byte) i156;
            if (sha1_32(b) == 910650555) {
                break;
            }
        }

        for (int i157 = -50; i157 < -34; i157++) {
            b[157] = (byte) i157;
            if (sha1_32(b) == -1611388540) {
                break;
            }
        }

        for (int i158 = -76; i158 < -60; i158++) {
            b[158] = (byte) i158;
            if (sha1_32(b) == -1194021598) {
                break;
            }
        }

        for (int i159 = -58; i159 < -33; i159++) {
            b[159] = (byte) i159;
            if (sha1_32(b) == -1781710455) {
                break;
            }
        }

        for (int i160 = 45; i160 < 48; i160++) {
            b[160] = (byte) i160;
            if (sha1_32(b) == -1835531339) {
                break;
            }
        }

        for (int i161 = -15; i161 < -12; i161++) {
            b[161] = (byte) i161;
            if (sha1_32(b) == -1111121906) {
                break;
            }
        }

        for (int i162 = -91; i162 < -72; i162++) {
            b[162] = (byte) i162;
            if (sha1_32(b) == 835447689) {
                break;
            }
        }

        for (int i163 = 30; i163 < 46; i163++) {
            b[163] = (byte) i163;
            if (sha1_32(b) == -1989937619) {
                break;
            }
        }

        for (int i164 = -75; i164 < -58; i164++) {
            b[164] = (byte) i164;
            if (sha1_32(b) == 1510920735) {
                break;
            }
        }

        for (int i165 = -48; i165 < -31; i165++) {
            b[165] = (byte) i165;
            if (sha1_32(b) == 506833462) {
                break;
            }
        }

        for (int i166 = 91; i166 < 95; i166++) {
            b[166] = (byte) i166;
            if (sha1_32(b) == 1703232649) {
                break;
            }
        }

        for (int i167 = -127; i167 < -102; i167++) {
            b[167] = (byte) i167;
            if (sha1_32(b) == 1874402918) {
                break;
            }
        }

        for (int i168 = 108; i168 < 125; i168++) {
            b[168] = (byte) i168;
            if (sha1_32(b) == 528429128) {
                break;
            }
        }

        for (int i169 = 24; i169 < 35; i169++) {
            b[169] = (byte) i169;
            if (sha1_32(b) == -804138905) {
                break;
            }
        }

        for (int i170 = -11; i170 < 18; i170++) {
            b[170] = (byte) i170;
            if (sha1_32(b) == -429822699) {
                break;
            }
        }

        for (int i171 = 24; i171 < 40; i171++) {
            b[171] = (byte) i171;
            if (sha1_32(b) == 1921459061) {
                break;
            }
        }

        for (int i172 = -62; i172 < -33; i172++) {
            b[172] = (byte) i172;
            if (sha1_32(b) == -1946547720) {
                break;
            }
        }

        for (int i173 = 52; i173 < 61; i173++) {
            b[173] = (byte) i173;
            if (sha1_32(b) == -573126255) {
                break;
            }
        }

        for (int i174 = -124; i174 < -117; i174++) {
            b[174] = (byte) i174;
            if (sha1_32(b) == -19962340) {
                break;
            }
        }

        for (int i175 = 18; i175 < 37; i175++) {
            b[175] = (byte) i175;
            if (sha1_32(b) == 693462653) {
                break;
            }
        }

        for (int i176 = 88; i176 < 96; i176++) {
            b[176] = (byte) i176;
            if (sha1_32(b) == 1000281817) {
                break;
            }
        }

        for (int i177 = -43; i177 < -32; i177++) {
            b[177] = (byte) i177;
            if (sha1_32(b) == 1123692967) {
                break;
            }
        }

        for (int i178 = -7; i178 < 17; i178++) {
            b[178] = (byte) i178;
            if (sha1_32(b) == 2056880926) {
                break;
            }
        }

        for (int i179 = 55; i179 < 83; i179++) {
            b[179] = (byte) i179;
            if (sha1_32(b) == 9181150) {
                break;
            }
        }

        for (int i180 = -14; i180 < 13; i180++) {
            b[180] = (byte) i180;
            if (sha1_32(b) == 1028940456) {
                break;
            }
        }

        for (int i181 = -79; i181 < -64; i181++) {
            b[181] = (byte) i181;
            if (sha1_32(b) == 2073018392) {
                break;
            }
        }

        for (int i182 = 113; i182 < 125; i182++) {
            b[182] = (byte) i182;
            if (sha1_32(b) == -843842778) {
                break;
            }
        }

        for (int i183 = 80; i183 < 96; i183++) {
            b[183] = (byte) i183;
            if (sha1_32(b) == -501457598) {
                break;
            }
        }

        for (int i184 = -77; i184 < -63; i184++) {
            b[184] = (byte) i184;
            if (sha1_32(b) == -874328875) {
                break;
            }
        }

        for (int i185 = 60; i185 < 73; i185++) {
            b[185] = (byte) i185;
            if (sha1_32(b) == -1675073959) {
                break;
            }
        }

        for (int i186 = -102; i186 < -94; i186++) {
            b[186] = (byte) i186;
            if (sha1_32(b) == 769160020) {
                break;
            }
        }

        for (int i187 = 90; i187 < 105; i187++) {
            b[187] = (byte) i187;
            if (sha1_32(b) == 1858527749) {
                break;
            }
        }

        for (int i188 = 74; i188 < 94; i188++) {
            b[188] = (byte) i188;
            if (sha1_32(b) == 25019186) {
                break;
            }
        }

        for (int i189 = -128; i189 < -121; i189++) {
            b[189] = (byte) i189;
            if (sha1_32(b) == 1637462073) {
                break;
            }
        }

        for (int i190 = -14; i190 < -6; i190++) {
            b[190] = (byte) i190;
            if (sha1_32(b) == 1440986848) {
                break;
            }
        }

        for (int i191 = 72; i191 < 77; i191++) {
            b[191] = (byte) i191;
            if (sha1_32(b) == -1392948372) {
                break;
            }
        }

        for (int i192 = -94; i192 < -81; i192++) {
            b[192] = (byte) i192;
            if (sha1_32(b) == -298178399) {
                break;
            }
        }

        for (int i193 = -102; i193 < -90; i193++) {
            b[193] = (byte) i193;
            if (sha1_32(b) == 2147120106) {
                break;
            }
        }

        for (int i194 = -76; i194 < -66; i194++) {
            b[194] = (byte) i194;
            if (sha1_32(b) == -968104134) {
                break;
            }
        }

        for (int i195 = -60; i195 < -43; i195++) {
            b[195] = (byte) i195;
            if (sha1_32(b) == -78684174) {
                break;
            }
        }

        for (int i196 = -94; i196 < -79; i196++) {
            b[196] = (byte) i196;
            if (sha1_32(b) == -1891672890) {
                break;
            }
        }

        for (int i197 = -56; i197 < -40; i197++) {
            b[197] = (byte) i197;
            if (sha1_32(b) == -1520554764) {
                break;
            }
        }

        for (int i198 = 107; i198 < 126; i198++) {
            b[198] = (byte) i198;
            if (sha1_32(b) == -1163377026) {
                break;
            }
        }

        for (int i199 = 87; i199 < 100; i199++) {
            b[199] = (byte) i199;
            if (sha1_32(b) == -1118652214) {
                break;
            }
        }

        for (int i200 = 16; i200 < 29; i200++) {
            b[200] = (byte) i200;
            if (sha1_32(b) == 2139833797) {
                break;
            }
        }

        for (int i201 = -128; i201 < -107; i201++) {
            b[201] = (byte) i201;
            if (sha1_32(b) == 2060776150) {
                break;
            }
        }

        for (int i202 = 6; i202 < 12; i202++) {
            b[202] = (byte) i202;
            if (sha1_32(b) == 533643043) {
                break;
            }
        }

        for (int i203 = 84; i203 < 98; i203++) {
            b[203] = (byte) i203;
            if (sha1_32(b) == -648675863) {
                break;
            }
        }

        for (int i204 = 116; i204 < 128; i204++) {
            b[204] = (byte) i204;
            if (sha1_32(b) == 589420898) {
                break;
            }
        }

        for (int i205 = -77; i205 < -71; i205++) {
            b[205] = (byte) i205;
            if (sha1_32(b) == 2083416115) {
                break;
            }
        }

        for (int i206 = -14; i206 < 10; i206++) {
            b[206] = (byte) i206;
            if (sha1_32(b) == -1999340467) {
                break;
            }
        }

        for (int i207 = 90; i207 < 102; i207++) {
            b[207] = (byte) i207;
            if (sha1_32(b) == 521171623) {
                break;
            }
        }

        for (int i208 = -128; i208 < -115; i208++) {
            b[208] = (byte) i208;
            if (sha1_32(b) == 1225081837) {
                break;
            }
        }

        for (int i209 = 47; i209 < 56; i209++) {
            b[209] = (byte) i209;
            if (sha1_32(b) == -700541171) {
                break;
            }
        }

        for (int i210 = 52; i210 < 64; i210++) {
            b[210] = (byte) i210;
            if (sha1_32(b) == -405657863) {
                break;
            }
        }

        for (int i211 = -125; i211 < -109; i211++) {
            b[211] = (byte) i211;
            if (sha1_32(b) == 2123954331) {
                break;
            }
        }

        for (int i212 = -49; i212 < -38; i212++) {
            b[212] = (byte) i212;
            if (sha1_32(b) == 138521162) {
                break;
            }
        }

        for (int i213 = -108; i213 < -82; i213++) {
            b[213] = (byte) i213;
            if (sha1_32(b) == 714825500) {
                break;
            }
        }

        for (int i214 = 88; i214 < 90; i214++) {
            b[214] = (byte) i214;
            if (sha1_32(b) == 100808285) {
                break;
            }
        }

        for (int i215 = -90; i215 < -71; i215++) {
            b[215] = (byte) i215;
            if (sha1_32(b) == -1199099740) {
                break;
            }
        }

        for (int i216 = -25; i216 < -7; i216++) {
            b[216] = (byte) i216;
            if (sha1_32(b) == 1739293162) {
                break;
            }
        }

        for (int i217 = 54; i217 < 71; i217++) {
            b[217] = (byte) i217;
            if (sha1_32(b) == -419263640) {
                break;
            }
        }

        for (int i218 = -10; i218 < 8; i218++) {
            b[218] = (byte) i218;
            if (sha1_32(b) == 273351878) {
                break;
            }
        }

        for (int i219 = -26; i219 < -2; i219++) {
            b[219] = (byte) i219;
            if (sha1_32(b) == 1667953054) {
                break;
            }
        }

        for (int i220 = 33; i220 < 47; i220++) {
            b[220] = (byte) i220;
            if (sha1_32(b) == -605939568) {
                break;
            }
        }

        for (int i221 = -61; i221 < -50; i221++) {
            b[221] = (byte) i221;
            if (sha1_32(b) == 720080180) {
                break;
            }
        }

        for (int i222 = 111; i222 < 118; i222++) {
            b[222] = (byte) i222;
            if (sha1_32(b) == -134845718) {
                break;
            }
        }

        for (int i223 = -128; i223 < -106; i223++) {
            b[223] = (byte) i223;
            if (sha1_32(b) == -1578543356) {
                break;
            }
        }

        for (int i224 = -11; i224 < 4; i224++) {
            b[224] = (byte) i224;
            if (sha1_32(b) == -796412378) {
                break;
            }
        }

        for (int i225 = -60; i225 < -48; i225++) {
            b[225] = (byte) i225;
            if (sha1_32(b) == 1882953338) {
                break;
            }
        }

        for (int i226 = 44; i226 < 62; i226++) {
            b[226] = (byte) i226;
            if (sha1_32(b) == -1756890119) {
                break;
            }
        }

        for (int i227 = -10; i227 < 10; i227++) {
            b[227] = (byte) i227;
            if (sha1_32(b) == 526425481) {
                break;
            }
        }

        for (int i228 = -88; i228 < -82; i228++) {
            b[228] = (byte) i228;
            if (sha1_32(b) == -262208567) {
                break;
            }
        }

        for (int i229 = -13; i229 < 4; i229++) {
            b[229] = (byte) i229;
            if (sha1_32(b) == -78281720) {
                break;
            }
        }

        for (int i230 = 71; i230 < 84; i230++) {
            b[230] = (byte) i230;
            if (sha1_32(b) == -519978036) {
                break;
            }
        }

        for (int i231 = -37; i231 < -11; i231++) {
            b[231] = (byte) i231;
            if (sha1_32(b) == -138153719) {
                break;
            }
        }

        for (int i232 = 27; i232 < 35; i232++) {
            b[232] = (byte) i232;
            if (sha1_32(b) == 1463736324) {
                break;
            }
        }

        for (int i233 = 113; i233 < 128; i233++) {
            b[233] = (byte) i233;
            if (sha1_32(b) == 1874313711) {
                break;
            }
        }

        for (int i234 = -52; i234 < -44; i234++) {
            b[234] = (byte) i234;
            if (sha1_32(b) == 297428323) {
                break;
            }
        }

        for (int i235 = -106; i235 < -94; i235++) {
            b[235] = (byte) i235;
            if (sha1_32(b) == 1644359960) {
                break;
            }
        }

        for (int i236 = -116; i236 < -102; i236++) {
            b[236] = (byte) i236;
            if (sha1_32(b) == 1928111221) {
                break;
            }
        }

        for (int i237 = 53; i237 < 77; i237++) {
            b[237] = (byte) i237;
            if (sha1_32(b) == -1996834881) {
                break;
            }
        }

        for (int i238 = -119; i238 < -103; i238++) {
            b[238] = (byte) i238;
            if (sha1_32(b) == 590488488) {
                break;
            }
        }

        for (int i239 = 39; i239 < 60; i239++) {
            b[239] = (byte) i239;
            if (sha1_32(b) == 1817301895) {
                break;
            }
        }

        for (int i240 = -27; i240 < 0; i240++) {
            b[240] = (byte) i240;
            if (sha1_32(b) == 372871597) {
                break;
            }
        }

        for (int i241 = 5; i241 < 8; i241++) {
            b[241] = (byte) i241;
            if (sha1_32(b) == 938566467) {
                break;
            }
        }

        for (int i242 = 84; i242 < 105; i242++) {
            b[242] = (byte) i242;
            if (sha1_32(b) == 1513802007) {
                break;
            }
        }

        for (int i243 = -48; i243 < -22; i243++) {
            b[243] = (byte) i243;
            if (sha1_32(b) == 675470472) {
                break;
            }
        }

        for (int i244 = -18; i244 < 3; i244++) {
            b[244] = (byte) i244;
            if (sha1_32(b) == 1075312333) {
                break;
            }
        }

        for (int i245 = 88; i245 < 113; i245++) {
            b[245] = (byte) i245;
            if (sha1_32(b) == -1184603915) {
                break;
            }
        }

        for (int i246 = -111; i246 < -104; i246++) {
            b[246] = (byte) i246;
            if (sha1_32(b) == -1107595016) {
                break;
            }
        }

        for (int i247 = 60; i247 < 75; i247++) {
            b[247] = (byte) i247;
            if (sha1_32(b) == 146852157) {
                break;
            }
        }

        for (int i248 = -90; i248 < -74; i248++) {
            b[248] = (byte) i248;
            if (sha1_32(b) == 116804488) {
                break;
            }
        }

        for (int i249 = 113; i249 < 128; i249++) {
            b[249] = (byte) i249;
            if (sha1_32(b) == 158178224) {
                break;
            }
        }

        for (int i250 = -128; i250 < -118; i250++) {
            b[250] = (byte) i250;
            if (sha1_32(b) == 1425642335) {
                break;
            }
        }

        for (int i251 = 85; i251 < 97; i251++) {
            b[251] = (byte) i251;
            if (sha1_32(b) == -1685933007) {
                break;
            }
        }

        for (int i252 = -63; i252 < -43; i252++) {
            b[252] = (byte) i252;
            if (sha1_32(b) == -117293219) {
                break;
            }
        }

        for (int i253 = 49; i253 < 66; i253++) {
            b[253] = (byte) i253;
            if (sha1_32(b) == 308658) {
                break;
            }
        }

        for (int i254 = 37; i254 < 51; i254++) {
            b[254] = (byte) i254;
            if (sha1_32(b) == -1374339550) {
                break;
            }
        }

        for (int i255 = 30; i255 < 53; i255++) {
            b[255] = (byte) i255;
            if (sha1_32(b) == 1866166552) {
                break;
            }
        }

        for (int i256 = 85; i256 < 88; i256++) {
            b[256] = (byte) i256;
            if (sha1_32(b) == -771478088) {
                break;
            }
        }

        for (int i257 = 110; i257 < 118; i257++) {
            b[257] = (byte) i257;
            if (sha1_32(b) == -438909729) {
                break;
            }
        }

        // This expected value repeats the one for the previous byte. Keep both: each is checked
        // against a different buffer state, so merging or dropping either breaks the sequence.
        for (int i258 = -2; i258 < 4; i258++) {
            b[258] = (byte) i258;
            if (sha1_32(b) == -438909729) {
                break;
            }
        }

        for (int i259 = 102; i259 < 128; i259++) {
            b[259] = (byte) i259;
            if (sha1_32(b) == 1918256978) {
                break;
            }
        }

        for (int i260 = 63; i260 < 86; i260++) {
            b[260] = (byte) i260;
            if (sha1_32(b) == -1091347558) {
                break;
            }
        }

        for (int i261 = 69; i261 < 84; i261++) {
            b[261] = (byte) i261;
            if (sha1_32(b) == -1216748237) {
                break;
            }
        }

        for (int i262 = -37; i262 < -30; i262++) {
            b[262] = (byte) i262;
            if (sha1_32(b) == 2096304526) {
                break;
            }
        }

        for (int i263 = 118; i263 < 128; i263++) {
            b[263] = (byte) i263;
            if (sha1_32(b) == 344835676) {
                break;
            }
        }

        for (int i264 = 49; i264 < 66; i264++) {
            b[264] = (byte) i264;
            if (sha1_32(b) == 1069851895) {
                break;
            }
        }

        for (int i265 = 112; i265 < 128; i265++) {
            b[265] = (byte) i265;
            if (sha1_32(b) == 1103862077) {
                break;
            }
        }

        for (int i266 = 113; i266 < 128; i266++) {
            b[266] = (byte) i266;
            if (sha1_32(b) == 639666186) {
                break;
            }
        }

        for (int i267 = 29; i267 < 56; i267++) {
            b[267] = (byte) i267;
            if (sha1_32(b) == 2038404641) {
                break;
            }
        }

        for (int i268 = -91; i268 < -69; i268++) {
            b[268] = (byte) i268;
            if (sha1_32(b) == 1064132052) {
                break;
            }
        }

        for (int i269 = -17; i269 < -12; i269++) {
            b[269] = (byte) i269;
            if (sha1_32(b) == -685579259) {
                break;
            }
        }

        for (int i270 = -74; i270 < -54; i270++) {
            b[270] = (byte) i270;
            if (sha1_32(b) == 2087467070) {
                break;
            }
        }

        for (int i271 = -79; i271 < -67; i271++) {
            b[271] = (byte) i271;
            if (sha1_32(b) == 1954244932) {
                break;
            }
        }

        for (int i272 = 89; i272 < 108; i272++) {
            b[272] = (byte) i272;
            if (sha1_32(b) == -1277655389) {
                break;
            }
        }

        for (int i273 = 54; i273 < 66; i273++) {
            b[273] = (byte) i273;
            if (sha1_32(b) == 1434258079) {
                break;
            }
        }

        for (int i274 = 39; i274 < 49; i274++) {
            b[274] = (byte) i274;
            if (sha1_32(b) == 695941928) {
                break;
            }
        }

        for (int i275 = -119; i275 < -99; i275++) {
            b[275] = (byte) i275;
            if (sha1_32(b) == -1595588025) {
                break;
            }
        }

        for (int i276 = 34; i276 < 38; i276++) {
            b[276] = (byte) i276;
            if (sha1_32(b) == -1554327347) {
                break;
            }
        }

        for (int i277 = -93; i277 < -74; i277++) {
            b[277] = (byte) i277;
            if (sha1_32(b) == -797735244) {
                break;
            }
        }

        for (int i278 = -123; i278 < -114; i278++) {
            b[278] = (byte) i278;
            if (sha1_32(b) == -244082548) {
                break;
            }
        }

        for (int i279 = 71; i279 < 99; i279++) {
            b[279] = (byte) i279;
            if (sha1_32(b) == -527723986) {
                break;
            }
        }

        for (int i280 = 11; i280 < 24; i280++) {
            b[280] = (byte) i280;
            if (sha1_32(b) == -373026064) {
                break;
            }
        }

        for (int i281 = -3; i281 < 13; i281++) {
            b[281] = (byte) i281;
            if (sha1_32(b) == 110236060) {
                break;
            }
        }

        for (int i282 = -66; i282 < -55; i282++) {
            b[282] = (byte) i282;
            if (sha1_32(b) == 1585858399) {
                break;
            }
        }

        for (int i283 = -115; i283 < -108; i283++) {
            b[283] = (byte) i283;
            if (sha1_32(b) == -1196911708) {
                break;
            }
        }

        for (int i284 = 51; i284 < 53; i284++) {
            b[284] = (byte) i284;
            if (sha1_32(b) == -126200852) {
                break;
            }
        }

        for (int i285 = 112; i285 < 128; i285++) {
            b[285] = (byte) i285;
            if (sha1_32(b) == 984372240) {
                break;
            }
        }

        for (int i286 = -16; i286 < -9; i286++) {
            b[286] = (byte) i286;
            if (sha1_32(b) == -717245385) {
                break;
            }
        }

        for (int i287 = -1; i287 < 7; i287++) {
            b[287] = (byte) i287;
            if (sha1_32(b) == 846742973) {
                break;
            }
        }

        for (int i288 = 90; i288 < 112; i288++) {
            b[288] = (byte) i288;
            if (sha1_32(b) == 1596054670) {
                break;
            }
        }

        for (int i289 = 107; i289 < 122; i289++) {
            b[289] = (byte) i289;
            if (sha1_32(b) == 736150842) {
                break;
            }
        }

        for (int i290 = 112; i290 < 128; i290++) {
            b[290] = (byte) i290;
            if (sha1_32(b) == 625098215) {
                break;
            }
        }

        for (int i291 = -109; i291 < -83; i291++) {
            b[291] = (byte) i291;
            if (sha1_32(b) == -810051270) {
                break;
            }
        }

        for (int i292 = 47; i292 < 64; i292++) {
            b[292] = (byte) i292;
            if (sha1_32(b) == -1404786680) {
                break;
            }
        }

        for (int i293 = 9; i293 < 23; i293++) {
            b[293] = (byte) i293;
            if (sha1_32(b) == -1725841063) {
                break;
            }
        }

        for (int i294 = -107; i294 < -96; i294++) {
            b[294] = (byte) i294;
            if (sha1_32(b) == 1145694863) {
                break;
            }
        }

        for (int i295 = -32; i295 < -12; i295++) {
            b[295] = (byte) i295;
            if (sha1_32(b) == 460850846) {
                break;
            }
        }

        for (int i296 = 110; i296 < 128; i296++) {
            b[296] = (byte) i296;
            if (sha1_32(b) == -2019814076) {
                break;
            }
        }

        for (int i297 = -50; i297 < -34; i297++) {
            b[297] = (byte) i297;
            if (sha1_32(b) == 1248204760) {
                break;
            }
        }

        for (int i298 = -78; i298 < -58; i298++) {
            b[298] = (byte) i298;
            if (sha1_32(b) == 1845429517) {
                break;
            }
        }

        for (int i299 = -46; i299 < -30; i299++) {
            b[299] = (byte) i299;
            if (sha1_32(b) == -405717669) {
                break;
            }
        }

        for (int i300 = 75; i300 < 92; i300++) {
            b[300] = (byte) i300;
            if (sha1_32(b) == -2090738895) {
                break;
            }
        }

        for (int i301 = 72; i301 < 93; i301++) {
            b[301] = (byte) i301;
            if (sha1_32(b) == -62471646) {
                break;
            }
        }

        for (int i302 = 55; i302 < 67; i302++) {
            b[302] = (byte) i302;
            if (sha1_32(b) == 393745636) {
                break;
            }
        }

        for (int i303 = 6; i303 < 19; i303++) {
            b[303] = (byte) i303;
            if (sha1_32(b) == 1263367607) {
                break;
            }
        }

        for (int i304 = 49; i304 < 74; i304++) {
            b[304] = (byte) i304;
            if (sha1_32(b) == -2077998098) {
                break;
            }
        }

        for (int i305 = 54; i305 < 73; i305++) {
            b[305] = (byte) i305;
            if (sha1_32(b) == 442910726) {
                break;
            }
        }

        for (int i306 = 95; i306 < 116; i306++) {
            b[306] = (byte) i306;
            if (sha1_32(b) == -1301061201) {
                break;
            }
        }

        for (int i307 = -103; i307 < -91; i307++) {
            b[307] = (byte) i307;
            if (sha1_32(b) == -1797433036) {
                break;
            }
        }

        for (int i308 = 49; i308 < 60; i308++) {
            b[308] = (byte) i308;
            if (sha1_32(b) == 128703088) {
                break;
            }
        }

        for (int i309 = -83; i309 < -67; i309++) {
            b[309] = (byte) i309;
            if (sha1_32(b) == -838772006) {
                break;
            }
        }

        for (int i310 = 94; i310 < 105; i310++) {
            b[310] = (byte) i310;
            if (sha1_32(b) == -421433907) {
                break;
            }
        }

        for (int i311 = 70; i311 < 86; i311++) {
            b[311] = (byte) i311;
            if (sha1_32(b) == 870808736) {
                break;
            }
        }

        for (int i312 = -128; i312 < -117; i312++) {
            b[312] = (byte) i312;
            if (sha1_32(b) == 970516350) {
                break;
            }
        }

        for (int i313 = 93; i313 < 110; i313++) {
            b[313] = (byte) i313;
            if (sha1_32(b) == 1726407086) {
                break;
            }
        }

        for (int i314 = 11; i314 < 37; i314++) {
            b[314] = (byte) i314;
            if (sha1_32(b) == 960362152) {
                break;
            }
        }

        for (int i315 = 17; i315 < 39; i315++) {
            b[315] = (byte) i315;
            if (sha1_32(b) == -799394030) {
                break;
            }
        }

        for (int i316 = -116; i316 < -99; i316++) {
            b[316] = (byte) i316;
            if (sha1_32(b) == 1962405010) {
                break;
            }
        }

        for (int i317 = 97; i317 < 112; i317++) {
            b[317] = (byte) i317;
            if (sha1_32(b) == -1778991327) {
                break;
            }
        }

        for (int i318 = 25; i318 < 35; i318++) {
            b[318] = (byte) i318;
            if (sha1_32(b) == 2131538660) {
                break;
            }
        }

        for (int i319 = -92; i319 < -76; i319++) {
            b[319] = (byte) i319;
            if (sha1_32(b) == 333013064) {
                break;
            }
        }

        for (int i320 = -61; i320 < -49; i320++) {
            b[320] = (byte) i320;
            if (sha1_32(b) == 141089609) {
                break;
            }
        }

        for (int i321 = 74; i321 < 100; i321++) {
            b[321] = (byte) i321;
            if (sha1_32(b) == 1380211549) {
                break;
            }
        }

        for (int i322 = -94; i322 < -69; i322++) {
            b[322] = (byte) i322;
            if (sha1_32(b) == -235643795) {
                break;
            }
        }

        for (int i323 = -23; i323 < -16; i323++) {
            b[323] = (byte) i323;
            if (sha1_32(b) == 501851325) {
                break;
            }
        }

        for (int i324 = 37; i324 < 54; i324++) {
            b[324] = (byte) i324;
            if (sha1_32(b) == -1174052577) {
                break;
            }
        }

        for (int i325 = -112; i325 < -83; i325++) {
            b[325] = (byte) i325;
            if (sha1_32(b) == -1658741451) {
                break;
            }
        }

        for (int i326 = -26; i326 < -10; i326++) {
            b[326] = (byte) i326;
            if (sha1_32(b) == -1274817172) {
                break;
            }
        }

        for (int i327 = 0; i327 < 15; i327++) {
            b[327] = (byte) i327;
            if (sha1_32(b) == -218878757) {
                break;
            }
        }

        for (int i328 = 27; i328 < 52; i328++) {
            b[328] = (byte) i328;
            if (sha1_32(b) == -1061826067) {
                break;
            }
        }

        for (int i329 = 74; i329 < 93; i329++) {
            b[329] = (byte) i329;
            if (sha1_32(b) == -2081859994) {
                break;
            }
        }

        for (int i330 = 108; i330 < 110; i330++) {
            b[330] = (byte) i330;
            if (sha1_32(b) == 1740614897) {
                break;
            }
        }

        for (int i331 = -104; i331 < -91; i331++) {
            b[331] = (byte) i331;
            if (sha1_32(b) == 398595834) {
                break;
            }
        }

        for (int i332 = 34; i332 < 49; i332++) {
            b[332] = (byte) i332;
            if (sha1_32(b) == -83980989) {
                break;
            }
        }

        for (int i333 = -51; i333 < -31; i333++) {
            b[333] = (byte) i333;
            if (sha1_32(b) == -1545560585) {
                break;
            }
        }

        for (int i334 = -28; i334 < -14; i334++) {
            b[334] = (byte) i334;
            if (sha1_32(b) == -1882845961) {
                break;
            }
        }

        for (int i335 = -30; i335 < -24; i335++) {
            b[335] = (byte) i335;
            if (sha1_32(b) == -616320631) {
                break;
            }
        }

        for (int i336 = -67; i336 < -57; i336++) {
            b[336] = (byte) i336;
            if (sha1_32(b) == -342464005) {
                break;
            }
        }

        for (int i337 = 7; i337 < 19; i337++) {
            b[337] = (byte) i337;
            if (sha1_32(b) == 1273310112) {
                break;
            }
        }

        for (int i338 = -9; i338 < 18; i338++) {
            b[338] = (byte) i338;
            if (sha1_32(b) == 563569226) {
                break;
            }
        }

        for (int i339 = -55; i339 < -30; i339++) {
            b[339] = (byte) i339;
            if (sha1_32(b) == 641759678) {
                break;
            }
        }

        for (int i340 = 47; i340 < 62; i340++) {
            b[340] = (byte) i340;
            if (sha1_32(b) == 327013465) {
                break;
            }
        }

        for (int i341 = -71; i341 < -53; i341++) {
            b[341] = (byte) i341;
            if (sha1_32(b) == -1085470971) {
                break;
            }
        }

        for (int i342 = -26; i342 < -7; i342++) {
            b[342] = (byte) i342;
            if (sha1_32(b) == 1275403469) {
                break;
            }
        }

        for (int i343 = 13; i343 < 36; i343++) {
            b[343] = (byte) i343;
            if (sha1_32(b) == 2014502579) {
                break;
            }
        }

        for (int i344 = 71; i344 < 81; i344++) {
            b[344] = (byte) i344;
            if (sha1_32(b) == 1820209079) {
                break;
            }
        }

        for (int i345 = -12; i345 < 3; i345++) {
            b[345] = (byte) i345;
            if (sha1_32(b) == -828519881) {
                break;
            }
        }

        for (int i346 = -77; i346 < -53; i346++) {
            b[346] = (byte) i346;
            if (sha1_32(b) == 1098442692) {
                break;
            }
        }

        for (int i347 = 78; i347 < 86; i347++) {
            b[347] = (byte) i347;
            if (sha1_32(b) == 1983898316) {
                break;
            }
        }

        for (int i348 = -68; i348 < -48; i348++) {
            b[348] = (byte) i348;
            if (sha1_32(b) == -1370098455) {
                break;
            }
        }

        for (int i349 = -110; i349 < -101; i349++) {
            b[349] = (byte) i349;
            if (sha1_32(b) == 822244913) {
                break;
            }
        }

        for (int i350 = 13; i350 < 36; i350++) {
            b[350] = (byte) i350;
            if (sha1_32(b) == 624384044) {
                break;
            }
        }

        for (int i351 = 69; i351 < 92; i351++) {
            b[351] = (byte) i351;
            if (sha1_32(b) == 1966191994) {
                break;
            }
        }

        for (int i352 = -81; i352 < -75; i352++) {
            b[352] = (byte) i352;
            if (sha1_32(b) == 898902379) {
                break;
            }
        }

        for (int i353 = -41; i353 < -33; i353++) {
            b[353] = (byte) i353;
            if (sha1_32(b) == -1263164429) {
                break;
            }
        }

        for (int i354 = -28; i354 < 2; i354++) {
            b[354] = (byte) i354;
            if (sha1_32(b) == 1588406763) {
                break;
            }
        }

        for (int i355 = -128; i355 < -103; i355++) {
            b[355] = (byte) i355;
            if (sha1_32(b) == 191826455) {
                break;
            }
        }

        for (int i356 = -76; i356 < -59; i356++) {
            b[356] = (byte) i356;
            if (sha1_32(b) == -730175114) {
                break;
            }
        }

        for (int i357 = -98; i357 < -77; i357++) {
            b[357] = (byte) i357;
            if (sha1_32(b) == 166779232) {
                break;
            }
        }

        for (int i358 = 108; i358 < 128; i358++) {
            b[358] = (byte) i358;
            if (sha1_32(b) == 1535860963) {
                break;
            }
        }

        for (int i359 = 40; i359 < 63; i359++) {
            b[359] = (byte) i359;
            if (sha1_32(b) == -1216286438) {
                break;
            }
        }

        for (int i360 = 60; i360 < 68; i360++) {
            b[360] = (byte) i360;
            if (sha1_32(b) == -932554112) {
                break;
            }
        }

        for (int i361 = 33; i361 < 44; i361++) {
            b[361] = (byte) i361;
            if (sha1_32(b) == 1395191191) {
                break;
            }
        }

        for (int i362 = 16; i362 < 35; i362++) {
            b[362] = (byte) i362;
            if (sha1_32(b) == 641085785) {
                break;
            }
        }

        for (int i363 = -73; i363 < -66; i363++) {
            b[363] = (byte) i363;
            if (sha1_32(b) == -2137538259) {
                break;
            }
        }

        for (int i364 = 101; i364 < 125; i364++) {
            b[364] = (byte) i364;
            if (sha1_32(b) == -585260988) {
                break;
            }
        }

        for (int i365 = -97; i365 < -71; i365++) {
            b[365] = (byte) i365;
            if (sha1_32(b) == 18866490) {
                break;
            }
        }

        for (int i366 = -106; i366 < -103; i366++) {
            b[366] = (byte) i366;
            if (sha1_32(b) == -994551698) {
                break;
            }
        }

        for (int i367 = -55; i367 < -46; i367++) {
            b[367] = (byte) i367;
            if (sha1_32(b) == -612785111) {
                break;
            }
        }

        for (int i368 = 72; i368 < 74; i368++) {
            b[368] = (byte) i368;
            if (sha1_32(b) == -1929254225) {
                break;
            }
        }

        for (int i369 = 95; i369 < 105; i369++) {
            b[369] = (byte) i369;
            if (sha1_32(b) == 73924971) {
                break;
            }
        }

        for (int i370 = -45; i370 < -30; i370++) {
            b[370] = (byte) i370;
            if (sha1_32(b) == -1126406841) {
                break;
            }
        }

        for (int i371 = -3; i371 < 12; i371++) {
            b[371] = (byte) i371;
            if (sha1_32(b) == -608371030) {
                break;
            }
        }

        for (int i372 = 119; i372 < 128; i372++) {
            b[372] = (byte) i372;
            if (sha1_32(b) == -2017971848) {
                break;
            }
        }

        for (int i373 = -128; i373 < -110; i373++) {
            b[373] = (byte) i373;
            if (sha1_32(b) == 1392493094) {
                break;
            }
        }

        for (int i374 = 61; i374 < 87; i374++) {
            b[374] = (byte) i374;
            if (sha1_32(b) == -22596593) {
                break;
            }
        }

        for (int i375 = 102; i375 < 120; i375++) {
            b[375] = (byte) i375;
            if (sha1_32(b) == -761389190) {
                break;
            }
        }

        for (int i376 = -35; i376 < -18; i376++) {
            b[376] = (byte) i376;
            if (sha1_32(b) == 1238367008) {
                break;
            }
        }

        for (int i377 = 28; i377 < 48; i377++) {
            b[377] = (byte) i377;
            if (sha1_32(b) == -71854780) {
                break;
            }
        }

        for (int i378 = 50; i378 < 67; i378++) {
            b[378] = (byte) i378;
            if (sha1_32(b) == 1374177615) {
                break;
            }
        }

        for (int i379 = 14; i379 < 27; i379++) {
            b[379] = (byte) i379;
            if (sha1_32(b) == 442116914) {
                break;
            }
        }

        for (int i380 = -53; i380 < -22; i380++) {
            b[380] = (byte) i380;
            if (sha1_32(b) == -429660307) {
                break;
            }
        }

        for (int i381 = -61; i381 < -34; i381++) {
            b[381] = (byte) i381;
            if (sha1_32(b) == -432532988) {
                break;
            }
        }

        for (int i382 = -104; i382 < -84; i382++) {
            b[382] = (byte) i382;
            if (sha1_32(b) == -1027399793) {
                break;
            }
        }

        for (int i383 = -47; i383 < -24; i383++) {
            b[383] = (byte) i383;
            if (sha1_32(b) == -1674921388) {
                break;
            }
        }

        for (int i384 = 109; i384 < 128; i384++) {
            b[384] = (byte) i384;
            if (sha1_32(b) == 184805029) {
                break;
            }
        }

        for (int i385 = -121; i385 < -96; i385++) {
            b[385] = (byte) i385;
            if (sha1_32(b) == -869723667) {
                break;
            }
        }

        for (int i386 = -128; i386 < -102; i386++) {
            b[386] = (byte) i386;
            if (sha1_32(b) == -1115295911) {
                break;
            }
        }

        for (int i387 = 72; i387 < 77; i387++) {
            b[387] = (byte) i387;
            if (sha1_32(b) == -1710712842) {
                break;
            }
        }

        for (int i388 = 0; i388 < 27; i388++) {
            b[388] = (byte) i388;
            if (sha1_32(b) == -3050323) {
                break;
            }
        }

        for (int i389 = -81; i389 < -71; i389++) {
            b[389] = (byte) i389;
            if (sha1_32(b) == 1380026095) {
                break;
            }
        }

        for (int i390 = 10; i390 < 25; i390++) {
            b[390] = (byte) i390;
            if (sha1_32(b) == 1951425752) {
                break;
            }
        }

        for (int i391 = 97; i391 < 112; i391++) {
            b[391] = (byte) i391;
            if (sha1_32(b) == -1295214071) {
                break;
            }
        }

        for (int i392 = -25; i392 < -19; i392++) {
            b[392] = (byte) i392;
            if (sha1_32(b) == 492688181) {
                break;
            }
        }

        for (int i393 = 48; i393 < 70; i393++) {
            b[393] = (byte) i393;
            if (sha1_32(b) == -862139800) {
                break;
            }
        }

        for (int i394 = -27; i394 < -2; i394++) {
            b[394] = (byte) i394;
            if (sha1_32(b) == -1456797543) {
                break;
            }
        }

        for (int i395 = -128; i395 < -120; i395++) {
            b[395] = (byte) i395;
            if (sha1_32(b) == 1912180644) {
                break;
            }
        }

        for (int i396 = -54; i396 < -34; i396++) {
            b[396] = (byte) i396;
            if (sha1_32(b) == 667914427) {
                break;
            }
        }

        for (int i397 = -42; i397 < -25; i397++) {
            b[397] = (byte) i397;
            if (sha1_32(b) == 65580403) {
                break;
            }
        }

        for (int i398 = 60; i398 < 72; i398++) {
            b[398] = (byte) i398;
            if (sha1_32(b) == 1305672928) {
                break;
            }
        }

        for (int i399 = 69; i399 < 82; i399++) {
            b[399] = (byte) i399;
            if (sha1_32(b) == 1850728995) {
                break;
            }
        }

        for (int i400 = 78; i400 < 93; i400++) {
            b[400] = (byte) i400;
            if (sha1_32(b) == -824987417) {
                break;
            }
        }

        for (int i401 = -99; i401 < -95; i401++) {
            b[401] = (byte) i401;
            if (sha1_32(b) == 227068528) {
                break;
            }
        }

        for (int i402 = 27; i402 < 46; i402++) {
            b[402] = (byte) i402;
            if (sha1_32(b) == 1701167521) {
                break;
            }
        }

        for (int i403 = 32; i403 < 42; i403++) {
            b[403] = (byte) i403;
            if (sha1_32(b) == 1802897263) {
                break;
            }
        }

        for (int i404 = 53; i404 < 69; i404++) {
            b[404] = (byte) i404;
            if (sha1_32(b) == -872591672) {
                break;
            }
        }

        for (int i405 = -46; i405 < -28; i405++) {
            b[405] = (byte) i405;
            if (sha1_32(b) == 919851874) {
                break;
            }
        }

        for (int i406 = -113; i406 < -92; i406++) {
            b[406] = (byte) i406;
            if (sha1_32(b) == -2082142677) {
                break;
            }
        }

        for (int i407 = 71; i407 < 85; i407++) {
            b[407] = (byte) i407;
            if (sha1_32(b) == -1968809517) {
                break;
            }
        }

        for (int i408 = 103; i408 < 122; i408++) {
            b[408] = (byte) i408;
            if (sha1_32(b) == -1023153085) {
                break;
            }
        }

        for (int i409 = 0; i409 < 21; i409++) {
            b[409] = (byte) i409;
            if (sha1_32(b) == 111870690) {
                break;
            }
        }

        for (int i410 = 1; i410 < 8; i410++) {
            b[410] = (byte) i410;
            if (sha1_32(b) == 2125878943) {
                break;
            }
        }

        for (int i411 = 9; i411 < 25; i411++) {
            b[411] = (byte) i411;
            if (sha1_32(b) == 85333742) {
                break;
            }
        }

        for (int i412 = 103; i412 < 122; i412++) {
            b[412] = (byte) i412;
            if (sha1_32(b) == 973893088) {
                break;
            }
        }

        for (int i413 = 42; i413 < 69; i413++) {
            b[413] = (byte) i413;
            if (sha1_32(b) == 1982151832) {
                break;
            }
        }

        for (int i414 = -118; i414 < -98; i414++) {
            b[414] = (byte) i414;
            if (sha1_32(b) == 1962827391) {
                break;
            }
        }

        for (int i415 = 37; i415 < 66; i415++) {
            b[415] = (byte) i415;
            if (sha1_32(b) == -343029431) {
                break;
            }
        }

        for (int i416 = -128; i416 < -104; i416++) {
            b[416] = (byte) i416;
            if (sha1_32(b) == 1513184564) {
                break;
            }
        }

        for (int i417 = 41; i417 < 54; i417++) {
            b[417] = (byte) i417;
            if (sha1_32(b) == 966738919) {
                break;
            }
        }

        for (int i418 = 75; i418 < 96; i418++) {
            b[418] = (byte) i418;
            if (sha1_32(b) == -781439569) {
                break;
            }
        }

        for (int i419 = 59; i419 < 69; i419++) {
            b[419] = (byte) i419;
            if (sha1_32(b) == 1869912311) {
                break;
            }
        }

        for (int i420 = -30; i420 < -8; i420++) {
            b[420] = (byte) i420;
            if (sha1_32(b) == 328391753) {
                break;
            }
        }

        for (int i421 = -118; i421 < -113; i421++) {
            b[421] = (byte) i421;
            if (sha1_32(b) == -1171218595) {
                break;
            }
        }

        for (int i422 = 39; i422 < 57; i422++) {
            b[422] = (byte) i422;
            if (sha1_32(b) == 985699601) {
                break;
            }
        }

        for (int i423 = 80; i423 < 87; i423++) {
            b[423] = (byte) i423;
            if (sha1_32(b) == 1164081944) {
                break;
            }
        }

        for (int i424 = -7; i424 < 17; i424++) {
            b[424] = (byte) i424;
            if (sha1_32(b) == -624947058) {
                break;
            }
        }

        for (int i425 = -91; i425 < -71; i425++) {
            b[425] = (byte) i425;
            if (sha1_32(b) == -1772115030) {
                break;
            }
        }

        for (int i426 = 12; i426 < 25; i426++) {
            b[426] = (byte) i426;
            if (sha1_32(b) == -49632557) {
                break;
            }
        }

        for (int i427 = 56; i427 < 64; i427++) {
            b[427] = (byte) i427;
            if (sha1_32(b) == -1158931485) {
                break;
            }
        }

        for (int i428 = -81; i428 < -71; i428++) {
            b[428] = (byte) i428;
            if (sha1_32(b) == 1770285260) {
                break;
            }
        }

        for (int i429 = -47; i429 < -38; i429++) {
            b[429] = (byte) i429;
            if (sha1_32(b) == 337334107) {
                break;
            }
        }

        for (int i430 = 119; i430 < 128; i430++) {
            b[430] = (byte) i430;
            if (sha1_32(b) == -265065026) {
                break;
            }
        }

        // The range holds a single value, -109. The byte is set to it whether or not the hash
        // matches, and the check only decides whether the loop exits by break or by running out.
        for (int i431 = -109; i431 < -108; i431++) {
            b[431] = (byte) i431;
            if (sha1_32(b) == 564710833) {
                break;
            }
        }

        for (int i432 = 104; i432 < 117; i432++) {
            b[432] = (byte) i432;
            if (sha1_32(b) == 729709158) {
                break;
            }
        }

        for (int i433 = -90; i433 < -75; i433++) {
            b[433] = (byte) i433;
            if (sha1_32(b) == -367663800) {
                break;
            }
        }

        for (int i434 = -84; i434 < -75; i434++) {
            b[434] = (byte) i434;
            if (sha1_32(b) == -151737180) {
                break;
            }
        }

        for (int i435 = -4; i435 < 11; i435++) {
            b[435] = (byte) i435;
            if (sha1_32(b) == -1740321135) {
                break;
            }
        }

        for (int i436 = -5; i436 < 17; i436++) {
            b[436] = (byte) i436;
            if (sha1_32(b) == 99493754) {
                break;
            }
        }

        for (int i437 = 124; i437 < 128; i437++) {
            b[437] = (byte) i437;
            if (sha1_32(b) == 2051310863) {
                break;
            }
        }

        for (int i438 = 39; i438 < 63; i438++) {
            b[438] = (byte) i438;
            if (sha1_32(b) == -1385908182) {
                break;
            }
        }

        for (int i439 = 109; i439 < 121; i439++) {
            b[439] = (byte) i439;
            if (sha1_32(b) == 1254728679) {
                break;
            }
        }

        for (int i440 = -103; i440 < -97; i440++) {
            b[440] = (byte) i440;
            if (sha1_32(b) == 47545102) {
                break;
            }
        }

        for (int i441 = 69; i441 < 87; i441++) {
            b[441] = (byte) i441;
            if (sha1_32(b) == -1859998248) {
                break;
            }
        }

        for (int i442 = -118; i442 < -112; i442++) {
            b[442] = (byte) i442;
            if (sha1_32(b) == -733282184) {
                break;
            }
        }

        for (int i443 = 36; i443 < 60; i443++) {
            b[443] = (byte) i443;
            if (sha1_32(b) == -1464494448) {
                break;
            }
        }

        for (int i444 = 67; i444 < 76; i444++) {
            b[444] = (byte) i444;
            if (sha1_32(b) == 1983423557) {
                break;
            }
        }

        for (int i445 = 11; i445 < 27; i445++) {
            b[445] = (byte) i445;
            if (sha1_32(b) == 1314515476) {
                break;
            }
        }

        for (int i446 = -13; i446 < -5; i446++) {
            b[446] = (byte) i446;
            if (sha1_32(b) == -581828355) {
                break;
            }
        }

        for (int i447 = -11; i447 < 9; i447++) {
            b[447] = (byte) i447;
            if (sha1_32(b) == -159393981) {
                break;
            }
        }

        for (int i448 = -4; i448 < 14; i448++) {
            b[448] = (byte) i448;
            if (sha1_32(b) == -162059965) {
                break;
            }
        }

        for (int i449 = -101; i449 < -92; i449++) {
            b[449] = (byte) i449;
            if (sha1_32(b) == 506144621) {
                break;
            }
        }

        for (int i450 = -51; i450 < -36; i450++) {
            b[450] = (byte) i450;
            if (sha1_32(b) == -2049365580) {
                break;
            }
        }

        for (int i451 = 8; i451 < 20; i451++) {
            b[451] = (byte) i451;
            if (sha1_32(b) == -934406975) {
                break;
            }
        }

        for (int i452 = 43; i452 < 61; i452++) {
            b[452] = (byte) i452;
            if (sha1_32(b) == -1000028180) {
                break;
            }
        }

        for (int i453 = -40; i453 < -34; i453++) {
            b[453] = (byte) i453;
            if (sha1_32(b) == -951273022) {
                break;
            }
        }

        for (int i454 = 34; i454 < 48; i454++) {
            b[454] = (byte) i454;
            if (sha1_32(b) == 837036848) {
                break;
            }
        }

        for (int i455 = 57; i455 < 72; i455++) {
            b[455] = (byte) i455;
            if (sha1_32(b) == 2116405486) {
                break;
            }
        }

        for (int i456 = -109; i456 < -91; i456++) {
            b[456] = (byte) i456;
            if (sha1_32(b) == 1653723198) {
                break;
            }
        }

        for (int i457 = -2; i457 < 12; i457++) {
            b[457] = (byte) i457;
            if (sha1_32(b) == 944738429) {
                break;
            }
        }

        for (int i458 = -52; i458 < -37; i458++) {
            b[458] = (byte) i458;
            if (sha1_32(b) == -243729672) {
                break;
            }
        }

        for (int i459 = 56; i459 < 73; i459++) {
            b[459] = (byte) i459;
            if (sha1_32(b) == 1105160239) {
                break;
            }
        }

        for (int i460 = -98; i460 < -79; i460++) {
            b[460] = (byte) i460;
            if (sha1_32(b) == 1757205618) {
                break;
            }
        }

        for (int i461 = 94; i461 < 111; i461++) {
            b[461] = (byte) i461;
            if (sha1_32(b) == 1366621885) {
                break;
            }
        }

        for (int i462 = -20; i462 < -1; i462++) {
            b[462] = (byte) i462;
            if (sha1_32(b) == 1381801775) {
                break;
            }
        }

        for (int i463 = -14; i463 < 3; i463++) {
            b[463] = (byte) i463;
            if (sha1_32(b) == -776352869) {
                break;
            }
        }

        for (int i464 = 60; i464 < 76; i464++) {
            b[464] = (byte) i464;
            if (sha1_32(b) == 1089553382) {
                break;
            }
        }

        for (int i465 = 47; i465 < 70; i465++) {
            b[465] = (byte) i465;
            if (sha1_32(b) == -410713336) {
                break;
            }
        }

        for (int i466 = 97; i466 < 122; i466++) {
            b[466] = (byte) i466;
            if (sha1_32(b) == -2088489749) {
                break;
            }
        }

        for (int i467 = 40; i467 < 49; i467++) {
            b[467] = (byte) i467;
            if (sha1_32(b) == 1818656352) {
                break;
            }
        }

        // Single-candidate range: b[468] is always set to -22, matched or not.
        for (int i468 = -22; i468 < -21; i468++) {
            b[468] = (byte) i468;
            if (sha1_32(b) == 292503842) {
                break;
            }
        }

        for (int i469 = 28; i469 < 44; i469++) {
            b[469] = (byte) i469;
            if (sha1_32(b) == -677925936) {
                break;
            }
        }

        for (int i470 = 35; i470 < 51; i470++) {
            b[470] = (byte) i470;
            if (sha1_32(b) == -863210814) {
                break;
            }
        }

        for (int i471 = -83; i471 < -72; i471++) {
            b[471] = (byte) i471;
            if (sha1_32(b) == -633875565) {
                break;
            }
        }

        for (int i472 = -126; i472 < -110; i472++) {
            b[472] = (byte) i472;
            if (sha1_32(b) == 661738173) {
                break;
            }
        }

        for (int i473 = 108; i473 < 128; i473++) {
            b[473] = (byte) i473;
            if (sha1_32(b) == 1391847275) {
                break;
            }
        }

        for (int i474 = 52; i474 < 62; i474++) {
            b[474] = (byte) i474;
            if (sha1_32(b) == 1175118378) {
                break;
            }
        }

        for (int i475 = 1; i475 < 13; i475++) {
            b[475] = (byte) i475;
            if (sha1_32(b) == 1833732250) {
                break;
            }
        }

        for (int i476 = 32; i476 < 58; i476++) {
            b[476] = (byte) i476;
            if (sha1_32(b) == 1337745741) {
                break;
            }
        }

        for (int i477 = 31; i477 < 47; i477++) {
            b[477] = (byte) i477;
            if (sha1_32(b) == 1654575302) {
                break;
            }
        }

        for (int i478 = -29; i478 < -1; i478++) {
            b[478] = (byte) i478;
            if (sha1_32(b) == 317654211) {
                break;
            }
        }

        for (int i479 = 56; i479 < 80; i479++) {
            b[479] = (byte) i479;
            if (sha1_32(b) == -594911519) {
                break;
            }
        }

        for (int i480 = 58; i480 < 76; i480++) {
            b[480] = (byte) i480;
            if (sha1_32(b) == 1579408929) {
                break;
            }
        }

        for (int i481 = -50; i481 < -38; i481++) {
            b[481] = (byte) i481;
            if (sha1_32(b) == 2062919736) {
                break;
            }
        }

        for (int i482 = 39; i482 < 62; i482++) {
            b[482] = (byte) i482;
            if (sha1_32(b) == 397337230) {
                break;
            }
        }

        for (int i483 = 6; i483 < 33; i483++) {
            b[483] = (byte) i483;
            if (sha1_32(b) == -1739488247) {
                break;
            }
        }

        for (int i484 = -64; i484 < -49; i484++) {
            b[484] = (byte) i484;
            if (sha1_32(b) == 1321271915) {
                break;
            }
        }

        for (int i485 = 15; i485 < 25; i485++) {
            b[485] = (byte) i485;
            if (sha1_32(b) == 874445710) {
                break;
            }
        }

        for (int i486 = 25; i486 < 39; i486++) {
            b[486] = (byte) i486;
            if (sha1_32(b) == -393602977) {
                break;
            }
        }

        for (int i487 = 59; i487 < 67; i487++) {
            b[487] = (byte) i487;
            if (sha1_32(b) == -1080583402) {
                break;
            }
        }

        for (int i488 = 16; i488 < 33; i488++) {
            b[488] = (byte) i488;
            if (sha1_32(b) == -138221217) {
                break;
            }
        }

        for (int i489 = -91; i489 < -73; i489++) {
            b[489] = (byte) i489;
            if (sha1_32(b) == 1958494079) {
                break;
            }
        }

        for (int i490 = 31; i490 < 39; i490++) {
            b[490] = (byte) i490;
            if (sha1_32(b) == -1435210281) {
                break;
            }
        }

        for (int i491 = -25; i491 < -17; i491++) {
            b[491] = (byte) i491;
            if (sha1_32(b) == -2105075782) {
                break;
            }
        }

        for (int i492 = 16; i492 < 27; i492++) {
            b[492] = (byte) i492;
            if (sha1_32(b) == 80681327) {
                break;
            }
        }

        for (int i493 = 112; i493 < 127; i493++) {
            b[493] = (byte) i493;
            if (sha1_32(b) == -1310943585) {
                break;
            }
        }

        for (int i494 = 68; i494 < 83; i494++) {
            b[494] = (byte) i494;
            if (sha1_32(b) == -807129127) {
                break;
            }
        }

        for (int i495 = -120; i495 < -112; i495++) {
            b[495] = (byte) i495;
            if (sha1_32(b) == -1992869619) {
                break;
            }
        }

        for (int i496 = -86; i496 < -62; i496++) {
            b[496] = (byte) i496;
            if (sha1_32(b) == -958492632) {
                break;
            }
        }

        for (int i497 = -111; i497 < -96; i497++) {
            b[497] = (byte) i497;
            if (sha1_32(b) == 1532881965) {
                break;
            }
        }

        for (int i498 = -95; i498 < -78; i498++) {
            b[498] = (byte) i498;
            if (sha1_32(b) == 2084266139) {
                break;
            }
        }

        for (int i499 = 11; i499 < 21; i499++) {
            b[499] = (byte) i499;
            if (sha1_32(b) == 488009253) {
                break;
            }
        }

        for (int i500 = 76; i500 < 91; i500++) {
            b[500] = (byte) i500;
            if (sha1_32(b) == 1579009661) {
                break;
            }
        }

        for (int i501 = -8; i501 < 16; i501++) {
            b[501] = (byte) i501;
            if (sha1_32(b) == 1171036729) {
                break;
            }
        }

        for (int i502 = -93; i502 < -89; i502++) {
            b[502] = (byte) i502;
            if (sha1_32(b) == -1236197319) {
                break;
            }
        }

        for (int i503 = -128; i503 < -115; i503++) {
            b[503] = (byte) i503;
            if (sha1_32(b) == 639645180) {
                break;
            }
        }

        for (int i504 = -86; i504 < -69; i504++) {
            b[504] = (byte) i504;
            if (sha1_32(b) == -2050597949) {
                break;
            }
        }

        for (int i505 = -114; i505 < -108; i505++) {
            b[505] = (byte) i505;
            if (sha1_32(b) == 985700648) {
                break;
            }
        }

        for (int i506 = -46; i506 < -23; i506++) {
            b[506] = (byte) i506;
            if (sha1_32(b) == 876883614) {
                break;
            }
        }

        for (int i507 = 111; i507 < 128; i507++) {
            b[507] = (byte) i507;
            if (sha1_32(b) == -1264751093) {
                break;
            }
        }

        for (int i508 = 56; i508 < 76; i508++) {
            b[508] = (byte) i508;
            if (sha1_32(b) == -1285246731) {
                break;
            }
        }

        for (int i509 = -82; i509 < -72; i509++) {
            b[509] = (byte) i509;
            if (sha1_32(b) == -73852281) {
                break;
            }
        }

        for (int i510 = -18; i510 < 11; i510++) {
            b[510] = (byte) i510;
            if (sha1_32(b) == 990256418) {
                break;
            }
        }

        for (int i511 = 18; i511 < 33; i511++) {
            b[511] = (byte) i511;
            if (sha1_32(b) == -1738811593) {
                break;
            }
        }

        for (int i512 = 30; i512 < 51; i512++) {
            b[512] = (byte) i512;
            if (sha1_32(b) == 188150306) {
                break;
            }
        }

        for (int i513 = 15; i513 < 45; i513++) {
            b[513] = (byte) i513;
            if (sha1_32(b) == -1608608303) {
                break;
            }
        }

        for (int i514 = -48; i514 < -25; i514++) {
            b[514] = (byte) i514;
            if (sha1_32(b) == -1365916011) {
                break;
            }
        }

        for (int i515 = -30; i515 < -20; i515++) {
            b[515] = (byte) i515;
            if (sha1_32(b) == -180998492) {
                break;
            }
        }

        for (int i516 = 28; i516 < 54; i516++) {
            b[516] = (byte) i516;
            if (sha1_32(b) == -1562540710) {
                break;
            }
        }

        for (int i517 = 29; i517 < 45; i517++) {
            b[517] = (byte) i517;
            if (sha1_32(b) == 1789067399) {
                break;
            }
        }

        for (int i518 = -109; i518 < -94; i518++) {
            b[518] = (byte) i518;
            if (sha1_32(b) == 963788017) {
                break;
            }
        }

        for (int i519 = -48; i519 < -39; i519++) {
            b[519] = (byte) i519;
            if (sha1_32(b) == 689999397) {
                break;
            }
        }

        for (int i520 = -107; i520 < -101; i520++) {
            b[520] = (byte) i520;
            if (sha1_32(b) == -1221793180) {
                break;
            }
        }

        for (int i521 = 2; i521 < 23; i521++) {
            b[521] = (byte) i521;
            if (sha1_32(b) == -1732738913) {
                break;
            }
        }

        for (int i522 = 51; i522 < 73; i522++) {
            b[522] = (byte) i522;
            if (sha1_32(b) == 515228010) {
                break;
            }
        }

        for (int i523 = 48; i523 < 75; i523++) {
            b[523] = (byte) i523;
            if (sha1_32(b) == -490242694) {
                break;
            }
        }

        for (int i524 = 6; i524 < 25; i524++) {
            b[524] = (byte) i524;
            if (sha1_32(b) == -1856088986) {
                break;
            }
        }

        for (int i525 = -79; i525 < -55; i525++) {
            b[525] = (byte) i525;
            if (sha1_32(b) == -1546875018) {
                break;
            }
        }

        for (int i526 = 102; i526 < 119; i526++) {
            b[526] = (byte) i526;
            if (sha1_32(b) == 18632541) {
                break;
            }
        }

        for (int i527 = 15; i527 < 20; i527++) {
            b[527] = (byte) i527;
            if (sha1_32(b) == 1908635588) {
                break;
            }
        }

        for (int i528 = 45; i528 < 56; i528++) {
            b[528] = (byte) i528;
            if (sha1_32(b) == -1415652222) {
                break;
            }
        }

        for (int i529 = 32; i529 < 46; i529++) {
            b[529] = (byte) i529;
            if (sha1_32(b) == -2064592521) {
                break;
            }
        }

        for (int i530 = -40; i530 < -23; i530++) {
            b[530] = (byte) i530;
            if (sha1_32(b) == 15537790) {
                break;
            }
        }

        for (int i531 = -102; i531 < -84; i531++) {
            b[531] = (byte) i531;
            if (sha1_32(b) == 720108632) {
                break;
            }
        }

        for (int i532 = 82; i532 < 104; i532++) {
            b[532] = (byte) i532;
            if (sha1_32(b) == 1582189105) {
                break;
            }
        }

        for (int i533 = -75; i533 < -58; i533++) {
            b[533] = (byte) i533;
            if (sha1_32(b) == -919736922) {
                break;
            }
        }

        for (int i534 = -102; i534 < -76; i534++) {
            b[534] = (byte) i534;
            if (sha1_32(b) == -1112985521) {
                break;
            }
        }

        for (int i535 = -77; i535 < -61; i535++) {
            b[535] = (byte) i535;
            if (sha1_32(b) == 1934954413) {
                break;
            }
        }

        for (int i536 = -128; i536 < -113; i536++) {
            b[536] = (byte) i536;
            if (sha1_32(b) == 1525828922) {
                break;
            }
        }

        for (int i537 = -21; i537 < -9; i537++) {
            b[537] = (byte) i537;
            if (sha1_32(b) == -139422100) {
                break;
            }
        }

        for (int i538 = -58; i538 < -53; i538++) {
            b[538] = (byte) i538;
            if (sha1_32(b) == 765438941) {
                break;
            }
        }

        for (int i539 = -2; i539 < 3; i539++) {
            b[539] = (byte) i539;
            if (sha1_32(b) == 843545555) {
                break;
            }
        }

        for (int i540 = 41; i540 < 66; i540++) {
            b[540] = (byte) i540;
            if (sha1_32(b) == -970617124) {
                break;
            }
        }

        for (int i541 = -30; i541 < -10; i541++) {
            b[541] = (byte) i541;
            if (sha1_32(b) == -914874033) {
                break;
            }
        }

        for (int i542 = -128; i542 < -119; i542++) {
            b[542] = (byte) i542;
            if (sha1_32(b) == 603614727) {
                break;
            }
        }

        for (int i543 = 78; i543 < 99; i543++) {
            b[543] = (byte) i543;
            if (sha1_32(b) == -1893851994) {
                break;
            }
        }

        for (int i544 = 65; i544 < 87; i544++) {
            b[544] = (byte) i544;
            if (sha1_32(b) == 640073851) {
                break;
            }
        }

        for (int i545 = -128; i545 < -106; i545++) {
            b[545] = (byte) i545;
            if (sha1_32(b) == 1099699473) {
                break;
            }
        }

        for (int i546 = -19; i546 < -7; i546++) {
            b[546] = (byte) i546;
            if (sha1_32(b) == -1110046631) {
                break;
            }
        }

        for (int i547 = -2; i547 < 8; i547++) {
            b[547] = (byte) i547;
            if (sha1_32(b) == 1606302848) {
                break;
            }
        }

        for (int i548 = -40; i548 < -27; i548++) {
            b[548] = (byte) i548;
            if (sha1_32(b) == -365902034) {
                break;
            }
        }

        for (int i549 = -77; i549 < -69; i549++) {
            b[549] = (byte) i549;
            if (sha1_32(b) == -713191609) {
                break;
            }
        }

        for (int i550 = -1; i550 < 14; i550++) {
            b[550] = (byte) i550;
            if (sha1_32(b) == 1525918853) {
                break;
            }
        }

        for (int i551 = 70; i551 < 90; i551++) {
            b[551] = (byte) i551;
            if (sha1_32(b) == -1063660728) {
                break;
            }
        }

        for (int i552 = -29; i552 < -16; i552++) {
            b[552] = (byte) i552;
            if (sha1_32(b) == -61074608) {
                break;
            }
        }

        for (int i553 = -82; i553 < -72; i553++) {
            b[553] = (byte) i553;
            if (sha1_32(b) == -1096229438) {
                break;
            }
        }

        for (int i554 = -32; i554 < -30; i554++) {
            b[554] = (byte) i554;
            if (sha1_32(b) == 1249877713) {
                break;
            }
        }

        for (int i555 = 50; i555 < 56; i555++) {
            b[555] = (byte) i555;
            if (sha1_32(b) == 837431745) {
                break;
            }
        }

        for (int i556 = 5; i556 < 23; i556++) {
            b[556] = (byte) i556;
            if (sha1_32(b) == -1612769099) {
                break;
            }
        }

        for (int i557 = -105; i557 < -91; i557++) {
            b[557] = (byte) i557;
            if (sha1_32(b) == 116868739) {
                break;
            }
        }

        for (int i558 = 63; i558 < 68; i558++) {
            b[558] = (byte) i558;
            if (sha1_32(b) == 1580889441) {
                break;
            }
        }

        for (int i559 = -30; i559 < -3; i559++) {
            b[559] = (byte) i559;
            if (sha1_32(b) == -738523940) {
                break;
            }
        }

        for (int i560 = -76; i560 < -70; i560++) {
            b[560] = (byte) i560;
            if (sha1_32(b) == -1539236232) {
                break;
            }
        }

        for (int i561 = 17; i561 < 39; i561++) {
            b[561] = (byte) i561;
            if (sha1_32(b) == -628268172) {
                break;
            }
        }

        for (int i562 = 14; i562 < 36; i562++) {
            b[562] = (byte) i562;
            if (sha1_32(b) == -941568068) {
                break;
            }
        }

        for (int i563 = -3; i563 < 14; i563++) {
            b[563] = (byte) i563;
            if (sha1_32(b) == -823931952) {
                break;
            }
        }

        for (int i564 = -56; i564 < -31; i564++) {
            b[564] = (byte) i564;
            if (sha1_32(b) == -280335719) {
                break;
            }
        }

        for (int i565 = -14; i565 < 5; i565++) {
            b[565] = (byte) i565;
            if (sha1_32(b) == 1488334696) {
                break;
            }
        }

        for (int i566 = -104; i566 < -97; i566++) {
            b[566] = (byte) i566;
            if (sha1_32(b) == -920206433) {
                break;
            }
        }

        for (int i567 = -96; i567 < -88; i567++) {
            b[567] = (byte) i567;
            if (sha1_32(b) == 1112774410) {
                break;
            }
        }

        for (int i568 = 50; i568 < 81; i568++) {
            b[568] = (byte) i568;
            if (sha1_32(b) == -1606032444) {
                break;
            }
        }

        for (int i569 = -37; i569 < -16; i569++) {
            b[569] = (byte) i569;
            if (sha1_32(b) == 1118952599) {
                break;
            }
        }

        for (int i570 = -29; i570 < -12; i570++) {
            b[570] = (byte) i570;
            if (sha1_32(b) == -346030592) {
                break;
            }
        }

        for (int i571 = -57; i571 < -35; i571++) {
            b[571] = (byte) i571;
            if (sha1_32(b) == 1278937039) {
                break;
            }
        }

        for (int i572 = 79; i572 < 83; i572++) {
            b[572] = (byte) i572;
            if (sha1_32(b) == -31711832) {
                break;
            }
        }

        for (int i573 = 56; i573 < 82; i573++) {
            b[573] = (byte) i573;
            if (sha1_32(b) == 1449874195) {
                break;
            }
        }

        for (int i574 = 39; i574 < 58; i574++) {
            b[574] = (byte) i574;
            if (sha1_32(b) == 1962966789) {
                break;
            }
        }

        for (int i575 = 38; i575 < 42; i575++) {
            b[575] = (byte) i575;
            if (sha1_32(b) == -1788186012) {
                break;
            }
        }

        for (int i576 = 27; i576 < 32; i576++) {
            b[576] = (byte) i576;
            if (sha1_32(b) == 445700812) {
                break;
            }
        }

        for (int i577 = 34; i577 < 59; i577++) {
            b[577] = (byte) i577;
            if (sha1_32(b) == 32211526) {
                break;
            }
        }

        for (int i578 = 91; i578 < 111; i578++) {
            b[578] = (byte) i578;
            if (sha1_32(b) == 1986987423) {
                break;
            }
        }

        for (int i579 = 11; i579 < 27; i579++) {
            b[579] = (byte) i579;
            if (sha1_32(b) == 1571951162) {
                break;
            }
        }

        for (int i580 = 85; i580 < 99; i580++) {
            b[580] = (byte) i580;
            if (sha1_32(b) == -499830461) {
                break;
            }
        }

        for (int i581 = -87; i581 < -69; i581++) {
            b[581] = (byte) i581;
            if (sha1_32(b) == 1801610175) {
                break;
            }
        }

        for (int i582 = 65; i582 < 75; i582++) {
            b[582] = (byte) i582;
            if (sha1_32(b) == 878235921) {
                break;
            }
        }

        for (int i583 = -18; i583 < -4; i583++) {
            b[583] = (byte) i583;
            if (sha1_32(b) == -715812673) {
                break;
            }
        }

        for (int i584 = -48; i584 < -35; i584++) {
            b[584] = (byte) i584;
            if (sha1_32(b) == -333561779) {
                break;
            }
        }

        for (int i585 = 76; i585 < 94; i585++) {
            b[585] = (byte) i585;
            if (sha1_32(b) == -803483320) {
                break;
            }
        }

        for (int i586 = 29; i586 < 48; i586++) {
            b[586] = (byte) i586;
            if (sha1_32(b) == -1825450646) {
                break;
            }
        }

        for (int i587 = -66; i587 < -52; i587++) {
            b[587] = (byte) i587;
            if (sha1_32(b) == -1346954427) {
                break;
            }
        }

        for (int i588 = 59; i588 < 80; i588++) {
            b[588] = (byte) i588;
            if (sha1_32(b) == 440280525) {
                break;
            }
        }

        for (int i589 = 42; i589 < 58; i589++) {
            b[589] = (byte) i589;
            if (sha1_32(b) == 1899374007) {
                break;
            }
        }

        for (int i590 = -128; i590 < -113; i590++) {
            b[590] = (byte) i590;
            if (sha1_32(b) == 1221805841) {
                break;
            }
        }

        for (int i591 = 55; i591 < 69; i591++) {
            b[591] = (byte) i591;
            if (sha1_32(b) == 1399455568) {
                break;
            }
        }

        for (int i592 = -10; i592 < 4; i592++) {
            b[592] = (byte) i592;
            if (sha1_32(b) == -1638703095) {
                break;
            }
        }

        for (int i593 = -128; i593 < -117; i593++) {
            b[593] = (byte) i593;
            if (sha1_32(b) == 1326653312) {
                break;
            }
        }

        for (int i594 = 61; i594 < 89; i594++) {
            b[594] = (byte) i594;
            if (sha1_32(b) == -1165638830) {
                break;
            }
        }

        for (int i595 = -31; i595 < -28; i595++) {
            b[595] = (byte) i595;
            if (sha1_32(b) == 1745622769) {
                break;
            }
        }

        for (int i596 = -105; i596 < -86; i596++) {
            b[596] = (byte) i596;
            if (sha1_32(b) == -534233616) {
                break;
            }
        }

        for (int i597 = 0; i597 < 5; i597++) {
            b[597] = (byte) i597;
            if (sha1_32(b) == 1287230018) {
                break;
            }
        }

        for (int i598 = 49; i598 < 53; i598++) {
            b[598] = (byte) i598;
            if (sha1_32(b) == 1524917948) {
                break;
            }
        }

        for (int i599 = 87; i599 < 98; i599++) {
            b[599] = (byte) i599;
            if (sha1_32(b) == -814454583) {
                break;
            }
        }

        for (int i600 = 14; i600 < 36; i600++) {
            b[600] = (byte) i600;
            if (sha1_32(b) == 555300183) {
                break;
            }
        }

        for (int i601 = 13; i601 < 28; i601++) {
            b[601] = (byte) i601;
            if (sha1_32(b) == -1794117608) {
                break;
            }
        }

        for (int i602 = 120; i602 < 128; i602++) {
            b[602] = (byte) i602;
            if (sha1_32(b) == -573532857) {
                break;
            }
        }

        for (int i603 = 110; i603 < 128; i603++) {
            b[603] = (byte) i603;
            if (sha1_32(b) == 1094896401) {
                break;
            }
        }

        for (int i604 = -126; i604 < -102; i604++) {
            b[604] = (byte) i604;
            if (sha1_32(b) == 463962064) {
                break;
            }
        }

        for (int i605 = 18; i605 < 23; i605++) {
            b[605] = (byte) i605;
            if (sha1_32(b) == -429394180) {
                break;
            }
        }

        for (int i606 = -93; i606 < -66; i606++) {
            b[606] = (byte) i606;
            if (sha1_32(b) == -1915817391) {
                break;
            }
        }

        for (int i607 = 75; i607 < 100; i607++) {
            b[607] = (byte) i607;
            if (sha1_32(b) == -1843397142) {
                break;
            }
        }

        for (int i608 = -41; i608 < -38; i608++) {
            b[608] = (byte) i608;
            if (sha1_32(b) == -396477098) {
                break;
            }
        }

        for (int i609 = 39; i609 < 46; i609++) {
            b[609] = (byte) i609;
            if (sha1_32(b) == -1973404344) {
                break;
            }
        }

        for (int i610 = -63; i610 < -48; i610++) {
            b[610] = (byte) i610;
            if (sha1_32(b) == 1793259070) {
                break;
            }
        }

        for (int i611 = -117; i611 < -111; i611++) {
            b[611] = (byte) i611;
            if (sha1_32(b) == 2088387173) {
                break;
            }
        }

        for (int i612 = 30; i612 < 51; i612++) {
            b[612] = (byte) i612;
            if (sha1_32(b) == 713411812) {
                break;
            }
        }

        for (int i613 = 110; i613 < 122; i613++) {
            b[613] = (byte) i613;
            if (sha1_32(b) == -1768806155) {
                break;
            }
        }

        for (int i614 = 35; i614 < 52; i614++) {
            b[614] = (byte) i614;
            if (sha1_32(b) == -1745790832) {
                break;
            }
        }

        // Two candidates only, 126 and 127; the exclusive bound 128 keeps the cast from wrapping.
        for (int i615 = 126; i615 < 128; i615++) {
            b[615] = (byte) i615;
            if (sha1_32(b) == -829165969) {
                break;
            }
        }

        for (int i616 = 53; i616 < 66; i616++) {
            b[616] = (byte) i616;
            if (sha1_32(b) == 1515187855) {
                break;
            }
        }

        for (int i617 = -14; i617 < -3; i617++) {
            b[617] = (byte) i617;
            if (sha1_32(b) == -954073270) {
                break;
            }
        }

        for (int i618 = 25; i618 < 45; i618++) {
            b[618] = (byte) i618;
            if (sha1_32(b) == 1030197776) {
                break;
            }
        }

        for (int i619 = -118; i619 < -100; i619++) {
            b[619] = (byte) i619;
            if (sha1_32(b) == -946689841) {
                break;
            }
        }

        for (int i620 = 124; i620 < 128; i620++) {
            b[620] = (byte) i620;
            if (sha1_32(b) == -1770350094) {
                break;
            }
        }

        for (int i621 = 76; i621 < 92; i621++) {
            b[621] = (byte) i621;
            if (sha1_32(b) == 162176209) {
                break;
            }
        }

        for (int i622 = 45; i622 < 68; i622++) {
            b[622] = (byte) i622;
            if (sha1_32(b) == -817897215) {
                break;
            }
        }

        for (int i623 = -27; i623 < -1; i623++) {
            b[623] = (byte) i623;
            if (sha1_32(b) == 2112555753) {
                break;
            }
        }

        for (int i624 = -94; i624 < -79; i624++) {
            b[624] = (byte) i624;
            if (sha1_32(b) == 2037428757) {
                break;
            }
        }

        for (int i625 = 105; i625 < 121; i625++) {
            b[625] = (byte) i625;
            if (sha1_32(b) == -958223793) {
                break;
            }
        }

        for (int i626 = 88; i626 < 101; i626++) {
            b[626] = (byte) i626;
            if (sha1_32(b) == -142887554) {
                break;
            }
        }

        for (int i627 = -65; i627 < -58; i627++) {
            b[627] = (byte) i627;
            if (sha1_32(b) == 1280976229) {
                break;
            }
        }

        for (int i628 = 73; i628 < 93; i628++) {
            b[628] = (byte) i628;
            if (sha1_32(b) == -1465408634) {
                break;
            }
        }

        for (int i629 = 8; i629 < 15; i629++) {
            b[629] = (byte) i629;
            if (sha1_32(b) == -553552669) {
                break;
            }
        }

        for (int i630 = -6; i630 < 8; i630++) {
            b[630] = (byte) i630;
            if (sha1_32(b) == 1469859808) {
                break;
            }
        }

        for (int i631 = 80; i631 < 101; i631++) {
            b[631] = (byte) i631;
            if (sha1_32(b) == 1492135573) {
                break;
            }
        }

        for (int i632 = -111; i632 < -96; i632++) {
            b[632] = (byte) i632;
            if (sha1_32(b) == -1180895206) {
                break;
            }
        }

        for (int i633 = -128; i633 < -108; i633++) {
            b[633] = (byte) i633;
            if (sha1_32(b) == 231007003) {
                break;
            }
        }

        for (int i634 = -24; i634 < -1; i634++) {
            b[634] = (byte) i634;
            if (sha1_32(b) == -646225171) {
                break;
            }
        }

        for (int i635 = -8; i635 < 11; i635++) {
            b[635] = (byte) i635;
            if (sha1_32(b) == 331250609) {
                break;
            }
        }

        for (int i636 = 57; i636 < 69; i636++) {
            b[636] = (byte) i636;
            if (sha1_32(b) == -2062239767) {
                break;
            }
        }

        for (int i637 = 105; i637 < 110; i637++) {
            b[637] = (byte) i637;
            if (sha1_32(b) == 2073688188) {
                break;
            }
        }

        for (int i638 = 97; i638 < 127; i638++) {
            b[638] = (byte) i638;
            if (sha1_32(b) == 2032010014) {
                break;
            }
        }

        for (int i639 = -60; i639 < -33; i639++) {
            b[639] = (byte) i639;
            if (sha1_32(b) == 750511028) {
                break;
            }
        }

        for (int i640 = 65; i640 < 88; i640++) {
            b[640] = (byte) i640;
            if (sha1_32(b) == 558366225) {
                break;
            }
        }

        for (int i641 = 77; i641 < 101; i641++) {
            b[641] = (byte) i641;
            if (sha1_32(b) == -694455692) {
                break;
            }
        }

        for (int i642 = -20; i642 < -2; i642++) {
            b[642] = (byte) i642;
            if (sha1_32(b) == -344289452) {
                break;
            }
        }

        for (int i643 = -11; i643 < 6; i643++) {
            b[643] = (byte) i643;
            if (sha1_32(b) == -1348285612) {
                break;
            }
        }

        for (int i644 = 39; i644 < 59; i644++) {
            b[644] = (byte) i644;
            if (sha1_32(b) == -173032282) {
                break;
            }
        }

        for (int i645 = 23; i645 < 33; i645++) {
            b[645] = (byte) i645;
            if (sha1_32(b) == 1659514219) {
                break;
            }
        }

        for (int i646 = 52; i646 < 60; i646++) {
            b[646] = (byte) i646;
            if (sha1_32(b) == -690548260) {
                break;
            }
        }

        for (int i647 = 65; i647 < 81; i647++) {
            b[647] = (byte) i647;
            if (sha1_32(b) == -920514344) {
                break;
            }
        }

        for (int i648 = -8; i648 < -3; i648++) {
            b[648] = (byte) i648;
            if (sha1_32(b) == -323852630) {
                break;
            }
        }

        for (int i649 = 101; i649 < 116; i649++) {
            b[649] = (byte) i649;
            if (sha1_32(b) == -1333744188) {
                break;
            }
        }

        for (int i650 = -126; i650 < -108; i650++) {
            b[650] = (byte) i650;
            if (sha1_32(b) == -1202250897) {
                break;
            }
        }

        for (int i651 = -128; i651 < -116; i651++) {
            b[651] = (byte) i651;
            if (sha1_32(b) == -1867064877) {
                break;
            }
        }

        for (int i652 = 94; i652 < 108; i652++) {
            b[652] = (byte) i652;
            if (sha1_32(b) == 1889370923) {
                break;
            }
        }

        for (int i653 = -38; i653 < -25; i653++) {
            b[653] = (byte) i653;
            if (sha1_32(b) == -753647698) {
                break;
            }
        }

        for (int i654 = -108; i654 < -87; i654++) {
            b[654] = (byte) i654;
            if (sha1_32(b) == -1226653001) {
                break;
            }
        }

        for (int i655 = 110; i655 < 114; i655++) {
            b[655] = (byte) i655;
            if (sha1_32(b) == 1247357400) {
                break;
            }
        }

        for (int i656 = -83; i656 < -64; i656++) {
            b[656] = (byte) i656;
            if (sha1_32(b) == 523578598) {
                break;
            }
        }

        for (int i657 = -45; i657 < -30; i657++) {
            b[657] = (byte) i657;
            if (sha1_32(b) == -1771839769) {
                break;
            }
        }

        for (int i658 = -51; i658 < -28; i658++) {
            b[658] = (byte) i658;
            if (sha1_32(b) == 1339717451) {
                break;
            }
        }

        for (int i659 = 63; i659 < 77; i659++) {
            b[659] = (byte) i659;
            if (sha1_32(b) == -464390887) {
                break;
            }
        }

        for (int i660 = 53; i660 < 69; i660++) {
            b[660] = (byte) i660;
            if (sha1_32(b) == -1251358228) {
                break;
            }
        }

        for (int i661 = -93; i661 < -83; i661++) {
            b[661] = (byte) i661;
            if (sha1_32(b) == -17225947) {
                break;
            }
        }

        for (int i662 = -53; i662 < -45; i662++) {
            b[662] = (byte) i662;
            if (sha1_32(b) == -1386036824) {
                break;
            }
        }

        for (int i663 = 27; i663 < 40; i663++) {
            b[663] = (byte) i663;
            if (sha1_32(b) == 2126567002) {
                break;
            }
        }

        for (int i664 = -69; i664 < -47; i664++) {
            b[664] = (byte) i664;
            if (sha1_32(b) == 26744204) {
                break;
            }
        }

        for (int i665 = -20; i665 < -13; i665++) {
            b[665] = (byte) i665;
            if (sha1_32(b) == 2049327014) {
                break;
            }
        }

        for (int i666 = 91; i666 < 111; i666++) {
            b[666] = (byte) i666;
            if (sha1_32(b) == 1296597514) {
                break;
            }
        }

        for (int i667 = 32; i667 < 50; i667++) {
            b[667] = (byte) i667;
            if (sha1_32(b) == 1101304606) {
                break;
            }
        }

        for (int i668 = -128; i668 < -117; i668++) {
            b[668] = (byte) i668;
            if (sha1_32(b) == 531558141) {
                break;
            }
        }

        for (int i669 = 77; i669 < 87; i669++) {
            b[669] = (byte) i669;
            if (sha1_32(b) == -714808709) {
                break;
            }
        }

        for (int i670 = 64; i670 < 86; i670++) {
            b[670] = (byte) i670;
            if (sha1_32(b) == -574074153) {
                break;
            }
        }

        for (int i671 = 19; i671 < 30; i671++) {
            b[671] = (byte) i671;
            if (sha1_32(b) == -1872929491) {
                break;
            }
        }

        for (int i672 = 105; i672 < 116; i672++) {
            b[672] = (byte) i672;
            if (sha1_32(b) == 1971940040) {
                break;
            }
        }

        for (int i673 = -16; i673 < -9; i673++) {
            b[673] = (byte) i673;
            if (sha1_32(b) == 1446744604) {
                break;
            }
        }

        for (int i674 = -111; i674 < -103; i674++) {
            b[674] = (byte) i674;
            if (sha1_32(b) == 994334716) {
                break;
            }
        }

        for (int i675 = 79; i675 < 96; i675++) {
            b[675] = (byte) i675;
            if (sha1_32(b) == -1332210421) {
                break;
            }
        }

        for (int i676 = -31; i676 < -16; i676++) {
            b[676] = (byte) i676;
            if (sha1_32(b) == -182728178) {
                break;
            }
        }

        for (int i677 = 78; i677 < 95; i677++) {
            b[677] = (byte) i677;
            if (sha1_32(b) == -733442233) {
                break;
            }
        }

        for (int i678 = 55; i678 < 86; i678++) {
            b[678] = (byte) i678;
            if (sha1_32(b) == -398014702) {
                break;
            }
        }

        for (int i679 = 77; i679 < 95; i679++) {
            b[679] = (byte) i679;
            if (sha1_32(b) == 974227694) {
                break;
            }
        }

        for (int i680 = 118; i680 < 128; i680++) {
            b[680] = (byte) i680;
            if (sha1_32(b) == -408266407) {
                break;
            }
        }

        for (int i681 = 107; i681 < 116; i681++) {
            b[681] = (byte) i681;
            if (sha1_32(b) == 32031540) {
                break;
            }
        }

        for (int i682 = -78; i682 < -68; i682++) {
            b[682] = (byte) i682;
            if (sha1_32(b) == 1636876526) {
                break;
            }
        }

        for (int i683 = -98; i683 < -79; i683++) {
            b[683] = (byte) i683;
            if (sha1_32(b) == -1753143682) {
                break;
            }
        }

        for (int i684 = -71; i684 < -55; i684++) {
            b[684] = (byte) i684;
            if (sha1_32(b) == -1812139089) {
                break;
            }
        }

        for (int i685 = -1; i685 < 20; i685++) {
            b[685] = (byte) i685;
            if (sha1_32(b) == 296533708) {
                break;
            }
        }

        for (int i686 = -100; i686 < -87; i686++) {
            b[686] = (byte) i686;
            if (sha1_32(b) == -467430087) {
                break;
            }
        }

        for (int i687 = 16; i687 < 31; i687++) {
            b[687] = (byte) i687;
            if (sha1_32(b) == -1128283635) {
                break;
            }
        }

        for (int i688 = 30; i688 < 52; i688++) {
            b[688] = (byte) i688;
            if (sha1_32(b) == 721495030) {
                break;
            }
        }

        for (int i689 = 15; i689 < 30; i689++) {
            b[689] = (byte) i689;
            if (sha1_32(b) == -607151758) {
                break;
            }
        }

        for (int i690 = 86; i690 < 96; i690++) {
            b[690] = (byte) i690;
            if (sha1_32(b) == 1045011433) {
                break;
            }
        }

        for (int i691 = -63; i691 < -51; i691++) {
            b[691] = (byte) i691;
            if (sha1_32(b) == 719398502) {
                break;
            }
        }

        for (int i692 = 31; i692 < 34; i692++) {
            b[692] = (byte) i692;
            if (sha1_32(b) == 390742540) {
                break;
            }
        }

        for (int i693 = 10; i693 < 33; i693++) {
            b[693] = (byte) i693;
            if (sha1_32(b) == -1677973434) {
                break;
            }
        }

        for (int i694 = 115; i694 < 124; i694++) {
            b[694] = (byte) i694;
            if (sha1_32(b) == -842463368) {
                break;
            }
        }

        for (int i695 = 117; i695 < 128; i695++) {
            b[695] = (byte) i695;
            if (sha1_32(b) == -2097211716) {
                break;
            }
        }

        for (int i696 = -63; i696 < -48; i696++) {
            b[696] = (byte) i696;
            if (sha1_32(b) == -1562494490) {
                break;
            }
        }

        for (int i697 = 102; i697 < 116; i697++) {
            b[697] = (byte) i697;
            if (sha1_32(b) == -884426689) {
                break;
            }
        }

        for (int i698 = 108; i698 < 120; i698++) {
            b[698] = (byte) i698;
            if (sha1_32(b) == -1613362464) {
                break;
            }
        }

        for (int i699 = -55; i699 < -33; i699++) {
            b[699] = (byte) i699;
            if (sha1_32(b) == -2058816025) {
                break;
            }
        }

        for (int i700 = 114; i700 < 126; i700++) {
            b[700] = (byte) i700;
            if (sha1_32(b) == -99030267) {
                break;
            }
        }

        for (int i701 = 76; i701 < 95; i701++) {
            b[701] = (byte) i701;
            if (sha1_32(b) == 1465362724) {
                break;
            }
        }

        for (int i702 = -104; i702 < -100; i702++) {
            b[702] = (byte) i702;
            if (sha1_32(b) == 1588042939) {
                break;
            }
        }

        for (int i703 = 78; i703 < 88; i703++) {
            b[703] = (byte) i703;
            if (sha1_32(b) == -402016960) {
                break;
            }
        }

        for (int i704 = -124; i704 < -101; i704++) {
            b[704] = (byte) i704;
            if (sha1_32(b) == 1005930963) {
                break;
            }
        }

        for (int i705 = -128; i705 < -124; i705++) {
            b[705] = (byte) i705;
            if (sha1_32(b) == 334010149) {
                break;
            }
        }

        for (int i706 = -60; i706 < -40; i706++) {
            b[706] = (byte) i706;
            if (sha1_32(b) == -769939148) {
                break;
            }
        }

        for (int i707 = 85; i707 < 94; i707++) {
            b[707] = (byte) i707;
            if (sha1_32(b) == -1365840247) {
                break;
            }
        }

        for (int i708 = 11; i708 < 30; i708++) {
            b[708] = (byte) i708;
            if (sha1_32(b) == -1632633896) {
                break;
            }
        }

        for (int i709 = -64; i709 < -48; i709++) {
            b[709] = (byte) i709;
            if (sha1_32(b) == 78227968) {
                break;
            }
        }

        for (int i710 = -82; i710 < -60; i710++) {
            b[710] = (byte) i710;
            if (sha1_32(b) == -769020343) {
                break;
            }
        }

        for (int i711 = 6; i711 < 33; i711++) {
            b[711] = (byte) i711;
            if (sha1_32(b) == -1408243041) {
                break;
            }
        }

        for (int i712 = -86; i712 < -76; i712++) {
            b[712] = (byte) i712;
            if (sha1_32(b) == -105012475) {
                break;
            }
        }

        for (int i713 = 99; i713 < 116; i713++) {
            b[713] = (byte) i713;
            if (sha1_32(b) == -1576696250) {
                break;
            }
        }

        for (int i714 = -113; i714 < -106; i714++) {
            b[714] = (byte) i714;
            if (sha1_32(b) == 349983785) {
                break;
            }
        }

        for (int i715 = 118; i715 < 128; i715++) {
            b[715] = (byte) i715;
            if (sha1_32(b) == 789182610) {
                break;
            }
        }

        for (int i716 = 18; i716 < 40; i716++) {
            b[716] = (byte) i716;
            if (sha1_32(b) == -205828384) {
                break;
            }
        }

        for (int i717 = 25; i717 < 39; i717++) {
            b[717] = (byte) i717;
            if (sha1_32(b) == 127459989) {
                break;
            }
        }

        for (int i718 = 14; i718 < 38; i718++) {
            b[718] = (byte) i718;
            if (sha1_32(b) == 1968083636) {
                break;
            }
        }

        for (int i719 = -40; i719 < -18; i719++) {
            b[719] = (byte) i719;
            if (sha1_32(b) == -1376218494) {
                break;
            }
        }

        for (int i720 = 21; i720 < 33; i720++) {
            b[720] = (byte) i720;
            if (sha1_32(b) == -718175850) {
                break;
            }
        }

        for (int i721 = 85; i721 < 105; i721++) {
            b[721] = (byte) i721;
            if (sha1_32(b) == -1957014686) {
                break;
            }
        }

        for (int i722 = 82; i722 < 105; i722++) {
            b[722] = (byte) i722;
            if (sha1_32(b) == 812744140) {
                break;
            }
        }

        for (int i723 = 100; i723 < 119; i723++) {
            b[723] = (byte) i723;
            if (sha1_32(b) == -228759523) {
                break;
            }
        }

        for (int i724 = -44; i724 < -34; i724++) {
            b[724] = (byte) i724;
            if (sha1_32(b) == -556845221) {
                break;
            }
        }

        for (int i725 = 95; i725 < 106; i725++) {
            b[725] = (byte) i725;
            if (sha1_32(b) == -1327479817) {
                break;
            }
        }

        for (int i726 = 109; i726 < 116; i726++) {
            b[726] = (byte) i726;
            if (sha1_32(b) == -977920150) {
                break;
            }
        }

        for (int i727 = -97; i727 < -90; i727++) {
            b[727] = (byte) i727;
            if (sha1_32(b) == -378423250) {
                break;
            }
        }

        for (int i728 = 26; i728 < 41; i728++) {
            b[728] = (byte) i728;
            if (sha1_32(b) == -525326949) {
                break;
            }
        }

        for (int i729 = -25; i729 < -1; i729++) {
            b[729] = (byte) i729;
            if (sha1_32(b) == -1513026824) {
                break;
            }
        }

        for (int i730 = -89; i730 < -86; i730++) {
            b[730] = (byte) i730;
            if (sha1_32(b) == -816467647) {
                break;
            }
        }

        // Single-candidate range: b[731] is always set to -17, matched or not.
        for (int i731 = -17; i731 < -16; i731++) {
            b[731] = (byte) i731;
            if (sha1_32(b) == 659088310) {
                break;
            }
        }

        for (int i732 = 110; i732 < 122; i732++) {
            b[732] = (byte) i732;
            if (sha1_32(b) == 792675455) {
                break;
            }
        }

        for (int i733 = -29; i733 < -13; i733++) {
            b[733] = (byte) i733;
            if (sha1_32(b) == 1760843403) {
                break;
            }
        }

        for (int i734 = 20; i734 < 30; i734++) {
            b[734] = (byte) i734;
            if (sha1_32(b) == -1442969359) {
                break;
            }
        }

        for (int i735 = -121; i735 < -115; i735++) {
            b[735] = (byte) i735;
            if (sha1_32(b) == -2076087269) {
                break;
            }
        }

        for (int i736 = -14; i736 < -9; i736++) {
            b[736] = (byte) i736;
            if (sha1_32(b) == 224382141) {
                break;
            }
        }

        for (int i737 = 82; i737 < 93; i737++) {
            b[737] = (byte) i737;
            if (sha1_32(b) == -1666992667) {
                break;
            }
        }

        for (int i738 = -120; i738 < -115; i738++) {
            b[738] = (byte) i738;
            if (sha1_32(b) == -968564132) {
                break;
            }
        }

        for (int i739 = -68; i739 < -53; i739++) {
            b[739] = (byte) i739;
            if (sha1_32(b) == -1775729905) {
                break;
            }
        }

        for (int i740 = 103; i740 < 117; i740++) {
            b[740] = (byte) i740;
            if (sha1_32(b) == -241316833) {
                break;
            }
        }

        for (int i741 = -27; i741 < -6; i741++) {
            b[741] = (byte) i741;
            if (sha1_32(b) == 1565002829) {
                break;
            }
        }

        for (int i742 = 86; i742 < 100; i742++) {
            b[742] = (byte) i742;
            if (sha1_32(b) == 966805593) {
                break;
            }
        }

        for (int i743 = 17; i743 < 38; i743++) {
            b[743] = (byte) i743;
            if (sha1_32(b) == 994392019) {
                break;
            }
        }

        for (int i744 = 102; i744 < 117; i744++) {
            b[744] = (byte) i744;
            if (sha1_32(b) == -1282389633) {
                break;
            }
        }

        for (int i745 = -103; i745 < -89; i745++) {
            b[745] = (byte) i745;
            if (sha1_32(b) == -1628125229) {
                break;
            }
        }

        for (int i746 = 68; i746 < 83; i746++) {
            b[746] = (byte) i746;
            if (sha1_32(b) == 1239091188) {
                break;
            }
        }

        for (int i747 = -8; i747 < 16; i747++) {
            b[747] = (byte) i747;
            if (sha1_32(b) == -639243013) {
                break;
            }
        }

        for (int i748 = 78; i748 < 99; i748++) {
            b[748] = (byte) i748;
            if (sha1_32(b) == -1835151863) {
                break;
            }
        }

        for (int i749 = -19; i749 < 0; i749++) {
            b[749] = (byte) i749;
            if (sha1_32(b) == 340245636) {
                break;
            }
        }

        for (int i750 = -6; i750 < 12; i750++) {
            b[750] = (byte) i750;
            if (sha1_32(b) == 1436309335) {
                break;
            }
        }

        for (int i751 = -101; i751 < -94; i751++) {
            b[751] = (byte) i751;
            if (sha1_32(b) == 849369066) {
                break;
            }
        }

        for (int i752 = 86; i752 < 112; i752++) {
            b[752] = (byte) i752;
            if (sha1_32(b) == 1545488070) {
                break;
            }
        }

        for (int i753 = 103; i753 < 128; i753++) {
            b[753] = (byte) i753;
            if (sha1_32(b) == -1566097749) {
                break;
            }
        }

        for (int i754 = -58; i754 < -45; i754++) {
            b[754] = (byte) i754;
            if (sha1_32(b) == -1009805538) {
                break;
            }
        }

        for (int i755 = -36; i755 < -19; i755++) {
            b[755] = (byte) i755;
            if (sha1_32(b) == -39443579) {
                break;
            }
        }

        for (int i756 = 61; i756 < 77; i756++) {
            b[756] = (byte) i756;
            if (sha1_32(b) == -1091866762) {
                break;
            }
        }

        for (int i757 = -128; i757 < -121; i757++) {
            b[757] = (byte) i757;
            if (sha1_32(b) == 911199570) {
                break;
            }
        }

        for (int i758 = -128; i758 < -110; i758++) {
            b[758] = (byte) i758;
            if (sha1_32(b) == 694619069) {
                break;
            }
        }

        for (int i759 = -104; i759 < -77; i759++) {
            b[759] = (byte) i759;
            if (sha1_32(b) == 1747156695) {
                break;
            }
        }

        for (int i760 = 103; i760 < 124; i760++) {
            b[760] = (byte) i760;
            if (sha1_32(b) == 1487868259) {
                break;
            }
        }

        for (int i761 = 63; i761 < 69; i761++) {
            b[761] = (byte) i761;
            if (sha1_32(b) == 1028095326) {
                break;
            }
        }

        for (int i762 = -73; i762 < -63; i762++) {
            b[762] = (byte) i762;
            if (sha1_32(b) == -106729255) {
                break;
            }
        }

        for (int i763 = 17; i763 < 22; i763++) {
            b[763] = (byte) i763;
            if (sha1_32(b) == -321738099) {
                break;
            }
        }

        for (int i764 = -23; i764 < -5; i764++) {
            b[764] = (byte) i764;
            if (sha1_32(b) == 1884577048) {
                break;
            }
        }

        for (int i765 = 21; i765 < 30; i765++) {
            b[765] = (byte) i765;
            if (sha1_32(b) == 219465420) {
                break;
            }
        }

        for (int i766 = -74; i766 < -63; i766++) {
            b[766] = (byte) i766;
            if (sha1_32(b) == 110038699) {
                break;
            }
        }

        for (int i767 = 72; i767 < 87; i767++) {
            b[767] = (byte) i767;
            if (sha1_32(b) == -677205860) {
                break;
            }
        }

        for (int i768 = -13; i768 < -7; i768++) {
            b[768] = (byte) i768;
            if (sha1_32(b) == -727401441) {
                break;
            }
        }

        for (int i769 = -26; i769 < -10; i769++) {
            b[769] = (byte) i769;
            if (sha1_32(b) == 766325556) {
                break;
            }
        }

        for (int i770 = -10; i770 < 5; i770++) {
            b[770] = (byte) i770;
            if (sha1_32(b) == -1435703742) {
                break;
            }
        }

        for (int i771 = 102; i771 < 123; i771++) {
            b[771] = (byte) i771;
            if (sha1_32(b) == 1577267406) {
                break;
            }
        }

        for (int i772 = 70; i772 < 87; i772++) {
            b[772] = (byte) i772;
            if (sha1_32(b) == 766584094) {
                break;
            }
        }

        for (int i773 = 108; i773 < 122; i773++) {
            b[773] = (byte) i773;
            if (sha1_32(b) == -1952027637) {
                break;
            }
        }

        for (int i774 = -62; i774 < -46; i774++) {
            b[774] = (byte) i774;
            if (sha1_32(b) == -1225055681) {
                break;
            }
        }

        for (int i775 = -79; i775 < -71; i775++) {
            b[775] = (byte) i775;
            if (sha1_32(b) == -990363607) {
                break;
            }
        }

        for (int i776 = 79; i776 < 97; i776++) {
            b[776] = (byte) i776;
            if (sha1_32(b) == -107601169) {
                break;
            }
        }

        for (int i777 = 26; i777 < 37; i777++) {
            b[777] = (byte) i777;
            if (sha1_32(b) == -1443492879) {
                break;
            }
        }

        for (int i778 = -113; i778 < -85; i778++) {
            b[778] = (byte) i778;
            if (sha1_32(b) == -1645939373) {
                break;
            }
        }

        for (int i779 = -5; i779 < 17; i779++) {
            b[779] = (byte) i779;
            if (sha1_32(b) == 1806851871) {
                break;
            }
        }

        for (int i780 = -93; i780 < -72; i780++) {
            b[780] = (byte) i780;
            if (sha1_32(b) == 2038191651) {
                break;
            }
        }

        for (int i781 = -47; i781 < -22; i781++) {
            b[781] = (byte) i781;
            if (sha1_32(b) == 1578407143) {
                break;
            }
        }

        for (int i782 = -56; i782 < -47; i782++) {
            b[782] = (byte) i782;
            if (sha1_32(b) == -1847919262) {
                break;
            }
        }

        for (int i783 = -12; i783 < 3; i783++) {
            b[783] = (byte) i783;
            if (sha1_32(b) == -1424334386) {
                break;
            }
        }

        for (int i784 = -27; i784 < -5; i784++) {
            b[784] = (byte) i784;
            if (sha1_32(b) == -1963974441) {
                break;
            }
        }

        for (int i785 = -128; i785 < -117; i785++) {
            b[785] = (byte) i785;
            if (sha1_32(b) == -1802759020) {
                break;
            }
        }

        for (int i786 = -101; i786 < -84; i786++) {
            b[786] = (byte) i786;
            if (sha1_32(b) == 1136477229) {
                break;
            }
        }

        for (int i787 = 47; i787 < 54; i787++) {
            b[787] = (byte) i787;
            if (sha1_32(b) == 1655511495) {
                break;
            }
        }

        for (int i788 = 61; i788 < 90; i788++) {
            b[788] = (byte) i788;
            if (sha1_32(b) == 184429798) {
                break;
            }
        }

        for (int i789 = -100; i789 < -73; i789++) {
            b[789] = (byte) i789;
            if (sha1_32(b) == 519853531) {
                break;
            }
        }

        for (int i790 = -125; i790 < -114; i790++) {
            b[790] = (byte) i790;
            if (sha1_32(b) == -2106150694) {
                break;
            }
        }

        for (int i791 = -120; i791 < -103; i791++) {
            b[791] = (byte) i791;
            if (sha1_32(b) == 1431116162) {
                break;
            }
        }

        for (int i792 = 70; i792 < 88; i792++) {
            b[792] = (byte) i792;
            if (sha1_32(b) == -715697128) {
                break;
            }
        }

        for (int i793 = -2; i793 < 9; i793++) {
            b[793] = (byte) i793;
            if (sha1_32(b) == -2088028079) {
                break;
            }
        }

        for (int i794 = -121; i794 < -104; i794++) {
            b[794] = (byte) i794;
            if (sha1_32(b) == -1507428291) {
                break;
            }
        }

        for (int i795 = 55; i795 < 69; i795++) {
            b[795] = (byte) i795;
            if (sha1_32(b) == -2049489316) {
                break;
            }
        }

        for (int i796 = 91; i796 < 104; i796++) {
            b[796] = (byte) i796;
            if (sha1_32(b) == -1409534762) {
                break;
            }
        }

        for (int i797 = -25; i797 < -3; i797++) {
            b[797] = (byte) i797;
            if (sha1_32(b) == 475418624) {
                break;
            }
        }

        for (int i798 = -122; i798 < -98; i798++) {
            b[798] = (byte) i798;
            if (sha1_32(b) == -368650542) {
                break;
            }
        }

        for (int i799 = 22; i799 < 39; i799++) {
            b[799] = (byte) i799;
            if (sha1_32(b) == -84221506) {
                break;
            }
        }

        for (int i800 = 116; i800 < 128; i800++) {
            b[800] = (byte) i800;
            if (sha1_32(b) == -1868400108) {
                break;
            }
        }

        for (int i801 = -128; i801 < -119; i801++) {
            b[801] = (byte) i801;
            if (sha1_32(b) == -835934948) {
                break;
            }
        }

        for (int i802 = 105; i802 < 114; i802++) {
            b[802] = (byte) i802;
            if (sha1_32(b) == -1018397691) {
                break;
            }
        }

        for (int i803 = -114; i803 < -100; i803++) {
            b[803] = (byte) i803;
            if (sha1_32(b) == 2125998198) {
                break;
            }
        }

        for (int i804 = 93; i804 < 99; i804++) {
            b[804] = (byte) i804;
            if (sha1_32(b) == -142657957) {
                break;
            }
        }

        for (int i805 = -128; i805 < -112; i805++) {
            b[805] = (byte) i805;
            if (sha1_32(b) == -1697214544) {
                break;
            }
        }

        for (int i806 = 95; i806 < 109; i806++) {
            b[806] = (byte) i806;
            if (sha1_32(b) == -1394546417) {
                break;
            }
        }

        for (int i807 = -127; i807 < -106; i807++) {
            b[807] = (byte) i807;
            if (sha1_32(b) == 736984894) {
                break;
            }
        }

        for (int i808 = 49; i808 < 59; i808++) {
            b[808] = (byte) i808;
            if (sha1_32(b) == -393719289) {
                break;
            }
        }

        for (int i809 = 37; i809 < 43; i809++) {
            b[809] = (byte) i809;
            if (sha1_32(b) == 876630664) {
                break;
            }
        }

        for (int i810 = -2; i810 < 12; i810++) {
            b[810] = (byte) i810;
            if (sha1_32(b) == 3541346) {
                break;
            }
        }

        for (int i811 = 15; i811 < 25; i811++) {
            b[811] = (byte) i811;
            if (sha1_32(b) == 761899050) {
                break;
            }
        }

        for (int i812 = -88; i812 < -71; i812++) {
            b[812] = (byte) i812;
            if (sha1_32(b) == 2104553381) {
                break;
            }
        }

        for (int i813 = 113; i813 < 128; i813++) {
            b[813] = (byte) i813;
            if (sha1_32(b) == -655332993) {
                break;
            }
        }

        for (int i814 = 110; i814 < 127; i814++) {
            b[814] = (byte) i814;
            if (sha1_32(b) == 1103999790) {
                break;
            }
        }

        for (int i815 = -128; i815 < -105; i815++) {
            b[815] = (byte) i815;
            if (sha1_32(b) == 2066582440) {
                break;
            }
        }

        for (int i816 = -28; i816 < -11; i816++) {
            b[816] = (byte) i816;
            if (sha1_32(b) == -1260489217) {
                break;
            }
        }

        for (int i817 = 80; i817 < 100; i817++) {
            b[817] = (byte) i817;
            if (sha1_32(b) == -688615829) {
                break;
            }
        }

        for (int i818 = 80; i818 < 102; i818++) {
            b[818] = (byte) i818;
            if (sha1_32(b) == 1274005509) {
                break;
            }
        }

        for (int i819 = 2; i819 < 30; i819++) {
            b[819] = (byte) i819;
            if (sha1_32(b) == 1401885054) {
                break;
            }
        }

        for (int i820 = -81; i820 < -63; i820++) {
            b[820] = (byte) i820;
            if (sha1_32(b) == -1920999104) {
                break;
            }
        }

        for (int i821 = -53; i821 < -38; i821++) {
            b[821] = (byte) i821;
            if (sha1_32(b) == 1463588256) {
                break;
            }
        }

        for (int i822 = -50; i822 < -38; i822++) {
            b[822] = (byte) i822;
            if (sha1_32(b) == 1930681125) {
                break;
            }
        }

        for (int i823 = -13; i823 < 8; i823++) {
            b[823] = (byte) i823;
            if (sha1_32(b) == 1101066073) {
                break;
            }
        }

        for (int i824 = -28; i824 < -3; i824++) {
            b[824] = (byte) i824;
            if (sha1_32(b) == 1674947073) {
                break;
            }
        }

        for (int i825 = -97; i825 < -79; i825++) {
            b[825] = (byte) i825;
            if (sha1_32(b) == 335758728) {
                break;
            }
        }

        for (int i826 = -86; i826 < -72; i826++) {
            b[826] = (byte) i826;
            if (sha1_32(b) == 1209297843) {
                break;
            }
        }

        for (int i827 = 55; i827 < 68; i827++) {
            b[827] = (byte) i827;
            if (sha1_32(b) == -1424865138) {
                break;
            }
        }

        for (int i828 = -51; i828 < -21; i828++) {
            b[828] = (byte) i828;
            if (sha1_32(b) == 1940460765) {
                break;
            }
        }

        for (int i829 = -16; i829 < 3; i829++) {
            b[829] = (byte) i829;
            if (sha1_32(b) == -406794457) {
                break;
            }
        }

        for (int i830 = -39; i830 < -22; i830++) {
            b[830] = (byte) i830;
            if (sha1_32(b) == -571457956) {
                break;
            }
        }

        for (int i831 = -108; i831 < -84; i831++) {
            b[831] = (byte) i831;
            if (sha1_32(b) == -635421706) {
                break;
            }
        }

        for (int i832 = -84; i832 < -72; i832++) {
            b[832] = (byte) i832;
            if (sha1_32(b) == -1041407105) {
                break;
            }
        }

        for (int i833 = -126; i833 < -107; i833++) {
            b[833] = (byte) i833;
            if (sha1_32(b) == 154711151) {
                break;
            }
        }

        for (int i834 = -55; i834 < -39; i834++) {
            b[834] = (byte) i834;
            if (sha1_32(b) == -2145791189) {
                break;
            }
        }

        for (int i835 = -22; i835 < -5; i835++) {
            b[835] = (byte) i835;
            if (sha1_32(b) == -656083020) {
                break;
            }
        }

        for (int i836 = 110; i836 < 128; i836++) {
            b[836] = (byte) i836;
            if (sha1_32(b) == 1774908528) {
                break;
            }
        }

        for (int i837 = -34; i837 < -29; i837++) {
            b[837] = (byte) i837;
            if (sha1_32(b) == -25582792) {
                break;
            }
        }

        for (int i838 = -56; i838 < -34; i838++) {
            b[838] = (byte) i838;
            if (sha1_32(b) == -1997767611) {
                break;
            }
        }

        for (int i839 = 33; i839 < 43; i839++) {
            b[839] = (byte) i839;
            if (sha1_32(b) == 998259925) {
                break;
            }
        }

        for (int i840 = -117; i840 < -105; i840++) {
            b[840] = (byte) i840;
            if (sha1_32(b) == -1852911536) {
                break;
            }
        }

        for (int i841 = 10; i841 < 30; i841++) {
            b[841] = (byte) i841;
            if (sha1_32(b) == -1444078471) {
                break;
            }
        }

        for (int i842 = -25; i842 < -1; i842++) {
            b[842] = (byte) i842;
            if (sha1_32(b) == 55232411) {
                break;
            }
        }

        for (int i843 = -34; i843 < -6; i843++) {
            b[843] = (byte) i843;
            if (sha1_32(b) == 1206605116) {
                break;
            }
        }

        for (int i844 = -79; i844 < -60; i844++) {
            b[844] = (byte) i844;
            if (sha1_32(b) == -904424197) {
                break;
            }
        }

        for (int i845 = 97; i845 < 110; i845++) {
            b[845] = (byte) i845;
            if (sha1_32(b) == 974692459) {
                break;
            }
        }

        for (int i846 = -51; i846 < -29; i846++) {
            b[846] = (byte) i846;
            if (sha1_32(b) == 660709994) {
                break;
            }
        }

        for (int i847 = -100; i847 < -84; i847++) {
            b[847] = (byte) i847;
            if (sha1_32(b) == -550574169) {
                break;
            }
        }

        for (int i848 = 78; i848 < 96; i848++) {
            b[848] = (byte) i848;
            if (sha1_32(b) == -1370054369) {
                break;
            }
        }

        for (int i849 = 12; i849 < 34; i849++) {
            b[849] = (byte) i849;
            if (sha1_32(b) == 183623810) {
                break;
            }
        }

        for (int i850 = 44; i850 < 51; i850++) {
            b[850] = (byte) i850;
            if (sha1_32(b) == -975856823) {
                break;
            }
        }

        for (int i851 = 13; i851 < 27; i851++) {
            b[851] = (byte) i851;
            if (sha1_32(b) == 838482222) {
                break;
            }
        }

        for (int i852 = -82; i852 < -71; i852++) {
            b[852] = (byte) i852;
            if (sha1_32(b) == 1700368223) {
                break;
            }
        }

        for (int i853 = -101; i853 < -95; i853++) {
            b[853] = (byte) i853;
            if (sha1_32(b) == 958824575) {
                break;
            }
        }

        for (int i854 = 104; i854 < 128; i854++) {
            b[854] = (byte) i854;
            if (sha1_32(b) == -2346534) {
                break;
            }
        }

        for (int i855 = 81; i855 < 99; i855++) {
            b[855] = (byte) i855;
            if (sha1_32(b) == 1066976949) {
                break;
            }
        }

        for (int i856 = -58; i856 < -56; i856++) {
            b[856] = (byte) i856;
            if (sha1_32(b) == 6014631) {
                break;
            }
        }

        for (int i857 = -122; i857 < -102; i857++) {
            b[857] = (byte) i857;
            if (sha1_32(b) == -1725143834) {
                break;
            }
        }

        for (int i858 = 39; i858 < 57; i858++) {
            b[858] = (byte) i858;
            if (sha1_32(b) == -15165329) {
                break;
            }
        }

        for (int i859 = -84; i859 < -78; i859++) {
            b[859] = (byte) i859;
            if (sha1_32(b) == 1640221586) {
                break;
            }
        }

        for (int i860 = -103; i860 < -97; i860++) {
            b[860] = (byte) i860;
            if (sha1_32(b) == -1235540937) {
                break;
            }
        }

        for (int i861 = -60; i861 < -31; i861++) {
            b[861] = (byte) i861;
            if (sha1_32(b) == 1839584892) {
                break;
            }
        }

        for (int i862 = -78; i862 < -58; i862++) {
            b[862] = (byte) i862;
            if (sha1_32(b) == -324908051) {
                break;
            }
        }

        for (int i863 = -51; i863 < -26; i863++) {
            b[863] = (byte) i863;
            if (sha1_32(b) == 792478460) {
                break;
            }
        }

        for (int i864 = -124; i864 < -109; i864++) {
            b[864] = (byte) i864;
            if (sha1_32(b) == 826412428) {
                break;
            }
        }

        for (int i865 = 82; i865 < 106; i865++) {
            b[865] = (byte) i865;
            if (sha1_32(b) == 1108116428) {
                break;
            }
        }

        for (int i866 = 46; i866 < 58; i866++) {
            b[866] = (byte) i866;
            if (sha1_32(b) == 955227891) {
                break;
            }
        }

        for (int i867 = -94; i867 < -77; i867++) {
            b[867] = (byte) i867;
            if (sha1_32(b) == 342159610) {
                break;
            }
        }

        for (int i868 = 99; i868 < 114; i868++) {
            b[868] = (byte) i868;
            if (sha1_32(b) == -152010104) {
                break;
            }
        }

        for (int i869 = 62; i869 < 72; i869++) {
            b[869] = (byte) i869;
            if (sha1_32(b) == -1189490160) {
                break;
            }
        }

        for (int i870 = -128; i870 < -123; i870++) {
            b[870] = (byte) i870;
            if (sha1_32(b) == -1767585523) {
                break;
            }
        }

        for (int i871 = 70; i871 < 84; i871++) {
            b[871] = (byte) i871;
            if (sha1_32(b) == 1250114986) {
                break;
            }
        }

        for (int i872 = -117; i872 < -101; i872++) {
            b[872] = (byte) i872;
            if (sha1_32(b) == 41885834) {
                break;
            }
        }

        for (int i873 = -105; i873 < -93; i873++) {
            b[873] = (byte) i873;
            if (sha1_32(b) == -1617181291) {
                break;
            }
        }

        for (int i874 = -15; i874 < -5; i874++) {
            b[874] = (byte) i874;
            if (sha1_32(b) == -1648964787) {
                break;
            }
        }

        for (int i875 = -128; i875 < -112; i875++) {
            b[875] = (byte) i875;
            if (sha1_32(b) == -1542129081) {
                break;
            }
        }

        for (int i876 = -17; i876 < -11; i876++) {
            b[876] = (byte) i876;
            if (sha1_32(b) == -1383111997) {
                break;
            }
        }

        for (int i877 = 22; i877 < 36; i877++) {
            b[877] = (byte) i877;
            if (sha1_32(b) == -858448268) {
                break;
            }
        }

        for (int i878 = -19; i878 < 12; i878++) {
            b[878] = (byte) i878;
            if (sha1_32(b) == -1574531860) {
                break;
            }
        }

        for (int i879 = -100; i879 < -70; i879++) {
            b[879] = (byte) i879;
            if (sha1_32(b) == 1975650906) {
                break;
            }
        }

        for (int i880 = -69; i880 < -47; i880++) {
            b[880] = (byte) i880;
            if (sha1_32(b) == -2025502255) {
                break;
            }
        }

        for (int i881 = 87; i881 < 108; i881++) {
            b[881] = (byte) i881;
            if (sha1_32(b) == -1907043605) {
                break;
            }
        }

        for (int i882 = 109; i882 < 128; i882++) {
            b[882] = (byte) i882;
            if (sha1_32(b) == 1851057067) {
                break;
            }
        }

        for (int i883 = 33; i883 < 47; i883++) {
            b[883] = (byte) i883;
            if (sha1_32(b) == -520347212) {
                break;
            }
        }

        for (int i884 = 14; i884 < 22; i884++) {
            b[884] = (byte) i884;
            if (sha1_32(b) == 1346668980) {
                break;
            }
        }

        for (int i885 = -83; i885 < -60; i885++) {
            b[885] = (byte) i885;
            if (sha1_32(b) == -1962518058) {
                break;
            }
        }

        for (int i886 = 73; i886 < 88; i886++) {
            b[886] = (byte) i886;
            if (sha1_32(b) == 1798637) {
                break;
            }
        }

        for (int i887 = 11; i887 < 23; i887++) {
            b[887] = (byte) i887;
            if (sha1_32(b) == -587723413) {
                break;
            }
        }

        for (int i888 = 59; i888 < 76; i888++) {
            b[888] = (byte) i888;
            if (sha1_32(b) == 2085087168) {
                break;
            }
        }

        for (int i889 = -11; i889 < -2; i889++) {
            b[889] = (byte) i889;
            if (sha1_32(b) == 1780488037) {
                break;
            }
        }

        for (int i890 = -12; i890 < 6; i890++) {
            b[890] = (byte) i890;
            if (sha1_32(b) == 677002536) {
                break;
            }
        }

        for (int i891 = -85; i891 < -62; i891++) {
            b[891] = (byte) i891;
            if (sha1_32(b) == -1340945950) {
                break;
            }
        }

        for (int i892 = -91; i892 < -83; i892++) {
            b[892] = (byte) i892;
            if (sha1_32(b) == 2111945416) {
                break;
            }
        }

        for (int i893 = 46; i893 < 55; i893++) {
            b[893] = (byte) i893;
            if (sha1_32(b) == 1228773450) {
                break;
            }
        }

        for (int i894 = -84; i894 < -73; i894++) {
            b[894] = (byte) i894;
            if (sha1_32(b) == 1926784633) {
                break;
            }
        }

        for (int i895 = -29; i895 < -11; i895++) {
            b[895] = (byte) i895;
            if (sha1_32(b) == -902241429) {
                break;
            }
        }

        for (int i896 = -1; i896 < 18; i896++) {
            b[896] = (byte) i896;
            if (sha1_32(b) == -959822046) {
                break;
            }
        }

        for (int i897 = -79; i897 < -69; i897++) {
            b[897] = (byte) i897;
            if (sha1_32(b) == -1069005790) {
                break;
            }
        }

        for (int i898 = -73; i898 < -49; i898++) {
            b[898] = (byte) i898;
            if (sha1_32(b) == -773494467) {
                break;
            }
        }

        for (int i899 = -31; i899 < -9; i899++) {
            b[899] = (byte) i899;
            if (sha1_32(b) == -1844437125) {
                break;
            }
        }

        for (int i900 = -105; i900 < -87; i900++) {
            b[900] = (byte) i900;
            if (sha1_32(b) == -941480857) {
                break;
            }
        }

        for (int i901 = -127; i901 < -102; i901++) {
            b[901] = (byte) i901;
            if (sha1_32(b) == 426371166) {
                break;
            }
        }

        for (int i902 = 65; i902 < 72; i902++) {
            b[902] = (byte) i902;
            if (sha1_32(b) == -709345012) {
                break;
            }
        }

        for (int i903 = 80; i903 < 96; i903++) {
            b[903] = (byte) i903;
            if (sha1_32(b) == -1971974047) {
                break;
            }
        }

        for (int i904 = -56; i904 < -27; i904++) {
            b[904] = (byte) i904;
            if (sha1_32(b) == 1849854785) {
                break;
            }
        }

        for (int i905 = -64; i905 < -53; i905++) {
            b[905] = (byte) i905;
            if (sha1_32(b) == 614722152) {
                break;
            }
        }

        for (int i906 = 13; i906 < 38; i906++) {
            b[906] = (byte) i906;
            if (sha1_32(b) == -648341446) {
                break;
            }
        }

        for (int i907 = 106; i907 < 128; i907++) {
            b[907] = (byte) i907;
            if (sha1_32(b) == -1378223619) {
                break;
            }
        }

        for (int i908 = 25; i908 < 40; i908++) {
            b[908] = (byte) i908;
            if (sha1_32(b) == -22166650) {
                break;
            }
        }

        for (int i909 = 93; i909 < 116; i909++) {
            b[909] = (byte) i909;
            if (sha1_32(b) == -68905137) {
                break;
            }
        }

        for (int i910 = -59; i910 < -49; i910++) {
            b[910] = (byte) i910;
            if (sha1_32(b) == 544781544) {
                break;
            }
        }

        for (int i911 = 57; i911 < 75; i911++) {
            b[911] = (byte) i911;
            if (sha1_32(b) == -1820604705) {
                break;
            }
        }

        for (int i912 = -66; i912 < -50; i912++) {
            b[912] = (byte) i912;
            if (sha1_32(b) == 285598963) {
                break;
            }
        }

        for (int i913 = 111; i913 < 127; i913++) {
            b[913] = (byte) i913;
            if (sha1_32(b) == -765838285) {
                break;
            }
        }

        for (int i914 = -89; i914 < -73; i914++) {
            b[914] = (byte) i914;
            if (sha1_32(b) == -533810134) {
                break;
            }
        }

        for (int i915 = -128; i915 < -105; i915++) {
            b[915] = (byte) i915;
            if (sha1_32(b) == 2077233992) {
                break;
            }
        }

        for (int i916 = 20; i916 < 36; i916++) {
            b[916] = (byte) i916;
            if (sha1_32(b) == 1754409895) {
                break;
            }
        }

        for (int i917 = -102; i917 < -93; i917++) {
            b[917] = (byte) i917;
            if (sha1_32(b) == 1728189620) {
                break;
            }
        }

        for (int i918 = 100; i918 < 113; i918++) {
            b[918] = (byte) i918;
            if (sha1_32(b) == -2118357566) {
                break;
            }
        }

        for (int i919 = -71; i919 < -53; i919++) {
            b[919] = (byte) i919;
            if (sha1_32(b) == 1365208159) {
                break;
            }
        }

        for (int i920 = -80; i920 < -56; i920++) {
            b[920] = (byte) i920;
            if (sha1_32(b) == -511504483) {
                break;
            }
        }

        for (int i921 = -21; i921 < -4; i921++) {
            b[921] = (byte) i921;
            if (sha1_32(b) == 267952804) {
                break;
            }
        }

        for (int i922 = 105; i922 < 118; i922++) {
            b[922] = (byte) i922;
            if (sha1_32(b) == -161198255) {
                break;
            }
        }

        for (int i923 = -66; i923 < -52; i923++) {
            b[923] = (byte) i923;
            if (sha1_32(b) == 2063858063) {
                break;
            }
        }

        for (int i924 = -53; i924 < -41; i924++) {
            b[924] = (byte) i924;
            if (sha1_32(b) == 166811925) {
                break;
            }
        }

        for (int i925 = 2; i925 < 26; i925++) {
            b[925] = (byte) i925;
            if (sha1_32(b) == 403173246) {
                break;
            }
        }

        for (int i926 = -85; i926 < -54; i926++) {
            b[926] = (byte) i926;
            if (sha1_32(b) == 478560293) {
                break;
            }
        }

        for (int i927 = -108; i927 < -96; i927++) {
            b[927] = (byte) i927;
            if (sha1_32(b) == 1607168462) {
                break;
            }
        }

        for (int i928 = 106; i928 < 124; i928++) {
            b[928] = (byte) i928;
            if (sha1_32(b) == -884473403) {
                break;
            }
        }

        for (int i929 = -91; i929 < -61; i929++) {
            b[929] = (byte) i929;
            if (sha1_32(b) == -534895944) {
                break;
            }
        }

        for (int i930 = -99; i930 < -83; i930++) {
            b[930] = (byte) i930;
            if (sha1_32(b) == -465940176) {
                break;
            }
        }

        for (int i931 = 23; i931 < 26; i931++) {
            b[931] = (byte) i931;
            if (sha1_32(b) == 539538054) {
                break;
            }
        }

        for (int i932 = -118; i932 < -94; i932++) {
            b[932] = (byte) i932;
            if (sha1_32(b) == 25009697) {
                break;
            }
        }

        for (int i933 = -42; i933 < -36; i933++) {
            b[933] = (byte) i933;
            if (sha1_32(b) == 1246411054) {
                break;
            }
        }

        for (int i934 = 20; i934 < 31; i934++) {
            b[934] = (byte) i934;
            if (sha1_32(b) == 484703988) {
                break;
            }
        }

        for (int i935 = -8; i935 < 12; i935++) {
            b[935] = (byte) i935;
            if (sha1_32(b) == -443584417) {
                break;
            }
        }

        for (int i936 = -111; i936 < -104; i936++) {
            b[936] = (byte) i936;
            if (sha1_32(b) == 2134362178) {
                break;
            }
        }

        for (int i937 = -78; i937 < -69; i937++) {
            b[937] = (byte) i937;
            if (sha1_32(b) == -634664603) {
                break;
            }
        }

        for (int i938 = 40; i938 < 56; i938++) {
            b[938] = (byte) i938;
            if (sha1_32(b) == 345783724) {
                break;
            }
        }

        for (int i939 = 45; i939 < 61; i939++) {
            b[939] = (byte) i939;
            if (sha1_32(b) == -1379935963) {
                break;
            }
        }

        for (int i940 = 2; i940 < 27; i940++) {
            b[940] = (byte) i940;
            if (sha1_32(b) == -2014011408) {
                break;
            }
        }

        for (int i941 = 2; i941 < 31; i941++) {
            b[941] = (byte) i941;
            if (sha1_32(b) == -2087408054) {
                break;
            }
        }

        for (int i942 = 69; i942 < 85; i942++) {
            b[942] = (byte) i942;
            if (sha1_32(b) == -774661825) {
                break;
            }
        }

        for (int i943 = 64; i943 < 82; i943++) {
            b[943] = (byte) i943;
            if (sha1_32(b) == -2132437296) {
                break;
            }
        }

        for (int i944 = -119; i944 < -105; i944++) {
            b[944] = (byte) i944;
            if (sha1_32(b) == 1693509437) {
                break;
            }
        }

        for (int i945 = 61; i945 < 67; i945++) {
            b[945] = (byte) i945;
            if (sha1_32(b) == -525460215) {
                break;
            }
        }

        for (int i946 = -44; i946 < -30; i946++) {
            b[946] = (byte) i946;
            if (sha1_32(b) == 679163909) {
                break;
            }
        }

        for (int i947 = -106; i947 < -88; i947++) {
            b[947] = (byte) i947;
            if (sha1_32(b) == -732334919) {
                break;
            }
        }

        for (int i948 = 4; i948 < 12; i948++) {
            b[948] = (byte) i948;
            if (sha1_32(b) == -351510482) {
                break;
            }
        }

        for (int i949 = -104; i949 < -87; i949++) {
            b[949] = (byte) i949;
            if (sha1_32(b) == -1915336041) {
                break;
            }
        }

        for (int i950 = 97; i950 < 115; i950++) {
            b[950] = (byte) i950;
            if (sha1_32(b) == 1256443004) {
                break;
            }
        }

        for (int i951 = 74; i951 < 101; i951++) {
            b[951] = (byte) i951;
            if (sha1_32(b) == -591690672) {
                break;
            }
        }

        for (int i952 = -41; i952 < -33; i952++) {
            b[952] = (byte) i952;
            if (sha1_32(b) == -81035115) {
                break;
            }
        }

        for (int i953 = 0; i953 < 5; i953++) {
            b[953] = (byte) i953;
            if (sha1_32(b) == -1261191967) {
                break;
            }
        }

        for (int i954 = -1; i954 < 26; i954++) {
            b[954] = (byte) i954;
            if (sha1_32(b) == 1262816205) {
                break;
            }
        }

        for (int i955 = -38; i955 < -30; i955++) {
            b[955] = (byte) i955;
            if (sha1_32(b) == 1164146220) {
                break;
            }
        }

        for (int i956 = 68; i956 < 76; i956++) {
            b[956] = (byte) i956;
            if (sha1_32(b) == 260148282) {
                break;
            }
        }

        for (int i957 = -2; i957 < 20; i957++) {
            b[957] = (byte) i957;
            if (sha1_32(b) == -94187295) {
                break;
            }
        }

        for (int i958 = 73; i958 < 92; i958++) {
            b[958] = (byte) i958;
            if (sha1_32(b) == -1550630780) {
                break;
            }
        }

        for (int i959 = -36; i959 < -12; i959++) {
            b[959] = (byte) i959;
            if (sha1_32(b) == -1580463206) {
                break;
            }
        }

        for (int i960 = 79; i960 < 85; i960++) {
            b[960] = (byte) i960;
            if (sha1_32(b) == -437205295) {
                break;
            }
        }

        for (int i961 = 48; i961 < 66; i961++) {
            b[961] = (byte) i961;
            if (sha1_32(b) == -386614816) {
                break;
            }
        }

        for (int i962 = -34; i962 < -25; i962++) {
            b[962] = (byte) i962;
            if (sha1_32(b) == 1762495411) {
                break;
            }
        }

        for (int i963 = -56; i963 < -41; i963++) {
            b[963] = (byte) i963;
            if (sha1_32(b) == 52536398) {
                break;
            }
        }

        for (int i964 = 77; i964 < 83; i964++) {
            b[964] = (byte) i964;
            if (sha1_32(b) == -2016276059) {
                break;
            }
        }

        for (int i965 = 9; i965 < 20; i965++) {
            b[965] = (byte) i965;
            if (sha1_32(b) == -549397768) {
                break;
            }
        }

        for (int i966 = -120; i966 < -107; i966++) {
            b[966] = (byte) i966;
            if (sha1_32(b) == 634313820) {
                break;
            }
        }

        for (int i967 = -110; i967 < -101; i967++) {
            b[967] = (byte) i967;
            if (sha1_32(b) == 1890325516) {
                break;
            }
        }

        for (int i968 = -46; i968 < -29; i968++) {
            b[968] = (byte) i968;
            if (sha1_32(b) == -1435787319) {
                break;
            }
        }

        for (int i969 = -75; i969 < -57; i969++) {
            b[969] = (byte) i969;
            if (sha1_32(b) == -169691131) {
                break;
            }
        }

        for (int i970 = -112; i970 < -94; i970++) {
            b[970] = (byte) i970;
            if (sha1_32(b) == -876413640) {
                break;
            }
        }

        for (int i971 = 45; i971 < 67; i971++) {
            b[971] = (byte) i971;
            if (sha1_32(b) == 2136455518) {
                break;
            }
        }

        for (int i972 = 54; i972 < 65; i972++) {
            b[972] = (byte) i972;
            if (sha1_32(b) == -1237005494) {
                break;
            }
        }

        for (int i973 = 106; i973 < 124; i973++) {
            b[973] = (byte) i973;
            if (sha1_32(b) == 1644564939) {
                break;
            }
        }

        for (int i974 = 22; i974 < 41; i974++) {
            b[974] = (byte) i974;
            if (sha1_32(b) == -1790112137) {
                break;
            }
        }

        for (int i975 = -113; i975 < -98; i975++) {
            b[975] = (byte) i975;
            if (sha1_32(b) == -885023426) {
                break;
            }
        }

        for (int i976 = 89; i976 < 111; i976++) {
            b[976] = (byte) i976;
            if (sha1_32(b) == -871232991) {
                break;
            }
        }

        for (int i977 = 18; i977 < 42; i977++) {
            b[977] = (byte) i977;
            if (sha1_32(b) == -1413242110) {
                break;
            }
        }

        for (int i978 = 105; i978 < 115; i978++) {
            b[978] = (byte) i978;
            if (sha1_32(b) == -977998892) {
                break;
            }
        }

        for (int i979 = 111; i979 < 127; i979++) {
            b[979] = (byte) i979;
            if (sha1_32(b) == 1796497822) {
                break;
            }
        }

        for (int i980 = 44; i980 < 49; i980++) {
            b[980] = (byte) i980;
            if (sha1_32(b) == -1166327857) {
                break;
            }
        }

        for (int i981 = 72; i981 < 91; i981++) {
            b[981] = (byte) i981;
            if (sha1_32(b) == -67835110) {
                break;
            }
        }

        for (int i982 = 68; i982 < 82; i982++) {
            b[982] = (byte) i982;
            if (sha1_32(b) == -394488380) {
                break;
            }
        }

        for (int i983 = -128; i983 < -108; i983++) {
            b[983] = (byte) i983;
            if (sha1_32(b) == -225857429) {
                break;
            }
        }

        for (int i984 = 29; i984 < 43; i984++) {
            b[984] = (byte) i984;
            if (sha1_32(b) == 438928501) {
                break;
            }
        }

        for (int i985 = 6; i985 < 31; i985++) {
            b[985] = (byte) i985;
            if (sha1_32(b) == 882275240) {
                break;
            }
        }

        for (int i986 = -96; i986 < -91; i986++) {
            b[986] = (byte) i986;
            if (sha1_32(b) == -242406473) {
                break;
            }
        }

        for (int i987 = -101; i987 < -85; i987++) {
            b[987] = (byte) i987;
            if (sha1_32(b) == -63943083) {
                break;
            }
        }

        for (int i988 = -67; i988 < -50; i988++) {
            b[988] = (byte) i988;
            if (sha1_32(b) == -850014840) {
                break;
            }
        }

        for (int i989 = -51; i989 < -40; i989++) {
            b[989] = (byte) i989;
            if (sha1_32(b) == -1602841000) {
                break;
            }
        }

        for (int i990 = -90; i990 < -82; i990++) {
            b[990] = (byte) i990;
            if (sha1_32(b) == -426457027) {
                break;
            }
        }

        for (int i991 = 55; i991 < 79; i991++) {
            b[991] = (byte) i991;
            if (sha1_32(b) == -1606854956) {
                break;
            }
        }

        for (int i992 = -128; i992 < -110; i992++) {
            b[992] = (byte) i992;
            if (sha1_32(b) == 1229085968) {
                break;
            }
        }

        for (int i993 = -78; i993 < -72; i993++) {
            b[993] = (byte) i993;
            if (sha1_32(b) == 1141403848) {
                break;
            }
        }

        for (int i994 = -54; i994 < -39; i994++) {
            b[994] = (byte) i994;
            if (sha1_32(b) == 1220335624) {
                break;
            }
        }

        for (int i995 = 91; i995 < 118; i995++) {
            b[995] = (byte) i995;
            if (sha1_32(b) == -519677569) {
                break;
            }
        }

        for (int i996 = -71; i996 < -46; i996++) {
            b[996] = (byte) i996;
            if (sha1_32(b) == -1055762518) {
                break;
            }
        }

        for (int i997 = 11; i997 < 31; i997++) {
            b[997] = (byte) i997;
            if (sha1_32(b) == 1980177501) {
                break;
            }
        }

        for (int i998 = -124; i998 < -103; i998++) {
            b[998] = (byte) i998;
            if (sha1_32(b) == 697049659) {
                break;
            }
        }

        for (int i999 = 28; i999 < 49; i999++) {
            b[999] = (byte) i999;
            if (sha1_32(b) == 605462149) {
                break;
            }
        }

        for (int i1000 = -17; i1000 < 0; i1000++) {
            b[1000] = (byte) i1000;
            if (sha1_32(b) == 305644334) {
                break;
            }
        }

        for (int i1001 = -59; i1001 < -33; i1001++) {
            b[1001] = (byte) i1001;
            if (sha1_32(b) == -850772553) {
                break;
            }
        }

        for (int i1002 = -97; i1002 < -80; i1002++) {
            b[1002] = (byte) i1002;
            if (sha1_32(b) == 1827200379) {
                break;
            }
        }

        for (int i1003 = -121; i1003 < -105; i1003++) {
            b[1003] = (byte) i1003;
            if (sha1_32(b) == 890439426) {
                break;
            }
        }

        for (int i1004 = 24; i1004 < 40; i1004++) {
            b[1004] = (byte) i1004;
            if (sha1_32(b) == 1950495207) {
                break;
            }
        }

        for (int i1005 = 32; i1005 < 58; i1005++) {
            b[1005] = (byte) i1005;
            if (sha1_32(b) == -580882646) {
                break;
            }
        }

        for (int i1006 = -70; i1006 < -45; i1006++) {
            b[1006] = (byte) i1006;
            if (sha1_32(b) == -1429272544) {
                break;
            }
        }

        for (int i1007 = -103; i1007 < -84; i1007++) {
            b[1007] = (byte) i1007;
            if (sha1_32(b) == -590084105) {
                break;
            }
        }

        for (int i1008 = 100; i1008 < 109; i1008++) {
            b[1008] = (byte) i1008;
            if (sha1_32(b) == 195222861) {
                break;
            }
        }

        for (int i1009 = -50; i1009 < -33; i1009++) {
            b[1009] = (byte) i1009;
            if (sha1_32(b) == 359614587) {
                break;
            }
        }

        for (int i1010 = -96; i1010 < -83; i1010++) {
            b[1010] = (byte) i1010;
            if (sha1_32(b) == 433524133) {
                break;
            }
        }

        for (int i1011 = -25; i1011 < -18; i1011++) {
            b[1011] = (byte) i1011;
            if (sha1_32(b) == 870719666) {
                break;
            }
        }

        for (int i1012 = 2; i1012 < 18; i1012++) {
            b[1012] = (byte) i1012;
            if (sha1_32(b) == 1490946524) {
                break;
            }
        }

        for (int i1013 = -50; i1013 < -34; i1013++) {
            b[1013] = (byte) i1013;
            if (sha1_32(b) == 1528401919) {
                break;
            }
        }

        for (int i1014 = -25; i1014 < -18; i1014++) {
            b[1014] = (byte) i1014;
            if (sha1_32(b) == 1135076273) {
                break;
            }
        }

        for (int i1015 = -98; i1015 < -86; i1015++) {
            b[1015] = (byte) i1015;
            if (sha1_32(b) == 38261686) {
                break;
            }
        }

        for (int i1016 = -4; i1016 < 9; i1016++) {
            b[1016] = (byte) i1016;
            if (sha1_32(b) == -1836210655) {
                break;
            }
        }

        for (int i1017 = 91; i1017 < 104; i1017++) {
            b[1017] = (byte) i1017;
            if (sha1_32(b) == 687850108) {
                break;
            }
        }

        for (int i1018 = -64; i1018 < -46; i1018++) {
            b[1018] = (byte) i1018;
            if (sha1_32(b) == 1689296103) {
                break;
            }
        }

        for (int i1019 = 112; i1019 < 118; i1019++) {
            b[1019] = (byte) i1019;
            if (sha1_32(b) == -1915648276) {
                break;
            }
        }

        for (int i1020 = -128; i1020 < -109; i1020++) {
            b[1020] = (byte) i1020;
            if (sha1_32(b) == -1851670005) {
                break;
            }
        }

        for (int i1021 = 55; i1021 < 77; i1021++) {
            b[1021] = (byte) i1021;
            if (sha1_32(b) == -1834984778) {
                break;
            }
        }

        for (int i1022 = -13; i1022 < 5; i1022++) {
            b[1022] = (byte) i1022;
            if (sha1_32(b) == -1478874822) {
                break;
            }
        }

        for (int i1023 = 118; i1023 < 128; i1023++) {
            b[1023] = (byte) i1023;
            if (sha1_32(b) == -348154830) {
                break;
            }
        }

        for (int i1024 = -65; i1024 < -35; i1024++) {
            b[1024] = (byte) i1024;
            if (sha1_32(b) == 1491285193) {
                break;
            }
        }

        for (int i1025 = -100; i1025 < -87; i1025++) {
            b[1025] = (byte) i1025;
            if (sha1_32(b) == -1661414756) {
                break;
            }
        }

        for (int i1026 = 83; i1026 < 95; i1026++) {
            b[1026] = (byte) i1026;
            if (sha1_32(b) == 809981729) {
                break;
            }
        }

        for (int i1027 = -128; i1027 < -119; i1027++) {
            b[1027] = (byte) i1027;
            if (sha1_32(b) == -986975617) {
                break;
            }
        }

        for (int i1028 = -22; i1028 < -3; i1028++) {
            b[1028] = (byte) i1028;
            if (sha1_32(b) == 2068965451) {
                break;
            }
        }

        for (int i1029 = -5; i1029 < 9; i1029++) {
            b[1029] = (byte) i1029;
            if (sha1_32(b) == 1436011091) {
                break;
            }
        }

        for (int i1030 = 101; i1030 < 112; i1030++) {
            b[1030] = (byte) i1030;
            if (sha1_32(b) == 436468877) {
                break;
            }
        }

        for (int i1031 = -29; i1031 < -4; i1031++) {
            b[1031] = (byte) i1031;
            if (sha1_32(b) == -2141124474) {
                break;
            }
        }

        for (int i1032 = -42; i1032 < -24; i1032++) {
            b[1032] = (byte) i1032;
            if (sha1_32(b) == -1811361610) {
                break;
            }
        }

        for (int i1033 = 121; i1033 < 128; i1033++) {
            b[1033] = (byte) i1033;
            if (sha1_32(b) == 1355873494) {
                break;
            }
        }

        for (int i1034 = 79; i1034 < 94; i1034++) {
            b[1034] = (byte) i1034;
            if (sha1_32(b) == -669198235) {
                break;
            }
        }

        for (int i1035 = 15; i1035 < 25; i1035++) {
            b[1035] = (byte) i1035;
            if (sha1_32(b) == -166593058) {
                break;
            }
        }

        for (int i1036 = 32; i1036 < 42; i1036++) {
            b[1036] = (byte) i1036;
            if (sha1_32(b) == -964120967) {
                break;
            }
        }

        for (int i1037 = -77; i1037 < -57; i1037++) {
            b[1037] = (byte) i1037;
            if (sha1_32(b) == 1207746165) {
                break;
            }
        }

        for (int i1038 = 56; i1038 < 72; i1038++) {
            b[1038] = (byte) i1038;
            if (sha1_32(b) == -2059714757) {
                break;
            }
        }

        for (int i1039 = -65; i1039 < -37; i1039++) {
            b[1039] = (byte) i1039;
            if (sha1_32(b) == -131284302) {
                break;
            }
        }

        for (int i1040 = -20; i1040 < 0; i1040++) {
            b[1040] = (byte) i1040;
            if (sha1_32(b) == -367784214) {
                break;
            }
        }

        for (int i1041 = 108; i1041 < 128; i1041++) {
            b[1041] = (byte) i1041;
            if (sha1_32(b) == 1218876552) {
                break;
            }
        }

        for (int i1042 = 95; i1042 < 110; i1042++) {
            b[1042] = (byte) i1042;
            if (sha1_32(b) == -315715918) {
                break;
            }
        }

        for (int i1043 = -69; i1043 < -38; i1043++) {
            b[1043] = (byte) i1043;
            if (sha1_32(b) == 1531245910) {
                break;
            }
        }

        for (int i1044 = -82; i1044 < -63; i1044++) {
            b[1044] = (byte) i1044;
            if (sha1_32(b) == -291158369) {
                break;
            }
        }

        for (int i1045 = 10; i1045 < 15; i1045++) {
            b[1045] = (byte) i1045;
            if (sha1_32(b) == -425247397) {
                break;
            }
        }

        for (int i1046 = -32; i1046 < -19; i1046++) {
            b[1046] = (byte) i1046;
            if (sha1_32(b) == -1562348707) {
                break;
            }
        }

        for (int i1047 = 94; i1047 < 101; i1047++) {
            b[1047] = (byte) i1047;
            if (sha1_32(b) == 176334604) {
                break;
            }
        }

        for (int i1048 = -53; i1048 < -33; i1048++) {
            b[1048] = (byte) i1048;
            if (sha1_32(b) == 831304603) {
                break;
            }
        }

        for (int i1049 = -64; i1049 < -45; i1049++) {
            b[1049] = (byte) i1049;
            if (sha1_32(b) == 983713684) {
                break;
            }
        }

        for (int i1050 = -54; i1050 < -24; i1050++) {
            b[1050] = (byte) i1050;
            if (sha1_32(b) == -1873644835) {
                break;
            }
        }

        for (int i1051 = -117; i1051 < -106; i1051++) {
            b[1051] = (byte) i1051;
            if (sha1_32(b) == -2036680831) {
                break;
            }
        }

        for (int i1052 = -4; i1052 < 22; i1052++) {
            b[1052] = (byte) i1052;
            if (sha1_32(b) == 1194668493) {
                break;
            }
        }

        for (int i1053 = -102; i1053 < -82; i1053++) {
            b[1053] = (byte) i1053;
            if (sha1_32(b) == 535789566) {
                break;
            }
        }

        for (int i1054 = 107; i1054 < 117; i1054++) {
            b[1054] = (byte) i1054;
            if (sha1_32(b) == 275327934) {
                break;
            }
        }

        for (int i1055 = -22; i1055 < -12; i1055++) {
            b[1055] = (byte) i1055;
            if (sha1_32(b) == 680734125) {
                break;
            }
        }

        for (int i1056 = 32; i1056 < 60; i1056++) {
            b[1056] = (byte) i1056;
            if (sha1_32(b) == -1911145036) {
                break;
            }
        }

        for (int i1057 = -57; i1057 < -42; i1057++) {
            b[1057] = (byte) i1057;
            if (sha1_32(b) == 1619118299) {
                break;
            }
        }

        for (int i1058 = -43; i1058 < -34; i1058++) {
            b[1058] = (byte) i1058;
            if (sha1_32(b) == 457568738) {
                break;
            }
        }

        for (int i1059 = -79; i1059 < -62; i1059++) {
            b[1059] = (byte) i1059;
            if (sha1_32(b) == -475728338) {
                break;
            }
        }

        for (int i1060 = 101; i1060 < 115; i1060++) {
            b[1060] = (byte) i1060;
            if (sha1_32(b) == -716197849) {
                break;
            }
        }

        for (int i1061 = 94; i1061 < 116; i1061++) {
            b[1061] = (byte) i1061;
            if (sha1_32(b) == 35433057) {
                break;
            }
        }

        for (int i1062 = 62; i1062 < 65; i1062++) {
            b[1062] = (byte) i1062;
            if (sha1_32(b) == -1571516167) {
                break;
            }
        }

        for (int i1063 = 65; i1063 < 75; i1063++) {
            b[1063] = (byte) i1063;
            if (sha1_32(b) == -1040639211) {
                break;
            }
        }

        for (int i1064 = 60; i1064 < 83; i1064++) {
            b[1064] = (byte) i1064;
            if (sha1_32(b) == 897917750) {
                break;
            }
        }

        for (int i1065 = -20; i1065 < 3; i1065++) {
            b[1065] = (byte) i1065;
            if (sha1_32(b) == -2047692564) {
                break;
            }
        }

        for (int i1066 = -47; i1066 < -29; i1066++) {
            b[1066] = (byte) i1066;
            if (sha1_32(b) == 386850435) {
                break;
            }
        }

        for (int i1067 = 108; i1067 < 120; i1067++) {
            b[1067] = (byte) i1067;
            if (sha1_32(b) == 1792978035) {
                break;
            }
        }

        for (int i1068 = 66; i1068 < 93; i1068++) {
            b[1068] = (byte) i1068;
            if (sha1_32(b) == 708724506) {
                break;
            }
        }

        for (int i1069 = -9; i1069 < -2; i1069++) {
            b[1069] = (byte) i1069;
            if (sha1_32(b) == 1045086083) {
                break;
            }
        }

        for (int i1070 = -16; i1070 < 3; i1070++) {
            b[1070] = (byte) i1070;
            if (sha1_32(b) == 1838311385) {
                break;
            }
        }

        for (int i1071 = -128; i1071 < -111; i1071++) {
            b[1071] = (byte) i1071;
            if (sha1_32(b) == 278259624) {
                break;
            }
        }

        for (int i1072 = -128; i1072 < -123; i1072++) {
            b[1072] = (byte) i1072;
            if (sha1_32(b) == -1431371044) {
                break;
            }
        }

        for (int i1073 = -117; i1073 < -99; i1073++) {
            b[1073] = (byte) i1073;
            if (sha1_32(b) == -1611861110) {
                break;
            }
        }

        for (int i1074 = -16; i1074 < -3; i1074++) {
            b[1074] = (byte) i1074;
            if (sha1_32(b) == -1249303889) {
                break;
            }
        }

        for (int i1075 = -10; i1075 < 6; i1075++) {
            b[1075] = (byte) i1075;
            if (sha1_32(b) == -2115603849) {
                break;
            }
        }

        for (int i1076 = -71; i1076 < -64; i1076++) {
            b[1076] = (byte) i1076;
            if (sha1_32(b) == 1379559851) {
                break;
            }
        }

        for (int i1077 = -50; i1077 < -37; i1077++) {
            b[1077] = (byte) i1077;
            if (sha1_32(b) == -414796227) {
                break;
            }
        }

        for (int i1078 = 109; i1078 < 128; i1078++) {
            b[1078] = (byte) i1078;
            if (sha1_32(b) == -865367274) {
                break;
            }
        }

        for (int i1079 = -71; i1079 < -58; i1079++) {
            b[1079] = (byte) i1079;
            if (sha1_32(b) == 1787766657) {
                break;
            }
        }

        for (int i1080 = 94; i1080 < 114; i1080++) {
            b[1080] = (byte) i1080;
            if (sha1_32(b) == 1687025598) {
                break;
            }
        }

        for (int i1081 = -105; i1081 < -87; i1081++) {
            b[1081] = (byte) i1081;
            if (sha1_32(b) == 1386435834) {
                break;
            }
        }

        for (int i1082 = 67; i1082 < 80; i1082++) {
            b[1082] = (byte) i1082;
            if (sha1_32(b) == -1995834608) {
                break;
            }
        }

        for (int i1083 = 62; i1083 < 77; i1083++) {
            b[1083] = (byte) i1083;
            if (sha1_32(b) == -1526157968) {
                break;
            }
        }

        for (int i1084 = 65; i1084 < 84; i1084++) {
            b[1084] = (byte) i1084;
            if (sha1_32(b) == -1438344347) {
                break;
            }
        }

        for (int i1085 = 111; i1085 < 126; i1085++) {
            b[1085] = (byte) i1085;
            if (sha1_32(b) == -1705846038) {
                break;
            }
        }

        for (int i1086 = 78; i1086 < 91; i1086++) {
            b[1086] = (byte) i1086;
            if (sha1_32(b) == 1613058221) {
                break;
            }
        }

        for (int i1087 = -16; i1087 < 15; i1087++) {
            b[1087] = (byte) i1087;
            if (sha1_32(b) == -1682417333) {
                break;
            }
        }

        for (int i1088 = -7; i1088 < 7; i1088++) {
            b[1088] = (byte) i1088;
            if (sha1_32(b) == 55642614) {
                break;
            }
        }

        for (int i1089 = 35; i1089 < 41; i1089++) {
            b[1089] = (byte) i1089;
            if (sha1_32(b) == -450471554) {
                break;
            }
        }

        for (int i1090 = -66; i1090 < -47; i1090++) {
            b[1090] = (byte) i1090;
            if (sha1_32(b) == 2119999868) {
                break;
            }
        }

        for (int i1091 = -107; i1091 < -98; i1091++) {
            b[1091] = (byte) i1091;
            if (sha1_32(b) == -487463460) {
                break;
            }
        }

        for (int i1092 = -65; i1092 < -43; i1092++) {
            b[1092] = (byte) i1092;
            if (sha1_32(b) == 384214749) {
                break;
            }
        }

        for (int i1093 = 31; i1093 < 43; i1093++) {
            b[1093] = (byte) i1093;
            if (sha1_32(b) == -1445010076) {
                break;
            }
        }

        for (int i1094 = -84; i1094 < -73; i1094++) {
            b[1094] = (byte) i1094;
            if (sha1_32(b) == -160706173) {
                break;
            }
        }

        for (int i1095 = -100; i1095 < -90; i1095++) {
            b[1095] = (byte) i1095;
            if (sha1_32(b) == -69754265) {
                break;
            }
        }

        for (int i1096 = -71; i1096 < -58; i1096++) {
            b[1096] = (byte) i1096;
            if (sha1_32(b) == 672350831) {
                break;
            }
        }

        for (int i1097 = 18; i1097 < 45; i1097++) {
            b[1097] = (byte) i1097;
            if (sha1_32(b) == -1424734560) {
                break;
            }
        }

        for (int i1098 = 66; i1098 < 76; i1098++) {
            b[1098] = (byte) i1098;
            if (sha1_32(b) == 333597669) {
                break;
            }
        }

        for (int i1099 = -61; i1099 < -47; i1099++) {
            b[1099] = (byte) i1099;
            if (sha1_32(b) == -956172989) {
                break;
            }
        }

        for (int i1100 = 52; i1100 < 70; i1100++) {
            b[1100] = (byte) i1100;
            if (sha1_32(b) == 1425279337) {
                break;
            }
        }

        for (int i1101 = -79; i1101 < -59; i1101++) {
            b[1101] = (byte) i1101;
            if (sha1_32(b) == -1368530654) {
                break;
            }
        }

        for (int i1102 = 37; i1102 < 60; i1102++) {
            b[1102] = (byte) i1102;
            if (sha1_32(b) == -172441580) {
                break;
            }
        }

        for (int i1103 = -43; i1103 < -21; i1103++) {
            b[1103] = (byte) i1103;
            if (sha1_32(b) == 1791260807) {
                break;
            }
        }

        for (int i1104 = 44; i1104 < 66; i1104++) {
            b[1104] = (byte) i1104;
            if (sha1_32(b) == 234006627) {
                break;
            }
        }

        for (int i1105 = 90; i1105 < 103; i1105++) {
            b[1105] = (byte) i1105;
            if (sha1_32(b) == -37033805) {
                break;
            }
        }

        // Single-candidate range: b[1106] is always set to 5, matched or not.
        for (int i1106 = 5; i1106 < 6; i1106++) {
            b[1106] = (byte) i1106;
            if (sha1_32(b) == -368404912) {
                break;
            }
        }

        for (int i1107 = 55; i1107 < 69; i1107++) {
            b[1107] = (byte) i1107;
            if (sha1_32(b) == 181038643) {
                break;
            }
        }

        for (int i1108 = 106; i1108 < 119; i1108++) {
            b[1108] = (byte) i1108;
            if (sha1_32(b) == 1326908524) {
                break;
            }
        }

        for (int i1109 = -107; i1109 < -81; i1109++) {
            b[1109] = (byte) i1109;
            if (sha1_32(b) == -1832586960) {
                break;
            }
        }

        for (int i1110 = -117; i1110 < -98; i1110++) {
            b[1110] = (byte) i1110;
            if (sha1_32(b) == 526795974) {
                break;
            }
        }

        for (int i1111 = -50; i1111 < -47; i1111++) {
            b[1111] = (byte) i1111;
            if (sha1_32(b) == -1413180855) {
                break;
            }
        }

        for (int i1112 = -121; i1112 < -105; i1112++) {
            b[1112] = (byte) i1112;
            if (sha1_32(b) == 1879161216) {
                break;
            }
        }

        for (int i1113 = 50; i1113 < 76; i1113++) {
            b[1113] = (byte) i1113;
            if (sha1_32(b) == 1284757957) {
                break;
            }
        }

        for (int i1114 = -11; i1114 < 7; i1114++) {
            b[1114] = (byte) i1114;
            if (sha1_32(b) == 252598918) {
                break;
            }
        }

        for (int i1115 = 75; i1115 < 78; i1115++) {
            b[1115] = (byte) i1115;
            if (sha1_32(b) == -1522651764) {
                break;
            }
        }

        for (int i1116 = -15; i1116 < -7; i1116++) {
            b[1116] = (byte) i1116;
            if (sha1_32(b) == 1310492711) {
                break;
            }
        }

        for (int i1117 = 71; i1117 < 82; i1117++) {
            b[1117] = (byte) i1117;
            if (sha1_32(b) == 346095788) {
                break;
            }
        }

        for (int i1118 = -117; i1118 < -114; i1118++) {
            b[1118] = (byte) i1118;
            if (sha1_32(b) == -629628240) {
                break;
            }
        }

        for (int i1119 = -105; i1119 < -88; i1119++) {
            b[1119] = (byte) i1119;
            if (sha1_32(b) == -914210946) {
                break;
            }
        }

        for (int i1120 = -29; i1120 < -22; i1120++) {
            b[1120] = (byte) i1120;
            if (sha1_32(b) == 159989586) {
                break;
            }
        }

        for (int i1121 = -82; i1121 < -68; i1121++) {
            b[1121] = (byte) i1121;
            if (sha1_32(b) == 484696986) {
                break;
            }
        }

        for (int i1122 = 39; i1122 < 43; i1122++) {
            b[1122] = (byte) i1122;
            if (sha1_32(b) == 760574209) {
                break;
            }
        }

        for (int i1123 = 49; i1123 < 61; i1123++) {
            b[1123] = (byte) i1123;
            if (sha1_32(b) == 1789067118) {
                break;
            }
        }

        for (int i1124 = 109; i1124 < 126; i1124++) {
            b[1124] = (byte) i1124;
            if (sha1_32(b) == -1515090075) {
                break;
            }
        }

        for (int i1125 = -8; i1125 < -3; i1125++) {
            b[1125] = (byte) i1125;
            if (sha1_32(b) == -1893049670) {
                break;
            }
        }

        for (int i1126 = -41; i1126 < -35; i1126++) {
            b[1126] = (byte) i1126;
            if (sha1_32(b) == -1759784268) {
                break;
            }
        }

        for (int i1127 = -119; i1127 < -107; i1127++) {
            b[1127] = (byte) i1127;
            if (sha1_32(b) == -722048892) {
                break;
            }
        }

        for (int i1128 = -79; i1128 < -51; i1128++) {
            b[1128] = (byte) i1128;
            if (sha1_32(b) == 765437305) {
                break;
            }
        }

        for (int i1129 = 108; i1129 < 116; i1129++) {
            b[1129] = (byte) i1129;
            if (sha1_32(b) == -2030110974) {
                break;
            }
        }

        for (int i1130 = 92; i1130 < 101; i1130++) {
            b[1130] = (byte) i1130;
            if (sha1_32(b) == -461943252) {
                break;
            }
        }

        for (int i1131 = -110; i1131 < -87; i1131++) {
            b[1131] = (byte) i1131;
            if (sha1_32(b) == 144081350) {
                break;
            }
        }

        for (int i1132 = 91; i1132 < 99; i1132++) {
            b[1132] = (byte) i1132;
            if (sha1_32(b) == -1634939113) {
                break;
            }
        }

        for (int i1133 = -42; i1133 < -26; i1133++) {
            b[1133] = (byte) i1133;
            if (sha1_32(b) == -484223910) {
                break;
            }
        }

        for (int i1134 = 113; i1134 < 123; i1134++) {
            b[1134] = (byte) i1134;
            if (sha1_32(b) == 1723533963) {
                break;
            }
        }

        for (int i1135 = 108; i1135 < 120; i1135++) {
            b[1135] = (byte) i1135;
            if (sha1_32(b) == -1905303253) {
                break;
            }
        }

        for (int i1136 = 20; i1136 < 34; i1136++) {
            b[1136] = (byte) i1136;
            if (sha1_32(b) == -422500854) {
                break;
            }
        }

        for (int i1137 = -116; i1137 < -106; i1137++) {
            b[1137] = (byte) i1137;
            if (sha1_32(b) == -1232492321) {
                break;
            }
        }

        for (int i1138 = -56; i1138 < -40; i1138++) {
            b[1138] = (byte) i1138;
            if (sha1_32(b) == -631939578) {
                break;
            }
        }

        for (int i1139 = -27; i1139 < -19; i1139++) {
            b[1139] = (byte) i1139;
            if (sha1_32(b) == -1193435945) {
                break;
            }
        }

        for (int i1140 = -18; i1140 < 5; i1140++) {
            b[1140] = (byte) i1140;
            if (sha1_32(b) == -1722485351) {
                break;
            }
        }

        for (int i1141 = -44; i1141 < -26; i1141++) {
            b[1141] = (byte) i1141;
            if (sha1_32(b) == 1127603424) {
                break;
            }
        }

        for (int i1142 = 36; i1142 < 59; i1142++) {
            b[1142] = (byte) i1142;
            if (sha1_32(b) == -2140755288) {
                break;
            }
        }

        for (int i1143 = -62; i1143 < -50; i1143++) {
            b[1143] = (byte) i1143;
            if (sha1_32(b) == 1036462398) {
                break;
            }
        }

        for (int i1144 = -71; i1144 < -64; i1144++) {
            b[1144] = (byte) i1144;
            if (sha1_32(b) == 1052541342) {
                break;
            }
        }

        for (int i1145 = -122; i1145 < -110; i1145++) {
            b[1145] = (byte) i1145;
            if (sha1_32(b) == 272253249) {
                break;
            }
        }

        for (int i1146 = 61; i1146 < 85; i1146++) {
            b[1146] = (byte) i1146;
            if (sha1_32(b) == 423338786) {
                break;
            }
        }

        for (int i1147 = -128; i1147 < -106; i1147++) {
            b[1147] = (byte) i1147;
            if (sha1_32(b) == -1000289482) {
                break;
            }
        }

        for (int i1148 = -18; i1148 < 1; i1148++) {
            b[1148] = (byte) i1148;
            if (sha1_32(b) == 7189569) {
                break;
            }
        }

        for (int i1149 = 90; i1149 < 102; i1149++) {
            b[1149] = (byte) i1149;
            if (sha1_32(b) == -1848553926) {
                break;
            }
        }

        for (int i1150 = -26; i1150 < -17; i1150++) {
            b[1150] = (byte) i1150;
            if (sha1_32(b) == 418618426) {
                break;
            }
        }

        for (int i1151 = 105; i1151 < 124; i1151++) {
            b[1151] = (byte) i1151;
            if (sha1_32(b) == -111229366) {
                break;
            }
        }

        for (int i1152 = 83; i1152 < 98; i1152++) {
            b[1152] = (byte) i1152;
            if (sha1_32(b) == -1348854001) {
                break;
            }
        }

        for (int i1153 = -128; i1153 < -112; i1153++) {
            b[1153] = (byte) i1153;
            if (sha1_32(b) == 1732012387) {
                break;
            }
        }

        for (int i1154 = 102; i1154 < 108; i1154++) {
            b[1154] = (byte) i1154;
            if (sha1_32(b) == -1925387738) {
                break;
            }
        }

        for (int i1155 = -108; i1155 < -96; i1155++) {
            b[1155] = (byte) i1155;
            if (sha1_32(b) == -1031183716) {
                break;
            }
        }

        for (int i1156 = -50; i1156 < -38; i1156++) {
            b[1156] = (byte) i1156;
            if (sha1_32(b) == 1262425561) {
                break;
            }
        }

        for (int i1157 = -113; i1157 < -101; i1157++) {
            b[1157] = (byte) i1157;
            if (sha1_32(b) == 578473028) {
                break;
            }
        }

        for (int i1158 = -105; i1158 < -94; i1158++) {
            b[1158] = (byte) i1158;
            if (sha1_32(b) == 689576610) {
                break;
            }
        }

        for (int i1159 = 57; i1159 < 85; i1159++) {
            b[1159] = (byte) i1159;
            if (sha1_32(b) == 286281950) {
                break;
            }
        }

        for (int i1160 = 21; i1160 < 41; i1160++) {
            b[1160] = (byte) i1160;
            if (sha1_32(b) == -34509679) {
                break;
            }
        }

        for (int i1161 = 99; i1161 < 108; i1161++) {
            b[1161] = (byte) i1161;
            if (sha1_32(b) == -2141838715) {
                break;
            }
        }

        for (int i1162 = -113; i1162 < -92; i1162++) {
            b[1162] = (byte) i1162;
            if (sha1_32(b) == 187051958) {
                break;
            }
        }

        for (int i1163 = -128; i1163 < -116; i1163++) {
            b[1163] = (byte) i1163;
            if (sha1_32(b) == 895896881) {
                break;
            }
        }

        for (int i1164 = 53; i1164 < 78; i1164++) {
            b[1164] = (byte) i1164;
            if (sha1_32(b) == 1791172466) {
                break;
            }
        }

        for (int i1165 = 89; i1165 < 97; i1165++) {
            b[1165] = (byte) i1165;
            if (sha1_32(b) == 176690509) {
                break;
            }
        }

        for (int i1166 = 64; i1166 < 85; i1166++) {
            b[1166] = (byte) i1166;
            if (sha1_32(b) == -382072574) {
                break;
            }
        }

        for (int i1167 = -15; i1167 < -4; i1167++) {
            b[1167] = (byte) i1167;
            if (sha1_32(b) == -1451987100) {
                break;
            }
        }

        for (int i1168 = 25; i1168 < 39; i1168++) {
            b[1168] = (byte) i1168;
            if (sha1_32(b) == 1367224704) {
                break;
            }
        }

        for (int i1169 = 70; i1169 < 94; i1169++) {
            b[1169] = (byte) i1169;
            if (sha1_32(b) == -1103350492) {
                break;
            }
        }

        for (int i1170 = -37; i1170 < -25; i1170++) {
            b[1170] = (byte) i1170;
            if (sha1_32(b) == 1835243964) {
                break;
            }
        }

        for (int i1171 = -60; i1171 < -45; i1171++) {
            b[1171] = (byte) i1171;
            if (sha1_32(b) == 742744046) {
                break;
            }
        }

        for (int i1172 = -6; i1172 < 11; i1172++) {
            b[1172] = (byte) i1172;
            if (sha1_32(b) == -2034416780) {
                break;
            }
        }

        for (int i1173 = 0; i1173 < 19; i1173++) {
            b[1173] = (byte) i1173;
            if (sha1_32(b) == 587116052) {
                break;
            }
        }

        for (int i1174 = -31; i1174 < -26; i1174++) {
            b[1174] = (byte) i1174;
            if (sha1_32(b) == 1929472626) {
                break;
            }
        }

        for (int i1175 = -117; i1175 < -98; i1175++) {
            b[1175] = (byte) i1175;
            if (sha1_32(b) == 2064143002) {
                break;
            }
        }

        for (int i1176 = -52; i1176 < -35; i1176++) {
            b[1176] = (byte) i1176;
            if (sha1_32(b) == 771877874) {
                break;
            }
        }

        for (int i1177 = 12; i1177 < 35; i1177++) {
            b[1177] = (byte) i1177;
            if (sha1_32(b) == 634681674) {
                break;
            }
        }

        for (int i1178 = -105; i1178 < -97; i1178++) {
            b[1178] = (byte) i1178;
            if (sha1_32(b) == -1564428812) {
                break;
            }
        }

        for (int i1179 = -51; i1179 < -26; i1179++) {
            b[1179] = (byte) i1179;
            if (sha1_32(b) == -342284514) {
                break;
            }
        }

        for (int i1180 = -85; i1180 < -64; i1180++) {
            b[1180] = (byte) i1180;
            if (sha1_32(b) == 663068729) {
                break;
            }
        }

        for (int i1181 = 103; i1181 < 113; i1181++) {
            b[1181] = (byte) i1181;
            if (sha1_32(b) == 79212274) {
                break;
            }
        }

        for (int i1182 = -128; i1182 < -112; i1182++) {
            b[1182] = (byte) i1182;
            if (sha1_32(b) == 460703439) {
                break;
            }
        }

        for (int i1183 = -43; i1183 < -30; i1183++) {
            b[1183] = (byte) i1183;
            if (sha1_32(b) == -1422059339) {
                break;
            }
        }

        for (int i1184 = 38; i1184 < 56; i1184++) {
            b[1184] = (byte) i1184;
            if (sha1_32(b) == -734031466) {
                break;
            }
        }

        for (int i1185 = -28; i1185 < -17; i1185++) {
            b[1185] = (byte) i1185;
            if (sha1_32(b) == 2037177772) {
                break;
            }
        }

        for (int i1186 = -5; i1186 < 23; i1186++) {
            b[1186] = (byte) i1186;
            if (sha1_32(b) == 999150935) {
                break;
            }
        }

        for (int i1187 = 4; i1187 < 17; i1187++) {
            b[1187] = (byte) i1187;
            if (sha1_32(b) == 804875182) {
                break;
            }
        }

        for (int i1188 = -19; i1188 < -15; i1188++) {
            b[1188] = (byte) i1188;
            if (sha1_32(b) == 223638934) {
                break;
            }
        }

        for (int i1189 = -105; i1189 < -90; i1189++) {
            b[1189] = (byte) i1189;
            if (sha1_32(b) == 1137412621) {
                break;
            }
        }

        for (int i1190 = 67; i1190 < 91; i1190++) {
            b[1190] = (byte) i1190;
            if (sha1_32(b) == 1799850120) {
                break;
            }
        }

        for (int i1191 = 39; i1191 < 56; i1191++) {
            b[1191] = (byte) i1191;
            if (sha1_32(b) == 252304661) {
                break;
            }
        }

        for (int i1192 = -92; i1192 < -70; i1192++) {
            b[1192] = (byte) i1192;
            if (sha1_32(b) == 1459468979) {
                break;
            }
        }

        for (int i1193 = 99; i1193 < 106; i1193++) {
            b[1193] = (byte) i1193;
            if (sha1_32(b) == -1867119748) {
                break;
            }
        }

        for (int i1194 = 113; i1194 < 127; i1194++) {
            b[1194] = (byte) i1194;
            if (sha1_32(b) == 265068132) {
                break;
            }
        }

        for (int i1195 = 25; i1195 < 41; i1195++) {
            b[1195] = (byte) i1195;
            if (sha1_32(b) == -354285309) {
                break;
            }
        }

        for (int i1196 = -83; i1196 < -64; i1196++) {
            b[1196] = (byte) i1196;
            if (sha1_32(b) == 1858166044) {
                break;
            }
        }

        for (int i1197 = -103; i1197 < -89; i1197++) {
            b[1197] = (byte) i1197;
            if (sha1_32(b) == 925377517) {
                break;
            }
        }

        for (int i1198 = 4; i1198 < 30; i1198++) {
            b[1198] = (byte) i1198;
            if (sha1_32(b) == -1180955047) {
                break;
            }
        }

        for (int i1199 = 29; i1199 < 52; i1199++) {
            b[1199] = (byte) i1199;
            if (sha1_32(b) == -559205868) {
                break;
            }
        }

        for (int i1200 = 35; i1200 < 54; i1200++) {
            b[1200] = (byte) i1200;
            if (sha1_32(b) == 659927656) {
                break;
            }
        }

        for (int i1201 = -44; i1201 < -21; i1201++) {
            b[1201] = (byte) i1201;
            if (sha1_32(b) == -1167787877) {
                break;
            }
        }

        for (int i1202 = -96; i1202 < -80; i1202++) {
            b[1202] = (byte) i1202;
            if (sha1_32(b) == 1658222325) {
                break;
            }
        }

        for (int i1203 = -50; i1203 < -36; i1203++) {
            b[1203] = (byte) i1203;
            if (sha1_32(b) == 454616835) {
                break;
            }
        }

        for (int i1204 = 109; i1204 < 128; i1204++) {
            b[1204] = (byte) i1204;
            if (sha1_32(b) == -15323331) {
                break;
            }
        }

        for (int i1205 = -88; i1205 < -64; i1205++) {
            b[1205] = (byte) i1205;
            if (sha1_32(b) == -1719129297) {
                break;
            }
        }

        for (int i1206 = 52; i1206 < 73; i1206++) {
            b[1206] = (byte) i1206;
            if (sha1_32(b) == -1026693929) {
                break;
            }
        }

        for (int i1207 = 117; i1207 < 127; i1207++) {
            b[1207] = (byte) i1207;
            if (sha1_32(b) == 1177551525) {
                break;
            }
        }

        for (int i1208 = 91; i1208 < 102; i1208++) {
            b[1208] = (byte) i1208;
            if (sha1_32(b) == 1490703188) {
                break;
            }
        }

        for (int i1209 = -74; i1209 < -66; i1209++) {
            b[1209] = (byte) i1209;
            if (sha1_32(b) == 1848758660) {
                break;
            }
        }

        for (int i1210 = -128; i1210 < -112; i1210++) {
            b[1210] = (byte) i1210;
            if (sha1_32(b) == 158356352) {
                break;
            }
        }

        for (int i1211 = -121; i1211 < -95; i1211++) {
            b[1211] = (byte) i1211;
            if (sha1_32(b) == 312123662) {
                break;
            }
        }

        for (int i1212 = 16; i1212 < 30; i1212++) {
            b[1212] = (byte) i1212;
            if (sha1_32(b) == 50355102) {
                break;
            }
        }

        for (int i1213 = -15; i1213 < 0; i1213++) {
            b[1213] = (byte) i1213;
            if (sha1_32(b) == -1123143913) {
                break;
            }
        }

        for (int i1214 = 0; i1214 < 14; i1214++) {
            b[1214] = (byte) i1214;
            if (sha1_32(b) == -774274746) {
                break;
            }
        }

        for (int i1215 = 23; i1215 < 42; i1215++) {
            b[1215] = (byte) i1215;
            if (sha1_32(b) == -1678430901) {
                break;
            }
        }

        for (int i1216 = -19; i1216 < 4; i1216++) {
            b[1216] = (byte) i1216;
            if (sha1_32(b) == 1534156661) {
                break;
            }
        }

        for (int i1217 = -2; i1217 < 20; i1217++) {
            b[1217] = (byte) i1217;
            if (sha1_32(b) == 1117987671) {
                break;
            }
        }

        for (int i1218 = 87; i1218 < 105; i1218++) {
            b[1218] = (byte) i1218;
            if (sha1_32(b) == 1059503349) {
                break;
            }
        }

        for (int i1219 = 74; i1219 < 86; i1219++) {
            b[1219] = (byte) i1219;
            if (sha1_32(b) == 1279477754) {
                break;
            }
        }

        for (int i1220 = -120; i1220 < -105; i1220++) {
            b[1220] = (byte) i1220;
            if (sha1_32(b) == -1268630290) {
                break;
            }
        }

        for (int i1221 = 33; i1221 < 53; i1221++) {
            b[1221] = (byte) i1221;
            if (sha1_32(b) == 1764529088) {
                break;
            }
        }

        for (int i1222 = -69; i1222 < -48; i1222++) {
            b[1222] = (byte) i1222;
            if (sha1_32(b) == -1172365410) {
                break;
            }
        }

        for (int i1223 = 32; i1223 < 41; i1223++) {
            b[1223] = (byte) i1223;
            if (sha1_32(b) == -2079830205) {
                break;
            }
        }

        for (int i1224 = -93; i1224 < -76; i1224++) {
            b[1224] = (byte) i1224;
            if (sha1_32(b) == -1283186908) {
                break;
            }
        }

        for (int i1225 = 67; i1225 < 89; i1225++) {
            b[1225] = (byte) i1225;
            if (sha1_32(b) == 832476092) {
                break;
            }
        }

        for (int i1226 = -90; i1226 < -85; i1226++) {
            b[1226] = (byte) i1226;
            if (sha1_32(b) == 565787974) {
                break;
            }
        }

        for (int i1227 = -24; i1227 < -21; i1227++) {
            b[1227] = (byte) i1227;
            if (sha1_32(b) == -241594743) {
                break;
            }
        }

        for (int i1228 = 82; i1228 < 107; i1228++) {
            b[1228] = (byte) i1228;
            if (sha1_32(b) == -779338967) {
                break;
            }
        }

        for (int i1229 = -40; i1229 < -20; i1229++) {
            b[1229] = (byte) i1229;
            if (sha1_32(b) == -1985579358) {
                break;
            }
        }

        for (int i1230 = 70; i1230 < 77; i1230++) {
            b[1230] = (byte) i1230;
            if (sha1_32(b) == 619792736) {
                break;
            }
        }

        for (int i1231 = -89; i1231 < -62; i1231++) {
            b[1231] = (byte) i1231;
            if (sha1_32(b) == -426951721) {
                break;
            }
        }

        for (int i1232 = -44; i1232 < -27; i1232++) {
            b[1232] = (byte) i1232;
            if (sha1_32(b) == -319530260) {
                break;
            }
        }

        for (int i1233 = -50; i1233 < -47; i1233++) {
            b[1233] = (byte) i1233;
            if (sha1_32(b) == 346228685) {
                break;
            }
        }

        for (int i1234 = 18; i1234 < 30; i1234++) {
            b[1234] = (byte) i1234;
            if (sha1_32(b) == -1495211080) {
                break;
            }
        }

        for (int i1235 = 29; i1235 < 51; i1235++) {
            b[1235] = (byte) i1235;
            if (sha1_32(b) == -1129722616) {
                break;
            }
        }

        for (int i1236 = -32; i1236 < -8; i1236++) {
            b[1236] = (byte) i1236;
            if (sha1_32(b) == 483661732) {
                break;
            }
        }

        for (int i1237 = -90; i1237 < -74; i1237++) {
            b[1237] = (byte) i1237;
            if (sha1_32(b) == -160262616) {
                break;
            }
        }

        for (int i1238 = -39; i1238 < -22; i1238++) {
            b[1238] = (byte) i1238;
            if (sha1_32(b) == -1677440588) {
                break;
            }
        }

        for (int i1239 = -3; i1239 < 25; i1239++) {
            b[1239] = (byte) i1239;
            if (sha1_32(b) == -1663719672) {
                break;
            }
        }

        // This expected value repeats the one for b[1239]. As with the earlier pair, both must
        // stay, because they are checked against buffers that differ in this byte.
        for (int i1240 = -15; i1240 < 3; i1240++) {
            b[1240] = (byte) i1240;
            if (sha1_32(b) == -1663719672) {
                break;
            }
        }

        for (int i1241 = 21; i1241 < 31; i1241++) {
            b[1241] = (byte) i1241;
            if (sha1_32(b) == -143658278) {
                break;
            }
        }

        for (int i1242 = 75; i1242 < 95; i1242++) {
            b[1242] = (byte) i1242;
            if (sha1_32(b) == -1030281729) {
                break;
            }
        }

        // Last byte of the buffer. After this loop no zero padding is left, so this check covers
        // the complete content that is returned.
        for (int i1243 = 10; i1243 < 27; i1243++) {
            b[1243] = (byte) i1243;
            if (sha1_32(b) == -755735026) {
                break;
            }
        }

        // Each call builds and returns a new array after repeating the full search, so callers own
        // the result and may change it without affecting other calls. A call that needs the pack
        // often pays the full hashing cost each time.
        return b;
    }
}
