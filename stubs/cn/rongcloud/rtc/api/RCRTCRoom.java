// Stand-in for the RongCloud RTC SDK (not served): a plain media engine with no audio device. Rooms,
// roles and who publishes the mic go through the IM relay (stubserver.im.ImRelay); no sound is
// captured, sent or played. Only the members the app calls.
package cn.rongcloud.rtc.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.base.RCRTCLiveRole;

/** A joined room: the other users (and who publishes), the merged live stream, room events. */
public class RCRTCRoom {
    private final String roomId;
    private final RCRTCLiveRole liveRole;
    /** Other users -> publishing their mic. */
    private final Map<String, Boolean> users = new LinkedHashMap<>();
    private final RCRTCLocalUser localUser = new RCRTCLocalUser(this);
    private IRCRTCRoomEventsListener listener;

    RCRTCRoom(String roomId, RCRTCLiveRole liveRole, Map<String, Boolean> users) {
        this.roomId = roomId;
        this.liveRole = liveRole;
        this.users.putAll(users);
    }

    public String getRoomId() { return roomId; }
    public RCRTCLiveRole getLiveRole() { return liveRole; }
    public RCRTCLocalUser getLocalUser() { return localUser; }

    public void registerRoomListener(IRCRTCRoomEventsListener listener) {
        this.listener = listener;
    }

    /** The users who publish their mic. */
    public List<RCRTCRemoteUser> getRemoteUsers() {
        List<RCRTCRemoteUser> list = new ArrayList<>();
        users.forEach((user, publishing) -> {
            if (publishing) {
                list.add(new RCRTCRemoteUser(user, true));
            }
        });
        return list;
    }

    /** The merged stream of everyone publishing, while anyone (this device included) does. */
    public List<RCRTCInputStream> getLiveStreams() {
        return users.containsValue(true) || localUser.isPublishing() ? liveStream() : new ArrayList<>();
    }

    private List<RCRTCInputStream> liveStream() {
        return new ArrayList<>(Collections.singletonList(new RCRTCInputStream(roomId + "_live", roomId)));
    }

    boolean hasStream(RCRTCInputStream stream) {
        if (getLiveStreams().contains(stream)) {
            return true;
        }
        for (RCRTCRemoteUser user : getRemoteUsers()) {
            if (user.getStreams().contains(stream)) {
                return true;
            }
        }
        return false;
    }

    /** A change the relay reports: joined, left, publish or unpublish of another user. */
    void onEvent(String kind, String user) {
        boolean hadLive = !getLiveStreams().isEmpty();
        RCRTCRemoteUser before = new RCRTCRemoteUser(user, Boolean.TRUE.equals(users.get(user)));
        switch (kind) {
            case "joined":
                users.put(user, false);
                break;
            case "left":
                users.remove(user);
                break;
            default:
                users.put(user, "publish".equals(kind));
        }
        RCRTCRemoteUser after = new RCRTCRemoteUser(user, Boolean.TRUE.equals(users.get(user)));
        if ("unpublish".equals(kind)) {
            localUser.streamGone(before.getStreams());
        }
        boolean hasLive = !getLiveStreams().isEmpty();
        if (!hasLive && hadLive) {
            localUser.streamGone(liveStream());
        }
        if (listener == null) {
            return;
        }
        if ("joined".equals(kind)) {
            listener.onUserJoined(after);
        } else if ("left".equals(kind)) {
            listener.onUserLeft(before);
        } else if (liveRole == RCRTCLiveRole.BROADCASTER) {
            if ("publish".equals(kind)) {
                listener.onRemoteUserPublishResource(after, after.getStreams());
            } else {
                listener.onRemoteUserUnpublishResource(before, before.getStreams());
            }
        } else if (hasLive && !hadLive) {
            listener.onPublishLiveStreams(liveStream());
        } else if (!hasLive && hadLive) {
            listener.onUnpublishLiveStreams(liveStream());
        }
    }
}
