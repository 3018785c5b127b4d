/*
 * Carries a reply value together with two ids of a user as a chat message content. The JSON path
 * runs from encode to the byte[] constructor, which both use the keys "userId", "draralorUserId"
 * and "reply", plus base-class user and mention info. The Parcel path carries just the three
 * strings, in the order writeToParcel sets and the Parcel constructor follows. Empty strings are
 * dropped on encode, so they decode as null.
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
 * 主播   同意/拒绝 -- > 邀请
 */
@MessageTag(value = "RCMic:micInviteMsg", flag = 0)
public class MicInviteMessage extends MessageContent {
    /**
     * Tag for this class's LogUtils output.
     */
    public static final String TAG = MicInviteMessage.class.getSimpleName();

    /**
     * 被请被同意的用户融云id
     */
    public String userId;

    /**
     * 被请被同意的用户aipvpId
     */
    public String draralorUserId;

    /**
     * 接受申请还是拒绝
     */
    public String reply;

    /**
     * Leaves reply and both ids null; they are filled through the setters or the public fields
     * before encode.
     */
    public MicInviteMessage() {

    }

    /**
     * Reads reply, userId, draralorUserId: the exact order writeToParcel writes them. Reordering only
     * one side would mix the values up.
     */
    public MicInviteMessage(Parcel in) {
        setReply(in.readString());
        setUserId(in.readString());
        setDraralorUserId(in.readString());
    }

    /**
     * Rebuilds a message from encode's bytes. With null input or a failed UTF-8 decode it returns
     * early, leaving every field null.
     */
    public MicInviteMessage(byte[] data) {
        if (data == null) {
            LogUtils.logMessage(TAG, "data is null ");
            return;
        }
        String jsonStr = null;
        try {
            // A decoding failure only logs, and jsonStr remains null for the guard that follows.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogUtils.logException(TAG, "UnsupportedEncodingException ", e);
        }
        if (jsonStr == null) {
            LogUtils.logMessage(TAG, "jsonStr is null ");
            return;
        }
        // A non-object "user" or "mentionedInfo" value throws here and skips every later key.
        // Because of that, userId, draralorUserId and reply stay null.
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("user")) {
                this.setUserInfo(this.parseJsonToUserInfo(jsonObj
                        .getJSONObject("user")));
            }
            if (jsonObj.has("mentionedInfo")) {
                this.setMentionedInfo(this.parseJsonToMentionInfo(jsonObj
                        .getJSONObject("mentionedInfo")));
            }
            if (jsonObj.has("draralorUserId")) {
                draralorUserId = jsonObj.getString("draralorUserId");
            }
            if (jsonObj.has("userId")) {
                userId = jsonObj.getString("userId");
            }
            // Each key is optional: a missing one leaves its field null rather than failing the
            // whole decode.
            if (jsonObj.has("reply")) {
                reply = jsonObj.getString("reply");
            }
        } catch (JSONException e) {
            LogUtils.logMessage(TAG, "JSONException " + e.getMessage());
        }
    }


    /**
     * The JSON gets one key per field that is non-null and non-empty. For example, reply "y" with
     * both ids null encodes to {"reply":"y"}.
     */
    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();

        try {
            // The same keys, "user" and "mentionedInfo", are read back by the byte[] constructor.
            if (getJSONUserInfo() != null) {
                json.putOpt("user", getJSONUserInfo());
            }
            if (getJsonMentionInfo() != null) {
                json.putOpt("mentionedInfo", getJsonMentionInfo());
            }

            if (!TextUtils.isEmpty(userId)) {
                json.put("userId", userId);
            }


            if (!TextUtils.isEmpty(draralorUserId)) {
                json.put("draralorUserId", draralorUserId);
            }
            if (!TextUtils.isEmpty(reply)) {
                json.put("reply", reply);
            }
        } catch (JSONException e) {
            // On a JSONException the keys added so far are kept, and the partial object is still
            // encoded.
            LogUtils.logMessage(TAG, " JSONException " + e.getMessage());
        }

        try {
            // The only null result comes from an unsupported UTF-8 charset.
            return json.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogUtils.logException(TAG, " UnsupportedEncodingException ", e);
            return null;
        }
    }

    public String getDraralorUserId() {
        return draralorUserId;
    }

    public String getReply() {
        return reply;
    }

    public String getUserId() {
        return userId;
    }

    public void setDraralorUserId(String draralorUserId) {
        this.draralorUserId = draralorUserId;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Output omits the base-class user and mention info.
        return "MicInviteMessage{" +
                "reply='" + reply + '\'' +
                ", userId='" + userId + '\'' +
                ", draralorUserId='" + draralorUserId + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // No file descriptors are parceled, so no content flags apply.
        return 0;
    }

    /**
     * Only reply, userId and draralorUserId are written; user and mention info stay out of the
     * parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getReply());
        dest.writeString(getUserId());
        dest.writeString(getDraralorUserId());
    }

    /**
     * Android's Parcel machinery calls this; createFromParcel delegates to the Parcel constructor,
     * so both read the same order.
     */
    public static final Parcelable.Creator<MicInviteMessage> CREATOR = new Parcelable.Creator<MicInviteMessage>() {

        @Override
        public MicInviteMessage createFromParcel(Parcel parcel) {
            return new MicInviteMessage(parcel);
        }

        @Override
        public MicInviteMessage[] newArray(int size) {
            return new MicInviteMessage[size];
        }
    };


}
