// Stands in for the app's HTTP backend, which can't be had: the in-memory state and its JSON views.
package backend;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** 内存中的全部数据，以及 App 读取的 JSON 形状（键名 = bean 字段名）。 */
class Store {
    static class User {
        int uid, gender, cert, online, follow, firstLevel, scale, diamonds, lookUsed, vipUsed;
        String mobile, password = "", reg = "0", hxPwd, inviteCode, lookDay = "", vipDay = "";
        Integer inviter;
        long created, lastSeen, vipUntil, inviteTime;
        Double lng, lat;
        BigDecimal balance = BigDecimal.ZERO, earned = BigDecimal.ZERO;
        final Map<String, String> p = new HashMap<>();   // changeUser 保存的资料字段

        String f(String k) { String v = p.get(k); return v == null ? "" : v; }
        int i(String k) { try { return Integer.parseInt(f(k).trim()); } catch (Exception e) { return 0; } }
    }

    static class Post {
        int id, uid, topicId;
        String content, city;
        Double lng, lat;
        long created;
        List<Map<String, String>> imgs = new ArrayList<>();   // type, url, videoid
        Map<Integer, Long> likes = new LinkedHashMap<>();     // uid -> time
    }

    static class Album {
        int id, uid, type, ydType, diamondNum, second;
        String url, videoid;
    }

    static class Video { String id, auth; int uid; byte[] data; }

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>(), refresh = new HashMap<>();
    final Map<String, String[]> sms = new HashMap<>();              // mobile -> {code, type}
    final Map<Integer, Post> posts = new LinkedHashMap<>();
    final Map<Integer, Album> album = new LinkedHashMap<>();
    final Map<String, Video> videos = new HashMap<>();
    final Map<String, byte[]> objects = new LinkedHashMap<>();       // OSS 对象：路径 -> 内容
    final Map<String, Long> stsTokens = new HashMap<>();             // SecurityToken -> 过期时间
    final Map<String, Integer> faceChecks = new HashMap<>();         // BizId -> uid
    final Map<Integer, Map<Integer, Long>> likes = new HashMap<>();  // uid -> (liked uid -> time)
    final Map<Integer, Map<Integer, Long>> seen = new HashMap<>();   // target -> (viewer -> time)
    final Map<Integer, Set<Integer>> blacklist = new HashMap<>();
    final Set<String> unlocks = new HashSet<>();                    // "viewer:target:type[:album]"
    final Set<String> burned = new HashSet<>();                     // "viewer:albumId"
    final List<Map<String, Object>> ratings = new ArrayList<>(), reports = new ArrayList<>(),
            feedbacks = new ArrayList<>(), orders = new ArrayList<>(), spends = new ArrayList<>(),
            awards = new ArrayList<>(), withdrawals = new ArrayList<>(), notices = new ArrayList<>(),
            chats = new ArrayList<>(), topics = new ArrayList<>(), banners = new ArrayList<>(), docs = new ArrayList<>();
    final Map<String, Integer> prices = new LinkedHashMap<>();
    int nextUid = 10001, nextId = 1, vipQuota = 3, freeLooks = 3, faceCheckResult = 1;
    int appVersion = 0, appEnforce = 0;
    String appUrl = "";
    String base;

    Store(String base) {
        this.base = base;
        prices.put("diamond_unlock_userinfo_num", 10);
        prices.put("diamond_unlock_wechat_num", 50);
        prices.put("diamond_unlock_siliao_num", 20);
        prices.put("diamond_unlock_myxiangce_num", 30);
        topic("旅行", "分享你去过的地方");
        topic("美食", "今天吃了什么");
        topic("运动", "一起动起来");
        banner("邀请好友赚现金", 1, "");
        banner("平台公告", 2, base + "/h5/3");
        doc("用户协议", "欢迎使用本应用。注册即表示同意本协议。");
        doc("隐私政策", "我们仅为提供服务收集必要的信息。");
        doc("关于我们", "一款同城交友应用。");
    }

    // ---------- 基础数据 ----------
    int id() { return nextId++; }

