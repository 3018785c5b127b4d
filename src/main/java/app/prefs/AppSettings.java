/*
 * Reads and writes user, session, chat and permission settings through PreferenceUtils, using the
 * application context from App.Companion.getInstance() in every call. Each getter passes a default
 * that is returned when the key is absent and casts the result to that default's type, so the
 * setter and getter for a key must store the same type. Four keys (agreePolicy, cacheNolongerTip,
 * rejectPermission, rejectPermissionDateTime) use the separate system-value calls, and every other
 * key uses getValue and putValue. The account password is held only in a static field. Callers
 * share one instance through getInstance().
 */
package app.prefs;

import com.draralor.android.App;

import app.chat.mic.PreferenceUtils;

public class AppSettings {

    public static AppSettings getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * The constructor is public, so extra instances can exist; they behave like the shared one
     * because all state lives in preferences or in the static password field.
     */
    public AppSettings() {
    }

    /**
     * The JVM creates instance when InstanceHolder is first initialized, on the first
     * getInstance() call or direct field access, and does this only once even if several threads
     * make that first call together.
     */
    public static class InstanceHolder {
        public static final AppSettings instance = new AppSettings();

        public static AppSettings getInstance() {
            return instance;
        }
    }

    public Boolean getAgeBelow16() {
        // Defaults to true, so a user with no stored answer is treated as below 16 until
        // setAgeBelow16 writes a value.
        return (Boolean) PreferenceUtils.getValue(App.Companion.getInstance(), "age_below_16", true);
    }

    public Boolean getAgreePolicy() {
        // This is the system-value store, separate from the one getValue reads; whether clear()
        // also empties it is decided inside PreferenceUtils.
        return (Boolean) PreferenceUtils.getSystemValue(App.Companion.getInstance(), "agreePolicy", false);
    }

    public String getAuth() {
        return (String) PreferenceUtils.getValue(App.Companion.getInstance(), "auth", "");
    }

    public String getChatLiveRoomId() {
        return (String) PreferenceUtils.getValue(App.Companion.getInstance(), "CHAT_LIVE_ROOM_ID", "");
    }

    public String getChatRoomBgImg() {
        return (String) PreferenceUtils.getValue(App.Companion.getInstance(), "ChatRoomBgImg", "");
    }

    public Float getChatTextSize() {
        // The Float cast needs a Float in storage; setChatTextSize stores a float, which boxes to
        // Float, and 12f comes back when nothing was stored.
        return (Float) PreferenceUtils.getValue(App.Companion.getInstance(), "ChatTextSize", 12f);
    }

    public String getChatUserId() {
        return (String) PreferenceUtils.getValue(App.Companion.getInstance(), "CHAT_USER_ID", "");
    }

    public String getDraralorUserId() {
        // Uses the same user_id key as getUserId, so both return the same string.
        return getUserId();
    }

    public String getDeviceId() {
        return (String) PreferenceUtils.getValue(App.Companion.getInstance(), "device_id", "");
    }

    public Boolean isLogin() {
        return (Boolean) PreferenceUtils.getValue(App.Companion.getInstance(), "is_login", false);
    }

    public String getLevelImage() {
        return (String) PreferenceUtils.getValue(App.Companion.getInstance(), "LEVEL_IMAGE", "");
    }

    public Boolean getCacheNolongerTip() {
        return (Boolean) PreferenceUtils.getSystemValue(App.Companion.getInstance(), "cacheNolongerTip", false);
    }

    public Boolean getRejectPermission() {
        return (Boolean) PreferenceUtils.getSystemValue(App.Companion.getInstance(), "rejectPermission", false);
    }

    public Long getRejectPermissionDateTime() {
        // Reads a Long; setRejectPermissionDateTime stores a long, and 0L comes back when nothing
        // was stored.
        return (Long) PreferenceUtils.getSystemValue(App.Companion.getInstance(), "rejectPermissionDateTime", 0L);
    }

    public String getImToken() {
        return (String) PreferenceUtils.getValue(App.Companion.getInstance(), "im_token", "");
    }

    public Integer getUserSex() {
        // Returns 0 when unset; setUserSex stores an int, so the Integer cast holds.
        return (Integer) PreferenceUtils.getValue(App.Companion.getInstance(), "user_sex", 0);
    }

    public String getAppToken() {
        return (String) PreferenceUtils.getValue(App.Companion.getInstance(), "app_token", "");
    }

    public String getUserId() {
        return (String) PreferenceUtils.getValue(App.Companion.getInstance(), "user_id", "");
    }

    public String getUserName() {
        return (String) PreferenceUtils.getValue(App.Companion.getInstance(), "user_name", "");
    }

    public String getUserPhone() {
        return (String) PreferenceUtils.getValue(App.Companion.getInstance(), "user_phone", "");
    }

    public String getUserPortrait() {
        return (String) PreferenceUtils.getValue(App.Companion.getInstance(), "user_portrait", "");
    }

    public int getUserRoleType() {
        // The Integer is unboxed to int, and -999 is what comes back when no role was stored.
        return (Integer) PreferenceUtils.getValue(App.Companion.getInstance(), "user_role_type", -999);
    }

