/*
 * Carries an int follow flag, plus the user and mentionedInfo that MessageContent holds, under the
 * tag RCMic:followMsg. The byte[] constructor reads these keys from UTF-8 JSON, and encode writes
 * them back with follow always present. The Parcel constructor and writeToParcel carry follow
 * alone, as one int.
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
 * Tells the other side of a private chat that the follow state changed.
 */
@MessageTag(value = "RCMic:followMsg", flag = 0)
public class FollowMsg extends MessageContent {

    public static final String TAG = FollowMsg.class.getSimpleName();

    /**
     * 0: not following
     */
    public int follow;

    public FollowMsg() {

    }

    /**
     * Reads in the same order writeToParcel writes.
     */
    public FollowMsg(Parcel in) {
        setFollow(in.readInt());
    }

    /**
     * Builds the message from the JSON payload. Any key that is missing leaves its field unset.
     * Null data or malformed JSON is logged, not thrown.
     */
    public FollowMsg(byte[] data) {
        // Returns before any parsing, so follow keeps its default 0.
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
            // If the payload is not a JSON object, the JSONObject constructor throws here and
            // every field stays unset.
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("user")) {
                this.setUserInfo(this.parseJsonToUserInfo(jsonObj
                        .getJSONObject("user")));
            }
            if (jsonObj.has("mentionedInfo")) {
                this.setMentionedInfo(this.parseJsonToMentionInfo(jsonObj
                        .getJSONObject("mentionedInfo")));
            }
            if (jsonObj.has("follow")) {
                // getInt coerces, so "1" as a string or 1.0 as a number both give 1.
                follow = jsonObj.getInt("follow");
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
            // Always written, so a follow of 0 is sent as "follow":0 rather than omitted. The
            // receiver then reads 0 either way.
            json.put("follow", follow);
        } catch (JSONException e) {
            LogUtils.logMessage(TAG, " JSONException " + e.getMessage());
        }
        try {
            // Null is returned only on the UnsupportedEncodingException branch.
            return json.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogUtils.logException(TAG, " UnsupportedEncodingException ", e);
            return null;
        }
    }

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    @Override
    public String toString() {
        return "FollowMsg{" +
                "follow=" + follow + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes one int, read back by the single readInt in the Parcel constructor. Reorder or
        // add fields in both places together.
        dest.writeInt(getFollow());
    }

    /**
     * The lookup point for Parcelable. newArray only allocates the array and fills no elements.
     */
    public static final Parcelable.Creator<FollowMsg> CREATOR = new Parcelable.Creator<FollowMsg>() {
        @Override
        public FollowMsg createFromParcel(Parcel source) {
            return new FollowMsg(source);
        }

        @Override
        public FollowMsg[] newArray(int size) {
            return new FollowMsg[size];
        }
    };
}
