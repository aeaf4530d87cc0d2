/*
 * Part of the stand-in for the app's REST backend (see BackendStub): the login and account endpoints that
 * module_login's LoginApi calls - SMS codes, code and password log-in, register, forgotten/modified password,
 * third-party accounts, log-out, account deletion, newest version. Accounts, codes and sessions live in the Store.
 * The "SMS gateway" prints each code on stdout; the seed's "smsCode", when set, is the code it sends.
 */
package backendstub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.ThreadLocalRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import backendstub.BackendStub.Call;
import backendstub.BackendStub.Reply;

final class LoginEndpoints {

    /** The app's password rule (SetPasswordActivity, ResetPwdActivity ...): 8-18 characters, not all of one kind. */
    static final String PASSWORD_RULE = "^(?![0-9]+$)(?![a-zA-Z]+$)(?![\\W]+$)[0-9A-Za-z`~!@#$%^&*()-_=+|{}\\[\\]\\\";:',<.>?]{8,18}$";
    static final long CODE_RESEND_MS = 60_000L;
    static final long CODE_VALID_MS = 5 * 60_000L;
    /** SMS code types: 0 log in, 1 register, 2 forgotten password; -1 here for the third-party binding code. */
    static final int CODE_REGISTER = 1;
    static final int CODE_FORGOT = 2;
    static final int CODE_THIRD_PARTY = -1;

    private LoginEndpoints() {
    }

    static void register(BackendStub s) {
        Store store = s.store;
        s.on("v1/appBase/getVerificatCodeByType", c -> sendCode(store, c.param("telephone"), parseInt(c.param("type"))));
        s.on("v1/appBase/ThreeParty/getVerifyCode", c -> sendCode(store, c.param("telephone"), CODE_THIRD_PARTY));
        s.on("v2/appBase/verifyCodeLogin", c -> codeLogin(store, c));
        s.on("v2/appBase/login", c -> passwordLogin(store, c));
        s.on("v1/appBase/register/testVerificatCode", c -> {
            Reply refused = checkCode(store, c.param("telephone"), c.param("verificatCode"), false);
            return refused != null ? refused : Reply.ok(null);
        });
        s.on("v1/appBase/register", c -> register(store, c));
        s.on("v2/appBase/modifyPassword/forgetOldPsw", c -> resetPassword(store, c));
        s.on("v2/appBase/modifyPassword", c -> modifyPassword(store, c));
        s.on("v1/appBase/appLogout", c -> {
            store.endSession(c.token());
            return Reply.ok("已退出登录", null);
        });
        s.on("v2/appBase/delete", c -> deleteAccount(store, c));
        s.on("version/getNewestVersion", c -> newestVersion(store, c));
        s.on("v2/appBase/ThreeParty/login", c -> thirdPartyLogin(store, c));
        s.on("v1/appBase/ThreeParty/bind", c -> bindThirdParty(store, c));
        s.on("v2/appBase/ThreeParty/testVerifyCode", c -> thirdPartyCheckCode(store, c));
        s.on("v1/appBase/ThreeParty/register", c -> thirdPartyRegister(store, c));
    }

    // ---- SMS codes ----

    private static Reply sendCode(Store store, String telephone, int type) {
        if (!telephone.matches("1\\d{10}")) {
            return Reply.error(-4, "短信发送失败，手机号格式不正确");
        }
        JSONObject user = store.find("users", "telephone", telephone);
        boolean registered = user != null && hasPassword(user);
        if (type == CODE_REGISTER && registered) {
            return Reply.error(-1, "该手机已经注册");
        }
        if (type == CODE_FORGOT && !registered) {
            return Reply.error(-2, "该手机未注册");
        }
        JSONObject last = store.find("smsCodes", "telephone", telephone);
        long now = System.currentTimeMillis();
        if (last != null && now - last.getLongValue("sentAt") < CODE_RESEND_MS) {
            return Reply.error(-3, "请勿频繁操作");
        }
        Object fixed = store.value("smsCode");
        String code = fixed != null ? fixed.toString()
                : String.format("%06d", ThreadLocalRandom.current().nextInt(1_000_000));
        store.list("smsCodes").remove(last);
        JSONObject record = new JSONObject();
        record.put("telephone", telephone);
        record.put("type", type);
        record.put("code", code);
        record.put("sentAt", now);
        store.list("smsCodes").add(record);
        System.out.println("[backend] SMS to " + telephone + ": verification code " + code);
        return Reply.ok("验证码已发送", null);
    }

