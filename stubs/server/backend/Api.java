package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import backend.BackendServer.Route;

/**
 * Stand-in for the app's backend, which can't be had: the routes of the app's API. Each answers by
 * path alone; users, sessions, social rows, gifts, orders and feedback are stored from what the app
 * sends, the catalogues come from data.json.
 */
final class Api {
    static final long MIN = 60 * 1000L;
    static final long DAY = 24 * 60 * MIN;
    static final Random RANDOM = new Random();

    static void register(BackendServer s) {
        Map<String, Route> m = s.routes;
        JsonObject d = s.data;

        // ---- system
        m.put("/config/app/all", r -> {
            JsonObject o = d.getAsJsonObject("config").deepCopy();
            o.addProperty("ossPath", r.base + "/");
            return o;
        });
        m.put("/app/config/info", r -> d.get("appInfo"));
        m.put("/app/company/info", r -> d.get("company"));
        m.put("/server/time/syn", r -> System.currentTimeMillis());
        m.put("/server/connection/address", r -> o("host", "localhost", "port", s.imPort()));
        m.put("/users/im/token", r -> {
            JsonObject u = me(r);
            String token = UUID.randomUUID().toString().replace("-", "");
            s.obj("imTokens").addProperty(str(u, "uid"), token);
            JsonObject t = o("appId", str(d.getAsJsonObject("config"), "imAppid"), "appAccount", str(u, "uid"),
                    "imUserId", str(u, "uid"), "token", token,
                    "expTime", String.valueOf(System.currentTimeMillis() + 30 * DAY), "ssoCode", "1");
            return BackendServer.GSON.toJson(o("code", 200, "msg", "ok", "data", t));
        });

        // ---- SMS, login, register, password
        m.put("/send/sms/verify", r -> {
            String zone = zone(r.s("zone")), phone = r.s("phone");
            if (!phone.matches("\\d{5,15}")) {
                throw new Fail(201, "请输入正确的手机号");
            }
            JsonObject u = byPhone(s, zone, phone);
            if (r.i("type") == 0 && u != null) {
                throw new Fail(201, "该手机号已注册，请直接登录");
            }
            if (r.i("type") == 2 && u == null) {
                throw new Fail(201, "该手机号未注册");
            }
            if (r.i("type") == 3 && u != null) {
                throw new Fail(201, "该手机号已绑定其他账号");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            s.obj("sms").add(zone + ":" + phone, o("code", code, "time", System.currentTimeMillis()));
            s.sms(zone, phone, code);
            return true;
        });
        m.put("/sms/verify", r -> {
            checkCode(s, r.s("zone"), r.s("phone"), r.s("code"));
            return "ok";
        });
        Route smsLogin = r -> {
            checkCode(s, r.s("zone"), r.s("phone"), r.s("code"));
            JsonObject u = byPhone(s, zone(r.s("zone")), r.s("phone"));
            if (u == null) {
                throw new Fail(406, "该手机号未注册");
            }
            bindWechat(s, u, r.s("wx_openid"), r.s("unionid"));
            return login(s, r, u);
        };
        m.put("/users/login/sms", smsLogin);
        m.put("/users/login/smscode", smsLogin);
        m.put("/users/login", r -> {
            String account = r.s("account");
            JsonObject u = byPhone(s, zone(r.s("zone")), account);
            if (u == null && account.matches("\\d{1,9}")) {
                u = user(s, Long.parseLong(account));
            }
            if (u == null || !u.has("pwd") || !str(u, "pwd").equals(hash(r.s("pwd")))) {
                throw new Fail(201, "账号或密码错误");
            }
            return login(s, r, u);
        });
        m.put("/users/login/session", r -> loginModel(s, r, me(r), str(r.head, "sessionId")));
        m.put("/users/login/wechat", r -> {
            for (JsonObject u : users(s)) {
                JsonObject sso = u.getAsJsonObject("sso");
                if ((!r.s("unionid").isEmpty() && r.s("unionid").equals(str(sso, "wechatUnionid")))
                        || (!r.s("openid").isEmpty() && r.s("openid").equals(str(sso, "wechatOpenid")))) {
                    return login(s, r, u);
                }
            }
            throw new Fail(406, "该微信未注册");
        });
        m.put("/login/register/way", r -> byPhone(s, zone(r.s("zone")), r.s("phone")) == null ? 0 : 1);
        m.put("/users/mobile_is_exist", r -> byPhone(s, zone(r.s("zone")), r.s("phone")) != null);
        m.put("/users/login/init/msg", r -> {
            me(r);
            return true;
        });
        m.put("/secverify/verify", r -> {
            // As the carrier's server: the (stand-in) carrier service's token pair names the SIM's number.
            if (r.s("token").isEmpty() || !r.s("opToken").equals(hash(r.s("operator") + r.s("token")))) {
                throw new Fail(201, "本机号码认证失败，请使用短信验证码登录");
            }
            String phone = new String(Base64.getDecoder().decode(r.s("token")), StandardCharsets.UTF_8);
            JsonObject u = byPhone(s, "86", phone);
            if (u != null) {
                return o("type", 1, "zone", "86", "phone", phone, "users", login(s, r, u));
            }
            // A new number goes on to registration with a code, as a verified SMS code would.
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            s.obj("sms").add("86:" + phone, o("code", code, "time", System.currentTimeMillis()));
            return o("type", 0, "zone", "86", "phone", phone, "code", code);
        });
        m.put("/other/account/wechat/userinfo", r -> {
            // The WeChat code exchange can't be had here: the code the (stand-in) authorizer handed the app is taken as the account.
            if (r.s("code").isEmpty()) {
                throw new Fail(201, "微信授权失败");
            }
            return o("openid", r.s("code"), "unionid", r.s("code"), "access_token", r.s("code"), "nickname", "", "sex", 0);
        });
        m.put("/users/register", r -> {
            String zone = zone(r.s("zone")), phone = r.s("phone");
            checkCode(s, zone, phone, r.s("sms_code"));
            if (byPhone(s, zone, phone) != null) {
                throw new Fail(201, "该手机号已注册，请直接登录");
            }
            if (r.s("nickname").trim().isEmpty()) {
                throw new Fail(201, "请填写昵称");
            }
            long now = System.currentTimeMillis();
            long uid = s.nextId("nextUid", 10001);
            JsonObject u = o("uid", uid, "zone", zone, "phone", phone, "nickname", r.s("nickname").trim(), "sex", r.i("sex"),
                    "birthday", r.l("birthday"), "avatar", r.s("avatar_url"), "signature", "", "createTime", now,
                    "coinNum", 0, "walletBalance", 0, "giftIncome", 0, "giftIncomeTotal", 0, "memberDeadline", 0,
                    "visitorsUnreadNum", 0, "sso", o("uid", uid));
            u.add("pictures", new JsonArray());
            u.add("tags", new JsonArray());
            u.add("answers", new JsonArray());
            s.obj("users").add(String.valueOf(uid), u);
            bindWechat(s, u, r.s("wx_openid"), r.s("unionid"));
            return login(s, r, u);
        });
        m.put("/users/register/wechat/bind/login", r -> {
            checkCode(s, r.s("zone"), r.s("phone"), r.s("sms_code"));
            JsonObject u = byPhone(s, zone(r.s("zone")), r.s("phone"));
            if (u == null) {
                throw new Fail(406, "该手机号未注册，请完善资料");
            }
            bindWechat(s, u, r.s("wx_openid"), r.s("unionid"));
            return login(s, r, u);
        });
        m.put("/users/recover/pwd", r -> login(s, r, resetPwd(s, r.s("zone"), r.s("phone"), r.s("code"), r.s("pwd"))));
        m.put("/users/forgetpwd", r -> resetPwd(s, r.s("zone"), r.s("phone"), r.s("smscode"), r.s("pwd")) != null);
        m.put("/users/modifypwd", r -> {
            setPwd(me(r), r.s("pwd"));
            return true;
        });
        m.put("/users/logout", r -> {
            JsonObject u = me(r);
            s.obj("sessions").remove(str(r.head, "sessionId"));
            u.addProperty("activeTime", 0);
            return true;
        });

        // ---- account binding
        m.put("/users/bind/phone/check", r -> {
            me(r);
            if (byPhone(s, "86", r.s("phone")) != null) {
                throw new Fail(201, "该手机号已绑定其他账号");
            }
            return true;
        });
        m.put("/users/bind/phone", r -> {
            JsonObject u = me(r);
            String zone = zone(r.s("zone")), phone = r.s("phone");
            checkCode(s, zone, phone, r.s("code"));
            JsonObject other = byPhone(s, zone, phone);
            if (other != null && other != u) {
                throw new Fail(201, "该手机号已绑定其他账号");
            }
            u.addProperty("zone", zone);
            u.addProperty("phone", phone);
            return phone;
        });
        m.put("/bind/wechat", r -> {
            // As for /other/account/wechat/userinfo: the authorizer's code stands for the account.
            JsonObject u = me(r);
            if (r.s("code").isEmpty()) {
                throw new Fail(201, "微信授权失败");
            }
            bindWechat(s, u, r.s("code"), r.s("code"));
            return u.get("sso");
        });
        m.put("/bind/alipay", r -> {
            JsonObject u = me(r);
            if (r.s("auth_code").isEmpty()) {
                throw new Fail(201, "支付宝授权失败");
            }
            for (JsonObject x : users(s)) {
                if (x != u && r.s("auth_code").equals(str(x.getAsJsonObject("sso"), "alipayUserid"))) {
                    throw new Fail(201, "该支付宝已绑定其他账号");
                }
            }
            // The Alipay auth code itself is stored as the account's alipayUserid, and a later
            // bind with the same code counts as the same account. Alipay instead exchanges a
            // one-use auth code through alipay.system.oauth.token for a lasting user_id, so two
            // binds of one Alipay account would carry different codes.
            u.getAsJsonObject("sso").addProperty("alipayUserid", r.s("auth_code"));
            return u.get("sso");
        });
        // The auth string holds only apiname, method and target_id, with no app_id, pid, sign_type
        // or sign. The string Alipay's SDK takes for authorization is signed on the server with
        // the app's private key.
        m.put("/alipay/auth_v2", r -> "apiname=com.alipay.account.auth&method=alipay.open.auth.sdk.code.get&target_id="
                + str(me(r), "uid") + "_" + System.currentTimeMillis());
        m.put("/unbind/account", r -> {
            JsonObject sso = me(r).getAsJsonObject("sso");
            if (r.i("code") == 1) {
                sso.remove("wechatOpenid");
                sso.remove("wechatUnionid");
            } else if (r.i("code") == 2) {
                sso.remove("qqOpenid");
            } else if (r.i("code") == 3) {
                sso.remove("alipayUserid");
            }
            return sso;
        });

        // ---- own profile
        m.put("/users/modify", r -> {
            JsonObject u = me(r);
            JsonObject in = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject() : new JsonObject();
            if (!str(in, "nickname").trim().isEmpty()) {
                u.addProperty("nickname", str(in, "nickname").trim());
            }
            if (lng(in, "birthday") != 0) {
                u.addProperty("birthday", lng(in, "birthday"));
            }
            if (in.has("signature")) {
                u.addProperty("signature", str(in, "signature"));
            }
            for (String k : new String[]{"hometownProvince", "hometownCity", "job", "edu", "emotion"}) {
                if (in.has(k) && in.get(k).isJsonObject()) {
                    u.add(k, in.get(k));
                }
            }
            // The editor sends only the city: its province comes from the city list the app ships.
            JsonObject province = u.has("hometownCity") ? province(lng(u.getAsJsonObject("hometownCity"), "id")) : null;
            if (province != null) {
                u.add("hometownProvince", province);
            }
            return loginModel(s, r, u, str(r.head, "sessionId"));
        });
        m.put("/users/picture/add", r -> {
            JsonObject u = me(r);
            JsonArray old = u.getAsJsonArray("pictures"), now = new JsonArray();
            for (JsonElement e : r.json.getAsJsonArray()) {
                JsonObject p = e.getAsJsonObject();
                JsonObject kept = null;
                for (JsonElement x : old) {
                    if (lng(p, "id") > 0 && lng(x.getAsJsonObject(), "id") == lng(p, "id")) {
                        kept = x.getAsJsonObject();
                    }
                }
                if (kept == null && lng(p, "id") <= 0 && !str(p, "path").isEmpty()) {
                    kept = o("id", s.nextId("nextId", 1), "path", str(p, "path"), "width", lng(p, "width"), "height", lng(p, "height"),
                            "form", str(p, "form"), "size", lng(p, "size"), "createTime", System.currentTimeMillis());
                }
                if (kept != null) {
                    now.add(kept);
                }
            }
            u.add("pictures", now);
            if (now.size() > 0) {
                u.addProperty("avatar", str(now.get(0).getAsJsonObject(), "path"));
            }
            return pictures(r, u);
        });
        m.put("/users/tag/add", r -> {
            JsonObject u = me(r);
            JsonArray ids = new JsonArray();
            for (JsonElement e : r.json.getAsJsonArray()) {
                if (find(d.getAsJsonArray("usersTags"), e.getAsLong()) != null) {
                    ids.add(e.getAsLong());
                }
            }
            u.add("tags", ids);
            return tags(s, u);
        });
        m.put("/myproblem/all", r -> d.get("myProblems"));
        m.put("/myanswer/add", r -> {
            JsonObject u = me(r);
            if (find(d.getAsJsonArray("myProblems"), r.l("problemid")) == null || r.s("content").trim().isEmpty()) {
                throw new Fail(201, "请填写回答");
            }
            JsonObject a = null;
            for (JsonElement e : u.getAsJsonArray("answers")) {
                if (lng(e.getAsJsonObject(), "problemId") == r.l("problemid")) {
                    a = e.getAsJsonObject();
                }
            }
            if (a == null) {
                a = o("id", s.nextId("nextId", 1), "problemId", r.l("problemid"));
                u.getAsJsonArray("answers").add(a);
            }
            a.addProperty("content", r.s("content").trim());
            a.addProperty("createTime", System.currentTimeMillis());
            return answers(s, u);
        });
        m.put("/myanswer/delete", r -> {
            JsonObject u = me(r);
            JsonObject a = find(u.getAsJsonArray("answers"), r.l("id"));
            if (a != null) {
                u.getAsJsonArray("answers").remove(a);
            }
            return answers(s, u);
        });
        m.put("/users/push/token", r -> me(r).has("pushToken") ? me(r).get("pushToken") : new JsonObject());
        m.put("/users/push/token/update", r -> {
            me(r).add("pushToken", r.json.getAsJsonObject());
            return r.json;
        });
        m.put("/users/locate/update", r -> {
            me(r);
            return true;
        });

        // ---- discovery
        m.put("/main/recommend/users/list", r -> {
            JsonObject u = me(r);
            List<JsonElement> all = new ArrayList<>();
            for (JsonObject x : others(s, u)) {
                all.add(recommend(s, r, x));
            }
            return page(r, all);
        });
        m.put("/main/recommend/users/nearby/list", r -> {
            JsonObject u = me(r);
            List<JsonObject> near = new ArrayList<>();
            for (JsonObject x : others(s, u)) {
                if (x.has("location")) {
                    near.add(x);
                }
            }
            near.sort(Comparator.comparingDouble(x -> distance(u, x) == null ? Double.MAX_VALUE : distance(u, x)));
            List<JsonElement> all = new ArrayList<>();
            for (JsonObject x : near) {
                all.add(recommend(s, r, x));
            }
            return page(r, all);
        });
        m.put("/main/recommend/picture/list", r -> {
            JsonObject u = me(r);
            JsonArray pics = new JsonArray();
            for (JsonObject x : others(s, u)) {
                for (JsonElement e : x.getAsJsonArray("pictures")) {
                    JsonObject p = e.getAsJsonObject();
                    pics.add(o("id", p.get("id"), "createTime", p.get("createTime"), "uid", x.get("uid"), "path", url(r, str(p, "path")),
                            "width", p.get("width"), "height", p.get("height"), "size", p.get("size"), "nickname", x.get("nickname"),
                            "sex", x.get("sex"), "isMember", isMember(x), "avatarUrl", url(r, str(x, "avatar")),
                            "birthday", x.get("birthday"), "signature", x.get("signature")));
                }
            }
            return page(r, new ArrayList<>(newest(pics)));
        });
        m.put("/users/info", r -> {
            JsonObject u = me(r), x = need(s, r.l("uid"));
            JsonObject o = profile(s, r, x);
            o.addProperty("juid", lng(x, "uid"));
            o.addProperty("phone", "");
            Double metres = distance(u, x);
            if (metres != null) {
                o.addProperty("distance", metres);
            }
            o.addProperty("isFreeze", false);
            o.addProperty("isOnline", online(x));
            o.addProperty("offlineContent", offline(x));
            o.addProperty("loginTime", lng(x, "loginTime"));
            return o;
        });

        // ---- social graph
        m.put("/users/follow", r -> {
            JsonObject u = me(r), x = need(s, r.l("uid"));
            if (x == u) {
                throw new Fail(201, "不能关注自己");
            }
            JsonObject row = follow(s, lng(u, "uid"), lng(x, "uid"));
            JsonArray rows = s.list("follows");
            if (row != null) {
                rows.remove(row);
            } else {
                // one id for a follower/followed pair, kept across unfollows: the app keys its rows by it
                JsonObject ids = s.obj("followIds");
                String pair = lng(u, "uid") + ":" + lng(x, "uid");
                if (!ids.has(pair)) {
                    ids.addProperty(pair, s.nextId("nextId", 1));
                }
                row = o("id", ids.get(pair).getAsLong(), "from", lng(u, "uid"), "to", lng(x, "uid"), "createTime", System.currentTimeMillis());
                rows.add(row);
            }
            JsonObject o = follower(s, r, row, x, u);
            o.addProperty("isFollow", follow(s, lng(u, "uid"), lng(x, "uid")) != null);
            return o;
        });
        m.put("/users/follow/list", r -> {
            JsonObject u = me(r);
            List<JsonElement> all = new ArrayList<>();
            for (JsonObject row : newest(s.list("follows"))) {
                if (lng(row, "from") == lng(u, "uid") && user(s, lng(row, "to")) != null) {
                    JsonObject o = follower(s, r, row, user(s, lng(row, "to")), u);
                    o.addProperty("isFollow", true);
                    all.add(o);
                }
            }
            return page(r, all);
        });
        m.put("/users/fans/list", r -> {
            JsonObject u = me(r);
            long uid = r.l("uid") > 0 ? r.l("uid") : lng(u, "uid");
            List<JsonElement> all = new ArrayList<>();
            for (JsonObject row : newest(s.list("follows"))) {
                if (lng(row, "to") == uid && user(s, lng(row, "from")) != null) {
                    all.add(follower(s, r, row, user(s, lng(row, "from")), u));
                }
            }
            return page(r, all);
        });
        m.put("/users/visitors/add", r -> {
            JsonObject u = me(r), x = need(s, r.l("uid"));
            if (x != u) {
                JsonObject row = null;
                for (JsonElement e : s.list("visitors")) {
                    JsonObject v = e.getAsJsonObject();
                    if (lng(v, "from") == lng(u, "uid") && lng(v, "to") == lng(x, "uid")) {
                        row = v;
                    }
                }
                if (row == null) {
                    row = o("id", s.nextId("nextId", 1), "from", lng(u, "uid"), "to", lng(x, "uid"));
                    s.list("visitors").add(row);
                }
                row.addProperty("createTime", System.currentTimeMillis());
                x.addProperty("visitorsUnreadNum", lng(x, "visitorsUnreadNum") + 1);
                s.command(lng(x, "uid"), "UPDATE_USER", "");
            }
            return true;
        });
        m.put("/users/visitors/list", r -> {
            JsonObject u = me(r);
            List<JsonElement> all = new ArrayList<>();
            for (JsonObject row : newest(s.list("visitors"))) {
                JsonObject x = user(s, lng(row, "from"));
                if (lng(row, "to") == lng(u, "uid") && x != null) {
                    all.add(o("id", row.get("id"), "uid", x.get("uid"), "sex", x.get("sex"), "isMember", isMember(x),
                            "nickname", x.get("nickname"), "avatarUrl", url(r, str(x, "avatar")), "createTime", row.get("createTime"),
                            "signature", x.get("signature"), "birthday", x.get("birthday"), "utype", 0));
                }
            }
            u.addProperty("visitorsUnreadNum", 0);
            return page(r, all);
        });
        m.put("/users/blacklist/add", r -> {
            JsonObject u = me(r), x = need(s, r.l("uid"));
            if (x == u) {
                throw new Fail(201, "不能拉黑自己");
            }
            long now = System.currentTimeMillis();
            JsonObject row = black(s, lng(u, "uid"), lng(x, "uid"));
            if (row == null) {
                row = o("id", s.nextId("nextId", 1), "suid", lng(u, "uid"), "ruid", lng(x, "uid"));
                s.list("blacklist").add(row);
            }
            row.addProperty("isBlack", true);
            row.addProperty("createTime", now);
            row.addProperty("mtime", now);
            s.command(lng(x, "uid"), "BE_BLACKLIST", row.toString());
            return blackRow(s, r, row, lng(x, "uid"));
        });
        m.put("/users/blacklist/delete", r -> {
            JsonObject u = me(r);
            JsonObject row = black(s, lng(u, "uid"), r.l("uid"));
            if (row != null && bool(row, "isBlack")) {
                row.addProperty("isBlack", false);
                row.addProperty("mtime", System.currentTimeMillis());
                s.command(r.l("uid"), "BE_BLACKLIST", row.toString());
            }
            return true;
        });
        // BlacklistRequest and BeBlacklistRequest post the same path and the same fields: the rows
        // answered are those I block, in both shapes (BlacklistModel and BeBlacklistTable, where
        // suid = me). Rows that block me reach the app as BE_BLACKLIST commands, and from their own path.
        m.put("/users/blacklist/list", r -> blacklist(s, r, true));
        m.put("/users/beblacklist/list", r -> blacklist(s, r, false));
        m.put("/users/report/add", r -> {
            JsonObject u = me(r);
            need(s, r.l("uid"));
            if (r.s("content").trim().isEmpty()) {
                throw new Fail(201, "请填写举报内容");
            }
            s.list("reports").add(o("id", s.nextId("nextId", 1), "from", lng(u, "uid"), "to", r.l("uid"),
                    "content", r.s("content"), "createTime", System.currentTimeMillis()));
            return true;
        });
        m.put("/users/chat/conversation/info", r -> {
            JsonObject u = me(r), x = need(s, r.l("uid"));
            JsonObject b1 = black(s, lng(u, "uid"), lng(x, "uid")), b2 = black(s, lng(x, "uid"), lng(u, "uid"));
            return o("users", basic(r, x), "isFollow", follow(s, lng(u, "uid"), lng(x, "uid")) != null,
                    "isBlack", b1 != null && bool(b1, "isBlack"), "beBlack", b2 != null && bool(b2, "isBlack"));
        });
        m.put("/users/im/contact/list", r -> {
            me(r);
            JsonArray out = new JsonArray();
            for (JsonElement e : JsonParser.parseString(r.s("uids").isEmpty() ? "[]" : r.s("uids")).getAsJsonArray()) {
                JsonObject x = user(s, e.getAsLong());
                if (x != null) {
                    out.add(basic(r, x));
                }
            }
            return out;
        });
        m.put("/users/dating/list", r -> {
            JsonObject u = me(r);
            List<JsonElement> all = new ArrayList<>();
            for (JsonObject row : newest(s.list("dating"))) {
                boolean toMe = lng(row, "to") == lng(u, "uid"), mine = lng(row, "from") == lng(u, "uid");
                JsonObject x = user(s, lng(row, toMe ? "from" : "to"));
                if (x != null && (r.i("type") == 1 ? toMe : mine)) {
                    all.add(o("id", row.get("id"), "uid", x.get("uid"), "nickname", x.get("nickname"), "avatarUrl", url(r, str(x, "avatar")),
                            "sex", x.get("sex"), "birthday", x.get("birthday"), "isMember", isMember(x), "project", row.get("project"),
                            "datingTime", row.get("datingTime"), "datingStatus", row.get("datingStatus"), "createTime", row.get("createTime")));
                }
            }
            return page(r, all);
        });

        // ---- gifts and wallet
        m.put("/gift/store/all", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : d.getAsJsonArray("gifts")) {
                JsonObject g = e.getAsJsonObject().deepCopy();
                g.addProperty("img", url(r, str(g, "img")));
                out.add(g);
            }
            return out;
        });
        m.put("/gift/send", r -> {
            JsonObject u = me(r), x = need(s, r.l("uid"));
            JsonObject g = find(d.getAsJsonArray("gifts"), r.l("id"));
            if (g == null) {
                throw new Fail(201, "礼物不存在");
            }
            if (x == u) {
                throw new Fail(201, "不能给自己送礼物");
            }
            int price = (int) lng(g, "price");
            if (lng(u, "coinNum") < price) {
                return o("balance", lng(u, "coinNum"), "code", 1, "price", price);
            }
            double money = Math.round(price * d.get("giftRate").getAsDouble() * 100) / 100.0;
            u.addProperty("coinNum", lng(u, "coinNum") - price);
            x.addProperty("giftIncome", num(x, "giftIncome") + money);
            x.addProperty("giftIncomeTotal", num(x, "giftIncomeTotal") + money);
            long id = s.nextId("nextId", 1);
            s.list("gifts").add(o("id", id, "sn", "G" + System.currentTimeMillis() + id, "giftId", g.get("id"), "giftName", g.get("name"),
                    "giftImg", g.get("img"), "price", price, "money", money, "from", lng(u, "uid"), "to", lng(x, "uid"),
                    "createTime", System.currentTimeMillis()));
            s.command(lng(x, "uid"), "UPDATE_USER", "");
            return o("balance", lng(u, "coinNum"), "code", 0, "price", price);
        });
        m.put("/users/gift/send/list", r -> {
            JsonObject u = me(r);
            List<JsonElement> all = new ArrayList<>();
            for (JsonObject row : newest(s.list("gifts"))) {
                if (lng(row, "from") == lng(u, "uid")) {
                    all.add(giftRecord(s, r, row, "to"));
                }
            }
            return page(r, all);
        });
        m.put("/users/gift/receive/list", r -> {
            JsonObject u = me(r);
            List<JsonElement> all = new ArrayList<>();
            for (JsonObject row : newest(s.list("gifts"))) {
                if (lng(row, "to") == lng(u, "uid")) {
                    all.add(o("id", row.get("id"), "users", basic(r, user(s, lng(row, "from"))), "money", row.get("money"),
                            "remark", row.get("giftName"), "createTime", row.get("createTime")));
                }
            }
            return page(r, all);
        });
        m.put("/users/wallet/withdraw/info", r -> {
            JsonObject o = d.getAsJsonObject("withdraw").deepCopy();
            o.addProperty("alipayUserid", str(me(r).getAsJsonObject("sso"), "alipayUserid"));
            return o;
        });
        Route withdraw = r -> {
            JsonObject u = me(r), w = d.getAsJsonObject("withdraw");
            double money = r.d("money");
            if (str(u.getAsJsonObject("sso"), "alipayUserid").isEmpty()) {
                throw new Fail(201, "请先绑定支付宝");
            }
            if (money < num(w, "minWithdrawMoney") || money > num(w, "maxWithdrawMoney")) {
                throw new Fail(201, "提现金额需在" + lng(w, "minWithdrawMoney") + "到" + lng(w, "maxWithdrawMoney") + "元之间");
            }
            if (money > num(u, "giftIncome")) {
                throw new Fail(201, "可提现金额不足");
            }
            u.addProperty("giftIncome", Math.round((num(u, "giftIncome") - money) * 100) / 100.0);
            s.list("withdraws").add(o("id", s.nextId("nextId", 1), "uid", lng(u, "uid"), "money", money,
                    "alipayUserid", str(u.getAsJsonObject("sso"), "alipayUserid"), "createTime", System.currentTimeMillis()));
            return wallet(u);
        };
        m.put("/users/gift/income/withdraw", withdraw);
        m.put("/users/wallet/balance", r -> wallet(me(r)));

