// Stand-in for the RongCloud RTC SDK (not served): a plain media engine with no audio device. Rooms,
// roles and who publishes the mic go through the IM relay (stubserver.im.ImRelay); no sound is
// captured, sent or played. Only the members the app calls.
package cn.rongcloud.rtc.api;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCStatusReportListener;
import cn.rongcloud.rtc.api.report.StatusBean;
import cn.rongcloud.rtc.api.report.StatusReport;
import cn.rongcloud.rtc.api.stream.RCRTCMicOutputStream;
import cn.rongcloud.rtc.base.RCRTCLiveRole;
import cn.rongcloud.rtc.base.RTCErrorCode;
import io.rong.imlib.IRongCoreListener;
import io.rong.imlib.ImEngine;

/**
 * Joins and leaves one room at a time over the IM connection. While this device publishes, the
 * status listeners get a report every second: the mic stream sends nothing, so its audio level is 0.
 */
public class RCRTCEngine {
    private static final RCRTCEngine INSTANCE = new RCRTCEngine();
    private static final long REPORT_MS = 1000;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<IRCRTCStatusReportListener> reportListeners = new CopyOnWriteArrayList<>();
    private final RCRTCMicOutputStream defaultAudioStream = new RCRTCMicOutputStream();
    private final Runnable report = this::report;
    private Context context;
    private RCRTCConfig config;
    private RCRTCRoom room;

    public static RCRTCEngine getInstance() {
        return INSTANCE;
    }

    public void init(Context context, RCRTCConfig config) {
        this.context = context.getApplicationContext();
        this.config = config;
        ImEngine.get().rtcListener = event -> {
            RCRTCRoom current = room;
            if (current != null && current.getRoomId().equals(event.get("room").getAsString())) {
                current.onEvent(event.get("kind").getAsString(), event.get("user").getAsString());
            }
        };
    }

    /** Leaves the room without waiting and drops the listeners; init must run again before a join. */
    public void unInit() {
        if (room != null) {
            ImEngine.get().roomRequest("rtc-leave", room.getRoomId(), null, answer -> { });
            room = null;
        }
        main.removeCallbacks(report);
        reportListeners.clear();
        config = null;
    }

    public RCRTCConfig getConfig() {
        return config;
    }

    public RCRTCRoom getRoom() {
        return room;
    }

    public RCRTCMicOutputStream getDefaultAudioStream() {
        return defaultAudioStream;
    }

    public void joinRoom(String roomId, RCRTCRoomConfig roomConfig, IRCRTCResultDataCallback<RCRTCRoom> callback) {
        if (config == null) {
            callback.onFailed(RTCErrorCode.ENGINE_NOT_INITIALIZED);
            return;
        }
        if (ImEngine.get().status() != IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            callback.onFailed(RTCErrorCode.IM_NOT_CONNECTED);
            return;
        }
        JsonObject args = new JsonObject();
        args.addProperty("role", roomConfig.getLiveRole().name());
        ImEngine.get().roomRequest("rtc-join", roomId, args, answer -> {
            if (!answer.has("users")) {
                callback.onFailed(RTCErrorCode.IM_NOT_CONNECTED);
                return;
            }
            Map<String, Boolean> users = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : answer.getAsJsonObject("users").entrySet()) {
                users.put(entry.getKey(), entry.getValue().getAsBoolean());
            }
            room = new RCRTCRoom(roomId, roomConfig.getLiveRole(), users);
            callback.onSuccess(room);
        });
    }

    /** Leaves the room (publishing stops); succeeds at once when in no room. */
    public void leaveRoom(IRCRTCResultCallback callback) {
        RCRTCRoom current = room;
        main.removeCallbacks(report);
        if (current == null) {
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }
        room = null;
        ImEngine.get().roomRequest("rtc-leave", current.getRoomId(), null, answer -> {
            if (callback == null) {
                return;
            }
            if (answer.has("code") && answer.get("code").getAsInt() != 0) {
                callback.onFailed(RTCErrorCode.IM_NOT_CONNECTED);
            } else {
                callback.onSuccess();
            }
        });
    }

    public void enableSpeaker(boolean enable) {
        if (context != null) {
            ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).setSpeakerphoneOn(enable);
        }
    }

    public void registerStatusReportListener(IRCRTCStatusReportListener listener) {
        reportListeners.add(listener);
    }

    void startReports() {
        main.removeCallbacks(report);
        main.postDelayed(report, REPORT_MS);
    }

    private void report() {
        RCRTCRoom current = room;
        if (current == null || current.getLiveRole() != RCRTCLiveRole.BROADCASTER) {
            return;
        }
        StatusReport statusReport = new StatusReport();
        String streamId = current.getLocalUser().getUserId() + "_audio";
        statusReport.statusAudioSends.put(streamId, new StatusBean(streamId, 0f, 0));
        for (IRCRTCStatusReportListener listener : reportListeners) {
            listener.onConnectionStats(statusReport);
        }
        main.postDelayed(report, REPORT_MS);
    }
}
