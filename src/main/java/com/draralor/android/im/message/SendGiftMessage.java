/*
 * Describes a gift sent in a room as the IM content type tagged "RCMic:sendGiftMsg". It carries
 * gift details, a comma-separated receiver list, the sender's profile and one current receiver's
 * profile beside the inherited user and mention info. Unlike the other message types here, which
 * use flag 0, its tag sets flag 3. encode writes each non-empty string and both ints under JSON
 * keys of the same name, and the byte[] constructor reads them back key by key. The Parcel path
 * carries the fourteen own fields in one fixed order but not the inherited user or mention info.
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
 * A gift sent to one or more users.
 */
@MessageTag(value = "RCMic:sendGiftMsg", flag = 3)
public class SendGiftMessage extends MessageContent {

    /**
     * Log tag for the decode and encode error paths.
     */
    public static final String TAG = SendGiftMessage.class.getSimpleName();

    public String giftId;

    public String giftName;

    /**
     * Comma-separated when several pictures
     */
    public String giftUrl;

    /**
     * Always encoded, even when 0; a payload without the key also decodes to 0, so the receiver
     * cannot tell these two cases apart.
     */
    public int giftCount;

    /**
     * 1: shown as a full-screen animation
     */
    public int isEject;

    /**
     * Comma-separated IM ids of the receivers
     */
    public String receiveUserIds;

    /**
     * This and the next three sender fields travel as plain payload strings, separate from the
     * inherited user info under "user".
     */
    public String senderUserId;

    public String senderUserName;

    public String senderUserPortraitUri;

    public String senderLevelImg;

    /**
     * The receiver one copy of the message is shown for
     */
    public String currentReceiveUserId;

    /**
     * Encoded and parcelled like the other strings, with no check tying it to
     * currentReceiveUserId.
     */
    public String currentReceiveUserName;

    public String currentReceiveUserPortraitUri;

    public String currentReceiveLevelImg;

    public SendGiftMessage() {

    }

    /**
     * Reads in the same order writeToParcel writes.
     */
    public SendGiftMessage(Parcel in) {
        // Fourteen reads in writeToParcel's order: three strings, the two ints, then nine strings;
        // one read out of step shifts every later value onto the wrong field.
        setGiftId(in.readString());
        setGiftName(in.readString());
        setGiftUrl(in.readString());
        setGiftCount(in.readInt());
        setIsEject(in.readInt());
        setReceiveUserIds(in.readString());
        setSenderUserId(in.readString());
        setSenderUserName(in.readString());
        setSenderUserPortraitUri(in.readString());
        setSenderLevelImg(in.readString());
        setCurrentReceiveUserId(in.readString());
        setCurrentReceiveUserName(in.readString());
        setCurrentReceiveUserPortraitUri(in.readString());
        setCurrentReceiveLevelImg(in.readString());
    }

