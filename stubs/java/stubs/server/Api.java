// Endpoints of the API stand-in server (ApiServer): every path of the app's two ApiService interfaces, answered from the Store.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.MonthDay;
import java.time.Period;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import stubs.server.Store.Account;
import stubs.server.Store.GiftRec;
import stubs.server.Store.Photo;
import stubs.server.Store.Rec;
import stubs.server.Store.Trend;
import stubs.server.Store.User;
import stubs.server.Store.Withdrawal;

final class Api {
    interface Route {
        Object run(Req r);
    }

    static final class Part {
        String name, filename, type;
        byte[] data;
    }

    static final class Req {
        User me;
        JsonElement body = JsonNull.INSTANCE;
        final List<Part> parts = new ArrayList<>();

        JsonObject o() {
            return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        String s(String k) {
            return s(o(), k);
        }

        static String s(JsonObject o, String k) {
            JsonElement e = o.get(k);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
        }

        long l(String k) {
            try {
                String v = s(k);
                return v == null || v.isEmpty() ? 0 : (long) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        int i(String k) {
            return (int) l(k);
        }

        double d(String k) {
            try {
                String v = s(k);
                return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        Integer opt(String k) {
            return s(k) == null ? null : i(k);
        }
    }

    private static final int[] PROFIT_KINDS = {0, 1, 2, 3, 10, 11};
    private static final String[] SIGNS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座"};
    private static final int[] SIGN_START = {120, 219, 321, 420, 521, 622, 723, 823, 923, 1024, 1123, 1222};

    final Map<String, Route> open = new HashMap<>(), auth = new HashMap<>();
    private final Store st;

    Api(Store st) {
        this.st = st;
        login();
        users();
        content();
        chat();
        money();
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    static Map<String, Object> ok(String msg) {
        return m("code", 0, "msg", msg);
    }

    static Map<String, Object> err(String msg) {
        return m("code", 500, "msg", msg);
    }

    static Map<String, Object> err(int type, String msg) {
        return m("code", 500, "type", type, "msg", msg);
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static <T> List<T> page(List<T> all, int page) {
        int size = 20, from = Math.max(0, page) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private User target(Req r, String key) {
        User u = st.users.get(r.i(key));
        return u == null || u.nickname == null ? null : u;
    }

    // users as the app sees them

    static int age(User u) {
        try {
            return u.birthday == null ? 0 : Period.between(LocalDate.parse(u.birthday), LocalDate.now()).getYears();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static String constellation(User u) {
        try {
            MonthDay d = MonthDay.from(LocalDate.parse(u.birthday));
            int md = d.getMonthValue() * 100 + d.getDayOfMonth(), i = 0;
            while (i < 12 && md >= SIGN_START[i]) {
                i++;
            }
            return SIGNS[i % 12];
        } catch (RuntimeException e) {
            return null;
        }
    }

    private Map<String, Object> props(User u) {
        return m("id", u.id, "avatar", u.avatar, "nickname", u.nickname, "gender", u.gender, "age", age(u),
                "slogan", u.slogan, "userlevel", Store.level(u), "wealth", Store.wealth(u), "city", u.city,
                "onlinestate", Store.online(u) ? 0 : 1, "lastlogin", Store.time(Math.max(u.lastSeen, u.created)),
                "time", Math.max(u.lastSeen, u.created), "videoprice", u.videoprice, "voiceprice", u.voiceprice,
                "vipdate", Store.vipTime(u, u.vipUntil), "supervipDate", Store.vipTime(u, u.superUntil));
    }

    private Map<String, Object> pick(User u, String... keys) {
        Map<String, Object> all = props(u), out = new LinkedHashMap<>();
        for (String k : keys) {
            out.put(k, all.get(k));
        }
        return out;
    }

    private Map<String, Object> self(User u) {
        Map<String, Object> b = props(u);
        b.remove("city");
        b.remove("onlinestate");
        b.remove("lastlogin");
        b.remove("time");
        Account def = account(u, 0);
        b.putAll(m("mobile", u.mobile, "role", u.role, "distinguish", Store.superVip(u) ? "2" : "1", "ghid", u.ghid,
                "rechargecoins", u.recharge, "incomecoins", u.income, "promotionBalance", Store.yuan(u.promotion),
                "closevideocall", u.closevideocall, "closevoicecall", u.closevoicecall, "imtoken", u.imToken,
                "isaudit", u.gender == 1 && u.role != 1 ? 1 : 0, "passagewayFrom", def == null ? null : accountMap(def, true)));
        return b;
    }

    /** The photos of u as the viewer sees them: a private one the viewer may not see yet carries its locked address. */
    private List<Map<String, Object>> photoList(User viewer, User u, boolean withPrivate, boolean withPublic, String... keys) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Photo p : st.photos) {
            if (p.userId == u.id && (p.priv == 1 ? withPrivate : withPublic)) {
                Map<String, Object> all = m("id", p.id, "fileurl", mayView(viewer, p) ? p.url : locked(p), "isprivate", p.priv, "updatetime", Store.time(p.time)), out = new LinkedHashMap<>();
                for (String k : keys) {
                    out.put(k, all.get(k));
                }
                list.add(out);
            }
        }
        return list;
    }

    private List<User> others(User me, Predicate<User> keep, Comparator<User> order) {
        List<User> list = new ArrayList<>();
        for (User u : st.users.values()) {
            if (u != me && u.nickname != null && !Store.blocked(me, u) && keep.test(u)) {
                list.add(u);
            }
        }
        list.sort(order);
        return list;
    }

    // login, registration, audit, uploads

    private void login() {
        open.put("/api/login/getLogin0Code", r -> sendCode(r.s("mobile")));
        open.put("/api/wallet/sendCode", r -> sendCode(r.s("mobile")));
        open.put("/api/wallet/passagewaysendCode", r -> sendCode(r.s("mobile")));
        auth.put("/api/wallet/sendCode1", r -> sendCode(r.me.mobile));
        open.put("/api/login/getLogin0Submit", r -> {
            String mobile = r.s("mobile");
            if (!st.checkCode(mobile, r.s("code"))) {
                return err("验证码错误或过期,请重新输入");
            }
            User u = st.byMobile(mobile);
            if (u == null || u.nickname == null) {
                st.verified.put(mobile, Store.now() + Store.DAY);
                return m("code", 0, "mobile", mobile, "type", "1");
            }
            return m("code", 0, "mobile", mobile, "type", "0", "token", st.login(u), "user", self(u));
        });
        open.put("/api/login/getRegister", r -> {
            String mobile = r.s("mobile");
            Long until = mobile == null ? null : st.verified.get(mobile);
            if (until == null || until < Store.now()) {
                return err("请先验证手机号");
            }
            if (empty(r.s("nickname"))) {
                return err("请输入昵称");
            }
            if (r.i("gender") != 0 && r.i("gender") != 1) {
                return err("请选择性别");
            }
            User u = st.byMobile(mobile);
            if (u == null) {
                u = st.register(mobile);
            }
            st.verified.remove(mobile);
            u.nickname = r.s("nickname");
            u.gender = r.i("gender");
            u.avatar = r.s("avatar");
            u.birthday = r.s("birthday");
            u.city = r.s("city");
            u.address = r.s("address");
            u.lat = r.d("latitude");
            u.lng = r.d("longitude");
            for (String k : new String[]{"country", "state", "district", "apiLv", "appVersion", "brand", "mac", "model", "phoneCode", "channel", "imei1", "imei2", "oaid"}) {
                u.device.put(k, r.s(k));
            }
            User inviter = st.users.get(r.i("promotionId"));
            if (inviter != null && inviter != u) {
                u.inviter = inviter.id;
                Store.extend(inviter, false, st.setting("inviteVipDays"));
            }
            return m("code", 0, "msg", "注册成功", "token", st.login(u), "user", self(u));
        });
        auth.put("/api/login/getRegisterLogin", r -> {
            if (empty(r.s("name")) || empty(r.s("idCard")) || empty(r.s("idz")) || empty(r.s("idf"))) {
                return err("请填写完整的认证信息");
            }
            Map<String, String> a = new HashMap<>();
            for (String k : new String[]{"name", "idCard", "idz", "idf", "video"}) {
                a.put(k, r.s(k));
            }
            st.audits.put(r.me.id, a);
            r.me.audit = "3";
            return m("code", 0, "msg", "提交成功,请等待审核");
        });
        auth.put("/api/login/getAuditResult", r -> m("code", 0, "type", r.me.audit));
        open.put("/api/file/uploadfile", r -> {
            List<String> urls = keep(r);
            return urls.isEmpty() ? err("没有收到文件") : m("code", 0, "url", urls.get(0));
        });
        auth.put("/api/file/uploadfiles", r -> {
            List<String> urls = keep(r);
            return urls.isEmpty() ? err("没有收到文件") : m("list", urls);
        });
        open.put("/api/other/queryVersion", r -> m("code", 0, "data", st.seed.get("version")));
        auth.put("/api/other/strategy", r -> ok("success"));
        auth.put("/api/other/getNotice", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            JsonArray notices = st.seed.getAsJsonArray("notices");
            for (int i = 0; i < notices.size(); i++) {
                JsonObject n = notices.get(i).getAsJsonObject();
                int type = Store.num(n, "noticeType");
                list.add(m("noticeType", type, "noticeTitle", Store.str(n, "noticeTitle"),
                        "remark", type == 1 ? st.base + "notice/" + i : Store.str(n, "remark"), "noticeCover", st.url(Store.str(n, "noticeCover"))));
            }
            return m("list", list);
        });
        auth.put("/api/other/feedBack", r -> {
            if (empty(r.s("content")) && empty(r.s("screenShot"))) {
                return err("请输入反馈问题或者提交问题图片");
            }
            Map<String, String> f = new HashMap<>();
            f.put("userId", String.valueOf(r.me.id));
            f.put("content", r.s("content"));
            f.put("screenShot", r.s("screenShot"));
            if (r.i("toUserId") != 0) {
                f.put("toUserId", r.s("toUserId"));
            }
            f.put("time", Store.time(Store.now()));
            st.feedback.add(f);
            return ok("success");
        });
        auth.put("/api/appuser/updateUserInfo", r -> {
            User u = r.me;
            if (r.d("latitude") != 0 || r.d("longitude") != 0) {
                u.lat = r.d("latitude");
                u.lng = r.d("longitude");
            }
            if (!empty(r.s("city"))) {
                u.city = r.s("city");
            }
            if (!empty(r.s("address"))) {
                u.address = r.s("address");
            }
            for (String k : new String[]{"country", "apiLv", "appVersion", "brand", "mac", "model", "phoneCode"}) {
                u.device.put(k, r.s(k));
            }
            return ok("success");
        });
    }

    private Object sendCode(String mobile) {
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            return err("请输入正确的手机号");
        }
        st.sendCode(mobile);
        return m("code", 0, "msg", "发送成功");
    }

    private List<String> keep(Req r) {
        List<String> urls = new ArrayList<>();
        for (Part p : r.parts) {
            if ("file".equals(p.name) && p.data != null && p.data.length > 0) {
                urls.add(st.keepFile(p.data, p.filename, p.type));
            }
        }
        return urls;
    }

    // people, follows, blacklist, search, lists

    private void users() {
        auth.put("/api/appuser/getMyDetails", r -> m("msg", "success", "user", self(r.me),
                "followCount", r.me.follows.size(), "toCount", st.fans(r.me), "accessCount", r.me.visitors.size()));
        auth.put("/api/appuser/getUserInfoById", r -> {
            User u = target(r, "userId");
            if (u == null) {
                return err("用户不存在");
            }
            if (u != r.me) {
                u.visitors.remove(r.me.id);
                u.visitors.put(r.me.id, Store.now());
            }
            Trend latest = null;
            for (Trend t : st.trends) {
                if (t.userId == u.id && (latest == null || t.time >= latest.time)) {
                    latest = t;
                }
            }
            return m("isFollow", r.me.follows.contains(u.id), "black", r.me.blacks.contains(u.id), "toCount", st.fans(u),
                    "user", pick(u, "id", "nickname", "avatar", "gender", "age", "city", "slogan", "userlevel", "wealth",
                            "onlinestate", "videoprice", "voiceprice", "vipdate", "supervipDate"),
                    "userInfo", m("bust", u.bust, "waistline", u.waistline, "hipline", u.hipline, "weight", u.weight,
                            "height", u.height, "constellation", constellation(u)),
                    "phoneList", photoList(r.me, u, true, true, "id", "fileurl", "isprivate", "updatetime"),
                    "trendstableEntity", latest == null ? null : m("createtime", Store.time(latest.time), "dcontent", latest.content,
                            "dtype", latest.dtype, "durl", latest.durl, "facount", String.valueOf(latest.likes.size()), "gender", String.valueOf(u.gender)));
        });
        auth.put("/api/appuser/searchUser", r -> {
            String q = r.s("content") == null ? "" : r.s("content");
            List<Map<String, Object>> list = new ArrayList<>();
            if (!q.isEmpty()) {
                for (User u : others(r.me, u -> u.nickname.contains(q) || String.valueOf(u.id).equals(q), Comparator.comparingInt(u -> u.id))) {
                    list.add(pick(u, "id", "avatar", "nickname", "gender", "age", "userlevel", "slogan"));
                }
            }
            return m("code", 0, "list", list);
        });
        auth.put("/api/appuser/getNearBy", r -> {
            User me = r.me;
            double lat = r.d("latitude"), lng = r.d("longitude");
            if (lat != 0 || lng != 0) {
                me.lat = lat;
                me.lng = lng;
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (User u : page(others(me, u -> u.gender != me.gender && (u.lat != 0 || u.lng != 0),
                    Comparator.comparingDouble(u -> distance(me, u))), r.i("page"))) {
                Map<String, Object> b = pick(u, "id", "avatar", "gender", "nickname", "age", "slogan");
                b.put("recommend", Math.round(distance(me, u) * 10) / 10.0);
                b.put("photoList", photoList(me, u, true, true, "id", "fileurl", "isprivate"));
                list.add(b);
            }
            return m("nearbyList", list);
        });
        auth.put("/api/appuser/getRecommendList", r -> recommend(r, Comparator.<User>comparingInt(u -> Store.online(u) ? 0 : 1)
                .thenComparing(u -> -Math.max(u.lastSeen, u.created)).thenComparing(u -> -Store.level(u))));
        auth.put("/api/appuser/getNewRecommendList", r -> recommend(r, Comparator.<User>comparingLong(u -> -u.created).thenComparing(u -> -u.id)));
        auth.put("/api/appuser/sayHello", r -> m("code", 0, "msg", "你好，我是" + r.me.nickname + "，很高兴认识你~"));
        auth.put("/api/appuser/getOnlinStatus", r -> {
            List<Integer> ids = new ArrayList<>();
            for (User u : others(r.me, u -> u.gender != r.me.gender && Store.online(u), Comparator.comparingLong(u -> -u.lastSeen))) {
                if (ids.size() < r.i("userCount")) {
                    ids.add(u.id);
                }
            }
            return m("code", 0, "list", ids);
        });
        auth.put("/api/appuser/getFollowList", r -> follows(r, true));
        auth.put("/api/appuser/getFensiList", r -> follows(r, false));
        auth.put("/api/appuser/queryFollow", r -> {
            User u = target(r, "toUserId");
            if (u == null || u == r.me) {
                return err("用户不存在");
            }
            boolean now = !r.me.follows.remove(u.id) && r.me.follows.add(u.id);
            return ok(now ? "关注成功" : "已取消关注");
        });
        auth.put("/api/appuser/queryIsFollow", r -> m("isFollow", r.me.follows.contains(r.i(r.i("userId") != 0 ? "userId" : "toUserId"))));
        auth.put("/api/appuser/setBlack", r -> {
            User u = target(r, "toUserId");
            if (u == null || u == r.me) {
                return err("用户不存在");
            }
            boolean now = !r.me.blacks.remove(u.id) && r.me.blacks.add(u.id);
            return ok(now ? "已加入黑名单" : "已移出黑名单");
        });
        auth.put("/api/appuser/updateMyDetails", r -> {
            if (empty(r.s("nickname"))) {
                return err("请输入昵称");
            }
            r.me.nickname = r.s("nickname");
            r.me.slogan = r.s("slogan");
            r.me.avatar = empty(r.s("avatar")) ? r.me.avatar : r.s("avatar");
            return ok("保存成功");
        });
        auth.put("/api/appuser/getVisitList", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map.Entry<Integer, Long> v : r.me.visitors.entrySet()) {
                User u = st.users.get(v.getKey());
                list.add(0, m("accessUserAvatar", u.avatar, "accessUserName", u.nickname, "accessUserGender", String.valueOf(u.gender),
                        "accessUserAge", age(u), "accessUserLevel", Store.level(u), "createtime", Store.time(v.getValue())));
            }
            return m("code", 0, "list", list);
        });
        auth.put("/api/appuser/getRankList", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (User u : page(others(r.me, u -> u.gender != r.me.gender && Store.wealth(u) > 0, Comparator.comparingLong(u -> -Store.wealth(u))), 0)) {
                Map<String, Object> b = pick(u, "id", "avatar", "nickname", "gender", "age", "wealth");
                b.put("allConis", Store.wealth(u));
                b.put("ratio", 1);
                list.add(b);
            }
            return m("code", 0, "list", list);
        });
        open.put("/api/appuser/getToUserInfo", r -> {
            User u = target(r, r.i("toUserId") != 0 ? "toUserId" : "userId");
            return u == null ? err("用户不存在") : m("code", 0, "msg", "success", "user", pick(u, "id", "nickname", "avatar", "gender", "age",
                    "videoprice", "voiceprice", "onlinestate"));
        });
    }

    private static double distance(User a, User b) {
        double p1 = Math.toRadians(a.lat), p2 = Math.toRadians(b.lat), dp = p2 - p1, dl = Math.toRadians(b.lng - a.lng);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private Object recommend(Req r, Comparator<User> order) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (User u : page(others(r.me, u -> u.gender != r.me.gender, order), r.i("page"))) {
            list.add(pick(u, "id", "avatar", "nickname", "gender", "age", "videoprice", "voiceprice", "onlinestate", "lastlogin", "time"));
        }
        return m("nearbyList", list);
    }

    private Object follows(Req r, boolean following) {
        User of = r.i("userId") == 0 ? r.me : target(r, "userId");
        List<Map<String, Object>> list = new ArrayList<>();
        if (of != null) {
            List<User> all = new ArrayList<>();
            for (User u : st.users.values()) {
                if (following ? of.follows.contains(u.id) : u.follows.contains(of.id)) {
                    all.add(u);
                }
            }
            for (User u : page(all, r.i("page"))) {
                Map<String, Object> b = pick(u, "id", "avatar", "nickname", "gender", "age", "userlevel", "slogan", "onlinestate",
                        "lastlogin", "time", "videoprice", "voiceprice");
                b.put("isMutual", of.follows.contains(u.id) && u.follows.contains(of.id) ? 200 : 500);
                list.add(b);
            }
        }
        return m("followList", list);
    }

    // photos and trends

    private void content() {
        auth.put("/api/photo/queryMyPhotoList", r -> m("list", photoList(r.me, r.me, false, true, "id", "fileurl", "isprivate", "updatetime")));
        auth.put("/api/photo/queryMyPhotoPrivateList", r -> m("list", photoList(r.me, r.me, true, false, "id", "fileurl", "isprivate", "updatetime")));
        auth.put("/api/photo/addPhoto", r -> addPhotos(r, 0));
        auth.put("/api/photo/addPrivatePhoto", r -> addPhotos(r, 1));
        auth.put("/api/photo/deletePhoto", r -> {
            Photo p = st.photo(r.i("photoId"));
            if (p == null || p.userId != r.me.id) {
                return err("照片不存在");
            }
            st.photos.remove(p);
            return ok("删除成功");
        });
        auth.put("/api/photo/showPrivate", r -> unlockPhoto(r, false));
        auth.put("/api/photo/getPrivate", r -> unlockPhoto(r, true));
        auth.put("/api/trends/getRecommendTrends", r -> trends(r, t -> true));
        auth.put("/api/trends/getConcernTrends", r -> trends(r, t -> r.me.follows.contains(t.userId)));
        auth.put("/api/trends/getUserTrends", r -> trends(r, t -> String.valueOf(t.userId).equals(r.s("toUserId"))));
        auth.put("/api/trends/getMyTrends", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Trend t : sorted(t -> t.userId == r.me.id)) {
                list.add(m("id", String.valueOf(t.id), "createtime", Store.time(t.time), "dcontent", t.content, "dtype", t.dtype,
                        "durl", t.durl, "facount", String.valueOf(t.likes.size())));
            }
            return m("success", true, "msg", "success", "list", list);
        });
        auth.put("/api/trends/AddTrends", r -> {
            if (empty(r.s("dcontent"))) {
                return err("请输入动态内容");
            }
            String durl = empty(r.s("durl")) ? null : r.s("durl");
            st.addTrend(r.me, r.s("dcontent"), durl, durl == null ? "0" : empty(r.s("dtype")) ? "1" : r.s("dtype"));
            return ok("发布成功");
        });
        auth.put("/api/trends/likeTrends", r -> {
            Trend t = st.trend(r.s("tid"));
            if (t == null) {
                return err("动态不存在");
            }
            return t.likes.add(r.me.id) ? ok("点赞成功") : err("已经点过赞了");
        });
        auth.put("/api/trends/deleteTrends", r -> {
            Trend t = st.trend(r.s("tid"));
            if (t == null || t.userId != r.me.id) {
                return err("动态不存在");
            }
            st.trends.remove(t);
            return ok("删除成功");
        });
    }

    private Object addPhotos(Req r, int priv) {
        if (!r.body.isJsonArray() || r.body.getAsJsonArray().size() == 0) {
            return err("暂无可上传图片");
        }
        for (JsonElement e : r.body.getAsJsonArray()) {
            st.addPhoto(r.me, e.getAsString().trim(), priv);
        }
        return ok("上传成功");
    }

    private List<Trend> sorted(Predicate<Trend> keep) {
        List<Trend> list = new ArrayList<>();
        for (Trend t : st.trends) {
            if (keep.test(t)) {
                list.add(t);
            }
        }
        list.sort(Comparator.comparingLong((Trend t) -> -t.time).thenComparing(t -> -t.id));
        return list;
    }

    private Object trends(Req r, Predicate<Trend> keep) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Trend t : page(sorted(t -> keep.test(t) && !Store.blocked(r.me, st.users.get(t.userId))), r.i("page"))) {
            User u = st.users.get(t.userId);
            list.add(m("id", String.valueOf(t.id), "userid", String.valueOf(u.id), "avatar", u.avatar, "nickname", u.nickname,
                    "gender", String.valueOf(u.gender), "age", age(u), "createtime", Store.time(t.time), "dcontent", t.content,
                    "dtype", t.dtype, "durl", t.durl, "facount", String.valueOf(t.likes.size()), "isDz", t.likes.contains(r.me.id) ? 1 : 0));
        }
        return m("success", true, "msg", "success", "list", list);
    }