    /** Null when the code sent to this phone is right and fresh (and then used up if consume), else the refusal. */
    static Reply checkCode(Store store, String telephone, String code, boolean consume) {
        JSONObject sent = store.find("smsCodes", "telephone", telephone);
        if (sent == null || code.isEmpty() || !code.equals(sent.getString("code"))) {
            return Reply.error(-2, "验证码有误,请重新输入");
        }
        if (System.currentTimeMillis() - sent.getLongValue("sentAt") > CODE_VALID_MS) {
            return Reply.error(110, "验证码过期,请重新获取");
        }
        if (consume) {
            store.list("smsCodes").remove(sent);
        }
        return null;
    }

    // ---- log in ----

    private static Reply codeLogin(Store store, Call c) {
        String telephone = c.param("telephone");
        Reply refused = checkCode(store, telephone, c.param("verifyCode"), false);
        if (refused != null) return refused;
        JSONObject user = store.find("users", "telephone", telephone);
        if (user == null || !hasPassword(user)) {
            // the code stays valid: the app goes on to set a password and registers with it
            return Reply.error(100, "该手机号未设置密码，请设置密码");
        }
        refused = refuseAccount(user);
        if (refused != null) return refused;
        checkCode(store, telephone, c.param("verifyCode"), true);
        return Reply.ok("登录成功", loginInfo(store, user));
    }

    private static Reply passwordLogin(Store store, Call c) {
        JSONObject user = store.find("users", "telephone", c.param("telephone"));
        String password = decodePassword(store, c.param("password"));
        if (user == null || !hasPassword(user) || !user.getString("password").equals(password)) {
            return Reply.error(101, "账号或密码错误");
        }
        Reply refused = refuseAccount(user);
        return refused != null ? refused : Reply.ok("登录成功", loginInfo(store, user));
    }

    /** Refuses a closed account (115) or one without access (404), else null. */
    private static Reply refuseAccount(JSONObject user) {
        if (user.getBooleanValue("closed")) {
            return Reply.error(115, "帐号已注销，请联系管理员重新开通");
        }
        if (user.getBooleanValue("noAccess")) {
            return Reply.error(404, "用户没有访问权限,请联系物业管理人员");
        }
        return null;
    }

    /** Opens a session and answers what the app keeps as its login (LoginInfoBean's fields). */
    static JSONObject loginInfo(Store store, JSONObject user) {
        JSONObject info = new JSONObject(true);
        info.put("id", user.getString("id"));
        info.put("platformId", user.getString("id"));
        info.put("token", store.newSession(user));
        info.put("telephone", user.getString("telephone"));
        info.put("phone", user.getString("telephone"));
        info.put("name", user.getString("telephone"));
        info.put("sysUserName", user.getString("nickName"));
        info.put("nickName", user.getString("nickName"));
        info.put("sex", user.getString("sex"));
        info.put("imageUrl", user.getString("imageUrl"));
        info.put("identity", user.getString("identity"));
        info.put("userType", user.getString("userType"));
        info.put("passwordVerify", user.getString("password").matches(PASSWORD_RULE));
        info.put("personTripH5", user.getBooleanValue("personTripH5"));
        info.put("talkbackType", user.getIntValue("talkbackType"));
        JSONObject bound = user.getJSONObject("thirdParty");
        info.put("weChatNickName", boundName(bound, 1));
        info.put("qqnickName", boundName(bound, 2));
        info.put("weiboNickName", boundName(bound, 3));
        JSONArray projects = new JSONArray();
        JSONArray codes = user.getJSONArray("projects");
        for (int i = 0; codes != null && i < codes.size(); i++) {
            JSONObject project = store.find("projects", "code", codes.getString(i));
            if (project != null) {
                JSONObject shown = project.clone();
                shown.remove("estatePay"); // the server's own settings of the project
                shown.remove("hiddenMenus");
                projects.add(shown);
            }
        }
        info.put("projectList", projects);
        info.put("roomList", user.getJSONArray("rooms") == null ? new JSONArray() : user.getJSONArray("rooms"));
        return info;
    }

