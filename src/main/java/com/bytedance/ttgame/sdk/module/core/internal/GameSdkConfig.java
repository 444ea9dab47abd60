/*
 * Static holder for the SDK's session and login state: the unique id and access token, the user
 * and role, login timings and the logout flags. Most values live only in memory and are plain
 * get/set pairs. The adid and the last unique id are also written to SharedPreferences through the
 * app context from SdkCoreData. Their getters fall back to that storage when the in-memory value
 * is null or empty, so the values can be read back after the static fields start out empty again.
 * resetUserInfo clears the per-login identity fields but leaves the stored values alone.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import android.text.TextUtils;

import com.bytedance.ttgame.framework.module.util.StringUtil;

import g.main.SharedPreferencesUtil;
import g.main.bab;

import java.util.UUID;

/**
 * sdk config class
 */
public class GameSdkConfig {
    public static final int OVERSEA_AID            = 1782;
    public static final int DOMESTIC_AID           = 1781;
    public static final int DOMESTIC_SDK_APP_ID    = 2292;
    public static final int OVERSEA_SDK_APP_ID     = 2293;
    public static final String GLOBAL_SDK_VERSION = "2.9.0-alpha94";
    public static final String SDK_VERSION = "2.9.0-alpha94";
    public static final String LOGOUT_BROADCAST_ACTION = "com.bytedance.ttgame.module.account.LOGOUT";
    public static final String LOGOUT_BROADCAST_DATA_SDKOPENID = "gsdk_sdk_open_id";
    
    /**
     * Starts null, so getsUniqueIdLast reads storage until setUniqueId saves a non-empty id. It
     * keeps that id even after uniqueId is cleared by setUniqueId("") or resetUserInfo.
     */
    private static String uniqueIdLast;
    private static String uniqueId="";
    private static String accessToken="";
    private static String adid="";
    /**
     * Zero means no user, which is what resetUserInfo writes back.
     */
    private static long sUserId;
    private static String loginWay;
    // aweme app name
    private static String awemeName;

    // server id
    public static String serverID = "";
    // role id
    public static String roleId = "";
    public static String roleName = "";
    //user create time
    private static String userCreateTime = "";
    //whether user authenticated
    private static boolean sIsVerify = false;
    //game gm patch version info
    private static String gmPatchVersion = "";
    //login id
    private static String loginId = "";
    // ui flip mode
    private static int uiFlag = 0;

    public static String sourceToActivation = "";

    public static String boeHeader = null;

    /**
     * The two logout flags are declared further down. They are static fields set to false when the
     * class loads, so these accessors see false until a setter runs.
     */
    public static  boolean isIsSwitchLogout() {
        return isSwitchLogout;
    }

    public static  void setIsSwitchLogout(boolean isSwitchLogout) {
        GameSdkConfig.isSwitchLogout = isSwitchLogout;
    }

    public static  boolean isIsExitLogout() {
        return isExitLogout;
    }

    public static  void setIsExitLogout(boolean isExitLogout) {
        GameSdkConfig.isExitLogout = isExitLogout;
    }

    private static boolean isSwitchLogout = false;

    private static boolean isExitLogout = false;

    //是否新建游客
    private static boolean isCreateVisitor = false;

    //登录类型
    private static String loginType;

    //当时手机号登录输入方式
    private static String phoneLoginType;

    //获取的时间戳，上报登录接口调用时间
    private static long startSendLoginCallTime;

    //第三方授权登录接口调用时长
    private static long authPassportLoginResDuration;

    //login或authPassportLogin接口调用时间
    private static long firstLoginShowTime;

    /**
     * A non-empty id is also saved as the last unique id, in memory and in SharedPreferences, before
     * bab.JD() runs. An empty or null id still replaces the current id, but the last id is left
     * alone and false is returned, so callers can tell clearing apart from setting.
     */
    public static boolean setUniqueId(String uid){
        // TextUtils.isEmpty is true for both null and "", so either one takes the else branch.
        if(!TextUtils.isEmpty(uid)){
            uniqueId = uid;
            saveUniqueIdLast(uniqueId);
            bab.JD();
            return true;
        }else{
            uniqueId = uid;
            return false;
        }
    }

    public static String getUniqueId(){
        return uniqueId;
    }

    public static String getAccessToken(){
        return accessToken;
    }

    public static void setAccessToken(String accessToken) {
        GameSdkConfig.accessToken = accessToken;
    }

    public static void setAdid(String adid){
        GameSdkConfig.adid = adid;
        SharedPreferencesUtil.putString("adid", adid, SdkCoreData.getInstance().getAppContext());
    }