    private Object unlockPhoto(Req r, boolean pay) {
        Photo p = st.photo(r.i("id"));
        if (p == null) {
            return err(5, "文件不存在");
        }
        User owner = st.users.get(p.userId);
        boolean video = video(p);
        if (mayView(r.me, p)) {
            return m("code", 0, "type", 0, "msg", "success", "file", m("id", p.id, "fileurl", p.url));
        }
        Map<String, Object> file = m("id", p.id, "fileurl", locked(p));
        int price = st.setting(video ? "videoPrice" : "photoPrice");
        if (!pay) {
            return m("code", 500, "type", video ? 2 : 1, "msg", "本次查看需消费 " + price + " 花币", "file", file);
        }
        if (Store.balance(r.me) < price) {
            return m("code", 500, "type", 0, "msg", "花币不足,请充值", "file", file);
        }
        st.transfer(r.me, owner, price, 10);
        st.unlocked.add(r.me.id + ":photo:" + p.id);
        return m("code", 0, "type", 0, "msg", "success", "file", m("id", p.id, "fileurl", p.url));
    }

    private static boolean video(Photo p) {
        return p.url.toLowerCase().matches(".*\\.(mp4|3gp|mkv|mov|avi|webm|m4v)$");
    }

    /** Whether the viewer may see the photo's file: public, their own, unlocked by them, or the VIP level its kind asks. */
    private boolean mayView(User viewer, Photo p) {
        return p.priv == 0 || p.userId == viewer.id || st.unlocked.contains(viewer.id + ":photo:" + p.id)
                || (video(p) ? Store.superVip(viewer) : Store.vip(viewer));
    }

