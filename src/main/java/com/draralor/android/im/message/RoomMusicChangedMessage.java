/*
 * Announces a change of room music as the IM content type tagged "RCMic:roomMusicChangedMsg",
 * carrying a music name and a user id beside the inherited user and mention info. encode writes
 * all four as JSON keys, and the byte[] constructor used on receipt reads the same keys back,
 * leaving any missing one unset. The Parcel path carries only the two own strings, musicName first
 * and userId second.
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
 * The music playing in the room changed.
 */
@MessageTag(value = "RCMic:roomMusicChangedMsg", flag = 0)
public class RoomMusicChangedMessage extends MessageContent {

    /**
     * Log tag for the decode and encode error messages.
     */
    public static final String TAG = RoomMusicChangedMessage.class.getSimpleName();

    /**
     * Empty when the music stopped
     */
    public String musicName;

    /**
     * IM id of the user playing it
     */
    public String userId;

    public RoomMusicChangedMessage() {

    }

    /**
     * Reads in the same order writeToParcel writes.
     */
    public RoomMusicChangedMessage(Parcel in) {
        // Must read in writeToParcel's order; swapping the two lines would swap musicName and
        // userId on the receiving side.
        setMusicName(in.readString());
        setUserId(in.readString());
    }

    /**
     * Builds the message from the JSON payload. Any key that is missing leaves its field unset.
     * Null data or malformed JSON is logged, not thrown.
     */
    public RoomMusicChangedMessage(byte[] data) {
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
            // A JSONException from any key skips all later keys: if "mentionedInfo" is not an
            // object, musicName and userId stay null even when present.
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("user")) {
                this.setUserInfo(this.parseJsonToUserInfo(jsonObj
                        .getJSONObject("user")));
            }
            if (jsonObj.has("mentionedInfo")) {
                this.setMentionedInfo(this.parseJsonToMentionInfo(jsonObj
                        .getJSONObject("mentionedInfo")));
            }
            // getString turns any JSON value into text, so "musicName": 42 becomes "42".
            if (jsonObj.has("musicName")) {
                musicName = jsonObj.getString("musicName");
            }
            if (jsonObj.has("userId")) {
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
            // Null and empty strings are both left out, so a musicName of "" is not sent and the
            // receiver's field stays null rather than empty.
            if (!TextUtils.isEmpty(musicName)) {
                json.put("musicName", musicName);
            }
            if (!TextUtils.isEmpty(userId)) {
                json.put("userId", userId);
            }
        } catch (JSONException e) {
            LogUtils.logMessage(TAG, " JSONException " + e.getMessage());
        }
        // Reached even when a put above failed, so the keys added before the failure are still
        // sent.
        try {
            return json.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogUtils.logException(TAG, " UnsupportedEncodingException ", e);
            return null;
        }
    }

    /**
     * Accessors are used by the Parcel code; the setters only assign, so setting the public fields
     * directly has the same effect.
     */
    public String getMusicName() {
        return musicName;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Shows the two own fields only; the inherited user and mention info are not printed.
        return "RoomMusicChangedMessage{" +
                "musicName='" + musicName + "'" + ", " +
                "userId='" + userId + "'" + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeString accepts null and readString returns it as null, so unset fields stay null
     * through a parcel round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getMusicName());
        dest.writeString(getUserId());
    }

    /**
     * Android finds this by name when unparcelling, so it must stay public, static and named
     * CREATOR.
     */
    public static final Parcelable.Creator<RoomMusicChangedMessage> CREATOR = new Parcelable.Creator<RoomMusicChangedMessage>() {
        @Override
        public RoomMusicChangedMessage createFromParcel(Parcel source) {
            return new RoomMusicChangedMessage(source);
        }

        @Override
        public RoomMusicChangedMessage[] newArray(int size) {
            return new RoomMusicChangedMessage[size];
        }
    };
}
