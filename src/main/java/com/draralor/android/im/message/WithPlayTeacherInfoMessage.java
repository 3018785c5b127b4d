/*
 * Carries a profile card (name, avatar and voice URLs, room name, label, like count, sex, age, vip
 * level) as an io.rong MessageContent, tagged by the MessageTag value. It has two serialized forms
 * that share the same nine fields. encode writes a UTF-8 JSON object, which the byte[] constructor
 * parses back. writeToParcel writes a fixed-order Parcel, which CREATOR reads back through the
 * Parcel constructor. Only the JSON form also carries the inherited user and mentionedInfo
 * objects.
 */
package com.draralor.android.im.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.chat.mic.LogUtils;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 陪玩老师的单位信息（简约模式）
 * 头像，名字
 * 声音url
 */


@MessageTag(value = "YZPVP:withPlayTeacherInfoMsg", flag = 1)
public class WithPlayTeacherInfoMessage extends MessageContent {

    /**
     * Log tag used by every LogUtils call in this class; it holds the simple class name.
     */
    public static final String TAG = WithPlayTeacherInfoMessage.class.getSimpleName();

    /**
     * The five strings below are encoded only when non-empty and cross a Parcel in this
     * declaration order, followed by the four ints.
     */
    public String name;                                // 名字

    public String avatarImageUrl;                      // 头像url

    public String voiceUrl;                            // 声音url

    public String onlineRoomName;                      // 房间名字

    public String pwLabel;                             // 类型（标签）

    public int clickFabulous;                          // 赞数量

    public int sex;                                    // 性别

    public int age;                                    // 年龄

    public int vip;                                    // vip等级

    /**
     * Rebuilds instances through the Parcel constructor; newArray only allocates an array of nulls
     * of the requested size.
     */
    public static final Parcelable.Creator<WithPlayTeacherInfoMessage> CREATOR = new Parcelable.Creator<WithPlayTeacherInfoMessage>() {
        @Override
        public WithPlayTeacherInfoMessage createFromParcel(Parcel parcel) {
            return new WithPlayTeacherInfoMessage(parcel);
        }

        @Override
        public WithPlayTeacherInfoMessage[] newArray(int i) {
            return new WithPlayTeacherInfoMessage[i];
        }
    };


    public WithPlayTeacherInfoMessage() {

    }

    /**
     * Reads in exactly the order writeToParcel writes: five strings, then clickFabulous, sex, age,
     * vip. Changing either side alone shifts every later value, e.g. age would be read into sex.
     */
    public WithPlayTeacherInfoMessage(Parcel parcel) {

        setName(parcel.readString());
        setAvatarImageUrl(parcel.readString());
        setVoiceUrl(parcel.readString());
        setOnlineRoomName(parcel.readString());
        setPwLabel(parcel.readString());
        setClickFabulous(parcel.readInt());
        setSex(parcel.readInt());
        setAge(parcel.readInt());
        setVip(parcel.readInt());

    }


    /**
     * Parses the UTF-8 JSON produced by encode. Null data or a failed string conversion is logged
     * and returns with every field still null or 0.
     */
    public WithPlayTeacherInfoMessage(byte[] data) {

        if (data == null) {
            LogUtils.logMessage(TAG, "data is null ");
            return;
        }

        String jsonStr = null;
        try {

            jsonStr = new String(data, "UTF-8");

        } catch (UnsupportedEncodingException e) {
            LogUtils.logException(TAG, "UnsupportedEncodingException ", e);
        }


        if (jsonStr == null) {
            LogUtils.logMessage(TAG, "jsonStr is null ");
            return;
        }

        // On a JSONException, fields set before the failing key keep their values. For example, if
        // "sex" holds a non-numeric string, name through clickFabulous are already set while sex,
        // age and vip stay 0.
        try {

            JSONObject jsonObject = new JSONObject(jsonStr);

            // Each key is read only when present, so an absent key leaves its field at null or 0.
            // encode drops an empty name, so a message sent with name "" decodes with name null.
            if (jsonObject.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject("user")));
            }

            if (jsonObject.has("mentionedInfo")) {
                setMentionedInfo(parseJsonToMentionInfo(jsonObject.getJSONObject("mentionedInfo")));
            }

            if (jsonObject.has("name")) {
                setName(jsonObject.getString("name"));
            }

            if (jsonObject.has("avatarImageUrl")) {
                setAvatarImageUrl(jsonObject.getString("avatarImageUrl"));
            }

            if (jsonObject.has("voiceUrl")) {
                setVoiceUrl(jsonObject.getString("voiceUrl"));
            }

            if (jsonObject.has("onlineRoomName")) {
                setOnlineRoomName(jsonObject.getString("onlineRoomName"));
            }

