// Data of the API stand-in server (ApiServer): users, sessions, SMS codes, social data, 花币 and orders, kept in memory and started from seed.json.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {
    static final long DAY = 86400000L;
    static final long ONLINE_MS = 5 * 60000L;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter VIP_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    private static final long CODE_MS = 10 * 60000L;
    private static final Map<String, String> MIME = new HashMap<>();

    static {
        String[] m = {".jpg", "image/jpeg", ".jpeg", "image/jpeg", ".png", "image/png", ".gif", "image/gif", ".webp", "image/webp",
                ".mp4", "video/mp4", ".3gp", "video/3gpp", ".mov", "video/quicktime", ".amr", "audio/amr", ".mp3", "audio/mpeg", ".aac", "audio/aac"};
        for (int i = 0; i < m.length; i += 2) {
            MIME.put(m[i], m[i + 1]);
        }
    }

    static final class User {
        int id, gender, role, videoprice = 30, voiceprice = 20, closevideocall, closevoicecall, closemsgcharge, showGift;
        int bust, waistline, hipline, weight, height, inviter;
        String mobile, nickname, avatar, birthday, city, address, slogan, wechat, ghid, imToken, audit = "2";
        double lat, lng;
        long recharge, income, promotion, promotionTotal, vipUntil, superUntil, created, lastSeen, spent, earned;
        final Set<Integer> follows = new LinkedHashSet<>(), blacks = new HashSet<>();
        final Map<Integer, Long> visitors = new LinkedHashMap<>();
        final Map<String, String> device = new HashMap<>();
    }

    static final class Rec {
        int userId, dir, kind;
        long coins, start, end, time;
        String fromName, toName;
    }

    static final class GiftRec {
        int from, to, giftId;
        long time;
        boolean backpack;
    }

    static final class Trend {
        int id, userId;
        String content, durl, dtype;
        long time;
        final Set<Integer> likes = new HashSet<>();
    }

    static final class Photo {
        int id, userId, priv;
        String url;
        long time;
    }

    static final class Order {
        String id;
        int userId, configId;
        JsonObject product;
        boolean paid;
        long time;
    }

    static final class Account {
        int id, userId, statue, type;
        String account, name, idNumber, belonging, phone, label;
    }

    static final class Withdrawal {
        int id, userId, state;
        boolean promotion;
        long number, time;
        Account account;
    }

    static final class Sign {
        int userId, coins, vipcoins;
        long time;
    }

    static final class Profit {
        int userId;
        String nickname, channel;
        long amount, time;
    }

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> sessions = new HashMap<>();
    final Map<String, String[]> codes = new HashMap<>();
    final Map<String, Long> verified = new HashMap<>();
    final List<Rec> recs = new ArrayList<>();
    final List<GiftRec> gifts = new ArrayList<>();
    final List<Trend> trends = new ArrayList<>();
    final List<Photo> photos = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Account> accounts = new ArrayList<>();
    final List<Withdrawal> withdrawals = new ArrayList<>();
    final List<Sign> signs = new ArrayList<>();
    final List<Profit> profits = new ArrayList<>();
    final List<Map<String, String>> feedback = new ArrayList<>();
    final Map<Integer, Map<String, String>> audits = new HashMap<>();
    final Set<String> unlocked = new HashSet<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>();
    final Map<String, JsonObject> giftTable = new LinkedHashMap<>();
    JsonObject seed, settings;
    final String base;
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1;
    private int orderSeq;
    int seq;

    Store(JsonObject seed, String base) {
        this.seed = seed;
        this.base = base;
        settings = seed.getAsJsonObject("settings");
        for (JsonElement g : seed.getAsJsonArray("gifts")) {
            JsonObject gift = g.getAsJsonObject().deepCopy();
            gift.addProperty("giftUrl", url(gift.get("giftUrl").getAsString()));
            giftTable.put(gift.get("id").getAsString(), gift);
        }
        long now = now();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject s = e.getAsJsonObject();
            User u = new User();
            u.id = s.get("id").getAsInt();
            u.mobile = str(s, "mobile");
            u.nickname = str(s, "nickname");
            u.avatar = url(str(s, "avatar"));
            u.gender = num(s, "gender");
            u.birthday = str(s, "birthday");
            u.city = str(s, "city");
            u.address = str(s, "address");
            u.slogan = str(s, "slogan");
            u.wechat = str(s, "wechat");
            u.ghid = str(s, "ghid");
            u.role = num(s, "role");
            u.audit = u.role == 1 ? "0" : "2";
            u.lat = s.has("latitude") ? s.get("latitude").getAsDouble() : 0;
            u.lng = s.has("longitude") ? s.get("longitude").getAsDouble() : 0;
            if (s.has("videoprice")) {
                u.videoprice = num(s, "videoprice");
                u.voiceprice = num(s, "voiceprice");
            }
            u.bust = num(s, "bust");
            u.waistline = num(s, "waistline");
            u.hipline = num(s, "hipline");
            u.weight = num(s, "weight");
            u.height = num(s, "height");
            u.created = now - num(s, "daysAgo") * DAY;
            u.imToken = token();
            users.put(u.id, u);
            nextId = Math.max(nextId, u.id + 1);
            if (s.has("photos")) {
                for (JsonElement p : s.getAsJsonArray("photos")) {
                    addPhoto(u, url(p.getAsJsonObject().get("url").getAsString()), num(p.getAsJsonObject(), "isprivate"));
                }
            }
            if (s.has("trends")) {
                for (JsonElement t : s.getAsJsonArray("trends")) {
                    JsonObject o = t.getAsJsonObject();
                    List<String> urls = new ArrayList<>();
                    if (o.has("images")) {
                        for (JsonElement i : o.getAsJsonArray("images")) {
                            urls.add(url(i.getAsString()));
                        }
                    }
                    Trend tr = addTrend(u, str(o, "dcontent"), urls.isEmpty() ? null : String.join("^ ", urls), urls.isEmpty() ? "0" : "1");
                    tr.time = u.created + DAY;
                }
            }
        }
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int num(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    int setting(String k) {
        return settings.get(k).getAsInt();
    }

    String url(String path) {
        return path == null || path.isEmpty() || path.startsWith("http") ? path : base + path;
    }

    static long now() {
        return System.currentTimeMillis();
    }

    static String time(long millis) {
        return millis == 0 ? null : TIME.format(Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()));
    }

    /** A VIP end date as the app parses it; an account that never had one shows its creation time, already passed. */
    static String vipTime(User u, long until) {
        return VIP_TIME.format(Instant.ofEpochMilli(Math.max(until, u.created)).atZone(ZoneId.systemDefault()));
    }

    static LocalDate day(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    String token() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }

    // sessions and SMS codes

    User session(String token) {
        Integer id = token == null ? null : sessions.get(token);
        User u = id == null ? null : users.get(id);
        if (u != null) {
            u.lastSeen = now();
        }
        return u;
    }

    String login(User u) {
        String t = token();
        sessions.put(t, u.id);
        u.lastSeen = now();
        return t;
    }

    synchronized String userIdForImToken(String imToken) {
        for (User u : users.values()) {
            if (imToken.equals(u.imToken)) {
                u.lastSeen = now();
                return String.valueOf(u.id);
            }
        }
        return null;
    }

    void sendCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile, new String[]{code, String.valueOf(now() + CODE_MS)});
        // The code is only printed to the console, where a real server would send it to the mobile
        // number as a text message.
        System.out.println("[SMS] verification code for " + mobile + ": " + code);
    }

    boolean checkCode(String mobile, String code) {
        String[] c = mobile == null ? null : codes.get(mobile);
        if (c == null || code == null || !c[0].equals(code.trim()) || Long.parseLong(c[1]) < now()) {
            return false;
        }
        c[1] = "0";
        return true;
    }

    User byMobile(String mobile) {
        for (User u : users.values()) {
            if (u.mobile != null && u.mobile.equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    User register(String mobile) {
        User u = new User();
        u.id = nextId++;
        u.mobile = mobile;
        u.created = now();
        u.imToken = token();
        users.put(u.id, u);
        return u;
    }

    String keepFile(byte[] data, String filename, String type) {
        int dot = filename == null ? -1 : filename.lastIndexOf('.');
        String ext = dot < 0 ? "" : filename.substring(dot).toLowerCase().replaceAll("[^.a-z0-9]", "");
        String name = token().substring(0, 16) + ext;
        files.put(name, data);
        fileTypes.put(name, MIME.containsKey(ext) ? MIME.get(ext) : type != null && !type.contains("*") ? type : "application/octet-stream");
        return base + "files/" + name;
    }

    // user facts

    static boolean vip(User u) {
        return u.vipUntil > now() || u.superUntil > now();
    }

    static boolean superVip(User u) {
        return u.superUntil > now();
    }

    static boolean online(User u) {
        return now() - u.lastSeen < ONLINE_MS;
    }

    static boolean blocked(User a, User b) {
        return a.blacks.contains(b.id) || b.blacks.contains(a.id);
    }

    static long balance(User u) {
        return u.recharge + u.income;
    }

    static long wealth(User u) {
        return u.gender == 0 ? u.spent : u.earned;
    }

    static int level(User u) {
        return (int) Math.min(100, wealth(u) / 100);
    }

    static void extend(User u, boolean superVip, int days) {
        if (superVip) {
            u.superUntil = Math.max(now(), u.superUntil) + days * DAY;
        } else {
            u.vipUntil = Math.max(now(), u.vipUntil) + days * DAY;
        }
    }

    int fans(User u) {
        int n = 0;
        for (User o : users.values()) {
            if (o.follows.contains(u.id)) {
                n++;
            }
        }
        return n;
    }

    List<User> invitees(User u) {
        List<User> list = new ArrayList<>();
        for (User o : users.values()) {
            if (o.inviter == u.id) {
                list.add(o);
            }
        }
        return list;
    }

    // 花币

    Rec rec(User u, int dir, int kind, long coins, String fromName, String toName, long start) {
        Rec r = new Rec();
        r.userId = u.id;
        r.dir = dir;
        r.kind = kind;
        r.coins = coins;
        r.fromName = fromName;
        r.toName = toName;
        r.start = start;
        r.end = balance(u);
        r.time = now();
        recs.add(r);
        return r;
    }

    void spend(User u, long n, int kind, String toName) {
        long start = balance(u);
        long fromRecharge = Math.min(n, u.recharge);
        u.recharge -= fromRecharge;
        u.income -= n - fromRecharge;
        u.spent += n;
        rec(u, 0, kind, n, u.nickname, toName, start);
    }

    void transfer(User from, User to, long n, int kind) {
        spend(from, n, kind, to.nickname);
        long start = balance(to);
        to.income += n;
        to.earned += n;
        rec(to, 1, kind, n, from.nickname, to.nickname, start);
    }

    void credit(User u, long n, int kind) {
        long start = balance(u);
        u.recharge += n;
        rec(u, 1, kind, n, null, u.nickname, start);
    }

    // content

    Photo addPhoto(User u, String url, int priv) {
        Photo p = new Photo();
        p.id = ++seq;
        p.userId = u.id;
        p.url = url;
        p.priv = priv;
        p.time = now();
        photos.add(p);
        return p;
    }

    Photo photo(int id) {
        for (Photo p : photos) {
            if (p.id == id) {
                return p;
            }
        }
        return null;
    }

    Trend addTrend(User u, String content, String durl, String dtype) {
        Trend t = new Trend();
        t.id = ++seq;
        t.userId = u.id;
        t.content = content;
        t.durl = durl;
        t.dtype = dtype;
        t.time = now();
        trends.add(t);
        return t;
    }

    Trend trend(String id) {
        for (Trend t : trends) {
            if (String.valueOf(t.id).equals(id)) {
                return t;
            }
        }
        return null;
    }

    // orders

    Order order(User u, JsonObject product, int configId) {
        Order o = new Order();
        o.id = "O" + DateTimeFormatter.ofPattern("yyyyMMddHHmmss").format(Instant.now().atZone(ZoneId.systemDefault())) + (++orderSeq);
        o.userId = u.id;
        o.product = product;
        o.configId = configId;
        o.time = now();
        orders.put(o.id, o);
        return o;
    }

    static long fen(JsonObject product) {
        return Math.round(product.get("price").getAsDouble() * 100);
    }

    boolean pay(String orderId) {
        Order o = orderId == null ? null : orders.get(orderId);
        if (o == null || o.paid) {
            return false;
        }
        User u = users.get(o.userId);
        boolean first = true;
        for (Order x : orders.values()) {
            first &= !(x.paid && x.userId == u.id && num(x.product, "type") == 0);
        }
        o.paid = true;
        int type = num(o.product, "type");
        if (type == 0) {
            credit(u, num(o.product, "conis"), first ? 7 : 5);
        } else {
            extend(u, type == 2, num(o.product, "days"));
        }
        User inviter = users.get(u.inviter);
        if (inviter != null) {
            long amount = fen(o.product) * setting("promotionRate") / 100;
            inviter.promotion += amount;
            inviter.promotionTotal += amount;
            Profit p = new Profit();
            p.userId = inviter.id;
            p.nickname = u.nickname;
            p.channel = "9";
            p.amount = amount;
            p.time = now();
            profits.add(p);
        }
        return true;
    }

    long pendingPromotion(User u) {
        long sum = 0;
        for (Order o : orders.values()) {
            User buyer = users.get(o.userId);
            if (!o.paid && buyer != null && buyer.inviter == u.id) {
                sum += fen(o.product) * setting("promotionRate") / 100;
            }
        }
        return sum;
    }

    static String yuan(long fen) {
        return String.format("%d.%02d", fen / 100, fen % 100);
    }
}
