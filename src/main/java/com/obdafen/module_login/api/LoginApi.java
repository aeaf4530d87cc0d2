/*
 * Builds and sends the login module's account requests: password and code login, third-party
 * binding and sign-in, registration, password reset and change, logout, version lookup and account
 * deletion. Each static method fills a new RequestParams with string fields, turning int arguments
 * into text with String.valueOf. It then passes the params, a relative endpoint path and the
 * caller's handler to HttpClient.request. Most calls also pass the header map that
 * HeaderParams.addRequestHeaders fills from an empty HashMap, but bindThirdParty, logout and
 * deleteAccount use the overload without headers. No state is kept between calls, and
 * deleteAccount alone reads the stored login info.
 */
package com.obdafen.module_login.api;

import android.text.TextUtils;

import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.f.params.HeaderParams;
import com.obdafen.commonlib.f.params.HttpClient;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.f.params.RequestParams;
import com.obdafen.commonlib.http.resp.BaseResult;

import java.util.HashMap;
import java.util.Map;

public class LoginApi {
    //登入
    public static void login(String telephone, String pwd, HttpHandler<String> httpHandler) {

        // The phone number and password go as plain string fields named telephone and password,
        // and the handler is typed to take the response as a String.
        RequestParams params = new RequestParams();
        params.addStringParam("telephone", telephone);
        params.addStringParam("password", pwd);

        Map addRequestHeaders = HeaderParams.addRequestHeaders(new HashMap());

        HttpClient.request("v2/appBase/login", params, addRequestHeaders, httpHandler);
    }

    //验证码登录
    public static void loginByVerifyCode(String telephone, String verifyCode, String isNewVersion, HttpHandler<String> p) {
        RequestParams params = new RequestParams();
        params.addStringParam("telephone", telephone);
        params.addStringParam("verifyCode", verifyCode);
        // isNewVersion is passed through unchanged; verifyThirdPartyCode and loginThirdParty send
        // the same field.
        params.addStringParam("isNewVersion", isNewVersion);
        Map addRequestHeaders = HeaderParams.addRequestHeaders(new HashMap());
        HttpClient.request("v2/appBase/verifyCodeLogin", params, addRequestHeaders, p);
    }


    //绑定第三方账号
    //openId：用户openId
    //imageUrl：用户头像
    //nickName：用户昵称
    public static void bindThirdParty(String id, int type,
                                      String openId, String nickName,
                                      String imageUrl,
                                      HttpHandler<String> httpHandler) {
        RequestParams params = new RequestParams();
        // The int type is sent as decimal text, for example 2 becomes "2".
        params.addStringParam("type", String.valueOf(type));
        params.addStringParam("id", id);

        // The three profile fields travel only as a set. If any of openId, nickName or imageUrl is
        // null or empty, none of them is added and only type and id are sent; for example, an
        // empty nickName drops a non-empty openId too.
        if (!TextUtils.isEmpty(openId) && !TextUtils.isEmpty(nickName) && !TextUtils.isEmpty(imageUrl)) {
            params.addStringParam("openId", openId);
            params.addStringParam("nickName", nickName);
            params.addStringParam("imageUrl", imageUrl);
        }
        // Unlike most requests here, no header map is passed.
        HttpClient.request("v1/appBase/ThreeParty/bind", params, httpHandler);
    }

    //获取手机验证码
    public static void getThirdPartyVerifyCode(String telephone, String openId, HttpHandler<String> httpHandler) {
        RequestParams params = new RequestParams();
        params.addStringParam("telephone", telephone);
        // openId is added even when null or empty; there is no emptiness check like the one in
        // bindThirdParty.
        params.addStringParam("openId", openId);
        Map addRequestHeaders = HeaderParams.addRequestHeaders(new HashMap());
        HttpClient.request("v1/appBase/ThreeParty/getVerifyCode", params, addRequestHeaders,httpHandler);
    }

    //验证码验证
    public static void verifyThirdPartyCode(String telephone, String verifyCode,
                                  String openId, String imageUrl, String nickName,
                                            String isNewVersion, int type,
                                            HttpHandler<String> httpHandler) {
        // Unlike bindThirdParty, every profile field is added whether empty or not, along with the
        // code and the type.
        RequestParams params = new RequestParams();
        params.addStringParam("telephone", telephone);
        params.addStringParam("verifyCode", verifyCode);
        params.addStringParam("openId", openId);
        params.addStringParam("imageUrl", imageUrl);
        params.addStringParam("nickName", nickName);
        params.addStringParam("isNewVersion", isNewVersion);
        params.addStringParam("type", String.valueOf(type));
        Map addRequestHeaders = HeaderParams.addRequestHeaders(new HashMap());
        HttpClient.request("v2/appBase/ThreeParty/testVerifyCode", params, addRequestHeaders,httpHandler);
    }