        // ---- payment: orders stay unpaid until a test calls BackendServer.markOrderPaid
        m.put("/coin/price/list", r -> d.get("coinPrices"));
        m.put("/member/price/list", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : d.getAsJsonArray("memberPrices")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                p.add("payInfo", payModel(s, r.user, p, lng(p, "days") + "天会员"));
                out.add(p);
            }
            return out;
        });
        m.put("/pay/coin/info", r -> {
            me(r);
            JsonObject p = find(d.getAsJsonArray("coinPrices"), r.l("id"));
            if (p == null) {
                throw new Fail(201, "商品不存在");
            }
            return payModel(s, r.user, p, lng(p, "number") + "金币");
        });
        m.put("/pay/member/info", r -> {
            me(r);
            JsonObject p = find(d.getAsJsonArray("memberPrices"), r.l("id"));
            if (p == null) {
                throw new Fail(201, "商品不存在");
            }
            return payModel(s, r.user, p, lng(p, "days") + "天会员");
        });
        for (String type : new String[]{"coin", "member"}) {
            m.put("/" + type + "/order/create", r -> {
                JsonObject u = me(r);
                JsonObject p = find(d.getAsJsonArray(type + "Prices"), r.l("pid"));
                String pay = r.s("payCode").toLowerCase();
                if (p == null) {
                    throw new Fail(201, "商品不存在");
                }
                if (!pay.equals("alipay") && !pay.equals("wxpay")) {
                    throw new Fail(201, "不支持的支付方式");
                }
                String sn = type.toUpperCase().charAt(0) + String.valueOf(System.currentTimeMillis()) + s.nextId("nextId", 1);
                s.obj("orders").add(sn, o("orderSn", sn, "type", type, "uid", lng(u, "uid"), "pid", r.l("pid"), "payCode", r.s("payCode"),
                        "price", num(p, "price"), "status", 0, "createTime", System.currentTimeMillis()));
                // Billing can't be had: the pay info is a placeholder the payment SDK can't complete.
                String info = pay.equals("alipay") ? "out_trade_no=" + sn + "&total_amount=" + num(p, "price")
                        : o("appid", "", "partnerid", "", "prepayid", sn, "package", "Sign=WXPay", "noncestr", sn,
                        "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "").toString();
                return o("payPlatform", pay, "orderSn", sn, "payInfo", info);
            });
            m.put("/" + type + "/order/query", r -> {
                JsonObject u = me(r);
                JsonElement e = s.obj("orders").get(r.s("orderSn"));
                if (e == null || lng(e.getAsJsonObject(), "uid") != lng(u, "uid")) {
                    throw new Fail(201, "订单不存在");
                }
                boolean paid = lng(e.getAsJsonObject(), "status") == 1;
                return o("orderSn", r.s("orderSn"), "orderStatus", paid ? 1 : 0, "isComplete", paid);
            });
        }

        // ---- stickers
        m.put("/sticke/store/home", r -> {
            JsonArray top = new JsonArray();
            for (JsonElement e : d.getAsJsonArray("stickerPacks")) {
                if (bool(e.getAsJsonObject(), "toptic")) {
                    top.add(pack(s, r, e.getAsJsonObject()));
                }
            }
            r.p.addProperty("pageNo", "0");
            return o("toptic", top, "hot", packs(s, r, "hot"));
        });
        m.put("/sticke/store/hot", r -> packs(s, r, "hot"));
        m.put("/sticke/store/new", r -> packs(s, r, "mtime"));
        m.put("/sticke/packs/detail", r -> pack(s, r, needPack(s, r.l("id"))));
        m.put("/sticke/packs/add", r -> {
            JsonObject u = me(r), p = needPack(s, r.l("id"));
            if (bool(p, "isMember") && !isMember(u)) {
                throw new Fail(201, "开通会员后才能添加该表情包");
            }
            JsonObject row = myPack(s, u, lng(p, "id"));
            if (row == null) {
                long now = System.currentTimeMillis();
                row = o("id", s.nextId("nextId", 1), "usersId", lng(u, "uid"), "packId", lng(p, "id"), "createTime", now, "mtime", now);
                s.list("userStickers").add(row);
            }
            return userPack(s, r, row);
        });
        m.put("/sticke/packs/delete", r -> {
            JsonObject row = myPack(s, me(r), r.l("id"));
            if (row != null) {
                s.list("userStickers").remove(row);
            }
            return true;
        });
        m.put("/users/sticke/packs", r -> {
            JsonObject u = me(r);
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("userStickers")) {
                if (lng(e.getAsJsonObject(), "usersId") == lng(u, "uid")) {
                    out.add(userPack(s, r, e.getAsJsonObject()));
                }
            }
            return out;
        });

        // ---- help and feedback
        m.put("/users/help/home", r -> {
            JsonArray hot = new JsonArray();
            for (JsonElement e : d.getAsJsonArray("helpProblems")) {
                if (bool(e.getAsJsonObject(), "home")) {
                    hot.add(problem(e));
                }
            }
            return o("helpCategorys", d.get("helpCategorys"), "helpProblems", hot);
        });
        m.put("/users/help/problems", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : d.getAsJsonArray("helpProblems")) {
                if (lng(e.getAsJsonObject(), "categoryId") == r.l("id")) {
                    out.add(problem(e));
                }
            }
            return out;
        });
        m.put("/users/help/search", r -> {
            String k = r.s("keyword").trim();
            JsonArray out = new JsonArray();
            for (JsonElement e : d.getAsJsonArray("helpProblems")) {
                if (!k.isEmpty() && (str(e.getAsJsonObject(), "title").contains(k) || str(e.getAsJsonObject(), "answer").contains(k))) {
                    out.add(problem(e));
                }
            }
            return out;
        });
        m.put("/users/feedback/category", r -> d.get("feedbackCategorys"));
        m.put("/users/feedback", r -> {
            JsonObject u = me(r);
            JsonObject in = JsonParser.parseString(r.s("body")).getAsJsonObject();
            if (str(in, "content").trim().isEmpty()) {
                throw new Fail(201, "请填写反馈内容");
            }
            long id = s.nextId("nextId", 1);
            JsonArray pics = new JsonArray();
            if (in.has("pictures") && in.get("pictures").isJsonArray()) {
                for (JsonElement e : in.getAsJsonArray("pictures")) {
                    JsonObject p = e.getAsJsonObject();
                    pics.add(o("id", s.nextId("nextId", 1), "feedbackId", id, "path", str(p, "path"), "format", str(p, "format"),
                            "size", lng(p, "size"), "width", lng(p, "width"), "height", lng(p, "height")));
                }
            }
            JsonObject f = o("id", id, "uid", lng(u, "uid"), "categoryId", lng(in, "categoryId"), "content", str(in, "content"),
                    "contact", str(in, "contact"), "pictures", pics, "messages", new JsonArray(), "createTime", System.currentTimeMillis());
            s.list("feedback").add(f);
            return true;
        });
        m.put("/users/feedback/list", r -> {
            JsonObject u = me(r);
            JsonArray out = new JsonArray();
            for (JsonObject f : newest(s.list("feedback"))) {
                if (lng(f, "uid") == lng(u, "uid")) {
                    out.add(feedback(r, f));
                }
            }
            return out;
        });
        m.put("/users/feedback/message/list", r -> feedback(r, needFeedback(s, me(r), r.l("id"))));
        m.put("/users/feedback/message", r -> {
            JsonObject u = me(r);
            JsonObject in = JsonParser.parseString(r.s("body")).getAsJsonObject();
            JsonObject f = needFeedback(s, u, lng(in, "feedbackId"));
            if (str(in, "content").trim().isEmpty() && str(in, "fileUrl").isEmpty()) {
                throw new Fail(201, "请输入内容");
            }
            JsonObject msg = o("id", s.nextId("nextId", 1), "feedbackId", lng(f, "id"), "usersId", lng(u, "uid"),
                    "createTime", System.currentTimeMillis(), "msgType", lng(in, "msgType"), "content", str(in, "content"),
                    "fileUrl", str(in, "fileUrl"), "imgW", lng(in, "imgW"), "imgH", lng(in, "imgH"));
            f.getAsJsonArray("messages").add(msg);
            return message(r, msg);
        });
    }

    // ---- sessions and accounts

    static JsonObject caller(BackendServer s, Req r) {
        JsonElement uid = s.obj("sessions").get(str(r.head, "sessionId"));
        JsonObject u = uid == null ? null : user(s, uid.getAsLong());
        if (u != null) {
            u.addProperty("activeTime", System.currentTimeMillis());
            JsonElement loc = r.head.get("location");
            if (loc != null && loc.isJsonObject() && (num(loc.getAsJsonObject(), "latitude") != 0 || num(loc.getAsJsonObject(), "longitude") != 0)) {
                u.add("location", loc);
            }
        }
        return u;
    }

    static JsonObject me(Req r) {
        if (r.user == null) {
            throw new Fail(401, "请先登录");
        }
        return r.user;
    }

    static JsonObject login(BackendServer s, Req r, JsonObject u) {
        String sid = UUID.randomUUID().toString().replace("-", "");
        s.obj("sessions").addProperty(sid, lng(u, "uid"));
        u.addProperty("loginTime", System.currentTimeMillis());
        u.addProperty("activeTime", System.currentTimeMillis());
        return loginModel(s, r, u, sid);
    }

    static String zone(String zone) {
        return zone == null || zone.isEmpty() ? "86" : zone;
    }

    static void checkCode(BackendServer s, String zone, String phone, String code) {
        JsonElement c = s.obj("sms").get(zone(zone) + ":" + phone);
        if (c == null || code.isEmpty() || !code.equals(str(c.getAsJsonObject(), "code"))
                || System.currentTimeMillis() - lng(c.getAsJsonObject(), "time") > 10 * MIN) {
            throw new Fail(201, "验证码错误或已过期");
        }
    }

    static JsonObject resetPwd(BackendServer s, String zone, String phone, String code, String pwd) {
        checkCode(s, zone, phone, code);
        JsonObject u = byPhone(s, zone(zone), phone);
        if (u == null) {
            throw new Fail(201, "该手机号未注册");
        }
        setPwd(u, pwd);
        return u;
    }

    static void setPwd(JsonObject u, String pwd) {
        if (pwd.length() < 6 || pwd.length() > 16) {
            throw new Fail(201, "请输入6-16位密码");
        }
        int kinds = (pwd.matches(".*\\d.*") ? 1 : 0) + (pwd.matches(".*[a-zA-Z].*") ? 1 : 0) + (pwd.matches(".*[^a-zA-Z\\d].*") ? 1 : 0);
        u.addProperty("pwd", hash(pwd));
        u.addProperty("pwdLevel", kinds);
    }

    static String hash(String pwd) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(pwd.getBytes("UTF-8"))) {
                b.append(String.format("%02x", x));
            }
            return b.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static void bindWechat(BackendServer s, JsonObject u, String openid, String unionid) {
        if (openid.isEmpty() && unionid.isEmpty()) {
            return;
        }
        for (JsonObject x : users(s)) {
            JsonObject sso = x.getAsJsonObject("sso");
            if (x != u && ((!openid.isEmpty() && openid.equals(str(sso, "wechatOpenid"))) || (!unionid.isEmpty() && unionid.equals(str(sso, "wechatUnionid"))))) {
                throw new Fail(201, "该微信已绑定其他账号");
            }
        }
        u.getAsJsonObject("sso").addProperty("wechatOpenid", openid);
        u.getAsJsonObject("sso").addProperty("wechatUnionid", unionid);
    }

    // ---- users

    static JsonObject user(BackendServer s, long uid) {
        JsonElement e = s.obj("users").get(String.valueOf(uid));
        return e == null ? null : e.getAsJsonObject();
    }

    static JsonObject need(BackendServer s, long uid) {
        JsonObject u = user(s, uid);
        if (u == null) {
            throw new Fail(201, "用户不存在");
        }
        return u;
    }

    static List<JsonObject> users(BackendServer s) {
        List<JsonObject> all = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : s.obj("users").entrySet()) {
            all.add(e.getValue().getAsJsonObject());
        }
        all.sort(Comparator.comparingLong(u -> -lng(u, "uid")));
        return all;
    }

    static JsonObject byPhone(BackendServer s, String zone, String phone) {
        for (JsonObject u : users(s)) {
            if (!phone.isEmpty() && phone.equals(str(u, "phone")) && zone.equals(str(u, "zone"))) {
                return u;
            }
        }
        return null;
    }

    /** Everyone but me and those on either side of a blacklist with me, newest first. */
    static List<JsonObject> others(BackendServer s, JsonObject u) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject x : users(s)) {
            JsonObject b1 = black(s, lng(u, "uid"), lng(x, "uid")), b2 = black(s, lng(x, "uid"), lng(u, "uid"));
            if (x != u && (b1 == null || !bool(b1, "isBlack")) && (b2 == null || !bool(b2, "isBlack"))) {
                all.add(x);
            }
        }
        return all;
    }

    static boolean isMember(JsonObject u) {
        return lng(u, "memberDeadline") > System.currentTimeMillis();
    }

    static boolean online(JsonObject u) {
        return System.currentTimeMillis() - lng(u, "activeTime") < 5 * MIN;
    }

    static String offline(JsonObject u) {
        long t = Math.max(lng(u, "activeTime"), lng(u, "loginTime")), ago = System.currentTimeMillis() - t;
        if (online(u) || t == 0) {
            return "";
        }
        return ago < 60 * MIN ? Math.max(1, ago / MIN) + "分钟前在线" : ago < DAY ? ago / (60 * MIN) + "小时前在线" : ago / DAY + "天前在线";
    }

    static Double distance(JsonObject a, JsonObject b) {
        if (!a.has("location") || !b.has("location")) {
            return null;
        }
        JsonObject p = a.getAsJsonObject("location"), q = b.getAsJsonObject("location");
        double la1 = Math.toRadians(num(p, "latitude")), la2 = Math.toRadians(num(q, "latitude"));
        double dl = Math.toRadians(num(q, "longitude") - num(p, "longitude"));
        double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dl / 2), 2);
        return (double) Math.round(6371000.0 * 2 * Math.asin(Math.min(1, Math.sqrt(h))));
    }

    /** The province whose cities hold this city, from the app's own res/raw/city_code.json (read from the project folder, as data.json is). */
    static JsonObject province(long cityId) {
        try {
            String cities = new String(Files.readAllBytes(Paths.get("src/main/res/raw/city_code.json")), StandardCharsets.UTF_8);
            for (JsonElement e : JsonParser.parseString(cities).getAsJsonArray()) {
                JsonObject p = e.getAsJsonObject();
                if (find(p.getAsJsonArray("cities"), cityId) != null) {
                    return o("id", p.get("id"), "name", p.get("name"), "code", p.get("code"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    static String url(Req r, String key) {
        if (key == null || key.isEmpty() || key.startsWith("http://") || key.startsWith("https://")) {
            return key == null ? "" : key;
        }
        StringBuilder b = new StringBuilder(r.base);
        for (String part : (key.startsWith("/") ? key.substring(1) : key).split("/", -1)) {
            try {
                b.append('/').append(java.net.URLEncoder.encode(part, "UTF-8").replace("+", "%20"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return b.toString();
    }

    static JsonObject basic(Req r, JsonObject u) {
        return o("uid", u.get("uid"), "sex", u.get("sex"), "nickname", u.get("nickname"), "utype", 0,
                "avatarUrl", url(r, str(u, "avatar")), "birthday", u.get("birthday"), "isMember", isMember(u));
    }

    /** The profile fields UsersLoginModel and UsersModel share. */
    static JsonObject profile(BackendServer s, Req r, JsonObject u) {
        JsonObject o = basic(r, u);
        for (String k : new String[]{"hometownProvince", "hometownCity", "job", "edu", "emotion", "signature"}) {
            if (u.has(k)) {
                o.add(k, u.get(k));
            }
        }
        o.add("pictures", pictures(r, u));
        o.add("usersTags", tags(s, u));
        o.add("myAnswers", answers(s, u));
        JsonArray gifts = new JsonArray();
        for (JsonObject row : newest(s.list("gifts"))) {
            if (lng(row, "to") == lng(u, "uid")) {
                gifts.add(giftRecord(s, r, row, "from"));
            }
        }
        o.add("giftRecords", gifts);
        return o;
    }

    static JsonObject loginModel(BackendServer s, Req r, JsonObject u, String sid) {
        JsonObject o = profile(s, r, u);
        o.addProperty("sessionId", sid);
        o.addProperty("phone", str(u, "phone"));
        o.addProperty("memberDeadline", lng(u, "memberDeadline"));
        o.addProperty("isFreeze", false);
        o.addProperty("isForciblySettingPwd", false);
        o.addProperty("isToSettingPwd", !u.has("pwd"));
        o.addProperty("pwdLevel", lng(u, "pwdLevel"));
        o.addProperty("visitorsUnreadNum", lng(u, "visitorsUnreadNum"));
        o.addProperty("reviewStatus", 0);
        o.add("sso", u.get("sso"));
        o.add("wallet", wallet(u));
        return o;
    }

    static JsonObject recommend(BackendServer s, Req r, JsonObject u) {
        JsonObject o = basic(r, u);
        for (String k : new String[]{"hometownProvince", "hometownCity", "signature"}) {
            if (u.has(k)) {
                o.add(k, u.get(k));
            }
        }
        o.add("usersTags", tags(s, u));
        o.addProperty("isOnline", online(u));
        o.addProperty("lastLoginTime", lng(u, "loginTime"));
        o.addProperty("offlineContent", offline(u));
        return o;
    }

    static JsonArray pictures(Req r, JsonObject u) {
        JsonArray out = new JsonArray();
        for (JsonElement e : u.getAsJsonArray("pictures")) {
            JsonObject p = e.getAsJsonObject();
            out.add(o("id", p.get("id"), "width", p.get("width"), "height", p.get("height"), "path", url(r, str(p, "path")),
                    "form", p.get("form"), "size", p.get("size")));
        }
        return out;
    }

    static JsonArray tags(BackendServer s, JsonObject u) {
        JsonArray out = new JsonArray();
        for (JsonElement id : u.getAsJsonArray("tags")) {
            JsonObject t = find(s.data.getAsJsonArray("usersTags"), id.getAsLong()).deepCopy();
            t.addProperty("isSel", true);
            out.add(t);
        }
        return out;
    }

    static JsonArray answers(BackendServer s, JsonObject u) {
        JsonArray out = new JsonArray();
        for (JsonElement e : u.getAsJsonArray("answers")) {
            JsonObject a = e.getAsJsonObject();
            out.add(o("id", a.get("id"), "myProblem", find(s.data.getAsJsonArray("myProblems"), lng(a, "problemId")),
                    "content", a.get("content"), "createTime", a.get("createTime")));
        }
        return out;
    }

    static JsonObject wallet(JsonObject u) {
        return o("walletBalance", num(u, "walletBalance"), "giftIncome", num(u, "giftIncome"), "giftIncomeTotal", num(u, "giftIncomeTotal"),
                "coinNum", lng(u, "coinNum"), "isMember", isMember(u), "memberDeadline", lng(u, "memberDeadline"));
    }

    // ---- social rows

    static JsonObject follow(BackendServer s, long from, long to) {
        for (JsonElement e : s.list("follows")) {
            if (lng(e.getAsJsonObject(), "from") == from && lng(e.getAsJsonObject(), "to") == to) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A FollowModel/FansModel row about x; isFollow tells whether I follow x. */
    static JsonObject follower(BackendServer s, Req r, JsonObject row, JsonObject x, JsonObject me) {
        JsonObject o = basic(r, x);
        o.add("id", row.get("id"));
        o.add("createTime", row.get("createTime"));
        o.add("signature", x.get("signature"));
        o.addProperty("isFollow", follow(s, lng(me, "uid"), lng(x, "uid")) != null);
        return o;
    }

    static JsonObject black(BackendServer s, long suid, long ruid) {
        for (JsonElement e : s.list("blacklist")) {
            if (lng(e.getAsJsonObject(), "suid") == suid && lng(e.getAsJsonObject(), "ruid") == ruid) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A blacklist row in both shapes: BeBlacklistTable (id, suid, ruid, isBlack, createTime, mtime) and BlacklistModel (uid, nickname, avatarUrl, blackTime). */
    static JsonObject blackRow(BackendServer s, Req r, JsonObject row, long other) {
        JsonObject o = row.deepCopy(), x = user(s, other);
        o.addProperty("uid", other);
        o.add("nickname", x.get("nickname"));
        o.addProperty("avatarUrl", url(r, str(x, "avatar")));
        o.add("blackTime", row.get("createTime"));
        return o;
    }

    static JsonArray blacklist(BackendServer s, Req r, boolean mine) {
        JsonObject u = me(r);
        List<JsonElement> all = new ArrayList<>();
        for (JsonObject row : newest(s.list("blacklist"))) {
            long other = lng(row, mine ? "ruid" : "suid");
            if (bool(row, "isBlack") && lng(row, mine ? "suid" : "ruid") == lng(u, "uid") && user(s, other) != null) {
                all.add(blackRow(s, r, row, other));
            }
        }
        return page(r, all);
    }

    static JsonObject giftRecord(BackendServer s, Req r, JsonObject row, String who) {
        return o("id", row.get("id"), "sn", row.get("sn"), "giftId", row.get("giftId"), "giftName", row.get("giftName"),
                "giftImg", url(r, str(row, "giftImg")), "price", row.get("price"), "users", basic(r, user(s, lng(row, who))),
                "createTime", row.get("createTime"));
    }

    // ---- payment

    static JsonObject payModel(BackendServer s, JsonObject u, JsonObject product, String name) {
        JsonArray methods = new JsonArray();
        for (JsonElement e : s.data.getAsJsonArray("payMethods")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            m.addProperty("price", num(product, "price"));
            m.addProperty("lessPrice", num(product, str(m, "payCode").equals("ALIPAY") ? "alipayLessPrice" : "wxpayLessPrice"));
            methods.add(m);
        }
        return o("productId", product.get("id"), "price", num(product, "price"), "productName", name,
                "walletBalance", u == null ? 0 : num(u, "walletBalance"), "payConfigs", methods);
    }

    /** Marks the order paid and applies it; returns the IM command to push (account, command, content), or null. */
    static String[] pay(BackendServer s, String orderSn) {
        JsonElement e = s.obj("orders").get(orderSn);
        if (e == null) {
            throw new IllegalArgumentException("no order " + orderSn);
        }
        JsonObject ord = e.getAsJsonObject(), u = user(s, lng(ord, "uid"));
        if (lng(ord, "status") == 1) {
            return null;
        }
        ord.addProperty("status", 1);
        ord.addProperty("payTime", System.currentTimeMillis());
        boolean coin = str(ord, "type").equals("coin");
        JsonObject p = find(s.data.getAsJsonArray(coin ? "coinPrices" : "memberPrices"), lng(ord, "pid"));
        if (coin) {
            u.addProperty("coinNum", lng(u, "coinNum") + lng(p, "number"));
        } else {
            u.addProperty("memberDeadline", Math.max(System.currentTimeMillis(), lng(u, "memberDeadline")) + lng(p, "days") * DAY);
        }
        return new String[]{str(u, "uid"), coin ? "PAY_COIN" : "PAY_MEMBER", ord.toString()};
    }

    // ---- stickers

    static JsonObject needPack(BackendServer s, long id) {
        JsonObject p = find(s.data.getAsJsonArray("stickerPacks"), id);
        if (p == null) {
            throw new Fail(201, "表情包不存在");
        }
        return p;
    }

    static JsonObject myPack(BackendServer s, JsonObject u, long packId) {
        for (JsonElement e : s.list("userStickers")) {
            if (lng(e.getAsJsonObject(), "usersId") == lng(u, "uid") && lng(e.getAsJsonObject(), "packId") == packId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject pack(BackendServer s, Req r, JsonObject p) {
        JsonArray stickers = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("stickers")) {
            JsonObject k = e.getAsJsonObject();
            stickers.add(o("id", k.get("id"), "uri", url(r, str(k, "uri")), "animatedUri", url(r, str(k, "animatedUri")), "title", k.get("title")));
        }
        return o("id", p.get("id"), "name", p.get("name"), "artist", p.get("artist"), "description", p.get("description"),
                "iconUrl", url(r, str(p, "iconUrl")), "coverUrl", url(r, str(p, "coverUrl")), "isDefault", p.get("isDefault"),
                "isMember", p.get("isMember"), "isAnim", p.get("isAnim"), "mtime", p.get("mtime"), "stickers", stickers,
                "downloadStatus", r.user != null && myPack(s, r.user, lng(p, "id")) != null ? 1 : 0);
    }

    static JsonArray packs(BackendServer s, Req r, String order) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray("stickerPacks")) {
            all.add(e.getAsJsonObject());
        }
        all.sort(Comparator.comparingLong(p -> -lng(p, order)));
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject p : all) {
            out.add(pack(s, r, p));
        }
        return page(r, out);
    }

    static JsonObject userPack(BackendServer s, Req r, JsonObject row) {
        return o("id", row.get("id"), "usersId", row.get("usersId"), "createTime", row.get("createTime"), "mtime", row.get("mtime"),
                "stickerPack", pack(s, r, needPack(s, lng(row, "packId"))));
    }

    /** A HelpProblemModel: the data file's row without its "home" mark. */
    static JsonObject problem(JsonElement e) {
        JsonObject o = e.getAsJsonObject().deepCopy();
        o.remove("home");
        return o;
    }

    // ---- feedback

    static JsonObject needFeedback(BackendServer s, JsonObject u, long id) {
        JsonObject f = find(s.list("feedback"), id);
        if (f == null || lng(f, "uid") != lng(u, "uid")) {
            throw new Fail(201, "反馈不存在");
        }
        return f;
    }

    static JsonObject feedback(Req r, JsonObject f) {
        JsonObject o = f.deepCopy();
        o.remove("uid");
        for (JsonElement e : o.getAsJsonArray("pictures")) {
            e.getAsJsonObject().addProperty("path", url(r, str(e.getAsJsonObject(), "path")));
        }
        JsonArray msgs = new JsonArray();
        for (JsonElement e : f.getAsJsonArray("messages")) {
            msgs.add(message(r, e.getAsJsonObject()));
        }
        o.add("messages", msgs);
        return o;
    }

    static JsonObject message(Req r, JsonObject msg) {
        JsonObject o = msg.deepCopy();
        o.addProperty("fileUrl", url(r, str(msg, "fileUrl")));
        return o;
    }

    // ---- JSON helpers

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int n = 0; n < kv.length; n += 2) {
            Object v = kv[n + 1];
            if (v != null) {
                o.add((String) kv[n], v instanceof JsonElement ? (JsonElement) v : BackendServer.GSON.toJsonTree(v));
            }
        }
        return o;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static long lng(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    static double num(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static boolean bool(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static JsonObject find(JsonArray rows, long id) {
        for (JsonElement e : rows) {
            if (lng(e.getAsJsonObject(), "id") == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Rows newest first: by createTime, then by id. */
    static List<JsonObject> newest(JsonArray rows) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : rows) {
            all.add(e.getAsJsonObject());
        }
        all.sort(Comparator.comparingLong((JsonObject x) -> -lng(x, "createTime")).thenComparingLong(x -> -lng(x, "id")));
        return all;
    }

    /** pageNo is 0-based; a short page ends the list. */
    static JsonArray page(Req r, List<JsonElement> all) {
        int size = r.i("pageSize") > 0 ? r.i("pageSize") : 20;
        JsonArray out = new JsonArray();
        for (int n = Math.max(0, r.i("pageNo")) * size; n < all.size() && out.size() < size; n++) {
            out.add(all.get(n));
        }
        return out;
    }
}
