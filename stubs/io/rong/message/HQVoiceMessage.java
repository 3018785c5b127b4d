// Stand-in for the RongCloud IM SDK (not served): a small working replacement that talks to the
// IM relay on this machine (stubserver.im.ImRelay). Only the members the app calls.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/** A voice message: the address of the recording and its length in seconds. */
@MessageTag(value = "RC:HQVCMsg", flag = MessageTag.ISCOUNTED)
public class HQVoiceMessage extends MessageContent {
    private Uri mediaUrl;
    private int duration;

    public HQVoiceMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            String url = json.optString("remoteUrl", null);
            mediaUrl = url == null ? null : Uri.parse(url);
            duration = json.optInt("duration");
        } catch (JSONException ignored) {
        }
    }

    public Uri getMediaUrl() { return mediaUrl; }
    public int getDuration() { return duration; }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("remoteUrl", mediaUrl == null ? null : mediaUrl.toString());
            json.put("duration", duration);
        } catch (JSONException ignored) {
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mediaUrl == null ? null : mediaUrl.toString());
        dest.writeInt(duration);
    }
}
