/*
 * Persists the user's profile, tokens, chat, room and game state as key-value pairs through
 * SPUtil, each keyed by one of the string constants below. Setters named cacheX write those keys,
 * and getters read them back, casting the result and passing a typed default for an unset key. One
 * shared instance is reached through getInstance. It keeps no Context of its own and fetches the
 * application Context from App on every call. The login password and the no-longer-tip flag go to
 * the inherited AppSettings accessors instead of SPUtil, and signOut hands the store to
 * SPUtil.clear.
 */
package com.draralor.android;

import android.content.Context;
import android.content.SharedPreferences;

import com.draralor.android.zutils.SPUtil;

import app.prefs.AppSettings;

/** The preference store; AppSettings' members are its own, on the same keys. */
public class CacheManager extends AppSettings {


    /**
     * These strings are the keys on disk; changing one leaves values already saved under the old
     * string unreachable to the getters.
     */
    private static final String DEVICE_ID = "device_id";
    private static final String USER_PHONE = "user_phone";               // 手机号
    private static final String USER_ACCOUNT_PASSWORD = "user_accout_password";  // 登录密码
    private static final String USER_NAME = "user_name";   // 名字（用户昵称）
    private static final String AUTH = "auth";                 // auth

    /**
     * Read by getIsLogin, which passes false as the default, so a missing entry reads as not
     * logged in.
     */
    private static final String IS_LOGIN = "is_login";       // 是否登录

    private static final String IS_OPEN_GAME = "is_open_game";         // 游戏是否开始
    /*** 圈圈游戏的accountId*/
    private static final String GAME_ACCOUNT_ID = "game_account_id";     //accountId
    // App 的Token
    private static final String APP_TOKEN = "app_token";

    /*** User type*/
    private static final String USER_TYPE = "user_type";

    // 性别
    private static final String SEX = "user_sex";
    // 个人写真
    private static final String USER_XK_IMG = "user_xkimg";
    /**
     * Read by getUserId, and through it by getGameUid and getHostUserId.
     */
    private static final String USER_ID = "user_id";     //userId

    //融云token
    private static final String IM_TOKEN = "im_token";

    private static final String USER_PORTRAIT = "user_portrait";  // 用户头像
    /**
     * Shares the -999 default with USER_TYPE, so an unset role and an unset type read the same.
     */
    private static final String USER_ROLE_TYPE = "user_role_type";  // app角色，-999为默认
    private static final String ROOM_ID_LAST_CREATE = "room_id_last_create";    // 我创建的房间id

    /**
     * Written together with BGM_CONTENT by cacheBgmBean, room id first.
     */
    private static final String BGM_ROOM_ID = "bgm_room_id";
    private static final String BGM_CONTENT = "bgm_content";

    /*** 圈圈的房间id*/
    private static final String CHAT_ROOM_ID = "room_id";
    /*** 圈圈的直播房间id*/
    private static final String CHAT_LIVE_ROOM_ID = "CHAT_LIVE_ROOM_ID";
    /*** 圈圈的userId*/
    private static final String CHAT_USER_ID = "CHAT_USER_ID";
    /*** 聊天用的vip头像*/
    private static final String CHAT_VIP_IMAGE = "CHAT_VIP_IMAGE";
    /*** 聊天用的vip等级*/
    private static final String CHAT_VIP_LEVEL = "IS_VIP";


    /** 是否为调试模式 */
    private static final String DEBUG_MODE = "debug_mode";

    /** 是否小于16岁 */
    private static final String AGE_BELOW_16 = "age_below_16";

    /*** 麦位bean的position*/
    private static final String MIC_BEAN_POSITION = "mic_bean_position";
    /*** 麦位是否开麦*/
    private static final String MIC_BEAN_STATE = "mic_bean_state";
    /*** 麦位的用户的id*/
    private static final String MIC_BEAN_USER_ID = "mic_bean_user_id";
    /*** 房间创建时间*/
    private static final String DETAIL_ROOM_CREATE_DT = "detail_room_create_dt";
    /*** 房间id*/
    private static final String DETAIL_ROOM_ID = "room_id";
    /*** 房间名称*/
    private static final String DETAIL_ROOM_NAME = "detail_room_name";
    /*** 房间主图*/
    private static final String DETAIL_ROOM_THEME_PICTURE_URL = "detail_room_theme_picture_url";
    /*** 房主id*/
    private static final String DETAIL_ROOM_CREATOR_ID = "detail_room_creator_id";
    /*** 首页列表选择的position*/
    private static final String MAIN_LIST_POSITION = "main_list_position";
    /*** 是否允许房间内自由上麦*/
    private static final String DETAIL_ROOM_ALLOWED_FREE_JOIN_MIC = "detail_room_allowed_free_join_mic";
    /*** 是否允许自由进入房间*/
    private static final String DETAIL_ROOM_ALLOWED_FREE_JOIN_ROOM = "detail_room_allowed_free_join_room";

