// Stand-in for the customer-service SDK's peer connection client (com.quavenia.lib.call), a WebRTC
// device and renderer wrapper, not rebuilt: this host has no WebRTC, so a connection reports an
// error to its events and close reports it closed.
package com.quavenia.lib.call;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.webrtc.PeerConnectionFactory;
import org.webrtc.SessionDescription;

import m.d.b2;
import m.d.g2;
import m.d.m0;
import m.d.w1;
import m.d.y0;

public class PeerConnectionClient {
    public interface PeerConnectionEvents {
        void onLocalDescription(SessionDescription sdp);

        void onIceCandidate(y0 candidate);

        void onIceCandidatesRemoved(y0[] candidates);

        void onIceConnected();

        void onIceDisconnected();

        void onConnected();

        void onDisconnected();

        void onPeerConnectionClosed();

        void onPeerConnectionStatsReady(w1[] reports);

        void onPeerConnectionError(String description);
    }

    public static class DataChannelParameters {
    }

    public static class PeerConnectionParameters {
        public final boolean videoCallEnabled;
        public final boolean loopback;
        public final int videoWidth;
        public final int videoHeight;
        public final int videoFps;
        public final int videoMaxBitrate;
        public final String videoCodec;
        public final int audioStartBitrate;
        public final String audioCodec;

        public PeerConnectionParameters(boolean videoCallEnabled, boolean loopback, boolean tracing,
                int videoWidth, int videoHeight, int videoFps, int videoMaxBitrate, String videoCodec,
                boolean videoCodecHwAcceleration, boolean videoFlexfecEnabled, int audioStartBitrate,
                String audioCodec, boolean noAudioProcessing, boolean aecDump, boolean saveInputAudioToFile,
                boolean useOpenSLES, boolean disableBuiltInAEC, boolean disableBuiltInAGC,
                boolean disableBuiltInNS, boolean disableWebRtcAGCAndHPF, boolean enableRtcEventLog,
                DataChannelParameters dataChannelParameters) {
            this.videoCallEnabled = videoCallEnabled;
            this.loopback = loopback;
            this.videoWidth = videoWidth;
            this.videoHeight = videoHeight;
            this.videoFps = videoFps;
            this.videoMaxBitrate = videoMaxBitrate;
            this.videoCodec = videoCodec;
            this.audioStartBitrate = audioStartBitrate;
            this.audioCodec = audioCodec;
        }
    }

    private final PeerConnectionEvents events;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean audioEnabled = true;
    private boolean videoEnabled = true;

    public PeerConnectionClient(Context context, m0 eglBase, PeerConnectionParameters parameters,
            PeerConnectionEvents events) {
        this.events = events;
    }

    public void createPeerConnectionFactory(PeerConnectionFactory.d options) {
    }

    public void createPeerConnection(g2 localRender, g2 remoteSink, b2 videoCapturer,
            AppRTCClient.SignalingParameters signalingParameters) {
        handler.post(() -> events.onPeerConnectionError("WebRTC is not available on this host"));
    }

    public void createOffer() {
    }

    public void setRemoteDescription(SessionDescription sdp) {
    }

    public void addRemoteIceCandidate(y0 candidate) {
    }

    public void setAudioEnabled(boolean enable) {
        audioEnabled = enable;
    }

    public void setVideoEnabled(boolean enable) {
        videoEnabled = enable;
    }

    public void setVideoMaxBitrate(Integer maxBitrateKbps) {
    }

    public void sendDTMF(String tones) {
    }

    public void switchCamera() {
    }

    public void close() {
        handler.post(events::onPeerConnectionClosed);
    }
}