            if (jsonObject.has("pwLabel")) {
                setPwLabel(jsonObject.getString("pwLabel"));
            }

            if (jsonObject.has("clickFabulous")) {
                setClickFabulous(jsonObject.getInt("clickFabulous"));
            }

            if (jsonObject.has("sex")) {
                setSex(jsonObject.getInt("sex"));
            }

            if (jsonObject.has("age")) {
                setAge(jsonObject.getInt("age"));
            }

            if (jsonObject.has("vip")) {
                setVip(jsonObject.getInt("vip"));
            }

        } catch (JSONException e) {
            LogUtils.logMessage(TAG, "JSONException " + e.getMessage());
        }

    }

    /**
     * Builds the JSON in a fixed way. user and mentionedInfo go in only when non-null. The four
     * ints are always written, so a zero sex still appears as "sex":0. Each string is written only
     * when TextUtils.isEmpty is false.
     */
    @Override
    public byte[] encode() {

        JSONObject jsonObject = new JSONObject();
        try {

            if (getJSONUserInfo() != null) {
                jsonObject.putOpt("user", getJSONUserInfo());
            }

            if (getJsonMentionInfo() != null) {
                jsonObject.putOpt("mentionedInfo", getJsonMentionInfo());
            }

            jsonObject.put("sex", sex);
            jsonObject.put("age", age);
            jsonObject.put("vip", vip);

            jsonObject.put("clickFabulous", clickFabulous);

            if (!TextUtils.isEmpty(pwLabel)) {
                jsonObject.put("pwLabel", pwLabel);
            }

            if (!TextUtils.isEmpty(onlineRoomName)) {
                jsonObject.put("onlineRoomName", onlineRoomName);
            }

            if (!TextUtils.isEmpty(voiceUrl)) {
                jsonObject.put("voiceUrl", voiceUrl);
            }

            if (!TextUtils.isEmpty(avatarImageUrl)) {
                jsonObject.put("avatarImageUrl", avatarImageUrl);
            }

            if (!TextUtils.isEmpty(name)) {
                jsonObject.put("name", name);
            }

        } catch (JSONException e) {

            // Only logged; the object keeps the keys added before the failure and is still
            // converted to bytes below.
            LogUtils.logMessage(TAG, " JSONException " + e.getMessage());
        }

        try {
            return jsonObject.toString().getBytes("UTF-8");

        } catch (UnsupportedEncodingException e) {
            LogUtils.logException(TAG, " UnsupportedEncodingException ", e);
        }

        // Reached only when the UTF-8 conversion throws, in which case the caller receives null
        // instead of bytes.
        return null;
    }

    /**
     * Plain accessors. Both constructors assign through the setters, writeToParcel reads through
     * the getters, and encode and toString read the fields directly.
     */
    public int getAge() {
        return age;
    }

    public String getAvatarImageUrl() {
        return avatarImageUrl;
    }

    public int getClickFabulous() {
        return clickFabulous;
    }

    public String getName() {
        return name;
    }

    public String getOnlineRoomName() {
        return onlineRoomName;
    }

    public String getPwLabel() {
        return pwLabel;
    }

    public int getSex() {
        return sex;
    }

    public int getVip() {
        return vip;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatarImageUrl(String avatarImageUrl) {
        this.avatarImageUrl = avatarImageUrl;
    }

    public void setClickFabulous(int clickFabulous) {
        this.clickFabulous = clickFabulous;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnlineRoomName(String onlineRoomName) {
        this.onlineRoomName = onlineRoomName;
    }

    public void setPwLabel(String pwLabel) {
        this.pwLabel = pwLabel;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    /**
     * Prints the nine own fields only; user and mention info are not included.
     */
    @Override
    public String toString() {
        return "WithPlayTeacherInfoMessage{" +
                "name='" + name + '\'' +
                ", avatarImageUrl='" + avatarImageUrl + '\'' +
                ", voiceUrl='" + voiceUrl + '\'' +
                ", onlineRoomName='" + onlineRoomName + '\'' +
                ", pwLabel='" + pwLabel + '\'' +
                ", clickFabulous=" + clickFabulous +
                ", sex=" + sex +
                ", age=" + age +
                ", vip=" + vip +
                '}';
    }

    /**
     * Returns 0 because the parcel holds only strings and ints, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order here is the contract with the Parcel constructor, and only these nine fields
     * cross the parcel.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeString(getName());
        parcel.writeString(getAvatarImageUrl());
        parcel.writeString(getVoiceUrl());
        parcel.writeString(getOnlineRoomName());
        parcel.writeString(getPwLabel());

        parcel.writeInt(getClickFabulous());
        parcel.writeInt(getSex());
        parcel.writeInt(getAge());
        parcel.writeInt(getVip());

    }
}
