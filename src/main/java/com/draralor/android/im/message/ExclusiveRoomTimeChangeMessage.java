/*
 * Carries an int roomTime, plus the user and mentionedInfo that MessageContent holds, under the
 * tag RCMic:exclusiveRoomTimeChangeMsg. The byte[] constructor reads the three keys from UTF-8
 * JSON, and encode writes them back. The Parcel constructor and writeToParcel move only roomTime,
 * as a single int. A round trip through encode and the byte[] constructor keeps roomTime: 45
 * encodes as "roomTime":45 and decodes back to 45.
 */
package com.draralor.android.im.message;

import android.os.Parcel;
import android.os.Parcelable;

import app.chat.mic.LogUtils;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Seconds left before the exclusive room closes.
 */
@MessageTag(value = "RCMic:exclusiveRoomTimeChangeMsg", flag = 0)
public class ExclusiveRoomTimeChangeMessage extends MessageContent {

    public static final String TAG = ExclusiveRoomTimeChangeMessage.class.getSimpleName();

    /**
     * Seconds left; 0 closes the room
     */
    public int roomTime;

    public ExclusiveRoomTimeChangeMessage() {

    }

    /**
     * Reads in the same order writeToParcel writes.
     */
    public ExclusiveRoomTimeChangeMessage(Parcel in) {
        setRoomTime(in.readInt());
    }

    /**
     * Builds the message from the JSON payload. Any key that is missing leaves its field unset.
     * Null data or malformed JSON is logged, not thrown.
     */
    public ExclusiveRoomTimeChangeMessage(byte[] data) {
        // A null payload leaves roomTime at the int default 0.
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
            // Keys are read in order inside one try. If user holds a string instead of an object,
            // getJSONObject throws and roomTime is never read, so it stays 0 even when present.
            if (jsonObj.has("user")) {
                this.setUserInfo(this.parseJsonToUserInfo(jsonObj
                        .getJSONObject("user")));
            }
            if (jsonObj.has("mentionedInfo")) {
                this.setMentionedInfo(this.parseJsonToMentionInfo(jsonObj
                        .getJSONObject("mentionedInfo")));
            }
            if (jsonObj.has("roomTime")) {
                // getInt coerces a number to int, so 45.9 becomes 45. A non-numeric value throws
                // into the catch.
                roomTime = jsonObj.getInt("roomTime");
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
            // Written unconditionally, unlike user and mentionedInfo, so a roomTime of 0 is sent
            // explicitly.
            json.put("roomTime", roomTime);
        } catch (JSONException e) {
            LogUtils.logMessage(TAG, " JSONException " + e.getMessage());
        }
        try {
            // Returns null only if UTF-8 were unsupported.
            return json.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogUtils.logException(TAG, " UnsupportedEncodingException ", e);
            return null;
        }
    }

    public int getRoomTime() {
        return roomTime;
    }

    public void setRoomTime(int roomTime) {
        this.roomTime = roomTime;
    }

    @Override
    public String toString() {
        return "ExclusiveRoomTimeChangeMessage{" +
                "roomTime=" + roomTime + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a single int, matching the one readInt in the Parcel constructor.
        dest.writeInt(getRoomTime());
    }

    public static final Parcelable.Creator<ExclusiveRoomTimeChangeMessage> CREATOR = new Parcelable.Creator<ExclusiveRoomTimeChangeMessage>() {
        @Override
        public ExclusiveRoomTimeChangeMessage createFromParcel(Parcel source) {
            return new ExclusiveRoomTimeChangeMessage(source);
        }

        @Override
        public ExclusiveRoomTimeChangeMessage[] newArray(int size) {
            return new ExclusiveRoomTimeChangeMessage[size];
        }
    };
}
