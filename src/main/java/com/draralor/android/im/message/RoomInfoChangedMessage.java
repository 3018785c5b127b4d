/*
 * Carries a single host id as a chat message content, to signal a change of room info. encode
 * writes it under the key "hostUserId" next to base-class user and mention info, and the byte[]
 * constructor reads the same keys back. The Parcel path carries only hostUserId, so user and
 * mention info do not survive parceling. An empty or absent hostUserId ends up null after a JSON
 * round trip.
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
 * 直播房间的基本信息更改之后通知 房主 融云id
 */
@MessageTag(value = "RCMic:roomInfoChangedMsg", flag = 0)
public class RoomInfoChangedMessage extends MessageContent {

    /**
     * Tag used for every log line this class writes.
     */
    public static final String TAG = RoomInfoChangedMessage.class.getSimpleName();

    /**
     * 房主rongCloudId
     */
    public String hostUserId;


    /**
     * hostUserId starts null, so encode emits it only after it has been set.
     */
    public RoomInfoChangedMessage() {

    }

    /**
     * Reads the one string writeToParcel writes, so no field order needs to be matched.
     */
    public RoomInfoChangedMessage(Parcel in) {
        setHostUserId(in.readString());
    }

    /**
     * Inverse of encode. Null input or a UTF-8 failure returns early with hostUserId null.
     */
    public RoomInfoChangedMessage(byte[] data) {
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
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // A "user" or "mentionedInfo" value that is not an object throws, and the catch below
            // then leaves hostUserId unread.
            if (jsonObj.has("user")) {
                this.setUserInfo(this.parseJsonToUserInfo(jsonObj
                        .getJSONObject("user")));
            }
            if (jsonObj.has("mentionedInfo")) {
                this.setMentionedInfo(this.parseJsonToMentionInfo(jsonObj
                        .getJSONObject("mentionedInfo")));
            }
            if (jsonObj.has("hostUserId")) {
                hostUserId = jsonObj.getString("hostUserId");
            }

        } catch (JSONException e) {
            LogUtils.logMessage(TAG, "JSONException " + e.getMessage());
        }

    }

    /**
     * Skips hostUserId when it is null or empty, so such a message carries no host id key.
     */
    @Override
    public byte[] encode() {

        JSONObject json = new JSONObject();

        try {
            if (getJSONUserInfo() != null) {
                json.putOpt("user", getJSONUserInfo());
            }
            if (getJsonMentionInfo() != null) {
                json.putOpt("mentionedInfo", getJsonMentionInfo());
            }

            if (!TextUtils.isEmpty(hostUserId)) {
                json.put("hostUserId", hostUserId);
            }

        } catch (JSONException e) {
            // Keys already added remain, and the partial JSON is still encoded.
            LogUtils.logMessage(TAG, " JSONException " + e.getMessage());
        }

        try {
            // Null is returned only when UTF-8 is unsupported.
            return json.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogUtils.logException(TAG, " UnsupportedEncodingException ", e);
            return null;
        }
    }

    public String getHostUserId() {
        return hostUserId;
    }

    public void setHostUserId(String hostUserId) {
        this.hostUserId = hostUserId;
    }

    @Override
    public String toString() {
        return "RoomInfoChangedMessage{" +
                "hostUserId='" + hostUserId + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only hostUserId is written; the base-class user and mention info are not.
        dest.writeString(getHostUserId());
    }

    /**
     * Rebuilds instances for Android's Parcel machinery through the Parcel constructor.
     */
    public static final Parcelable.Creator<RoomInfoChangedMessage> CREATOR = new Parcelable.Creator<RoomInfoChangedMessage>() {

        @Override
        public RoomInfoChangedMessage createFromParcel(Parcel parcel) {
            return new RoomInfoChangedMessage(parcel);
        }

        @Override
        public RoomInfoChangedMessage[] newArray(int size) {
            return new RoomInfoChangedMessage[size];
        }
    };
}