    private static final String WITHDRAW_DATE = "withdraw_date";
    
    /**
     * A key apart from CHAT_VIP_IMAGE: cacheVipImage and cacheChatVipImage write different
     * entries.
     */
    private static final String VIP_IMAGE = "VIP_IMAGE";

    /**
     * Private, so only the holder class below creates the instance.
     */
    private CacheManager() {
    }

    /**
     * Returns the same instance on every call.
     */
    public static CacheManager getInstance() {
        return CacheManager.CacheManagerHelper.INSTANCE;
    }

    /**
     * Holder idiom: the JVM runs this class's static initializer once, on the first getInstance
     * call, so the instance is built lazily and only once without explicit locking.
     */
    private static class CacheManagerHelper {
        private static final CacheManager INSTANCE = new CacheManager();
    }


    /**
     * Opens the private "draralor_cache" preferences file; the cache and get methods below do not
     * call this and go through SPUtil with the application Context instead.
     */
    public SharedPreferences getSharedPreferencesFile() {
        return App.Companion.getApplication().getSharedPreferences("draralor_cache", Context.MODE_PRIVATE);
    }

    /***
     * 是否为调试模式（开发者模式）
     */
    public void cacheDebugMode(boolean isDebug) {
        SPUtil.put(App.Companion.getApplication(), DEBUG_MODE, isDebug);
    }

    /***
     * 是否小于16岁
     */
    public void cacheAgeBelow16(boolean ageBelow16) {
        SPUtil.put(App.Companion.getApplication(), AGE_BELOW_16, ageBelow16);
    }

    /***
     * 坐麦的bean的position
     */
    public void cacheMicBeanPosition(int pos) {
        SPUtil.put(App.Companion.getApplication(), MIC_BEAN_POSITION, pos);
    }


    /***
     * 设置token
     */
    public void cacheToken(String token) {
        SPUtil.put(App.Companion.getApplication(), APP_TOKEN, token);
    }

    /***
     * 性别
     */
    public void cacheSex(int sex) {
        SPUtil.put(App.Companion.getApplication(), SEX, sex);
    }

    public int getSex() {
        // The cast unboxes what SPUtil.get returns; 0 is passed as the default for an unset sex.
        return (int) SPUtil.get(App.Companion.getApplication(), SEX, 0);
    }

    /***
     * 设置融云token
     */
    public void cacheRongIMToken(String imToken) {
        SPUtil.put(App.Companion.getApplication(), IM_TOKEN, imToken);
    }

    /**
     * 设置用户登录密码
     *
     * @param password 密码
     */
    public void cacheUserAccountPassword(String password) {
        // The password goes through the inherited AppSettings setter, not SPUtil, so it has to be
        // read back through getUserAccountPassword, which uses the same parent class.
        setUserAccountPassword(password);
    }

    /**
     * 设置用户手机号
     *
     * @param phone 用户手机号
     */
    public void cacheUserPhone(String phone) {
        // getUserPhone returns an empty string until this has run.
        SPUtil.put(App.Companion.getApplication(), USER_PHONE, phone);
    }

    /***
     * 设置auth
     */
    public void cacheAuth(String auth) {
        SPUtil.put(App.Companion.getApplication(), AUTH, auth);
    }

    /***
     * 设置用户id
     */
    public void cacheUserId(String userId) {
        // getGameUid and getHostUserId return this same value.
        SPUtil.put(App.Companion.getApplication(), USER_ID, userId);
    }

    /***
     * 设置用户id 聊天用
     */
    public void cacheChatUserId(String userId) {
        // A separate key from USER_ID, so the chat id and the user id are stored independently and
        // can differ.
        SPUtil.put(App.Companion.getApplication(), CHAT_USER_ID, userId);
    }

    /***
     * 设置vip头像
     */
    public void cacheVipImage(String vipImage) {
        SPUtil.put(App.Companion.getApplication(), VIP_IMAGE, vipImage);
    }
    /***
     * 设置聊天用的vip头像
     */
    public void cacheChatVipImage(String chatVipImg) {
        SPUtil.put(App.Companion.getApplication(), CHAT_VIP_IMAGE, chatVipImg);
    }

    public String getChatVipImage() {
        return (String) SPUtil.get(App.Companion.getApplication(), CHAT_VIP_IMAGE, "");
    }
    