    /** A private photo's address until it is unlocked: the server answers it with a plain placeholder of the same kind. */
    private String locked(Photo p) {
        return st.base + "files/locked/" + p.id + (video(p) ? ".mp4" : ".png");
    }

    // chat checks, calls, gifts, WeChat

    private void chat() {
        auth.put("/api/other/isBlance", r -> {
            User t = target(r, "toUserId");
            if (t == null) {
                return err(-1, "用户不存在");
            }
            if (Store.blocked(r.me, t)) {
                return err(11, r.me.blacks.contains(t.id) ? "你已将对方加入黑名单" : "对方已将你加入黑名单");
            }
            if (t.gender == r.me.gender) {
                return err(13, "同性之间无法相互通信");
            }
            int price = messagePrice(r.me, t);
            if (Store.balance(r.me) < price) {
                return err(0, "花币不足");
            }
            if (price > 0) {
                st.transfer(r.me, t, price, 0);
            }
            return ok("success");
        });
        auth.put("/api/chat/isMessage", r -> {
            User t = target(r, "toUserId");
            if (t == null) {
                return err("用户不存在");
            }
            if (Store.blocked(r.me, t) || t.gender == r.me.gender) {
                return m("code", 0, "type", 2, "msg", "对方关闭");
            }
            return Store.balance(r.me) < messagePrice(r.me, t) ? m("code", 0, "type", 1, "msg", "余额不足") : ok("success");
        });
        auth.put("/api/chat/isVoice", r -> call(r, false));
        auth.put("/api/chat/isVideo", r -> call(r, true));
        Route settings = r -> {
            User u = r.me;
            u.closemsgcharge = r.i("setClosemsgcharge");
            Integer v;
            if ((v = r.opt("setClosevideocall")) != null) {
                u.closevideocall = v;
            }
            if ((v = r.opt("setClosevoicecall")) != null) {
                u.closevoicecall = v;
            }
            if ((v = r.opt("setVideoprice")) != null && v >= 0) {
                u.videoprice = v;
            }
            if ((v = r.opt("setVoiceprice")) != null && v >= 0) {
                u.voiceprice = v;
            }
            return ok("保存成功");
        };
        auth.put("/api/chat/queryVideoAndVoiceSetting", settings);
        auth.put("/api/chat/queryVideoSetting", settings);
        auth.put("/api/gift/giftList", r -> m("list", st.giftTable.values()));
        auth.put("/api/gift/isGift", r -> {
            JsonObject g = st.giftTable.get(r.s("giftId"));
            User t = target(r, "toUserId");
            if (g == null || t == null || t == r.me) {
                return err("礼物或用户不存在");
            }
            if (t.gender == r.me.gender) {
                return m("code", 0, "type", 13, "msg", "同性之间无法相互通信");
            }
            if (Store.blocked(r.me, t)) {
                return m("code", 0, "type", 2, "msg", "对方关闭");
            }
            int price = Store.num(g, "giftPrice");
            if (Store.balance(r.me) < price) {
                return m("code", 0, "type", 1, "msg", "花币不足,请充值");
            }
            st.transfer(r.me, t, price, 3);
            giftRec(r.me, t, g, false);
            return ok("赠送成功");
        });
        auth.put("/api/gift/isGiftNv", r -> {
            User t = target(r, "toUserId");
            if (st.giftTable.get(r.s("giftId")) == null || t == null || Store.blocked(r.me, t)) {
                return err("无法索要礼物");
            }
            return t.gender == r.me.gender ? m("code", 0, "type", 13, "msg", "同性之间无法相互通信") : ok("success");
        });
        auth.put("/api/gift/sendGiftNv", r -> {
            JsonObject g = st.giftTable.get(r.s("giftId"));
            User t = target(r, "toUserId");
            if (g == null || t == null || t == r.me || Store.blocked(r.me, t) || t.gender == r.me.gender) {
                return err("无法赠送礼物");
            }
            int price = Store.num(g, "giftPrice");
            if (Store.balance(r.me) < price) {
                return m("code", 0, "type", 16, "msg", "花币不足,请充值");
            }
            st.spend(r.me, price, 3, t.nickname);
            giftRec(r.me, t, g, true);
            return ok("赠送成功");
        });
        auth.put("/api/gift/getUserGift", r -> {
            User u = target(r, "userId");
            if (u == null) {
                return err("用户不存在");
            }
            return m("list", u.showGift == 0 || u == r.me ? giftCounts(g -> g.to == u.id) : new ArrayList<>(), "showGift", u.showGift);
        });
        auth.put("/api/gift/getMyGift", r -> m("list", giftCounts(g -> g.to == r.me.id), "showGift", r.me.showGift));
        auth.put("/api/gift/setShowGift", r -> {
            r.me.showGift = 1 - r.me.showGift;
            return m("code", 0, "msg", "success", "showGift", r.me.showGift);
        });
        auth.put("/api/gift/getGiftBack", r -> {
            long price = 0;
            for (GiftRec g : st.gifts) {
                if (g.backpack && g.to == r.me.id) {
                    price += Store.num(st.giftTable.get(String.valueOf(g.giftId)), "giftPrice");
                }
            }
            return m("list", giftCounts(g -> g.backpack && g.to == r.me.id), "price", price);
        });
        auth.put("/api/gift/exchange", r -> {
            long price = 0;
            for (GiftRec g : st.gifts) {
                if (g.backpack && g.to == r.me.id) {
                    price += Store.num(st.giftTable.get(String.valueOf(g.giftId)), "giftPrice");
                    g.backpack = false;
                }
            }
            if (price == 0) {
                return err("背包暂无礼物可兑换!");
            }
            long coins = price * st.setting("exchangeRate") / 100;
            st.credit(r.me, coins, 15);
            return ok("兑换成功,获得" + coins + "花币");
        });
        auth.put("/api/appuser/getWx", r -> wechat(r, false));
        auth.put("/api/appuser/giveWx", r -> wechat(r, true));
    }

