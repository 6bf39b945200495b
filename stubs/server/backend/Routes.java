// Stands in for the app's HTTP backend, which can't be had: the API handlers, the OSS/VOD object store and static pages.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.Backend.Handler;
import backend.Backend.Raw;
import backend.Backend.Req;
import backend.Store.Album;
import backend.Store.Post;
import backend.Store.User;

import static backend.Backend.err;
import static backend.Backend.ok;
import static backend.Store.map;

/** 接口实现：路径 "api/<方法名>"，参数为表单字段；需要登录的接口凭请求头 token 找到用户。 */
class Routes {
    static final int PAGE = 10;

    static void install(Backend b) {
        Store st = b.st;
        Map<String, Handler> open = new LinkedHashMap<>(), auth = new LinkedHashMap<>();

        // ================= 登录注册 =================
        open.put("getWeb", r -> ok(st.docs));
        open.put("getQZGX", r -> ok(map("downloadurl", st.appUrl, "oldversion", st.appVersion, "enforce", st.appEnforce)));
        open.put("sendVf", r -> {
            String m = r.s("mobile"), type = r.s("mobile_type").isEmpty() ? "1" : r.s("mobile_type");
            if (!m.matches("1\\d{10}")) return err(-1, "请输入正确手机号");
            if (type.equals("2") && b.byMobile(m) == null) return err(-1, "该手机号未注册");
            st.sms.put(m, new String[]{String.format("%04d", b.rnd.nextInt(10000)), type});
            return ok("验证码已发送", null);
        });
        open.put("loginTel", r -> {
            String m = r.s("mobile");
            String[] c = st.sms.get(m);
            if (c == null || !c[1].equals("1") || !c[0].equals(r.s("code"))) return err(-1, "验证码错误");
            st.sms.remove(m);
            User u = b.byMobile(m);
            return ok("登录成功", b.session(u == null ? b.newUser(m) : u));
        });
        open.put("loginPas", r -> {
            User u = b.byMobile(r.s("mobile"));
            if (u == null || u.password.isEmpty() || !u.password.equals(r.s("password"))) return err(-1, "手机号或密码错误");
            return ok("登录成功", b.session(u));
        });
        open.put("loginYJ", r -> {
            String t = r.s("login_access_token");
            if (!t.matches("onetap-1\\d{10}")) return err(-1, "一键登录失败");
            String m = t.substring(7);
            User u = b.byMobile(m);
            return ok("登录成功", b.session(u == null ? b.newUser(m) : u));
        });
        open.put("forgetPas", r -> {
            String m = r.s("mobile");
            String[] c = st.sms.get(m);
            User u = b.byMobile(m);
            if (u == null) return err(-1, "该手机号未注册");
            if (c == null || !c[1].equals("2") || !c[0].equals(r.s("code"))) return err(-1, "验证码错误");
            if (!r.s("password").matches("[0-9A-Za-z]{6,12}")) return err(-1, "密码格式为6-12位数字或字母");
            st.sms.remove(m);
            u.password = r.s("password");
            return ok("密码修改成功", null);
        });
        auth.put("check", r -> {
            if (!r.user.password.equals(r.s("origin_pass"))) return err(-1, "原密码错误");
            if (!r.s("new_pass").matches("[0-9A-Za-z]{6,12}")) return err(-1, "密码格式为6-12位数字或字母");
            r.user.password = r.s("new_pass");
            return ok("修改成功", null);
        });
        auth.put("changeUser", r -> changeUser(b, r));
        auth.put("logout", r -> {
            st.tokens.values().removeIf(v -> v == r.user.uid);
            r.user.online = 0;
            return ok("已退出", null);
        });
        auth.put("unregister", r -> {
            int uid = r.user.uid;
            st.tokens.values().removeIf(v -> v == uid);
            st.refresh.values().removeIf(v -> v == uid);
            st.users.remove(uid);
            st.posts.values().removeIf(p -> p.uid == uid);
            st.album.values().removeIf(a -> a.uid == uid);
            return ok("账号已注销", null);
        });
        auth.put("online", r -> {
            User u = r.user;
            u.online = r.s("line_type").equals("1") ? 1 : 0;
            u.lastSeen = System.currentTimeMillis();
            try { u.lng = Double.valueOf(r.s("longitude")); u.lat = Double.valueOf(r.s("latitude")); } catch (Exception ignored) { }
            for (String k : new String[]{"citycode", "adcode", "adname", "cityname", "provincename"})
                if (!r.s(k).isEmpty()) u.p.put(k, r.s(k));
            return ok(u.online == 1 ? "已上线" : "已下线", null);
        });

        // ================= 用户资料 =================
        Handler home = r -> {
            User t = r.s("uid").isEmpty() || r.s("uid").equals("0") ? r.user : st.users.get(r.i("uid"));
            if (t == null) return err(-1, "用户不存在");
            if (t.uid != r.user.uid) st.seen.computeIfAbsent(t.uid, k -> new LinkedHashMap<>()).put(r.user.uid, System.currentTimeMillis());
            return ok(st.userJson(t, r.user));
        };
        auth.put("getUserHomeInfo", home);
        auth.put("getHomeUserInfo", home);
        auth.put("getUserInfo", r -> {
            User t = r.s("uid").isEmpty() ? r.user : st.users.get(r.i("uid"));
            return t == null ? err(-1, "用户不存在") : ok(st.userJson(t, r.user));
        });
        auth.put("getAddress", r -> {
            List<Object> provs = new ArrayList<>();
            for (String[][] p : Store.AREAS) {
                List<Object> cities = new ArrayList<>();
                for (int i = 1; i < p.length; i++) cities.add(map("adcode", p[i][0], "citycode", p[i][1], "name", p[i][2]));
                provs.add(map("adcode", p[0][0], "name", p[0][1], "districts", cities));
            }
            return ok(map("districts", provs));
        });
        auth.put("getHomeList", r -> {
            User me = r.user;
            int id = r.i("id"), gender = r.i("type");
            String place = r.s("place");
            List<User> l = new ArrayList<>();
            for (User u : st.users.values()) {
                if (u.uid == me.uid || u.gender != gender || u.reg.matches("[012]") || st.blocked(me.uid, u.uid) || u.i("is_stealth") == 1) continue;   // 隐身用户不出现在别人的列表里
                if (!place.isEmpty() && !place.equals(u.f("citycode")) && !place.equals(u.f("adcode"))) continue;
                if (id == 3 && u.cert < 99) continue;           // 认证用户
                if (id == 4 && !st.isVip(u)) continue;          // VIP 用户
                l.add(u);
            }
            Comparator<User> c;
            if (id == 1) c = Comparator.comparingDouble(u -> { Double k = Store.km(me.lng, me.lat, u.lng, u.lat); return k == null ? 1e9 : k; });  // 附近
            else if (id == 2) c = (x, y) -> Long.compare(y.created, x.created);                                                     // 新人
            else c = (x, y) -> x.online != y.online ? y.online - x.online : Long.compare(y.lastSeen, x.lastSeen);                   // 推荐/在线
            l.sort(c);
            List<Object> out = new ArrayList<>();
            for (User u : l) out.add(st.userJson(u, me));
            return ok(Store.page(out, r.i("page"), PAGE));
        });
        auth.put("getUserQX", r -> {
            User me = r.user, t = st.users.get(r.i("get_uid"));
            if (t == null) return err(-1, "用户不存在");
            int a = 0;
            if (st.unlocked(me.uid, t.uid, 1) || st.isVip(me)) a = 1;
            else if (st.looksLeft(me) > 0) { me.lookUsed++; st.unlocks.add(me.uid + ":" + t.uid + ":1"); a = 1; }
            return ok(a == 1 ? "ok" : "今日免费查看次数已用完", map("is_auth", a));
        });
        Handler prices = r -> ok(new LinkedHashMap<>(st.prices));
        auth.put("getZuan", prices);
        auth.put("getDiamondOfUnlock", prices);
        Handler chatAuth = r -> {
            User me = r.user, t = st.users.get(r.i(r.params.containsKey("get_uid") ? "get_uid" : "uid"));
            if (t == null) return err(-1, "用户不存在");
            if (st.chatOpen(me.uid, t.uid)) return ok("ok", map("is_auth", 1));
            return ok(st.isVip(me) && st.vipLeft(me) == 0 ? "今日VIP特权已用尽" : "no_auth", map("is_auth", 0));
        };
        auth.put("slqx", chatAuth);
        auth.put("getChatAuth", chatAuth);
        auth.put("chatNotice", r -> {
            User t = st.users.get(r.i("uid"));
            if (t == null) return err(-1, "用户不存在");
            if (!st.chatOpen(r.user.uid, t.uid)) return err(-1, "no_auth");
            st.chats.add(map("from", r.user.uid, "to", t.uid, "create_time", Store.now()));
            return ok("ok", null);
        });
        auth.put("zuanshijs", r -> unlockDiamond(b, r.user, r.i("uid"), r.i("unlock_type"), r.i("xiangce_id")));
        auth.put("unlockViaDiamond", r -> unlockDiamond(b, r.user, r.i("uid"), r.i("type"), r.i("code")));
        auth.put("vipJs", r -> unlockVip(b, r.user, r.i("uid"), r.i("unlock_type")));
        auth.put("unlockViaVip", r -> unlockVip(b, r.user, r.i("uid"), r.i("type")));
        auth.put("burnAlbum", r -> {
            Album a = st.album.get(r.i("id"));
            if (a == null) return err(-1, "相册不存在");
            if (a.uid != r.user.uid) st.burned.add(r.user.uid + ":" + a.id);
            return ok("ok", null);
        });
        auth.put("likeYes", r -> {
            User t = st.users.get(r.i("uid"));
            String bad = pairCheck(r.user, t, "不能喜欢同性别人哦~");
            if (bad != null) return err(-1, bad);
            st.likes.computeIfAbsent(r.user.uid, k -> new LinkedHashMap<>()).put(t.uid, System.currentTimeMillis());
            st.notice(t.uid, "喜欢了你", r.user);
            return ok("已喜欢", null);
        });
        auth.put("likeNo", r -> {
            Map<Integer, Long> m = st.likes.get(r.user.uid);
            if (m != null) m.remove(r.i("uid"));
            return ok("已取消喜欢", null);
        });
        auth.put("getIfTalk", r -> {
            String bad = rateCheck(st, r.user, st.users.get(r.i("uid")));
            return bad == null ? ok("ok", null) : err(-1, bad);
        });
        auth.put("pingjia", r -> {
            User t = st.users.get(r.i("uid"));
            String bad = rateCheck(st, r.user, t);
            if (bad != null) return err(-1, bad);
            Map<String, Object> m = map("from", r.user.uid, "to", t.uid, "create_time", Store.now());
            for (String k : new String[]{"figure", "cheerfulness", "patience", "interesting"}) m.put(k, Math.max(1, Math.min(5, r.i(k))));
            st.ratings.add(m);
            st.notice(t.uid, "评价了你", r.user);
            return ok("评价完成", null);
        });
        auth.put("addBlacklist", r -> {
            User t = st.users.get(r.i("uid"));
            if (t == null || t.uid == r.user.uid) return err(-1, "操作失败");
            st.blacklist.computeIfAbsent(r.user.uid, k -> new java.util.LinkedHashSet<>()).add(t.uid);
            return ok("已拉黑", null);
        });
        auth.put("removeFromBlacklist", r -> {
            if (st.blacklist.containsKey(r.user.uid)) st.blacklist.get(r.user.uid).remove(r.i("uid"));
            return ok("已移除", null);
        });
        auth.put("getBlacklist", r -> userPage(st, r, new ArrayList<>(st.blacklist.getOrDefault(r.user.uid, new HashSet<>()))));
        auth.put("getILikeList", r -> userPage(st, r, keys(st.likes.get(r.user.uid))));
        auth.put("getLikeMeList", r -> {
            List<Integer> l = new ArrayList<>();
            List<Long> t = new ArrayList<>();
            for (Map.Entry<Integer, Map<Integer, Long>> e : st.likes.entrySet())
                if (e.getValue().containsKey(r.user.uid)) { l.add(e.getKey()); t.add(e.getValue().get(r.user.uid)); }
            List<Integer> idx = new ArrayList<>();
            for (int i = 0; i < l.size(); i++) idx.add(i);
            idx.sort((x, y) -> Long.compare(t.get(y), t.get(x)));
            List<Integer> sorted = new ArrayList<>();
            for (int i : idx) sorted.add(l.get(i));
            return userPage(st, r, sorted);
        });
        auth.put("getSeenMe", r -> userPage(st, r, keys(st.seen.get(r.user.uid))));
        auth.put("jubaoPeople", r -> {
            if (st.users.get(r.i("uid")) == null) return err(-1, "用户不存在");
            st.reports.add(map("kind", "user", "from", r.user.uid, "target", r.i("uid"), "reason", r.s("reason"),
                    "content", r.s("content"), "img", fixList(st, r.s("img")), "create_time", Store.now()));
            return ok("举报成功", null);
        });
        auth.put("jubao", r -> {
            if (st.posts.get(r.i("dynamic_id")) == null) return err(-1, "动态不存在");
            st.reports.add(map("kind", "post", "from", r.user.uid, "target", r.i("dynamic_id"), "content", r.s("content"),
                    "img", fixList(st, r.s("img")), "create_time", Store.now()));
            return ok("举报成功", null);
        });

        // ================= 动态 =================
        open.put("getHTList", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> t : st.topics) l.add(st.topicJson(t));
            return ok(Store.page(l, 1, 100));
        });
        open.put("getBanner", r -> ok(st.banners));
        auth.put("fabu", r -> {
            User u = r.user;
            if (!st.isVip(u) || (u.gender == 2 && u.cert < 99)) return err(-1, "开通VIP才能发布动态");
            if (r.s("content").isEmpty()) return err(-1, "请填写发布内容");
            Post p = new Post();
            try {
                for (JsonElement e : JsonParser.parseString(r.s("img")).getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject();
                    Map<String, String> i = new LinkedHashMap<>();
                    i.put("type", o.has("type") ? o.get("type").getAsString() : "1");
                    i.put("url", o.has("url") ? st.fixUrl(o.get("url").getAsString()) : "");
                    i.put("videoid", o.has("videoid") ? o.get("videoid").getAsString() : o.has("videoId") ? o.get("videoId").getAsString() : "");
                    p.imgs.add(i);
                }
            } catch (Exception e) { return err(-1, "图片信息有误"); }
            p.id = st.id(); p.uid = u.uid; p.topicId = r.i("topic_id"); p.content = r.s("content");
            p.city = r.s("city").isEmpty() ? u.f("cityname") : r.s("city");
            try { p.lng = Double.valueOf(r.s("lng")); p.lat = Double.valueOf(r.s("lat")); } catch (Exception e) { p.lng = u.lng; p.lat = u.lat; }
            p.created = System.currentTimeMillis();
            st.posts.put(p.id, p);
            return ok("发布成功", null);
        });
        auth.put("getHDList", r -> {
            User me = r.user;
            int uid = r.i("uid"), topic = r.i("topic_id"), gender = r.i("gender"), type = r.i("type");
            List<Post> l = new ArrayList<>();
            for (Post p : st.posts.values()) {
                User a = st.users.get(p.uid);
                if (a == null || (uid > 0 && p.uid != uid) || (topic > 0 && p.topicId != topic)) continue;
                if ((gender == 1 || gender == 2) && a.gender != gender) continue;
                if (p.uid != me.uid && st.blocked(me.uid, p.uid)) continue;
                l.add(p);
            }
            if (type == 1) l.sort((x, y) -> y.likes.size() != x.likes.size() ? y.likes.size() - x.likes.size() : Long.compare(y.created, x.created));
            else if (type == 2) l.sort(Comparator.comparingDouble(p -> { Double k = Store.km(me.lng, me.lat, p.lng, p.lat); return k == null ? 1e9 : k; }));
            else l.sort((x, y) -> Long.compare(y.created, x.created));
            List<Object> out = new ArrayList<>();
            for (Post p : l) out.add(st.postJson(p, me));
            return ok(Store.page(out, r.i("page"), PAGE));
        });
        auth.put("dtZan", r -> {
            Post p = st.posts.get(r.i("dynamic_id"));
            if (p == null) return err(-1, "动态不存在");
            if (!p.likes.containsKey(r.user.uid)) p.likes.put(r.user.uid, System.currentTimeMillis());
            return ok("点赞成功", null);
        });
        auth.put("dtNoZan", r -> {
            Post p = st.posts.get(r.i("dynamic_id"));
            if (p == null) return err(-1, "动态不存在");
            p.likes.remove(r.user.uid);
            return ok("已取消", null);
        });
        auth.put("hdDel", r -> {
            Post p = st.posts.get(r.i("dynamic_id"));
            if (p == null || p.uid != r.user.uid) return err(-1, "只能删除自己的动态");
            st.posts.remove(p.id);
            return ok("删除成功", null);
        });
        Handler zan = r -> {
            boolean mine = r.path.endsWith("getTaZan");
            List<Object[]> rows = new ArrayList<>();   // {time, liker, post}
            for (Post p : st.posts.values())
                for (Map.Entry<Integer, Long> e : p.likes.entrySet())
                    if (mine ? p.uid == r.user.uid && e.getKey() != r.user.uid : e.getKey() == r.user.uid) rows.add(new Object[]{e.getValue(), e.getKey(), p});
            rows.sort((x, y) -> Long.compare((Long) y[0], (Long) x[0]));
            List<Object> out = new ArrayList<>();
            for (Object[] row : rows) {
                Post p = (Post) row[2];
                User who = st.users.get(mine ? (Integer) row[1] : p.uid);
                out.add(map("userInfo", who == null ? map() : st.userJson(who, r.user), "create_time", Store.time((Long) row[0]), "dynamicrInfo", st.postJson(p, r.user)));
            }
            return ok(Store.page(out, r.i("page"), 20));
        };
        auth.put("getTaZan", zan);
        auth.put("getWoZan", zan);
        auth.put("getVideoInfo", r -> {
            Store.Video v = new Store.Video();
            v.id = b.rand(24); v.auth = b.rand(32); v.uid = r.user.uid;
            st.videos.put(v.id, v);
            // UploadAddress and UploadAuth are returned as a plain URL and a plain token. Alibaba
            // Cloud VOD's CreateUploadVideo returns both as Base64-encoded JSON strings that the
            // upload SDK decodes.
            return ok(map("RequestId", b.rand(16), "UploadAddress", b.base + "/vod/" + v.id, "UploadAuth", v.auth, "VideoId", v.id));
        });

        // ================= 消息 / 我的 =================
        auth.put("getSysMsg", r -> {
            List<Object> out = new ArrayList<>();
            for (int i = st.notices.size() - 1; i >= 0; i--) {
                Map<String, Object> n = st.notices.get(i);
                if (!n.get("to").equals(r.user.uid)) continue;
                User f = n.get("from") == null ? null : st.users.get((Integer) n.get("from"));
                out.add(map("title", n.get("title"), "create_time", n.get("create_time"), "userInfo", f == null ? map() : st.userJson(f, r.user)));
            }
            return ok(Store.page(out, r.i("page"), 20));
        });
        auth.put("getMineTalkList", r -> {
            List<Object> out = new ArrayList<>();
            for (int i = st.ratings.size() - 1; i >= 0; i--) {
                Map<String, Object> m = st.ratings.get(i);
                User f = st.users.get((Integer) m.get("from"));
                if (!m.get("to").equals(r.user.uid) || f == null) continue;
                out.add(map("figure", String.valueOf(m.get("figure")), "cheerfulness", String.valueOf(m.get("cheerfulness")),
                        "patience", String.valueOf(m.get("patience")), "interesting", String.valueOf(m.get("interesting")),
                        "create_time", m.get("create_time"), "fuserInfo", st.userJson(f, r.user)));
            }
            return ok(Store.page(out, r.i("page"), 100));
        });
        auth.put("fankui", r -> {
            if (r.s("feedback_content").isEmpty()) return err(-1, "请填写反馈内容");
            st.feedbacks.add(map("from", r.user.uid, "content", r.s("feedback_content"), "img", fixList(st, r.s("feedback_img")), "create_time", Store.now()));
            return ok("反馈成功", null);
        });
        auth.put("upMineXC", r -> {
            int n = 0;
            for (Album a : st.album.values()) if (a.uid == r.user.uid) n++;
            if (n >= 8) return err(-1, "相册最多上传8个");
            Album a = new Album();
            a.id = st.id(); a.uid = r.user.uid; a.type = r.i("type") == 2 ? 2 : 1; a.ydType = r.i("yd_type");
            a.diamondNum = r.i("diamond_num"); a.second = r.i("second"); a.url = st.fixUrl(r.s("url")); a.videoid = r.s("videoid");
            if (a.type == 2 && a.videoid.isEmpty()) return err(-1, "视频信息有误");
            if (a.type == 1 && a.url.isEmpty()) return err(-1, "图片信息有误");
            st.album.put(a.id, a);
            return ok("上传成功", null);
        });
        auth.put("onChange", r -> {
            Album a = st.album.get(r.i("id"));
            if (a == null || a.uid != r.user.uid) return err(-1, "相册不存在");
            a.ydType = r.i("yd_type");
            if (a.ydType == 1 && a.diamondNum == 0) a.diamondNum = st.prices.get("diamond_unlock_myxiangce_num");
            if (a.ydType == 2 && a.second == 0) a.second = 3;
            return ok("修改成功", null);
        });
        auth.put("onDel", r -> {
            Album a = st.album.get(r.i("id"));
            if (a == null || a.uid != r.user.uid) return err(-1, "相册不存在");
            st.album.remove(a.id);
            return ok("删除成功", null);
        });
        Handler pubQr = r -> ok(b.base + "/img/wxpub-" + r.user.uid + ".png");
        auth.put("getWxPubQrCode", pubQr);
        auth.put("getWxPubCode", pubQr);
        auth.put("postUnBind", r -> { r.user.follow = 0; return ok("解绑成功", new ArrayList<>()); });
        auth.put("getHT", r -> {
            String biz = b.rand(20);
            st.faceChecks.put(biz, r.user.uid);
            return ok(map("verifyToken", (st.faceCheckResult == 1 ? "" : "noface-") + b.rand(32), "bizId", biz));   // 刷脸替身据此判定
        });
        auth.put("getHTResult", r -> {
            Integer uid = st.faceChecks.get(r.s("id"));
            if (uid == null || uid != r.user.uid) return err(-1, "认证记录不存在");
            return ok(map("verifyStatus", st.faceCheckResult));
        });
        Handler sts = r -> {
            String tok = b.rand(40);
            st.stsTokens.put(tok, System.currentTimeMillis() + 3600000L);
            String[] dirs = {"file", "avatar", "album", "wxqrcode", "report", "feedback", "post", "report"};
            int t = r.i("type");
            String key = dirs[t >= 0 && t < dirs.length ? t : 0] + "/" + r.user.uid + "/" + System.currentTimeMillis() + b.rand(4) + ".jpg";
            String exp = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").format(new java.util.Date(System.currentTimeMillis() + 3600000L - java.util.TimeZone.getDefault().getOffset(System.currentTimeMillis())));
            return map("AccessKeyId", "STS." + b.rand(16), "AccessKeySecret", b.rand(30), "SecurityToken", tok, "Expiration", exp, "Url", key);
        };
        auth.put("getOSSstsToken", r -> ok(sts.handle(r)));
        auth.put("getOssToken", r -> { Map<String, Object> m = ok(null); m.putAll(castMap(sts.handle(r))); return m; });  // 字段在顶层

        // ================= 钱包 / VIP / 邀请 =================
        auth.put("getVipList", r -> {
            boolean offer = r.s("type").equals("1");
            List<Object> l = new ArrayList<>();
            for (String[] p : Store.VIP_PLANS) {
                BigDecimal price = new BigDecimal(p[2]), real = offer ? price.multiply(new BigDecimal("0.8")) : price;
                l.add(map("id", p[0], "title", p[1], "price", Store.money(price), "true_price", Store.money(real),
                        "price_str", "¥" + p[2], "dis_price_str", "¥" + Store.money(real), "discount_str", offer ? "20%" : "0%",
                        "discount", offer ? 0.2 : 0, "day", Integer.parseInt(p[3]), "type", 0));
            }
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.set(java.util.Calendar.HOUR_OF_DAY, 23); c.set(java.util.Calendar.MINUTE, 59); c.set(java.util.Calendar.SECOND, 59);
            return ok(map("list", l, "discount_end_time", offer ? c.getTimeInMillis() / 1000 : 0));
        });
        auth.put("getZuanList", r -> {
            List<Object> l = new ArrayList<>();
            for (int[] z : Store.ZUAN_PACKS) l.add(map("id", z[0], "num", z[1], "price", z[2]));
            return ok(map("diamonds_num", r.user.diamonds, "list", l));
        });
        auth.put("payVipAli", r -> order(b, r, "vip", "2"));
        auth.put("payVipWx", r -> order(b, r, "vip", "1"));
        auth.put("payZuan", r -> order(b, r, "zuan", "2"));
        auth.put("payZuanWx", r -> order(b, r, "zuan", "1"));
        auth.put("getMoneyList", r -> orderPage(st, r, "vip"));
        auth.put("getZuanshiList", r -> orderPage(st, r, "zuan"));
        auth.put("getPayHistoryList", r -> {
            List<Object> l = new ArrayList<>();
            for (int i = st.spends.size() - 1; i >= 0; i--)
                if (st.spends.get(i).get("uid").equals(r.user.uid)) l.add(st.spends.get(i));
            return ok(Store.page(l, r.i("page"), 20));
        });
        auth.put("getQrCode", r -> ok(map("url", b.base + "/img/qr-invite-" + r.user.inviteCode + ".png")));
        auth.put("getFrommeList", r -> {
            User me = r.user, owner = r.i("uid") == 0 ? me : st.users.get(r.i("uid"));
            if (owner == null || (owner != me && (owner.inviter == null || owner.inviter != me.uid))) return err(-1, "无权查看");
            List<Object> l = new ArrayList<>();
            for (User u : st.users.values()) {
                if (u.inviter == null || u.inviter != owner.uid) continue;
                BigDecimal got = BigDecimal.ZERO, vip = BigDecimal.ZERO;
                for (Map<String, Object> a : st.awards) if (a.get("to").equals(owner.uid) && a.get("from").equals(u.uid)) got = got.add((BigDecimal) a.get("amount"));
                for (Map<String, Object> o : st.orders) if (o.get("uid").equals(u.uid) && Boolean.TRUE.equals(o.get("paid")) && "vip".equals(o.get("kind"))) vip = vip.add(new BigDecimal((String) o.get("price")));
                l.add(map("avatar", u.f("avatar"), "nickname", u.f("nickname"), "mobile", u.mobile, "gender", u.gender, "uid", u.uid, "scale", u.scale,
                        "award_info", map("money", Store.money(got), "vip_price", Store.money(vip), "create_time", u.inviteTime == 0 ? "" : Store.time(u.inviteTime), "scale", u.scale)));
            }
            Map<String, Object> pg = Store.page(l, r.i("page"), 20);
            pg.put("all_scale", owner.scale);
            return ok(pg);
        });
        auth.put("setScale", r -> {
            User me = r.user, t = r.i("uid") == 0 ? me : st.users.get(r.i("uid"));   // uid 0: 我的下级页，设置自己的比例（all_scale）
            if (me.firstLevel != 1) return err(-1, "无权设置");
            if (t == null || (t != me && (t.inviter == null || t.inviter != me.uid))) return err(-1, "只能设置自己的下级");
            int s = r.i("scale");
            if (s < 0 || s > 100 || !r.s("scale").matches("\\d+")) return err(-1, "比例为0-100");
            t.scale = s;
            return ok("设置成功", null);
        });
        auth.put("getAwardRecord", r -> {
            int uid = r.i("uid") == 0 ? r.user.uid : r.i("uid");
            User owner = st.users.get(uid);
            if (owner == null || (uid != r.user.uid && (owner.inviter == null || owner.inviter != r.user.uid))) return err(-1, "无权查看");
            List<Object> l = new ArrayList<>();
            for (int i = st.awards.size() - 1; i >= 0; i--) {
                Map<String, Object> a = st.awards.get(i);
                if (!a.get("to").equals(uid)) continue;
                User f = st.users.get((Integer) a.get("from"));
                l.add(map("money", Store.money((BigDecimal) a.get("amount")), "create_time", a.get("create_time"),
                        "user", f == null ? null : map("avatar", f.f("avatar"), "nickname", f.f("nickname"), "mobile", f.mobile, "gender", f.gender)));
            }
            return ok(Store.page(l, r.i("page"), 20));
        });
        auth.put("postAdd_withdrawal", r -> {
            User me = r.user;
            BigDecimal price;
            try { price = new BigDecimal(r.s("price")); } catch (Exception e) { return err(-1, "请输入提现金额"); }
            if (price.scale() > 2) return err(-1, "金额最多两位小数");
            if (price.signum() <= 0 || me.balance.signum() <= 0) return err(-1, "该金额无法提现");
            if (price.compareTo(me.balance) > 0) return err(-1, "金额不合理");
            if (r.s("alipaynum").isEmpty()) return err(-1, "请输入支付宝账号");
            if (r.s("name").isEmpty()) return err(-1, "请输入姓名");
            me.balance = me.balance.subtract(price);
            st.withdrawals.add(map("id", st.id(), "uid", me.uid, "name", r.s("name"), "id_card", r.s("id_card"), "alipaynum", r.s("alipaynum"),
                    "price", Store.money(price), "dz_price", Store.money(price), "service_charge", "0.00", "create_time", Store.now(),
                    "dk_time", null, "is_status", 0, "update_time", (int) (System.currentTimeMillis() / 1000),
                    "gps", r.s("gps"), "imei", r.s("imei"), "ip", r.s("ip")));
            return ok("提现申请已提交", new ArrayList<>());
        });
        auth.put("getTixianHistory", r -> {
            List<Object> l = new ArrayList<>();
            for (int i = st.withdrawals.size() - 1; i >= 0; i--)
                if (st.withdrawals.get(i).get("uid").equals(r.user.uid)) l.add(st.withdrawals.get(i));
            return ok(Store.page(l, r.i("page"), 20));
        });

        b.api.putAll(open);
        for (Map.Entry<String, Handler> e : auth.entrySet()) {
            Handler h = e.getValue();
            b.api.put(e.getKey(), r -> r.user == null ? err(401, "登录已失效，请重新登录") : h.handle(r));
        }
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> castMap(Object o) { return (Map<String, Object>) o; }

    // ---------- changeUser ----------
    static Object changeUser(Backend b, Req r) {
        Store st = b.st;
        User u = r.user;
        Map<String, String> p = new LinkedHashMap<>(r.params);
        if (p.containsKey("nick_name")) p.put("nickname", p.remove("nick_name"));
        if (p.containsKey("nickname") && p.get("nickname").trim().isEmpty()) return err(-1, "请输入昵称");
        if (p.containsKey("gender")) {
            int g = r.i("gender");
            if (g != 1 && g != 2) return err(-1, "请选择性别");
            if (u.gender != 0 && u.gender != g) return err(-1, "性别选择后不可修改");
        }
        if (p.containsKey("password") && !p.get("password").matches("[0-9A-Za-z]{6,12}")) return err(-1, "密码格式为6-12位数字或字母");
        if (p.containsKey("certification_progress")) {
            int c = r.i("certification_progress");
            int g = p.containsKey("gender") ? r.i("gender") : u.gender;
            if (c >= 99 && g == 2 && u.follow != 1) return err(-1, "验证未通过");
        }
        if (p.containsKey("edit_update_time") && u.gender == 2) {
            String old = u.f("edit_update_time"), nw = p.get("edit_update_time");
            if (old.length() >= 10 && nw.length() >= 10 && old.substring(0, 10).equals(nw.substring(0, 10))) return err(-1, "个人资料每天只能编辑一次");
        }
        if (p.containsKey("invite_code") && u.inviter == null) {
            for (User x : st.users.values())
                if (x.uid != u.uid && x.inviteCode.equalsIgnoreCase(p.get("invite_code").trim())) { u.inviter = x.uid; u.inviteTime = System.currentTimeMillis(); }
        }
        for (Map.Entry<String, String> e : p.entrySet()) {
            String k = e.getKey(), v = e.getValue();
            switch (k) {
                case "password": u.password = v; break;
                case "gender": u.gender = Integer.parseInt(v.trim()); break;
                case "reg_progress": u.reg = v.trim(); if (u.reg.equals("3")) st.notice(u.uid, "欢迎加入，快去完善资料吧", null); break;
                case "certification_progress": u.cert = r.i(k); break;
                case "gps":
                    String[] ll = v.split(",");
                    try { u.lng = Double.valueOf(ll[0]); u.lat = Double.valueOf(ll[1]); } catch (Exception ignored) { }
                    u.p.put(k, v);
                    break;
                case "avatar": case "wechatqrcode": u.p.put(k, st.fixUrl(v)); break;
                default: u.p.put(k, v);
            }
        }
        return ok("修改成功", null);
    }

    // ---------- 解锁 ----------
    static final String[] UNLOCK_KEYS = {null, "diamond_unlock_userinfo_num", "diamond_unlock_wechat_num", "diamond_unlock_siliao_num", "diamond_unlock_myxiangce_num"};
    static final String[] UNLOCK_NAMES = {null, "解锁资料", "解锁微信", "解锁私聊", "解锁相册"};

    static Object unlockDiamond(Backend b, User me, int target, int type, int albumId) {
        Store st = b.st;
        User t = st.users.get(target);
        if (t == null || t.uid == me.uid) return err(-1, "用户不存在");
        if (type < 1 || type > 4) return err(-1, "解锁类型有误");
        String key = me.uid + ":" + t.uid + ":" + type + (type == 4 ? ":" + albumId : "");
        int price = st.prices.get(UNLOCK_KEYS[type]);
        if (type == 4) {
            Album a = st.album.get(albumId);
            if (a == null || a.uid != t.uid) return err(-1, "相册不存在");
            if (a.diamondNum > 0) price = a.diamondNum;
        }
        if (type == 2 && t.f("wechatnum").isEmpty()) return err(-1, "该用户没有设置微信号");
        if (st.unlocks.contains(key)) return ok("已解锁", null);
        if (me.diamonds < price) return err(-1011, "钻石不足，请先充值");
        me.diamonds -= price;
        st.unlocks.add(key);
        if (type == 4) st.unlocks.add(me.uid + ":" + t.uid + ":4");
        st.spends.add(map("uid", me.uid, "num", price, "remark", UNLOCK_NAMES[type] + "（" + t.f("nickname") + "）", "create_time", Store.now()));
        return ok("解锁成功", null);
    }

    static Object unlockVip(Backend b, User me, int target, int type) {
        Store st = b.st;
        User t = st.users.get(target);
        if (t == null || t.uid == me.uid) return err(-1, "用户不存在");
        if (type != 2 && type != 3) return err(-1, "解锁类型有误");
        if (type == 2 && t.f("wechatnum").isEmpty()) return err(-1, "该用户没有设置微信号");
        Map<String, Object> data = map("wechatnum", type == 2 ? t.f("wechatnum") : "");
        if (st.unlocked(me.uid, t.uid, type)) return ok("已解锁", data);
        if (!st.isVip(me)) return err(-1, "请先开通VIP");
        if (st.vipLeft(me) <= 0) return err(-1, "今日VIP特权已用尽");
        me.vipUsed++;
        st.unlocks.add(me.uid + ":" + t.uid + ":" + type);
        return ok("解锁成功", data);
    }

    static String pairCheck(User me, User t, String sameGender) {
        if (t == null) return "用户不存在";
        if (t.uid == me.uid) return "不能对自己操作";
        if (t.gender == me.gender) return sameGender;
        return null;
    }

    static String rateCheck(Store st, User me, User t) {
        String bad = pairCheck(me, t, "不能评价同性别人哦~");
        if (bad != null) return bad;
        for (Map<String, Object> r : st.ratings) if (r.get("from").equals(me.uid) && r.get("to").equals(t.uid)) return "您已经评价过Ta了";
        return null;
    }

    // ---------- 列表 ----------
    static List<Integer> keys(Map<Integer, Long> m) {
        List<Integer> l = new ArrayList<>();
        if (m == null) return l;
        List<Map.Entry<Integer, Long>> es = new ArrayList<>(m.entrySet());
        es.sort((x, y) -> Long.compare(y.getValue(), x.getValue()));
        for (Map.Entry<Integer, Long> e : es) l.add(e.getKey());
        return l;
    }

    static Object userPage(Store st, Req r, List<Integer> uids) {
        List<Object> out = new ArrayList<>();
        for (Integer id : uids) { User u = st.users.get(id); if (u != null) out.add(st.userJson(u, r.user)); }
        return ok(Store.page(out, r.i("page"), PAGE));
    }

    static List<String> fixList(Store st, String urls) {
        List<String> l = new ArrayList<>();
        for (String u : Store.split(urls)) l.add(st.fixUrl(u));
        return l;
    }

    // ---------- 订单（只创建，永不由请求支付） ----------
    static Object order(Backend b, Req r, String kind, String payType) {
        Store st = b.st;
        String title = null, price = null, item = r.s("vip_type");
        if (kind.equals("vip")) {
            for (String[] p : Store.VIP_PLANS) if (p[0].equals(item)) { title = p[1]; price = p[2]; }
        } else {
            for (int[] z : Store.ZUAN_PACKS) if (String.valueOf(z[0]).equals(item)) { title = z[1] + "钻石"; price = String.valueOf(z[2]); }
        }
        if (title == null) return err(-1, kind.equals("vip") ? "请选择VIP类型" : "请选择充值套餐");
        String no = new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()) + b.rand(6);
        st.orders.add(map("order_no", no, "uid", r.user.uid, "kind", kind, "item_id", item, "title", title, "price", price,
                "pay_type", payType.equals("1") ? "微信" : "支付宝", "paid", false, "create_time", Store.now()));
        // The Alipay order string carries random text in sign, has no sign_type, and does not
        // URL-encode its values. Alipay's app-pay order string must carry an RSA signature over
        // the other parameters, or the Alipay client refuses it.
        if (payType.equals("2"))
            return ok("下单成功", "app_id=local&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + no
                    + "&total_amount=" + price + "&subject=" + title + "&sign=" + b.rand(32));
        // Here sign, prepayid and the ids are generated locally. WeChat Pay's app payment needs a
        // prepayid issued by WeChat and a signature computed over these fields, so the WeChat
        // client would not accept this payload.
        return ok("下单成功", map("appid", "wxlocal", "partnerid", "local", "prepayid", "wx" + no, "noncestr", b.rand(16),
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "package", "Sign=WXPay", "sign", b.rand(32)));
    }

    static Object orderPage(Store st, Req r, String kind) {
        List<Object> l = new ArrayList<>();
        for (int i = st.orders.size() - 1; i >= 0; i--) {
            Map<String, Object> o = st.orders.get(i);
            if (o.get("uid").equals(r.user.uid) && kind.equals(o.get("kind")) && Boolean.TRUE.equals(o.get("paid")))
                l.add(map("title", o.get("title"), "discount_price", o.get("price"), "pay_type", o.get("pay_type"), "create_time", o.get("create_time")));
        }
        return ok(Store.page(l, r.i("page"), 20));
    }

    static boolean markPaid(Backend b, String no) {
        Store st = b.st;
        for (Map<String, Object> o : st.orders) {
            if (!o.get("order_no").equals(no) || Boolean.TRUE.equals(o.get("paid"))) continue;
            o.put("paid", true);
            User u = st.users.get((Integer) o.get("uid"));
            if (u == null) return true;
            if ("vip".equals(o.get("kind"))) {
                for (String[] p : Store.VIP_PLANS)
                    if (p[0].equals(o.get("item_id"))) u.vipUntil = Math.max(u.vipUntil, System.currentTimeMillis()) + Long.parseLong(p[3]) * 86400000L;
            } else {
                for (int[] z : Store.ZUAN_PACKS) if (String.valueOf(z[0]).equals(o.get("item_id"))) u.diamonds += z[1];
            }
            if (u.inviter != null) {   // 邀请人按比例得奖励（默认 10%）
                User inv = st.users.get(u.inviter);
                int pct = inv != null && inv.scale > 0 ? inv.scale : 10;
                reward(b, u.inviter, u.uid, new BigDecimal((String) o.get("price")).multiply(new BigDecimal(pct)).divide(new BigDecimal(100)));
            }
            return true;
        }
        return false;
    }

    static void reward(Backend b, int to, int from, BigDecimal amount) {
        User u = b.st.users.get(to);
        if (u == null) return;
        u.balance = u.balance.add(amount);
        u.earned = u.earned.add(amount);
        b.st.awards.add(map("to", to, "from", from, "amount", amount, "create_time", Store.now()));
    }

    // ---------- 非 /api/ 路径：OSS 对象、视频点播上传、图片、网页、公众号关注 ----------
    static Object files(Backend b, Req r) throws Exception {
        Store st = b.st;
        String path = r.path;
        if (path.startsWith("/vod/")) {
            String id = path.substring(5).replaceFirst("\\.mp4$", "");
            Store.Video v = st.videos.get(id);
            if (r.method.equals("PUT") || r.method.equals("POST")) {
                if (v == null || !v.auth.equals(r.headers.get("upload-auth"))) return new Raw(403, "application/json", "{\"code\":403,\"msg\":\"upload-auth invalid\"}".getBytes(StandardCharsets.UTF_8));
                v.data = r.body;
                return new Raw(200, "application/json", ("{\"videoId\":\"" + id + "\"}").getBytes(StandardCharsets.UTF_8));
            }
            return v == null || v.data == null ? notFound() : new Raw(200, "video/mp4", v.data);
        }
        if (path.startsWith("/img/") && path.endsWith(".png")) return new Raw(200, "image/png", Backend.png(path));
        if (path.startsWith("/h5/")) {
            for (Map<String, Object> d : st.docs)
                if (path.equals("/h5/" + d.get("id")))
                    return new Raw(200, "text/html;charset=utf-8", ("<html><head><meta charset=\"utf-8\"><title>" + d.get("title") + "</title></head><body><h3>"
                            + d.get("title") + "</h3><p>" + d.get("content") + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
            return notFound();
        }
        if (path.startsWith("/invite/"))
            return new Raw(200, "text/html;charset=utf-8", ("<html><body>邀请码 " + path.substring(8) + "</body></html>").getBytes(StandardCharsets.UTF_8));
        if (path.startsWith("/wx/follow/")) {   // 相当于用微信扫码关注公众号
            User u = st.users.get(Integer.parseInt(path.substring(11)));
            if (u == null) return notFound();
            u.follow = 1;
            return ok("关注成功", null);
        }
        // 其余路径当作 OSS 对象存储（路径式：/oss/<bucket>/<key>）
        if (r.method.equals("PUT")) {
            // An upload is accepted here on the x-oss-security-token header alone: the token must
            // be known and not past its hour. The Authorization signature is not checked. Real OSS
            // rejects a PUT whose signature does not match the AccessKeyId, AccessKeySecret and
            // STS token it was issued.
            Long exp = st.stsTokens.get(r.headers.get("x-oss-security-token"));
            if (exp == null || exp < System.currentTimeMillis())
                return new Raw(403, "application/xml", "<Error><Code>InvalidSecurityToken</Code></Error>".getBytes(StandardCharsets.UTF_8));
            String key = java.net.URLDecoder.decode(path.replace("+", "%2B"), "UTF-8");
            st.objects.put(key, r.body);
            Raw ok = new Raw(200, "application/xml", new byte[0]);
            // The ETag here is the hex form of Arrays.hashCode over the body. OSS returns the
            // uppercase hex MD5 of the object content as the ETag for a simple PutObject. A client
            // that checks the ETag against its own MD5 will see a mismatch with this code.
            ok.headers.put("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(r.body)).toUpperCase() + "\"");
            ok.headers.put("x-oss-request-id", b.rand(24));
            return ok;
        }
        byte[] obj = st.objects.get(java.net.URLDecoder.decode(path.replace("+", "%2B"), "UTF-8"));
        if (obj == null) return notFound();
        String type = path.endsWith(".png") ? "image/png" : path.endsWith(".mp4") ? "video/mp4" : "image/jpeg";
        return new Raw(200, type, obj);
    }

    static Raw notFound() { return new Raw(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8)); }
}