    //注册
    public static void registerThirdParty(String telephone, String newpasword, String openId, String imageUrl, String nickName, int type, HttpHandler<String> heepHandle) {
        RequestParams p = new RequestParams();
        p.addStringParam("telephone", telephone);
        p.addStringParam("password", newpasword);
        p.addStringParam("openId", openId);
        p.addStringParam("imageUrl", imageUrl);
        p.addStringParam("nickName", nickName);
        p.addStringParam("type", String.valueOf(type));
        HttpClient.request("v1/appBase/ThreeParty/register", p, HeaderParams.addRequestHeaders(new HashMap<>()), heepHandle);
    }


    //第三方登录
    public static void loginThirdParty(String openid, String isNewVersion, HttpHandler<String> p) {
        RequestParams params = new RequestParams();
        params.addStringParam("openId", openid);
        params.addStringParam("isNewVersion", isNewVersion);
        Map addRequestHeaders = HeaderParams.addRequestHeaders(new HashMap<>());
        HttpClient.request("v2/appBase/ThreeParty/login", params, addRequestHeaders, p);
    }


    //--------- 以上是第三方相关 ----------------


    //----------以下注册相关--------------------

    //注册接口
    public static void register(String tel, String pswd, String verificatCode,
                                HttpHandler<String> p) {
        RequestParams params = new RequestParams();
        params.addStringParam("telephone", tel);
        params.addStringParam("password", pswd);
        // The code field is keyed verificatCode here, in checkRegisterCode and in
        // resetForgottenPassword, while the login calls use verifyCode; each key is sent exactly
        // as spelled.
        params.addStringParam("verificatCode", verificatCode);
        Map addRequestHeaders = HeaderParams.addRequestHeaders(new HashMap());
        HttpClient.request("v1/appBase/register", params, addRequestHeaders, p);
    }

    //验证码验证
    public static void checkRegisterCode(String telephone, String verificatCode, HttpHandler<String> p) {
        RequestParams params = new RequestParams();
        params.addStringParam("telephone", telephone);
        params.addStringParam("verificatCode", verificatCode);
        Map addRequestHeaders = HeaderParams.addRequestHeaders(new HashMap());
        HttpClient.request("v1/appBase/register/testVerificatCode", params, addRequestHeaders, p);
    }

    //密码再设置重置
    public static void resetForgottenPassword(String telephone, String verificatCode, String newPaswd, HttpHandler<String> p) {
        RequestParams params = new RequestParams();
        params.addStringParam("telephone", telephone);
        params.addStringParam("verificatCode", verificatCode);
        // The new password goes under newPsw, the same key that modifyPassword uses.
        params.addStringParam("newPsw", newPaswd);
        Map addRequestHeaders = HeaderParams.addRequestHeaders(new HashMap());
        HttpClient.request("v2/appBase/modifyPassword/forgetOldPsw", params, addRequestHeaders, p);

    }

    //获取验证码
    public static void getVerificationCodeByType(int type, String telephone, HttpHandler<String> p) {
        RequestParams params = new RequestParams();
        params.addStringParam("type", String.valueOf(type));
        params.addStringParam("telephone", telephone);
        Map addRequestHeaders = HeaderParams.addRequestHeaders(new HashMap());
        HttpClient.request("v1/appBase/getVerificatCodeByType", params, addRequestHeaders, p);

    }



    //---------以上是注册相关 -----------------

    //---------以下是修改密码相关 -------------

    //修改密码
    public static void modifyPassword(String telephone, String newPassword, String oldPassword, HttpHandler<String> p) {
        RequestParams params = new RequestParams();
        params.addStringParam("telephone", telephone);
        params.addStringParam("newPsw", newPassword);
        // The old and new passwords are sent together with the phone number in a single request.
        params.addStringParam("oldPsw", oldPassword);
        Map addRequestHeaders = HeaderParams.addRequestHeaders(new HashMap());
        HttpClient.request("v2/appBase/modifyPassword", params, addRequestHeaders, p);


    }

    // 修改密码 -------end

    //注销
    public static void logout(String token, HttpHandler<BaseResult> p) {
        // The caller supplies the token, the handler is typed to BaseResult rather than String,
        // and no header map is passed.
        RequestParams params = new RequestParams();
        params.addStringParam("token", token);
        HttpClient.request("v1/appBase/appLogout", params, p);
    }

    public static void getNewestVersion(String type, HttpHandler<String> httpHandler) {
        RequestParams params = new RequestParams();
        params.addStringParam("type",type);
        Map addRequestHeaders = HeaderParams.addRequestHeaders(new HashMap());
        // This path has no v1 or v2 prefix, unlike every other endpoint in this class.
        HttpClient.request("version/getNewestVersion", params,addRequestHeaders,httpHandler);
    }

    //注销账号
    public static void deleteAccount(HttpHandler<BaseResult> p) {
        RequestParams params = new RequestParams();
        // getLoginInfo() is read once per field and must return non-null login info, or these
        // reads throw NullPointerException.
        params.addStringParam("telephone", LoginStateHelper.getLoginInfo().telephone);
        params.addStringParam("token", LoginStateHelper.getLoginInfo().token);
        // Like logout, this passes no header map and takes a BaseResult handler.
        HttpClient.request("v2/appBase/delete", params, p);
    }
}
