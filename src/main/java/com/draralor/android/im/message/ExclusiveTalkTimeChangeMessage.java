/*
 * Carries talkTime and the speaker's userId, plus the user and mentionedInfo that MessageContent
 * holds, under the tag RCMic:exclusiveTalkTimeChangeMsg. The byte[] constructor reads the four
 * keys from UTF-8 JSON, and encode writes them back. The Parcel constructor and writeToParcel move
 * talkTime, then userId. talkTime is always encoded, but userId only when it is non-empty.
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
 * Seconds of talk left for the user on the exclusive room's mic.
 */
@MessageTag(value = "RCMic:exclusiveTalkTimeChangeMsg", flag = 0)
public class ExclusiveTalkTimeChangeMessage extends MessageContent {

    public static final String TAG = ExclusiveTalkTimeChangeMessage.class.getSimpleName();

    /**
     * Seconds left
     */
    public int talkTime;

    /**
     * IM id of the speaker
     */
    public String userId;

    public ExclusiveTalkTimeChangeMessage() {

    }

    /**
     * Reads in the same order writeToParcel writes.
     */
    public ExclusiveTalkTimeChangeMessage(Parcel in) {
        setTalkTime(in.readInt());
        setUserId(in.readString());
    }

    /**
     * Builds the message from the JSON payload. Any key that is missing leaves its field unset.
     * Null data or malformed JSON is logged, not thrown.
     */
    public ExclusiveTalkTimeChangeMessage(byte[] data) {
        // Both fields stay at their defaults, 0 and null.
        if (data == null) {
            LogUtils.logMessage(TAG, "data is null ");
            return;
        }
        String jsonStr = null;
        try {
            // UTF-8 is always available in Java, so this catch is not expected to run.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogUtils.logException(TAG, "UnsupportedEncodingException ", e);
        }
        if (jsonStr == null) {
            LogUtils.logMessage(TAG, "jsonStr is null ");
            return;
        }
        try {
            // One try covers every key, so a bad user or mentionedInfo value stops parsing before
            // talkTime and userId are read.
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("user")) {
                this.setUserInfo(this.parseJsonToUserInfo(jsonObj
                        .getJSONObject("user")));
            }
            if (jsonObj.has("mentionedInfo")) {
                this.setMentionedInfo(this.parseJsonToMentionInfo(jsonObj
                        .getJSONObject("mentionedInfo")));
            }
            if (jsonObj.has("talkTime")) {
                talkTime = jsonObj.getInt("talkTime");
            }
            if (jsonObj.has("userId")) {
                // getString turns a non-string value into its text, so a number 1001 arrives as
                // "1001".
                userId = jsonObj.getString("userId");
            }
        } catch (JSONException e) {
            LogUtils.logMessage(TAG, "JSONException " + e.getMessage());
        }
    }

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
            // Always present, even when 0, so a decoded copy always finds talkTime.
            json.put("talkTime", talkTime);
            // TextUtils.isEmpty is true for both null and "". An empty userId is therefore left
            // out and decodes back as null rather than "".
            if (!TextUtils.isEmpty(userId)) {
                json.put("userId", userId);
            }
        } catch (JSONException e) {
            LogUtils.logMessage(TAG, " JSONException " + e.getMessage());
        }
        try {
            return json.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogUtils.logException(TAG, " UnsupportedEncodingException ", e);
            return null;
        }
    }

    public int getTalkTime() {
        return talkTime;
    }

    public void setTalkTime(int talkTime) {
        this.talkTime = talkTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // A null userId prints as 'null' inside the quotes.
        return "ExclusiveTalkTimeChangeMessage{" +
                "talkTime=" + talkTime + ", " +
                "userId='" + userId + "'" + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // talkTime goes first, then userId. writeString accepts null and readString returns it, so
        // a null id survives the Parcel.
        dest.writeInt(getTalkTime());
        dest.writeString(getUserId());
    }

    /**
     * createFromParcel hands the Parcel to the Parcel constructor, which reads talkTime then
     * userId in writeToParcel's order.
     */
    public static final Parcelable.Creator<ExclusiveTalkTimeChangeMessage> CREATOR = new Parcelable.Creator<ExclusiveTalkTimeChangeMessage>() {
        @Override
        public ExclusiveTalkTimeChangeMessage createFromParcel(Parcel source) {
            return new ExclusiveTalkTimeChangeMessage(source);
        }

        @Override
        public ExclusiveTalkTimeChangeMessage[] newArray(int size) {
            return new ExclusiveTalkTimeChangeMessage[size];
        }
    };
}