    /***
     * 设置聊天用的vip等级
     */
    public void cacheChatVipLevel(int level) {
        SPUtil.put(App.Companion.getApplication(), CHAT_VIP_LEVEL, level);
    }
    
    public int getChatVipLevel() {
        // Stored under the key string "IS_VIP" as an int; an unset level reads as 0.
        return (int) SPUtil.get(App.Companion.getApplication(), CHAT_VIP_LEVEL, 0);
    }

    public void cacheGameAccountID(String gameAccountId) {
        SPUtil.put(App.Companion.getApplication(), GAME_ACCOUNT_ID, gameAccountId);
    }

    /***
     * 设置用户名称（昵称)
     */
    public void cacheUserName(String userName) {
        SPUtil.put(App.Companion.getApplication(), USER_NAME, userName);
    }

    /***
     * 设置头像
     */
    public void cacheUserPortrait(String portrait) {
        SPUtil.put(App.Companion.getApplication(), USER_PORTRAIT, portrait);
    }

    /**
     * 设置个人写真
     */
    public void cacheUserXkImg(String xmImg) {
        SPUtil.put(App.Companion.getApplication(), USER_XK_IMG, xmImg);
    }

    /***
     * 保存deviceID
     */
    public void cacheDeviceId(String deviceId) {
        // Until this runs, getDeviceId returns its empty-string default.
        SPUtil.put(App.Companion.getApplication(), DEVICE_ID, deviceId);
    }

    /***
     * 存储用户type
     * @param type 用户type
     */
    public void cacheUserType(int type) {
        SPUtil.put(App.Companion.getApplication(), USER_TYPE, type);
    }

    /**
     * 获取device
     */
    public String getDeviceId() {
        return (String) SPUtil.get(App.Companion.getApplication(), DEVICE_ID, "");
    }

    /***
     * 麦位下标，未设置时为 -1
     * @return 麦位下标
     */
    public int getMicBeanPosition() {
        return (int) SPUtil.get(App.Companion.getApplication(), MIC_BEAN_POSITION, -1);
    }

    /***
     * 获取圈圈游戏的accountId
     */
    public String getGameAccountId() {
        // Empty string when cacheGameAccountID has not run.
        return (String) SPUtil.get(App.Companion.getApplication(), GAME_ACCOUNT_ID, "");
    }

    /**
     * 获取用户登录密码
     */
    public String getUserAccountPassword() {
        // Delegates to AppSettings, the same store cacheUserAccountPassword writes into.
        return super.getUserAccountPassword();
    }

    /***
     * 获取用户手机号
     */
    public String getUserPhone() {
        return (String) SPUtil.get(App.Companion.getApplication(), USER_PHONE, "");
    }

    /**
     * 保存圈圈聊天的房间id
     *
     * @param id 房间id
     */
    public void cacheChatRoomId(String id) {
        SPUtil.put(App.Companion.getApplication(), CHAT_ROOM_ID, id);
    }

    /**
     * 保存圈圈聊天的直播间房间id
     */
    public void cacheChatLiveRoomId(String id) {
        SPUtil.put(App.Companion.getApplication(), CHAT_LIVE_ROOM_ID, id);
    }

    /***
     * 获取圈圈聊天的房间id
     */
    public String getChatRoomId() {
        // An empty string means no chat room id has been cached.
        return (String) SPUtil.get(App.Companion.getApplication(), CHAT_ROOM_ID, "");
    }

    /***
     * 获取圈圈聊天的直播间房间id
     */
    public String getChatLiveRoomId() {
        return (String) SPUtil.get(App.Companion.getApplication(), CHAT_LIVE_ROOM_ID, "");
    }


    /**
     * 保存用户最后创建的房间id
     *
     * @param id 房间id
     */
    public void cacheLastCreateRoomId(String id) {
        SPUtil.put(App.Companion.getApplication(), ROOM_ID_LAST_CREATE, id);
    }

    /***
     * 获取用户最后创建的房间id
     */
    public String getLastCreateRoomId() {
        // Empty string until cacheLastCreateRoomId has stored an id.
        return (String) SPUtil.get(App.Companion.getApplication(), ROOM_ID_LAST_CREATE, "");
    }


    /***
     * 获取用户id
     */
    public String getUserId() {
        // The value written by cacheUserId; an empty string when none has been stored.
        return (String) SPUtil.get(App.Companion.getApplication(), USER_ID, "");
    }

    /***
     * 获取聊天用的用户id
     */
    public String getChatUserId() {
        return (String) SPUtil.get(App.Companion.getApplication(), CHAT_USER_ID, "");
    }