    private static String boundName(JSONObject bound, int type) {
        JSONObject account = bound == null ? null : bound.getJSONObject(String.valueOf(type));
        return account == null ? "" : account.getString("nickName");
    }

    // ---- register and passwords ----

    private static Reply register(Store store, Call c) {
        String telephone = c.param("telephone");
        Reply refused = checkCode(store, telephone, c.param("verificatCode"), true);
        if (refused != null) return refused;
        return createAccount(store, telephone, decodePassword(store, c.param("password")));
    }

    /** A new account (or a password for a phone known without one), logged in at once. */
    private static Reply createAccount(Store store, String telephone, String password) {
        if (password.isEmpty()) {
            return Reply.error(111, "密码不能为空");
        }
        JSONObject user = store.find("users", "telephone", telephone);
        if (user != null && hasPassword(user)) {
            return Reply.error(-1, "该手机已经注册");
        }
        if (user == null) {
            user = new JSONObject(true);
            user.put("id", store.newId("users"));
            user.put("telephone", telephone);
            user.put("nickName", "用户" + telephone.substring(telephone.length() - 4));
            user.put("userType", "visitor");
            user.put("projects", new JSONArray());
            store.list("users").add(user);
        }
        user.put("password", password);
        Reply closed = refuseAccount(user);
        return closed != null ? closed : Reply.ok("注册成功", loginInfo(store, user));
    }

    private static Reply resetPassword(Store store, Call c) {
        String telephone = c.param("telephone");
        JSONObject user = store.find("users", "telephone", telephone);
        if (user == null || !hasPassword(user)) {
            return Reply.error(-2, "该手机未注册");
        }
        Reply refused = checkCode(store, telephone, c.param("verificatCode"), true);
        if (refused != null) return refused;
        String password = decodePassword(store, c.param("newPsw"));
        if (password.isEmpty()) {
            return Reply.error(111, "密码不能为空");
        }
        user.put("password", password);
        return Reply.ok("密码重置成功", null);
    }

    private static Reply modifyPassword(Store store, Call c) {
        JSONObject user = store.find("users", "telephone", c.param("telephone"));
        if (user == null || !hasPassword(user)) {
            return Reply.error(-2, "该手机未注册");
        }
        if (!user.getString("password").equals(decodePassword(store, c.param("oldPsw")))) {
            return Reply.error(101, "原密码错误");
        }
        String password = decodePassword(store, c.param("newPsw"));
        if (password.isEmpty()) {
            return Reply.error(111, "密码不能为空");
        }
        user.put("password", password);
        return Reply.ok("密码修改成功", null);
    }

    private static Reply deleteAccount(Store store, Call c) {
        JSONObject user = store.userByToken(c.token());
        if (user == null || !user.getString("telephone").equals(c.param("telephone"))) {
            return Reply.error(401, "登录已失效，请重新登录");
        }
        user.put("closed", true);
        store.list("sessions").removeIf(o -> user.getString("id").equals(((JSONObject) o).getString("userId")));
        return Reply.ok("账号已注销", null);
    }

    private static Reply newestVersion(Store store, Call c) {
        JSONObject newest = null;
        for (Object o : store.list("versions")) {
            JSONObject v = (JSONObject) o;
            if (v.getString("type").equals(c.param("type"))
                    && (newest == null || v.getIntValue("newstVersionCode") > newest.getIntValue("newstVersionCode"))) {
                newest = v;
            }
        }
        if (newest == null) {
            return Reply.error(0, "暂无版本信息");
        }
        JSONObject answer = newest.clone();
        String link = answer.getString("link");
        if (link != null && !link.contains("://")) {
            answer.put("link", c.baseUrl + link);
        }
        return Reply.ok(answer);
    }

    // ---- third-party accounts (WeChat 1, QQ 2, Weibo 3) ----

    private static JSONObject userByOpenId(Store store, String openId) {
        if (openId.isEmpty()) return null;
        for (Object o : store.list("users")) {
            JSONObject bound = ((JSONObject) o).getJSONObject("thirdParty");
            if (bound == null) continue;
            for (String type : bound.keySet()) {
                if (openId.equals(bound.getJSONObject(type).getString("openId"))) return (JSONObject) o;
            }
        }
        return null;
    }

