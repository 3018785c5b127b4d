// Stand-in for the RongCloud RTC SDK (not served): a plain media engine with no audio device. Rooms,
// roles and who publishes the mic go through the IM relay (stubserver.im.ImRelay); no sound is
// captured, sent or played. Only the members the app calls.
package cn.rongcloud.rtc.api;

import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo;
import cn.rongcloud.rtc.api.stream.RCRTCMicOutputStream;
import cn.rongcloud.rtc.base.RCRTCLiveRole;
import cn.rongcloud.rtc.base.RTCErrorCode;
import io.rong.imlib.ImEngine;

/** This device in the room: publishes its mic (broadcasters only) and subscribes to streams. */
public class RCRTCLocalUser {
    private final RCRTCRoom room;
    private final Set<RCRTCInputStream> subscribed = new HashSet<>();
    private boolean publishing;

    RCRTCLocalUser(RCRTCRoom room) {
        this.room = room;
    }

    public String getUserId() {
        return ImEngine.get().currentUserId();
    }

    public RCRTCMicOutputStream getDefaultAudioStream() {
        return RCRTCEngine.getInstance().getDefaultAudioStream();
    }

    boolean isPublishing() {
        return publishing;
    }

    public Set<RCRTCInputStream> getSubscribedStreams() {
        return new HashSet<>(subscribed);
    }

    public void publishLiveStream(RCRTCMicOutputStream stream, IRCRTCResultDataCallback<RCRTCLiveInfo> callback) {
        if (room.getLiveRole() != RCRTCLiveRole.BROADCASTER) {
            callback.onFailed(RTCErrorCode.ROLE_CANNOT_PUBLISH);
            return;
        }
        ImEngine.get().roomRequest("rtc-publish", room.getRoomId(), null, answer -> {
            if (answer.has("code") && answer.get("code").getAsInt() != 0) {
                callback.onFailed(RTCErrorCode.NOT_IN_ROOM);
                return;
            }
            publishing = true;
            RCRTCEngine.getInstance().startReports();
            callback.onSuccess(new RCRTCLiveInfo(room.getRoomId(), "rtc://" + room.getRoomId() + "/live"));
        });
    }

    /** Subscribes to streams the room has now; a stream it does not have fails the call. */
    public void subscribeStreams(List<RCRTCInputStream> streams, IRCRTCResultCallback callback) {
        for (RCRTCInputStream stream : streams) {
            if (!room.hasStream(stream)) {
                if (callback != null) {
                    callback.onFailed(RTCErrorCode.UNKNOWN);
                }
                return;
            }
        }
        subscribed.addAll(streams);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void unsubscribeStreams(List<RCRTCInputStream> streams, IRCRTCResultCallback callback) {
        if (streams != null) {
            subscribed.removeAll(streams);
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    void streamGone(List<RCRTCInputStream> streams) {
        subscribed.removeAll(streams);
    }
}