    /***
     * 获取用户vipImage
     */
    public String getVipImage() {
        return (String) SPUtil.get(App.Companion.getApplication(), VIP_IMAGE, "");
    }

    /***
     * 获取用户名称（昵称）
     */
    public String getUserName() {
        return (String) SPUtil.get(App.Companion.getApplication(), USER_NAME, "");
    }

    /**
     * 获取用户头像
     */
    public String getUserPortrait() {
        return (String) SPUtil.get(App.Companion.getApplication(), USER_PORTRAIT, "");
    }

    /***
     * 获取个人写真
     */
    public String getUserXkImage() {
        return (String) SPUtil.get(App.Companion.getApplication(), USER_XK_IMG, "");
    }

    /***
     * 获取用户类型
     * 未设置时为 -999
     */
    public int getUserType() {
        return (int) SPUtil.get(App.Companion.getApplication(), USER_TYPE, -999);
    }

    /**
     * 获取用户的auth
     */
    public String getAuth() {
        return (String) SPUtil.get(App.Companion.getApplication(), AUTH, "");
    }

    /**
     * 设置app的角色
     *
     * @param roleType 角色标识
     */
    public void cacheUserRoleType(int roleType) {
        SPUtil.put(App.Companion.getApplication(), USER_ROLE_TYPE, roleType);
    }

    public int getUserRoleType() {
        return (int) SPUtil.get(App.Companion.getApplication(), USER_ROLE_TYPE, -999);
    }

    /**
     * 获取Token
     */
    public String getToken() {
        // Unlike the other getters, this passes no default and needs no cast, because the
        // two-argument SPUtil.get already returns a String.
        return SPUtil.get(App.Companion.getApplication(), APP_TOKEN);
    }

    /**
     * 获取融云Token
     */
    public String getRongIMToken() {
        // Uses the same two-argument form as getToken, with no default passed.
        return SPUtil.get(App.Companion.getApplication(), IM_TOKEN);
    }

    /***
     * 存储登录状态
     * @param isLogin 是否登录
     */
    public void cacheIsLogin(Boolean isLogin) {
        // Takes a boxed Boolean and passes it on to SPUtil.put unchanged.
        SPUtil.put(App.Companion.getApplication(), IS_LOGIN, isLogin);
    }

    /**
     * 获取调试模式
     * */
    public Boolean getDebugMode() {
        // Boxed return; false is passed as the default when no debug flag is stored.
        return (Boolean) SPUtil.get(App.Companion.getApplication(), DEBUG_MODE, false);
    }

    /**
     * 获取是否16岁以下
     */
    public Boolean getAgeBelow16() {
        // Defaults to true: until cacheAgeBelow16 has run, callers see the user as under 16.
        return (Boolean) SPUtil.get(App.Companion.getApplication(), AGE_BELOW_16, true);
    }

    /***
     * 获取是否登录状态
     */
    public Boolean getIsLogin() {
        return (Boolean) SPUtil.get(App.Companion.getApplication(), IS_LOGIN, false);
    }


    /**
     * 背景音乐
     */
    public void cacheBgmBean(String roomId, String bgmBean) {
        // Two separate puts, room id first and content second.
        SPUtil.put(App.Companion.getApplication(), BGM_ROOM_ID, roomId);
        SPUtil.put(App.Companion.getApplication(), BGM_CONTENT, bgmBean);
    }


    /* 游戏是否开始 */
    public void cacheIsOpenGame(boolean isOpenGame) {
        SPUtil.put(App.Companion.getApplication(), IS_OPEN_GAME, isOpenGame);
    }

    /* 游戏是否开始 */
    public boolean getIsOpenGame() {
        // Primitive boolean return; the cast unboxes the stored value, with false passed as the
        // default.
        return (boolean) SPUtil.get(App.Companion.getApplication(), IS_OPEN_GAME, false);
    }


    /** The draralor user id, under the names callers give it. */
    public String getGameUid() {
        return getUserId();
    }

    public String getHostUserId() {
        // Another name for getUserId; both read USER_ID.
        return getUserId();
    }

    public Boolean getNolongerTip() {
        // Backed by the inherited AppSettings accessors, as the password is.
        return getCacheNolongerTip();
    }

    public void setNolongerTip(Boolean notTip) {
        setCacheNolongerTip(notTip);
    }

    /**
     * 清除SP
     */
    public void signOut() {
        // Clears through SPUtil on the application Context; once keys are gone, getters fall back
        // to their defaults, e.g. false for getIsLogin, -1 for getMicBeanPosition and -999 for
        // getUserType.
        SPUtil.clear(App.Companion.getApplication());
    }
}
