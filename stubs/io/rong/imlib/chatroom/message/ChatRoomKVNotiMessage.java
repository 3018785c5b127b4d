// Stand-in for the RongCloud IM SDK (not served): a small working replacement that talks to the
// IM relay on this machine (stubserver.im.ImRelay). Only the members the app calls.
package io.rong.imlib.chatroom.message;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/** Sent to a chat room when a KV entry is set (type 1) or removed (type 2) with notification. */
@MessageTag(value = "RC:chrmKVNotiMsg", flag = MessageTag.NONE)
public class ChatRoomKVNotiMessage extends MessageContent {
    private String key;
    private String value;
    private int type;

    public ChatRoomKVNotiMessage(String key, String value, int type, String extra) {
        this.key = key;
        this.value = value;
        this.type = type;
        setExtra(extra);
    }

    public ChatRoomKVNotiMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            key = json.optString("key", null);
            value = json.optString("value", null);
            setExtra(json.optString("extra", null));
            type = json.optInt("type");
        } catch (JSONException ignored) {
        }
    }

    public String getKey() { return key; }
    public String getValue() { return value; }
    public int getType() { return type; }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("key", key);
            json.putOpt("value", value);
            json.putOpt("extra", getExtra());
            json.put("type", type);
        } catch (JSONException ignored) {
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
        dest.writeString(getExtra());
        dest.writeInt(type);
    }
}