    void topic(String title, String content) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("topic_id", id()); t.put("title", title); t.put("content", content);
        t.put("create_time", (int) (System.currentTimeMillis() / 1000));
        topics.add(t);
    }

    void banner(String name, int type, String url) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("name", name); b.put("type", type); b.put("url", url);
        b.put("img", base + "/img/banner-" + (banners.size() + 1) + ".png");
        banners.add(b);
    }

    void doc(String title, String content) {
        Map<String, Object> d = new LinkedHashMap<>();
        int n = docs.size() + 1;
        d.put("id", n); d.put("title", title); d.put("content", content); d.put("h5url", base + "/h5/" + n);
        d.put("create_time", 0); d.put("update_time", 0);
        docs.add(d);
    }

    static final String[][] VIP_PLANS = {{"1", "1个月VIP", "30", "30"}, {"2", "3个月VIP", "68", "90"}, {"3", "12个月VIP", "198", "365"}};
    static final int[][] ZUAN_PACKS = {{1, 60, 6}, {2, 300, 30}, {3, 680, 68}, {4, 1280, 128}, {5, 3280, 328}, {6, 6480, 648}};

    // 省市（高德编码），"附近" 由 App 自己加
    static final String[][][] AREAS = {
            {{"110000", "北京市"}, {"110100", "010", "北京市"}},
            {{"310000", "上海市"}, {"310100", "021", "上海市"}},
            {{"440000", "广东省"}, {"440100", "020", "广州市"}, {"440300", "0755", "深圳市"}},
            {{"330000", "浙江省"}, {"330100", "0571", "杭州市"}, {"330200", "0574", "宁波市"}},
            {{"510000", "四川省"}, {"510100", "028", "成都市"}},
    };

    // ---------- 工具 ----------
    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }
    static String time(long ms) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms)); }
    static String today() { return new SimpleDateFormat("yyyy-MM-dd").format(new Date()); }
    static String money(BigDecimal b) { return b.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString(); }

    boolean isVip(User u) { return u.vipUntil > System.currentTimeMillis(); }

    int vipLeft(User u) {
        if (!today().equals(u.vipDay)) { u.vipDay = today(); u.vipUsed = 0; }
        return isVip(u) ? Math.max(0, vipQuota - u.vipUsed) : 0;
    }

    int looksLeft(User u) {
        if (!today().equals(u.lookDay)) { u.lookDay = today(); u.lookUsed = 0; }
        return Math.max(0, freeLooks - u.lookUsed);
    }

    boolean unlocked(int a, int b, int type) { return unlocks.contains(a + ":" + b + ":" + type); }

    boolean chatOpen(int a, int b) { return unlocked(a, b, 3) || unlocked(b, a, 3); }

    boolean blocked(int a, int b) {
        Set<Integer> s = blacklist.get(a), t = blacklist.get(b);
        return (s != null && s.contains(b)) || (t != null && t.contains(a));
    }

    static int age(String birthday) {
        try {
            Calendar b = Calendar.getInstance();
            b.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(birthday));
            Calendar n = Calendar.getInstance();
            int a = n.get(Calendar.YEAR) - b.get(Calendar.YEAR);
            if (n.get(Calendar.DAY_OF_YEAR) < b.get(Calendar.DAY_OF_YEAR)) a--;
            return Math.max(a, 0);
        } catch (Exception e) { return 0; }
    }

    static Double km(Double lng1, Double lat1, Double lng2, Double lat2) {
        if (lng1 == null || lat1 == null || lng2 == null || lat2 == null) return null;
        double r = Math.PI / 180, dLat = (lat2 - lat1) * r, dLng = (lng2 - lng1) * r;
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1 * r) * Math.cos(lat2 * r) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    static String dist(Double km) { return km == null ? "" : km < 1 ? Math.round(km * 1000) + "m" : String.format("%.1fkm", km); }

    /** 上传得到的地址统一成本服务的对象地址（App 在单图/多图时会给 key 加上固定前缀）。 */
    String fixUrl(String u) {
        if (u == null || u.isEmpty()) return "";
        int i = u.lastIndexOf("http://"), j = u.lastIndexOf("https://");
        u = u.substring(Math.max(0, Math.max(i, j)));
        if (u.startsWith(base)) return u;
        String path = u.replaceFirst("^[a-z]+://[^/]+", "");
        if (!path.startsWith("/")) path = "/" + path;
        for (String k : objects.keySet()) if (k.equals(path) || k.endsWith(path)) return base + k;
        return u.contains("://") ? u : base + "/oss" + path;   // App 去掉 oss_url 后交回的 key
    }

    String videoUrl(String vid) { Video v = videos.get(vid); return v == null || v.data == null ? "" : base + "/vod/" + vid + ".mp4"; }

    Map<String, Object> videoInfo(String vid) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("PlayURL", videoUrl(vid));
        m.put("CoverURL", vid == null || vid.isEmpty() ? "" : base + "/img/cover-" + vid + ".png");
        return m;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    // ---------- JSON 视图 ----------
    static final String[] TEXT = {"avatar", "nickname", "birthday", "height", "weight", "occupation", "education", "emotional",
            "figure", "income", "drinking", "smoking", "is_child", "introduction", "edit_update_time", "gesture_lock"};

    /** UserResult.Data.UserInfo：viewer 看 u（viewer == null 或同一人时给出本人全部信息）。 */
    Map<String, Object> userJson(User u, User viewer) {
        boolean self = viewer == null || viewer.uid == u.uid;
        int vid = viewer == null ? u.uid : viewer.uid;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", u.uid);
        m.put("gender", u.gender);
        m.put("age", age(u.f("birthday")));
        for (String k : TEXT) m.put(k, u.f(k));
        m.put("cityname", u.f("cityname"));
        m.put("distance", self ? "" : dist(km(viewer.lng, viewer.lat, u.lng, u.lat)));
        List<String> hobby = new ArrayList<>();
        for (String h : u.f("hobby").split(",")) if (!h.trim().isEmpty()) hobby.add(h.trim());
        m.put("hobby", hobby);
        m.put("certification_progress", u.cert);
        m.put("online_status", u.online);
        m.put("last_online_time", u.lastSeen == 0 ? "" : time(u.lastSeen));
        m.put("first_level", u.firstLevel);
        m.put("scale", u.scale);
        m.put("video_long", 15);
        m.put("oss_url", base + "/oss/");
        m.put("reg_progress", u.reg);
        m.put("invite_code", u.inviteCode);
        m.put("yaoqingma", base + "/img/qr-invite-" + u.inviteCode + ".png");
        m.put("yq_url", base + "/invite/" + u.inviteCode);
        m.put("is_gesture_lock", u.i("is_gesture_lock"));
        m.put("is_notice", u.p.containsKey("is_notice") ? u.i("is_notice") : 1);
        m.put("is_stealth", u.i("is_stealth"));
        Set<Integer> bl = blacklist.get(vid);
        m.put("is_block", self ? u.i("is_block") : bl != null && bl.contains(u.uid) ? 1 : 0);
        Map<Integer, Long> myLikes = likes.get(vid);
        m.put("is_like", !self && myLikes != null && myLikes.containsKey(u.uid) ? 1 : 0);
        m.put("look_times", looksLeft(u));
        int praised = 0, dyn = 0, likeMe = 0;
        for (Post p : posts.values()) if (p.uid == u.uid) { dyn++; praised += p.likes.size(); }
        for (Map<Integer, Long> l : likes.values()) if (l.containsKey(u.uid)) likeMe++;
        m.put("be_praised_times", praised);
        m.put("dynamic_times", dyn);
        m.put("ilike_times", likes.containsKey(u.uid) ? likes.get(u.uid).size() : 0);
        m.put("likeme_times", likeMe);
        String[] ave = {"figure", "cheerfulness", "patience", "interesting"};
        for (String k : ave) {
            double s = 0; int n = 0;
            for (Map<String, Object> r : ratings) if (r.get("to").equals(u.uid)) { s += (Integer) r.get(k); n++; }
            m.put("ave_" + k, n == 0 ? "0" : String.format("%.1f", s / n));
        }
        boolean wxOpen = self || unlocked(vid, u.uid, 2);
        String wx = u.f("wechatnum");
        m.put("wechatnum", wxOpen || wx.isEmpty() ? wx : wx.substring(0, Math.min(4, wx.length())) + "******");
        m.put("wechatnum_status", wxOpen ? 1 : 0);
        m.put("wechatqrcode", wxOpen && !u.f("wechatqrcode").isEmpty() ? u.f("wechatqrcode") + "?timestr=" + System.currentTimeMillis() / 1000 : "");   // 与原服务端一样带 ?timestr，App 交回前去掉
        m.put("huanxin", self ? map("username", "u" + u.uid, "password", u.hxPwd) : map("username", "u" + u.uid));
        m.put("vipInfo", map("is_vip", isVip(u) ? 1 : 0, "due_date", isVip(u) ? time(u.vipUntil) : ""));
        int invited = 0;
        for (User x : users.values()) if (x.inviter != null && x.inviter == u.uid) invited++;
        Set<String> days = new HashSet<>();
        for (Map<String, Object> a : awards) if (a.get("to").equals(u.uid)) days.add(((String) a.get("create_time")).substring(0, 10));
        m.put("moneyInfo", self ? map("lj_count", invited, "lj_price", money(u.earned), "money", money(u.balance),
                "ljjl_day", days.size(), "ljjl_lingqu_day", days.size(), "ljjl_notlingqu_day", 0) : map());
        m.put("wechatInfo", map("is_follow", self ? u.follow : 0));
        List<Object> al = new ArrayList<>();
        for (Album a : album.values()) if (a.uid == u.uid) al.add(albumJson(a, vid));
        m.put("my_album", al);
        return m;
    }

    Map<String, Object> albumJson(Album a, int viewer) {
        boolean own = a.uid == viewer, paid = own || unlocks.contains(viewer + ":" + a.uid + ":4:" + a.id);
        Map<String, Object> m = map("id", a.id, "type", a.type, "yd_type", a.ydType, "diamond_num", a.diamondNum,
                "second", a.second, "url", a.url, "videoid", a.videoid,
                "diamonds_status", a.ydType == 1 && !paid ? 0 : 1,
                "yhjf_status", !own && burned.contains(viewer + ":" + a.id) ? 1 : 0);
        Map<String, Object> vi = videoInfo(a.videoid);
        m.put("videoInfo", vi);
        return m;
    }

    Map<String, Object> topicJson(Map<String, Object> t) {
        Map<String, Object> m = new LinkedHashMap<>(t);
        int n = 0;
        for (Post p : posts.values()) if (t.get("topic_id").equals(p.topicId)) n++;
        m.put("dynamic_num", n);
        return m;
    }

    Map<String, Object> postJson(Post p, User viewer) {
        User a = users.get(p.uid);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("dynamic_id", p.id);
        m.put("city", p.city);
        m.put("distance", dist(km(viewer.lng, viewer.lat, p.lng, p.lat)));
        m.put("content", p.content);
        m.put("create_time", time(p.created));
        m.put("is_like", p.likes.containsKey(viewer.uid) ? 1 : 0);
        m.put("fabulous_times", p.likes.size());
        m.put("userInfo", a == null ? map() : userJson(a, viewer));
        Map<String, Object> topic = null;
        for (Map<String, Object> t : topics) if (t.get("topic_id").equals(p.topicId)) topic = topicJson(t);
        m.put("topicInfo", topic == null ? map() : topic);
        List<Object> img = new ArrayList<>();
        for (Map<String, String> i : p.imgs)
            img.add(map("type", Integer.parseInt(i.get("type")), "url", i.get("url"), "videoid", i.get("videoid"), "videoInfo", videoInfo(i.get("videoid"))));
        m.put("img", img);
        return m;
    }

    static Map<String, Object> page(List<?> all, int page, int size) {
        int p = Math.max(page, 1), from = Math.min((p - 1) * size, all.size()), to = Math.min(from + size, all.size());
        return map("current_page", p, "last_page", Math.max(1, (all.size() + size - 1) / size), "per_page", size,
                "total", all.size(), "data", new ArrayList<>(all.subList(from, to)));
    }

    void notice(int to, String title, User from) {
        notices.add(map("to", to, "title", title, "from", from == null ? null : from.uid, "create_time", now()));
    }

    static List<String> split(String s) {
        List<String> l = new ArrayList<>();
        if (s != null) for (String x : Arrays.asList(s.split(","))) if (!x.trim().isEmpty()) l.add(x.trim());
        return l;
    }
}