    public String getUserXkimg() {
        return (String) PreferenceUtils.getValue(App.Companion.getInstance(), "user_xkimg", "");
    }

    public String getVipImage() {
        return (String) PreferenceUtils.getValue(App.Companion.getInstance(), "VIP_IMAGE", "");
    }

    public void clear() {
        // Leaves the in-memory account password untouched; reset it separately through
        // setUserAccountPassword.
        PreferenceUtils.clearCache(App.Companion.getInstance());
    }

    public void setAgeBelow16(boolean zero) {
        PreferenceUtils.putValue(App.Companion.getInstance(), "age_below_16", zero);
    }

    public void setAgreePolicy(boolean zero) {
        PreferenceUtils.putSystemValue(App.Companion.getInstance(), "agreePolicy", zero);
    }

    public void setAuth(String token) {
        PreferenceUtils.putValue(App.Companion.getInstance(), "auth", token);
    }

    public void setChatLiveRoomId(String roomId) {
        PreferenceUtils.putValue(App.Companion.getInstance(), "CHAT_LIVE_ROOM_ID", roomId);
    }

    public void setChatRoomBgImg(String chatRoomBgImg) {
        PreferenceUtils.putValue(App.Companion.getInstance(), "ChatRoomBgImg", chatRoomBgImg);
    }

    /**
     * The room_id key is distinct from CHAT_LIVE_ROOM_ID, which getChatLiveRoomId reads, so the
     * two room values are stored independently.
     */
    public String getRoomId() {
        return (String) PreferenceUtils.getValue(App.Companion.getInstance(), "room_id", "");
    }

    public void setRoomId(String roomId) {
        PreferenceUtils.putValue(App.Companion.getInstance(), "room_id", roomId);
    }

    public void setRoomImg(String roomId) {
        PreferenceUtils.putValue(App.Companion.getInstance(), "room_img", roomId);
    }

    public void setChatTextSize(float textSize) {
        PreferenceUtils.putValue(App.Companion.getInstance(), "ChatTextSize", textSize);
    }

    public void setChatUserId(String userId) {
        PreferenceUtils.putValue(App.Companion.getInstance(), "CHAT_USER_ID", userId);
    }

    public void setDeviceId(String deviceId) {
        PreferenceUtils.putValue(App.Companion.getInstance(), "device_id", deviceId);
    }

    /**
     * The Boolean written here is read back by isLogin with a Boolean cast and a false default.
     */
    public void setLogin(Boolean isLogin) {
        PreferenceUtils.putValue(App.Companion.getInstance(), "is_login", isLogin);
    }

    public void setLevelImage(String levelImage) {
        PreferenceUtils.putValue(App.Companion.getInstance(), "LEVEL_IMAGE", levelImage);
    }

    public void setCacheNolongerTip(boolean notTip) {
        PreferenceUtils.putSystemValue(App.Companion.getInstance(), "cacheNolongerTip", notTip);
    }

    public void setRejectPermission(boolean notRequire) {
        PreferenceUtils.putSystemValue(App.Companion.getInstance(), "rejectPermission", notRequire);
    }

    public void setRejectPermissionDateTime(long datetime) {
        PreferenceUtils.putSystemValue(App.Companion.getInstance(), "rejectPermissionDateTime", datetime);
    }

    public void setImToken(String imToken) {
        PreferenceUtils.putValue(App.Companion.getInstance(), "im_token", imToken);
    }

    public void setUserSex(int sex) {
        PreferenceUtils.putValue(App.Companion.getInstance(), "user_sex", sex);
    }

    public void setAppToken(String token) {
        PreferenceUtils.putValue(App.Companion.getInstance(), "app_token", token);
    }

    /** The account password stays in memory only; it is never written to the preference files. */
    private static String userAccountPassword = "";

    /**
     * The field is static, so every AppSettings instance sees the same value, and it lasts only as
     * long as the process does.
     */
    public String getUserAccountPassword() {
        return userAccountPassword;
    }

    public void setUserAccountPassword(String password) {
        userAccountPassword = password;
    }

    public void setUserId(String userId) {
        PreferenceUtils.putValue(App.Companion.getInstance(), "user_id", userId);
    }

    public void setUserName(String userName) {
        PreferenceUtils.putValue(App.Companion.getInstance(), "user_name", userName);
    }

    public void setUserPhone(String account) {
        PreferenceUtils.putValue(App.Companion.getInstance(), "user_phone", account);
    }

    public void setUserPortrait(String userPortrait) {
        PreferenceUtils.putValue(App.Companion.getInstance(), "user_portrait", userPortrait);
    }

    public void setUserRoleType(int type) {
        PreferenceUtils.putValue(App.Companion.getInstance(), "user_role_type", type);
    }

    public void setUserXkimg(String xkimg) {
        PreferenceUtils.putValue(App.Companion.getInstance(), "user_xkimg", xkimg);
    }

    public void setVipImage(String vipImage) {
        PreferenceUtils.putValue(App.Companion.getInstance(), "VIP_IMAGE", vipImage);
    }
}