    private int messagePrice(User me, User t) {
        return me.gender == 0 && !Store.vip(me) && t.closemsgcharge == 0 ? st.setting("messagePrice") : 0;
    }

    private Object call(Req r, boolean video) {
        User t = target(r, "toUserId");
        if (t == null) {
            return err("用户不存在");
        }
        if (Store.blocked(r.me, t) || t.gender == r.me.gender || (video ? t.closevideocall : t.closevoicecall) == 1) {
            return m("code", 0, "type", 2, "msg", "对方关闭");
        }
        boolean iPay = r.me.gender == 0;
        User payer = iPay ? r.me : t, payee = iPay ? t : r.me;
        int price = video ? payee.videoprice : payee.voiceprice;
        if (!Store.vip(payer)) {
            return m("code", 0, "type", iPay ? 3 : 4, "msg", iPay ? "未开通 VIP" : "对方未开通 VIP");
        }
        if (Store.balance(payer) < price) {
            return m("code", 0, "type", iPay ? 1 : 5, "msg", iPay ? "余额不足" : "对方余额不足");
        }
        return ok("success");
    }

    private void giftRec(User from, User to, JsonObject g, boolean backpack) {
        GiftRec rec = new GiftRec();
        rec.from = from.id;
        rec.to = to.id;
        rec.giftId = Store.num(g, "id");
        rec.time = Store.now();
        rec.backpack = backpack;
        st.gifts.add(rec);
    }

