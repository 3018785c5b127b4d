/*
 * Carries a result value for a mic request, plus two ids for the user, as a chat message content.
 * The message crosses the IM channel as UTF-8 JSON: encode builds it and the byte[] constructor
 * reads it back. It crosses process boundaries as three Parcel strings: writeToParcel writes them
 * and CREATOR passes them to the Parcel constructor. User and mention info from the base class
 * travel only in the JSON form. Any key absent from the JSON leaves its field null.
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
 * 申请上麦之后，收到 房主的同意/拒绝 消息
 */
@MessageTag(value = "RCMic:micApplyResultMsg", flag = 0)
public class MicApplyResultMessage extends MessageContent {

    /**
     * Log tag passed to every LogUtils call in this class, so log lines can be filtered by class
     * name.
     */
    public static final String TAG = MicApplyResultMessage.class.getSimpleName();

    /**
     * 申请结果
     */
    public String resultType;

    /**
     * 申请者的融云id
     */
    public String userId;

    /**
     * Travels under the JSON key "draralorUserId" and as the third Parcel string.
     */
    public String draralorUserId;

    /**
     * All fields start null. encode on such an instance yields "{}" unless user or mention info
     * was set on the base class.
     */
    public MicApplyResultMessage() {

    }

    /**
     * Reads in the same order writeToParcel writes (resultType, userId, draralorUserId); changing the
     * order on one side only would swap the values between fields.
     */
    public MicApplyResultMessage(Parcel in) {
        setResultType(in.readString());
        setUserId(in.readString());
        setDraralorUserId(in.readString());
    }

    /**
     * Reverses encode. A null array or a failed UTF-8 decode returns early with every field null,
     * and nothing is thrown to the caller.
     */
    public MicApplyResultMessage(byte[] data) {
        if (data == null) {
            LogUtils.logMessage(TAG, "data is null ");
            return;
        }
        String jsonStr = null;
        try {
            // If UTF-8 decoding throws, jsonStr stays null and the check below ends the
            // constructor.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogUtils.logException(TAG, "UnsupportedEncodingException ", e);
        }
        if (jsonStr == null) {
            LogUtils.logMessage(TAG, "jsonStr is null ");
            return;
        }
        // Keys are read in this order. If "user" holds something other than an object,
        // getJSONObject throws and resultType, userId and draralorUserId are all left null.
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
            if (jsonObj.has("resultType")) {
                resultType = jsonObj.getString("resultType");
            }


            if (jsonObj.has("userId")) {
                userId = jsonObj.getString("userId");
            }

        } catch (JSONException e) {
            LogUtils.logMessage(TAG, "JSONException " + e.getMessage());
        }
    }


    /**
     * Only values that are set become keys, and an empty string is skipped the same as null. For
     * example, userId "" with resultType "x" encodes to {"resultType":"x"}, and after decoding
     * userId comes back null, not "".
     */
    @Override
    public byte[] encode() {

        JSONObject json = new JSONObject();

        try {
            // User and mention info come from the base class and use the same keys the byte[]
            // constructor looks for.
            if (getJSONUserInfo() != null) {
                json.putOpt("user", getJSONUserInfo());
            }
            if (getJsonMentionInfo() != null) {
                json.putOpt("mentionedInfo", getJsonMentionInfo());
            }

            if (!TextUtils.isEmpty(userId)) {
                json.put("userId", userId);
            }

            if (!TextUtils.isEmpty(resultType)) {
                json.put("resultType", resultType);
            }


            if (!TextUtils.isEmpty(draralorUserId)) {
                json.put("draralorUserId", draralorUserId);
            }
        } catch (JSONException e) {
            // After a JSONException the keys already put stay in json and are still encoded below,
            // so the output can be partial.
            LogUtils.logMessage(TAG, " JSONException " + e.getMessage());
        }

        try {
            // Returns null only when UTF-8 is unavailable, so callers see null rather than an
            // exception.
            return json.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogUtils.logException(TAG, " UnsupportedEncodingException ", e);
            return null;
        }

    }

    public String getDraralorUserId() {
        return draralorUserId;
    }

    public String getResultType() {
        return resultType;
    }

    public String getUserId() {
        return userId;
    }

    public void setDraralorUserId(String draralorUserId) {
        this.draralorUserId = draralorUserId;
    }

    public void setResultType(String resultType) {
        this.resultType = resultType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Lists only the three string fields; user and mention info are not shown.
        return "MicApplyResultMessage{" +
                "resultType='" + resultType + '\'' +
                ", userId='" + userId + '\'' +
                ", draralorUserId='" + draralorUserId + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel holds only strings and no file descriptors.
        return 0;
    }

    /**
     * User and mention info are not written, so a copy rebuilt from the Parcel has only the three
     * strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getResultType());
        dest.writeString(getUserId());
        dest.writeString(getDraralorUserId());
    }

    /**
     * Android uses this to rebuild instances and arrays from a Parcel; each instance goes through
     * the Parcel constructor.
     */
    public static final Parcelable.Creator<MicApplyResultMessage> CREATOR = new Parcelable.Creator<MicApplyResultMessage>() {
        @Override
        public MicApplyResultMessage createFromParcel(Parcel source) {
            return new MicApplyResultMessage(source);
        }

        @Override
        public MicApplyResultMessage[] newArray(int size) {
            return new MicApplyResultMessage[size];
        }
    };
}