    private static void bind(JSONObject user, String type, String openId, String nickName, String imageUrl) {
        JSONObject bound = user.getJSONObject("thirdParty");
        if (bound == null) {
            bound = new JSONObject(true);
            user.put("thirdParty", bound);
        }
        JSONObject account = new JSONObject(true);
        account.put("openId", openId);
        account.put("nickName", nickName);
        account.put("imageUrl", imageUrl);
        bound.put(type, account);
    }

    private static Reply thirdPartyLogin(Store store, Call c) {
        JSONObject user = userByOpenId(store, c.param("openId"));
        if (user == null) {
            return Reply.error(114, "该第三方账号未绑定用户，请绑定手机号");
        }
        Reply refused = refuseAccount(user);
        return refused != null ? refused : Reply.ok("登录成功", loginInfo(store, user));
    }

    /** With openId, nickName and imageUrl: binds; with type and id alone: unbinds. */
    private static Reply bindThirdParty(Store store, Call c) {
        JSONObject user = store.find("users", "id", c.param("id"));
        if (user == null) {
            return Reply.error(111, "用户不存在");
        }
        String type = c.param("type");
        String openId = c.param("openId");
        if (openId.isEmpty()) {
            JSONObject bound = user.getJSONObject("thirdParty");
            if (bound == null || bound.remove(type) == null) {
                return Reply.error(112, "该账号未绑定");
            }
            return Reply.ok("解绑成功", null);
        }
        JSONObject other = userByOpenId(store, openId);
        if (other != null && other != user) {
            return Reply.error(113, "该第三方账号已绑定其他用户");
        }
        bind(user, type, openId, c.param("nickName"), c.param("imageUrl"));
        return Reply.ok("绑定成功", null);
    }

    /** Code check when binding a phone to a third-party account: a known phone is bound and logged in. */
    private static Reply thirdPartyCheckCode(Store store, Call c) {
        String telephone = c.param("telephone");
        Reply refused = checkCode(store, telephone, c.param("verifyCode"), false);
        if (refused != null) return refused;
        JSONObject user = store.find("users", "telephone", telephone);
        if (user == null || !hasPassword(user)) {
            return Reply.error(100, "该手机号未注册，请设置密码");
        }
        refused = refuseAccount(user);
        if (refused != null) return refused;
        checkCode(store, telephone, c.param("verifyCode"), true);
        bind(user, c.param("type"), c.param("openId"), c.param("nickName"), c.param("imageUrl"));
        return Reply.ok("绑定成功", loginInfo(store, user));
    }

    private static Reply thirdPartyRegister(Store store, Call c) {
        String telephone = c.param("telephone");
        if (!telephone.matches("1\\d{10}") || c.param("openId").isEmpty()) {
            return Reply.error(111, "数据有误");
        }
        if (userByOpenId(store, c.param("openId")) != null) {
            return Reply.error(113, "该第三方账号已绑定其他用户");
        }
        Reply reply = createAccount(store, telephone, decodePassword(store, c.param("password")));
        JSONObject user = store.find("users", "telephone", telephone);
        if (user != null && user.getString("password").equals(decodePassword(store, c.param("password")))) {
            bind(user, c.param("type"), c.param("openId"), c.param("nickName"), c.param("imageUrl"));
        }
        return reply;
    }

    // ---- helpers ----

    private static boolean hasPassword(JSONObject user) {
        String password = user.getString("password");
        return password != null && !password.isEmpty();
    }

    /**
     * The password as typed: the app AES-encrypts most passwords (AES/ECB/PKCS5, Base64) with one of the keys listed
     * in the seed's "aesKeys"; a few screens send it as typed.
     */
    static String decodePassword(Store store, String sent) {
        JSONArray keys = (JSONArray) store.value("aesKeys");
        for (int i = 0; keys != null && i < keys.size() && !sent.isEmpty(); i++) {
            try {
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keys.getString(i).getBytes(StandardCharsets.UTF_8), "AES"));
                String plain = new String(cipher.doFinal(Base64.getDecoder().decode(sent)), StandardCharsets.UTF_8);
                if (plain.matches("\\p{Graph}+")) return plain;
            } catch (Exception notThisKey) {
                // next key, else the text as it came
            }
        }
        return sent;
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