    private List<Map<String, Object>> giftCounts(Predicate<GiftRec> keep) {
        Map<Integer, Integer> counts = new HashMap<>();
        for (GiftRec g : st.gifts) {
            if (keep.test(g)) {
                counts.merge(g.giftId, 1, Integer::sum);
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject g : st.giftTable.values()) {
            Integer n = counts.get(Store.num(g, "id"));
            if (n != null) {
                list.add(m("giftName", Store.str(g, "giftName"), "giftCount", n, "giftUrl", Store.str(g, "giftUrl")));
            }
        }
        return list;
    }

    private Object wechat(Req r, boolean pay) {
        User t = target(r, "toUserId");
        if (t == null || empty(t.wechat)) {
            return err(2, "对方未设置微信号");
        }
        if (t == r.me || t.gender == r.me.gender) {
            return err(5, "同性之间无法查看微信号");
        }
        String key = r.me.id + ":wx:" + t.id;
        if (st.unlocked.contains(key) || Store.superVip(r.me)) {
            return m("code", 0, "type", 0, "msg", "success", "wechat", t.wechat);
        }
        int price = st.setting("wechatPrice");
        if (!pay) {
            return Store.vip(r.me) ? err(3, "查看微信号需消费" + price + "花币") : err(1, "开通超级VIP免费查看,或消费" + price + "花币购买");
        }
        if (Store.balance(r.me) < price) {
            return err(4, "花币不足,请充值");
        }
        st.transfer(r.me, t, price, 11);
        st.unlocked.add(key);
        return m("code", 0, "type", 0, "msg", "success", "wechat", t.wechat);
    }

    // products, orders, wallet, withdrawals, invites, sign-in

    private void money() {
        auth.put("/api/pay/getProductList", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : st.seed.getAsJsonArray("products")) {
                JsonObject p = e.getAsJsonObject();
                if (Store.num(p, "type") == r.i("type")) {
                    list.add(m("id", Store.num(p, "id"), "name", Store.str(p, "name"), "price", Store.str(p, "price"), "conis", p.has("conis") ? Store.num(p, "conis") : null));
                }
            }
            return m("productList", list);
        });
        open.put("/api/pay/payConfigList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : st.seed.getAsJsonArray("payConfigs")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                c.addProperty("icon", st.url(Store.str(c, "icon")));
                list.add(c);
            }
            return m("code", 0, "payConfigList", list);
        });
        auth.put("/api/pay/pay", r -> {
            Store.Order o = order(r);
            return o == null ? err("商品或支付方式不存在") : m("code", 0, "expend", m("pay_info", st.base + "pay/" + o.id));
        });
        auth.put("/api/pay/payByWeChat", r -> {
            Store.Order o = order(r);
            return o == null ? err("商品或支付方式不存在") : m("code", 0, "url", st.base + "pay/" + o.id, "APPID", "", "userName", "");
        });
        auth.put("/api/pay/getPayOrderList", r -> {
            List<Rec> mine = new ArrayList<>();
            for (Rec x : st.recs) {
                if (x.userId == r.me.id && x.dir == r.i("type")) {
                    mine.add(0, x);
                }
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Rec x : page(mine, r.i("page"))) {
                list.add(m("type", x.kind, "conis", x.coins, "fromName", x.fromName, "toName", x.toName, "fromstart", x.start,
                        "fromend", x.end, "createtime", Store.time(x.time)));
            }
            return m("list", list);
        });
        auth.put("/api/wallet/queryProfit", r -> {
            LocalDate today = LocalDate.now();
            long day = 0, month = 0;
            for (Rec x : st.recs) {
                if (x.userId == r.me.id && x.dir == 1 && java.util.Arrays.stream(PROFIT_KINDS).anyMatch(k -> k == x.kind)) {
                    LocalDate d = Store.day(x.time);
                    day += d.equals(today) ? x.coins : 0;
                    month += d.getYear() == today.getYear() && d.getMonth() == today.getMonth() ? x.coins : 0;
                }
            }
            return m("today", day, "thisMon", month);
        });
        auth.put("/api/wallet/transformation", r -> {
            long coins = r.me.promotion * 10 / 100;
            if (coins <= 0) {
                return err("推广余额不足以兑换!");
            }
            r.me.promotion -= coins * 10;
            st.credit(r.me, coins, 12);
            return ok("兑换成功");
        });
        auth.put("/api/wallet/queryProportion", r -> m("taxationcontent", st.settings.get("taxation").getAsString(),
                "proportioncontent", st.settings.get("proportion").getAsString()));
        auth.put("/api/wallet/queryWithdrawalList", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Withdrawal w : withdrawals(r.me, false)) {
                list.add(m("type", w.state, "withdrawalNumber", w.number, "time", Store.time(w.time)));
            }
            return m("code", 0, "withdrawalList", list);
        });
        auth.put("/api/wallet/getWithdraw", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Withdrawal w : page(withdrawals(r.me, true), r.i("page"))) {
                list.add(m("type", String.valueOf(w.state), "withdrawalNumber", String.valueOf(w.number), "time", Store.time(w.time)));
            }
            return m("code", 0, "promotionBalance", Store.yuan(r.me.promotion), "withdrawalList", list);
        });
        auth.put("/api/wallet/getIncoming", r -> {
            List<Store.Profit> mine = new ArrayList<>();
            for (Store.Profit p : st.profits) {
                if (p.userId == r.me.id) {
                    mine.add(0, p);
                }
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Profit p : page(mine, r.i("page"))) {
                list.add(m("nickname", p.nickname, "amount", "9".equals(p.channel) ? Store.yuan(p.amount) : String.valueOf(p.amount),
                        "orderchannel", p.channel, "updatetime", Store.time(p.time)));
            }
            return m("code", 0, "promotionBalance", Store.yuan(r.me.promotion), "myprofitrecord", list);
        });
        auth.put("/api/wallet/getCondition", r -> {
            int statue = r.i("statue");
            if (statue == 0 && r.o().has("userBean") && r.o().get("userBean").isJsonObject()) {
                JsonElement from = r.o().getAsJsonObject("userBean").get("passagewayFrom");
                statue = from != null && from.isJsonObject() && from.getAsJsonObject().has("statue") ? from.getAsJsonObject().get("statue").getAsInt() : 0;
            }
            Account a = account(r.me, statue);
            return m("queryByStatue", a == null ? null : accountMap(a, true));
        });
        auth.put("/api/wallet/saveWithdrawal", r -> {
            long n = r.l("number");
            if (n < st.setting("minWithdraw")) {
                return err("提现花币数量不能少于" + st.setting("minWithdraw"));
            }
            if (n > r.me.income) {
                return err("超出拥有花币");
            }
            Object refused = payoutAccount(r);
            if (refused != null) {
                return refused;
            }
            long start = Store.balance(r.me);
            r.me.income -= n;
            st.rec(r.me, 0, 6, n, r.me.nickname, null, start);
            withdrawal(r.me, false, n, account(r.me, r.i("statue")));
            return ok("提现申请已提交");
        });
        auth.put("/api/wallet/saveWithdrawal1", r -> {
            JsonObject preset = null;
            for (JsonElement e : st.seed.getAsJsonArray("withdrawPresets")) {
                preset = Store.str(e.getAsJsonObject(), "label").equals(r.s("label")) ? e.getAsJsonObject() : preset;
            }
            if (preset == null) {
                return err("请选择提现金额");
            }
            long yuan = Store.num(preset, "content");
            if (r.me.promotion < yuan * 100) {
                return err("推广余额不足");
            }
            Object refused = payoutAccount(r);
            if (refused != null) {
                return refused;
            }
            r.me.promotion -= yuan * 100;
            withdrawal(r.me, true, yuan, account(r.me, r.i("statue")));
            return ok("提现申请已提交");
        });
        auth.put("/api/wallet/getWithdrawList", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : st.seed.getAsJsonArray("withdrawPresets")) {
                list.add(m("label", Store.str(e.getAsJsonObject(), "label"), "content", Store.num(e.getAsJsonObject(), "content"), "select", list.isEmpty()));
            }
            return m("code", 0, "withdrawalList", list);
        });
        auth.put("/api/wallet/savePassaGeway", r -> passageway(r, null));
        auth.put("/api/wallet/updatePassaGeway", r -> {
            Account a = accountById(r.me, r.i("id"));
            return a == null ? err("收款账号不存在") : passageway(r, a);
        });
        auth.put("/api/wallet/queryPassaGewayList", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Account a : st.accounts) {
                if (a.userId == r.me.id) {
                    list.add(accountMap(a, false));
                }
            }
            return m("passaGewayList", list);
        });
        auth.put("/api/wallet/updateDefault", r -> {
            Account a = accountById(r.me, r.i("id"));
            if (a == null) {
                return err("收款账号不存在");
            }
            makeDefault(a);
            return ok("设置成功");
        });
        auth.put("/api/share/getShareParam", r -> share(r.me));
        auth.put("/api/share/getMyInvite", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (User u : st.invitees(r.me)) {
                list.add(0, m("avatar", u.avatar, "nickname", u.nickname, "createtime", Store.time(u.created)));
            }
            return m("code", 0, "list", list);
        });
        auth.put("/api/share/initShare", r -> share(r.me));
        auth.put("/api/share/getMoneyList", r -> {
            List<User> list = new ArrayList<>();
            for (User u : st.users.values()) {
                if (u.promotionTotal > 0 || !st.invitees(u).isEmpty()) {
                    list.add(u);
                }
            }
            list.sort(Comparator.<User>comparingLong(u -> -u.promotionTotal).thenComparing(u -> -st.invitees(u).size()));
            List<Map<String, Object>> ranking = new ArrayList<>();
            for (User u : page(list, 0)) {
                ranking.add(m("nickname", u.nickname, "rownum", String.valueOf(ranking.size() + 1), "avatar", u.avatar,
                        "statistics", String.valueOf(st.invitees(u).size()), "amount", Store.yuan(u.promotionTotal)));
            }
            return m("code", 0, "msg", "success", "rankingList", ranking);
        });
        auth.put("/api/task/singed", r -> {
            LocalDate today = LocalDate.now();
            for (Store.Sign s : st.signs) {
                if (s.userId == r.me.id && Store.day(s.time).equals(today)) {
                    return m("msg", "今日已签到");
                }
            }
            Store.Sign s = new Store.Sign();
            s.userId = r.me.id;
            s.time = Store.now();
            s.coins = st.setting("signBase") + today.getDayOfWeek().getValue() - 1;
            s.vipcoins = Store.vip(r.me) ? s.coins : 0;
            st.signs.add(s);
            st.credit(r.me, s.coins + s.vipcoins, 4);
            return m("msg", "签到成功,获得" + (s.coins + s.vipcoins) + "花币");
        });
        auth.put("/api/task/querySingedLog", r -> {
            LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Sign s : st.signs) {
                if (s.userId == r.me.id && !Store.day(s.time).isBefore(monday)) {
                    list.add(m("createtime", Store.time(s.time), "conis", s.coins, "isvip", s.vipcoins > 0 ? 1 : 0, "vipcoins", s.vipcoins));
                }
            }
            return m("list", list);
        });
    }

    private Store.Order order(Req r) {
        JsonObject product = null, config = null;
        for (JsonElement e : st.seed.getAsJsonArray("products")) {
            product = Store.num(e.getAsJsonObject(), "id") == r.i("sid") ? e.getAsJsonObject() : product;
        }
        for (JsonElement e : st.seed.getAsJsonArray("payConfigs")) {
            config = Store.num(e.getAsJsonObject(), "id") == r.i("tid") ? e.getAsJsonObject() : config;
        }
        return product == null || config == null ? null : st.order(r.me, product, r.i("tid"));
    }

    private Object share(User u) {
        return m("code", 0, "url", st.base + "share?code=" + u.id, "title", "来心缘,遇见有缘人",
                "content", u.nickname + "邀请你加入心缘,注册时填写邀请码" + u.id, "thewayreward", Store.yuan(u.promotionTotal),
                "statistics", st.invitees(u).size(), "promotionBalance", Store.yuan(u.promotion), "theway", Store.yuan(st.pendingPromotion(u)));
    }

    private List<Withdrawal> withdrawals(User u, boolean promotion) {
        List<Withdrawal> list = new ArrayList<>();
        for (Withdrawal w : st.withdrawals) {
            if (w.userId == u.id && w.promotion == promotion) {
                list.add(0, w);
            }
        }
        return list;
    }

    private void withdrawal(User u, boolean promotion, long number, Account a) {
        Withdrawal w = new Withdrawal();
        w.id = ++st.seq;
        w.userId = u.id;
        w.promotion = promotion;
        w.number = number;
        w.account = a;
        w.time = Store.now();
        st.withdrawals.add(w);
    }

    private Account account(User u, int statue) {
        Account found = null;
        for (Account a : st.accounts) {
            if (a.userId == u.id && (statue == 0 ? a.type == 1 : a.statue == statue) && (found == null || a.type == 1 || found.type != 1)) {
                found = a;
            }
        }
        return found;
    }

    private Account accountById(User u, int id) {
        for (Account a : st.accounts) {
            if (a.id == id && a.userId == u.id) {
                return a;
            }
        }
        return null;
    }

    private static Map<String, Object> accountMap(Account a, boolean from) {
        return from ? m("id", a.id, "userId", a.userId, "statue", a.statue, "account", a.account, "label", a.label, "name", a.name,
                "belonging", a.belonging, "idNumber", a.idNumber, "phone", a.phone)
                : m("id", a.id, "type", a.type, "statue", a.statue, "account", a.account, "belonging", a.belonging, "name", a.name,
                "idNumber", a.idNumber, "phone", a.phone);
    }

    private void makeDefault(Account a) {
        for (Account o : st.accounts) {
            if (o.userId == a.userId) {
                o.type = o == a ? 1 : 2;
            }
        }
    }

    private static boolean incomplete(Req r, int statue) {
        return empty(r.s("account")) || empty(r.s("name")) || empty(r.s("idNumber")) || statue == 2 && (empty(r.s("belonging")) || empty(r.s("phone")));
    }

    private Object payoutAccount(Req r) {
        int statue = r.i("statue");
        if ((statue != 1 && statue != 2) || incomplete(r, statue)) {
            return err("请输入完整的收款信息");
        }
        if (!st.checkCode(r.me.mobile, r.s("code"))) {
            return err("验证码错误或已过期");
        }
        Account a = account(r.me, statue);
        if (a == null) {
            a = new Account();
            a.id = ++st.seq;
            a.userId = r.me.id;
            a.statue = statue;
            a.type = account(r.me, 0) == null ? 1 : 2;
            st.accounts.add(a);
        }
        fill(a, r);
        return null;
    }

    private static void fill(Account a, Req r) {
        a.account = r.s("account");
        a.name = r.s("name");
        a.idNumber = r.s("idNumber");
        a.belonging = r.s("belonging");
        a.phone = r.s("phone");
        a.label = r.s("label");
    }

    private Object passageway(Req r, Account a) {
        int statue = r.i("statue");
        if ((statue != 1 && statue != 2) || incomplete(r, statue)) {
            return err("请输入完整信息");
        }
        if (!st.checkCode(r.me.mobile, r.s("code"))) {
            return err("验证码错误或已过期");
        }
        if (a == null) {
            a = new Account();
            a.id = ++st.seq;
            a.userId = r.me.id;
            a.type = 2;
            st.accounts.add(a);
        }
        a.statue = statue;
        fill(a, r);
        if ("1".equals(r.s("type")) || account(r.me, 0) == null) {
            makeDefault(a);
        }
        return ok("提交数据成功");
    }
}