    /**
     * Storage is read only when the in-memory value is null or empty. setAdid("") also stores "",
     * so after it this returns "".
     */
    public static String getAdid(){
        if(!StringUtil.isNullOrEmpty(adid)){
            return adid;
        }else{
            // The default is "" when nothing has been stored under "adid".
            return SharedPreferencesUtil.getString("adid", SdkCoreData.getInstance().getAppContext(), "");
        }

    }

    /**
     * For example, after setUniqueId("abc") and then resetUserInfo, getUniqueId returns "" but
     * this still returns "abc". With the field null, the same "abc" comes from storage.
     */
    public static String getsUniqueIdLast() {
        if(!StringUtil.isNullOrEmpty(uniqueIdLast)){
            return uniqueIdLast;
        }else{
            return SharedPreferencesUtil.getString("unique_id_last", SdkCoreData.getInstance().getAppContext(), "");
        }
    }

    /**
     * Memory and storage are written together so the getter's fast path and its fallback agree. It
     * is only reached with a non-empty id from setUniqueId.
     */
    private static void saveUniqueIdLast(String uniqueIdLast) {
        GameSdkConfig.uniqueIdLast = uniqueIdLast;
        SharedPreferencesUtil.putString("unique_id_last",uniqueIdLast, SdkCoreData.getInstance().getAppContext());
    }

    public static long getsUserId() {
        return sUserId;
    }

    public static void setsUserId(long sUserId) {
        GameSdkConfig.sUserId = sUserId;
    }

    public static String getLoginWay() {
        return loginWay;
    }

    public static void setLoginWay(String loginWay) {
        GameSdkConfig.loginWay = loginWay;
    }

    public static String getAwemeName() {
        return awemeName;
    }

    public static void setAwemeName(String awemeName) {
        GameSdkConfig.awemeName = awemeName;
    }

    public static String getUserCreateTime() {
        return userCreateTime;
    }

    public static void setUserCreateTime(String userCreateTime) {
        GameSdkConfig.userCreateTime = userCreateTime;
    }

    public static boolean getsIsVerify() {
        return sIsVerify;
    }

    public static void setsIsVerify(boolean sIsVerify) {
        GameSdkConfig.sIsVerify = sIsVerify;
    }

    public static void setGMPatchVersion(String version) {
        GameSdkConfig.gmPatchVersion = version;
    }

    public static String getGMPatchVersion() {
        return gmPatchVersion;
    }

    public static String getLoginId() {
        return loginId;
    }

    /**
     * Takes no argument: each call replaces loginId with a new random UUID string, and loginId
     * stays "" until the first call.
     */
    public static void setLoginId() {
        GameSdkConfig.loginId = UUID.randomUUID().toString();
    }

    /**
     * Stays 0 until setUiFlag is called.
     */
    public static int getUiFlag() {
        return uiFlag;
    }

    public static void setUiFlag(int uiFlag) {
        GameSdkConfig.uiFlag = uiFlag;
    }

    public static boolean isIsCreateVisitor() {
        return isCreateVisitor;
    }

    public static void setIsCreateVisitor(boolean isCreateVisitor) {
        GameSdkConfig.isCreateVisitor = isCreateVisitor;
    }

    public static void setLoginType(String loginType) {
        GameSdkConfig.loginType = loginType;
    }

    public static String getLoginType() {
        return loginType;
    }

    public static String getPhoneLoginType() {
        return phoneLoginType;
    }

    public static void setPhoneLoginType(String phoneLoginType) {
        GameSdkConfig.phoneLoginType = phoneLoginType;
    }

    /**
     * Like the other login timing fields, this is a long that reads 0 until it is set, and
     * resetUserInfo does not clear it.
     */
    public static long getStartSendLoginCallTime() {
        return startSendLoginCallTime;
    }

    public static void setStartSendLoginCallTime(long startSendLoginCallTime) {
        GameSdkConfig.startSendLoginCallTime = startSendLoginCallTime;
    }

    public static long getAuthPassportLoginResDuration() {
        return authPassportLoginResDuration;
    }

    public static void setAuthPassportLoginResDuration(long authPassportLoginResDuration) {
        GameSdkConfig.authPassportLoginResDuration = authPassportLoginResDuration;
    }

    public static long getFirstLoginShowTime() {
        return firstLoginShowTime;
    }

    public static void setFirstLoginShowTime(long firstLoginShowTime) {
        GameSdkConfig.firstLoginShowTime = firstLoginShowTime;
    }

    /**
     * Clears only uniqueId, sUserId, accessToken, loginWay and sIsVerify. The adid, the last
     * unique id, the stored preferences, role and server ids, login timings and the logout flags
     * keep their values.
     */
    public static void resetUserInfo(){
        uniqueId = "";
        sUserId = 0;
        accessToken = "";
        loginWay = null;
        sIsVerify = false;
    }
}
