/*
 * Carries a broadcast gift notice as the IM content type tagged "RCMic:broadcastGiftMsg", with no
 * gift fields of its own. The only data are the inherited sender user info and mention info.
 * encode writes them as UTF-8 JSON under "user" and "mentionedInfo", and the byte[] constructor
 * used on receipt reads those keys. A parcelled copy carries nothing, because both Parcel methods
 * are empty.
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
 * A gift announced to every room.
 */
@MessageTag(value = "RCMic:broadcastGiftMsg", flag = 0)
public class SendBroadcastGiftMessage extends MessageContent {

    /**
     * Log tag for every LogUtils call below.
     */
    public static final String TAG = SendBroadcastGiftMessage.class.getSimpleName();

    public SendBroadcastGiftMessage() {

    }

    /**
     * Reads in the same order writeToParcel writes.
     */
    public SendBroadcastGiftMessage(Parcel in) {
    }

    /**
     * Builds the message from the JSON payload. Any key that is missing leaves its field unset.
     * Null data or malformed JSON is logged, not thrown.
     */
    public SendBroadcastGiftMessage(byte[] data) {
        if (data == null) {
            LogUtils.logMessage(TAG, "data is null ");
            return;
        }
        String jsonStr = null;
        try {
            // Every Java platform supports UTF-8, so a null jsonStr here only guards an
            // unreachable case.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogUtils.logException(TAG, "UnsupportedEncodingException ", e);
        }
        if (jsonStr == null) {
            LogUtils.logMessage(TAG, "jsonStr is null ");
            return;
        }
        try {
            // One bad key ends the parse: if "user" is not an object, "mentionedInfo" is never
            // read.
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("user")) {
                this.setUserInfo(this.parseJsonToUserInfo(jsonObj
                        .getJSONObject("user")));
            }
            if (jsonObj.has("mentionedInfo")) {
                this.setMentionedInfo(this.parseJsonToMentionInfo(jsonObj
                        .getJSONObject("mentionedInfo")));
            }
        } catch (JSONException e) {
            LogUtils.logMessage(TAG, "JSONException " + e.getMessage());
        }
    }

    @Override
    public byte[] encode() {
        // Nothing is added when both inherited getters return null, and the payload is then the
        // two bytes of {}.
        JSONObject json = new JSONObject();
        try {
            if (getJSONUserInfo() != null) {
                json.putOpt("user", getJSONUserInfo());
            }
            if (getJsonMentionInfo() != null) {
                json.putOpt("mentionedInfo", getJsonMentionInfo());
            }
        } catch (JSONException e) {
            LogUtils.logMessage(TAG, " JSONException " + e.getMessage());
        }
        // A JSONException above is only logged, so the object built so far is still returned as
        // bytes.
        try {
            return json.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogUtils.logException(TAG, " UnsupportedEncodingException ", e);
            return null;
        }
    }

    @Override
    public String toString() {
        // The inherited user and mention info are not included in this text.
        return "SendBroadcastGiftMessage{" + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Matches the empty Parcel constructor; both sides must read and write the same values in the
     * same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Resolved by name during unparcelling, so the modifiers and the name must not change.
     */
    public static final Parcelable.Creator<SendBroadcastGiftMessage> CREATOR = new Parcelable.Creator<SendBroadcastGiftMessage>() {
        @Override
        public SendBroadcastGiftMessage createFromParcel(Parcel source) {
            return new SendBroadcastGiftMessage(source);
        }

        @Override
        public SendBroadcastGiftMessage[] newArray(int size) {
            return new SendBroadcastGiftMessage[size];
        }
    };
}