    /**
     * Builds the message from the JSON payload. Any key that is missing leaves its field unset.
     * Null data or malformed JSON is logged, not thrown.
     */
    public SendGiftMessage(byte[] data) {
        if (data == null) {
            LogUtils.logMessage(TAG, "data is null ");
            return;
        }
        String jsonStr = null;
        try {
            // Every Java platform must support UTF-8, so the null check below is only a guard.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogUtils.logException(TAG, "UnsupportedEncodingException ", e);
        }
        if (jsonStr == null) {
            LogUtils.logMessage(TAG, "jsonStr is null ");
            return;
        }
        try {
            // Keys are read in order and one bad value stops the rest: with "giftCount": "abc",
            // user, mention info and the three gift strings are already set, but isEject and every
            // later field stay null or 0.
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("user")) {
                this.setUserInfo(this.parseJsonToUserInfo(jsonObj
                        .getJSONObject("user")));
            }
            if (jsonObj.has("mentionedInfo")) {
                this.setMentionedInfo(this.parseJsonToMentionInfo(jsonObj
                        .getJSONObject("mentionedInfo")));
            }
            if (jsonObj.has("giftId")) {
                // getString turns any JSON value into text, so "giftId": 7 is stored as "7".
                giftId = jsonObj.getString("giftId");
            }
            if (jsonObj.has("giftName")) {
                giftName = jsonObj.getString("giftName");
            }
            if (jsonObj.has("giftUrl")) {
                giftUrl = jsonObj.getString("giftUrl");
            }
            if (jsonObj.has("giftCount")) {
                // getInt accepts numbers and numeric strings, so "5" gives 5 and 2.9 is cut to 2.
                giftCount = jsonObj.getInt("giftCount");
            }
            if (jsonObj.has("isEject")) {
                // Parsed like giftCount; no range check is applied, so any int is kept.
                isEject = jsonObj.getInt("isEject");
            }
            if (jsonObj.has("receiveUserIds")) {
                // Stored as one string; the comma-separated ids are not split here.
                receiveUserIds = jsonObj.getString("receiveUserIds");
            }
            if (jsonObj.has("senderUserId")) {
                senderUserId = jsonObj.getString("senderUserId");
            }
            if (jsonObj.has("senderUserName")) {
                senderUserName = jsonObj.getString("senderUserName");
            }
            if (jsonObj.has("senderUserPortraitUri")) {
                senderUserPortraitUri = jsonObj.getString("senderUserPortraitUri");
            }
            if (jsonObj.has("senderLevelImg")) {
                senderLevelImg = jsonObj.getString("senderLevelImg");
            }
            if (jsonObj.has("currentReceiveUserId")) {
                currentReceiveUserId = jsonObj.getString("currentReceiveUserId");
            }
            if (jsonObj.has("currentReceiveUserName")) {
                currentReceiveUserName = jsonObj.getString("currentReceiveUserName");
            }
            if (jsonObj.has("currentReceiveUserPortraitUri")) {
                currentReceiveUserPortraitUri = jsonObj.getString("currentReceiveUserPortraitUri");
            }
            if (jsonObj.has("currentReceiveLevelImg")) {
                currentReceiveLevelImg = jsonObj.getString("currentReceiveLevelImg");
            }
        } catch (JSONException e) {
            LogUtils.logMessage(TAG, "JSONException " + e.getMessage());
        }
    }

    @Override
    public byte[] encode() {
        // Inherited info goes first; the order of keys does not matter to the byte[] constructor,
        // which looks each one up by name.
        JSONObject json = new JSONObject();
        try {
            if (getJSONUserInfo() != null) {
                json.putOpt("user", getJSONUserInfo());
            }
            if (getJsonMentionInfo() != null) {
                json.putOpt("mentionedInfo", getJsonMentionInfo());
            }
            // Each string is added only when it is non-null and non-empty, so an empty giftName is
            // dropped and arrives as null on the other side.
            if (!TextUtils.isEmpty(giftId)) {
                json.put("giftId", giftId);
            }
            if (!TextUtils.isEmpty(giftName)) {
                json.put("giftName", giftName);
            }
            if (!TextUtils.isEmpty(giftUrl)) {
                json.put("giftUrl", giftUrl);
            }
            // Both ints are written unconditionally, so a default message still encodes
            // "giftCount":0 and "isEject":0.
            json.put("giftCount", giftCount);
            json.put("isEject", isEject);
            if (!TextUtils.isEmpty(receiveUserIds)) {
                json.put("receiveUserIds", receiveUserIds);
            }
            if (!TextUtils.isEmpty(senderUserId)) {
                json.put("senderUserId", senderUserId);
            }
            if (!TextUtils.isEmpty(senderUserName)) {
                json.put("senderUserName", senderUserName);
            }
            if (!TextUtils.isEmpty(senderUserPortraitUri)) {
                json.put("senderUserPortraitUri", senderUserPortraitUri);
            }
            if (!TextUtils.isEmpty(senderLevelImg)) {
                json.put("senderLevelImg", senderLevelImg);
            }
            if (!TextUtils.isEmpty(currentReceiveUserId)) {
                json.put("currentReceiveUserId", currentReceiveUserId);
            }
            if (!TextUtils.isEmpty(currentReceiveUserName)) {
                json.put("currentReceiveUserName", currentReceiveUserName);
            }
            if (!TextUtils.isEmpty(currentReceiveUserPortraitUri)) {
                json.put("currentReceiveUserPortraitUri", currentReceiveUserPortraitUri);
            }
            if (!TextUtils.isEmpty(currentReceiveLevelImg)) {
                json.put("currentReceiveLevelImg", currentReceiveLevelImg);
            }
        } catch (JSONException e) {
            LogUtils.logMessage(TAG, " JSONException " + e.getMessage());
        }
        // Reached even after a logged JSONException, so a partly built object is still sent.
        try {
            return json.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogUtils.logException(TAG, " UnsupportedEncodingException ", e);
            return null;
        }
    }

    /**
     * The Parcel code goes through these accessors; the setters only assign, so setting the public
     * fields directly has the same effect.
     */
    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public int getIsEject() {
        return isEject;
    }

    public void setIsEject(int isEject) {
        this.isEject = isEject;
    }

    public String getReceiveUserIds() {
        return receiveUserIds;
    }

    public void setReceiveUserIds(String receiveUserIds) {
        this.receiveUserIds = receiveUserIds;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public String getSenderUserName() {
        return senderUserName;
    }

    public void setSenderUserName(String senderUserName) {
        this.senderUserName = senderUserName;
    }

    public String getSenderUserPortraitUri() {
        return senderUserPortraitUri;
    }

    public void setSenderUserPortraitUri(String senderUserPortraitUri) {
        this.senderUserPortraitUri = senderUserPortraitUri;
    }

    public String getSenderLevelImg() {
        return senderLevelImg;
    }

    public void setSenderLevelImg(String senderLevelImg) {
        this.senderLevelImg = senderLevelImg;
    }

    public String getCurrentReceiveUserId() {
        return currentReceiveUserId;
    }

    public void setCurrentReceiveUserId(String currentReceiveUserId) {
        this.currentReceiveUserId = currentReceiveUserId;
    }

    public String getCurrentReceiveUserName() {
        return currentReceiveUserName;
    }

    public void setCurrentReceiveUserName(String currentReceiveUserName) {
        this.currentReceiveUserName = currentReceiveUserName;
    }

    public String getCurrentReceiveUserPortraitUri() {
        return currentReceiveUserPortraitUri;
    }

    public void setCurrentReceiveUserPortraitUri(String currentReceiveUserPortraitUri) {
        this.currentReceiveUserPortraitUri = currentReceiveUserPortraitUri;
    }

    public String getCurrentReceiveLevelImg() {
        return currentReceiveLevelImg;
    }

    public void setCurrentReceiveLevelImg(String currentReceiveLevelImg) {
        this.currentReceiveLevelImg = currentReceiveLevelImg;
    }

    @Override
    public String toString() {
        // Lists all fourteen own fields, quoting the strings, so an unset one prints as 'null';
        // the inherited user and mention info are left out.
        return "SendGiftMessage{" +
                "giftId='" + giftId + "'" + ", " +
                "giftName='" + giftName + "'" + ", " +
                "giftUrl='" + giftUrl + "'" + ", " +
                "giftCount=" + giftCount + ", " +
                "isEject=" + isEject + ", " +
                "receiveUserIds='" + receiveUserIds + "'" + ", " +
                "senderUserId='" + senderUserId + "'" + ", " +
                "senderUserName='" + senderUserName + "'" + ", " +
                "senderUserPortraitUri='" + senderUserPortraitUri + "'" + ", " +
                "senderLevelImg='" + senderLevelImg + "'" + ", " +
                "currentReceiveUserId='" + currentReceiveUserId + "'" + ", " +
                "currentReceiveUserName='" + currentReceiveUserName + "'" + ", " +
                "currentReceiveUserPortraitUri='" + currentReceiveUserPortraitUri + "'" + ", " +
                "currentReceiveLevelImg='" + currentReceiveLevelImg + "'" + '}';
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these writes is the contract for the Parcel constructor; any field added,
     * removed or moved here must be mirrored there at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getGiftId());
        dest.writeString(getGiftName());
        dest.writeString(getGiftUrl());
        dest.writeInt(getGiftCount());
        dest.writeInt(getIsEject());
        dest.writeString(getReceiveUserIds());
        dest.writeString(getSenderUserId());
        dest.writeString(getSenderUserName());
        dest.writeString(getSenderUserPortraitUri());
        dest.writeString(getSenderLevelImg());
        dest.writeString(getCurrentReceiveUserId());
        dest.writeString(getCurrentReceiveUserName());
        dest.writeString(getCurrentReceiveUserPortraitUri());
        dest.writeString(getCurrentReceiveLevelImg());
    }

    /**
     * Android resolves this by name when unparcelling, so it must stay public, static and named
     * CREATOR.
     */
    public static final Parcelable.Creator<SendGiftMessage> CREATOR = new Parcelable.Creator<SendGiftMessage>() {
        @Override
        public SendGiftMessage createFromParcel(Parcel source) {
            return new SendGiftMessage(source);
        }

        @Override
        public SendGiftMessage[] newArray(int size) {
            return new SendGiftMessage[size];
        }
    };
}
