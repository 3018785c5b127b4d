/*
 * Runs one WebRTC call. The caller attaches renderers, builds the peer connection factory with
 * fixed media parameters, then starts the call. Starting the call creates the peer connection with
 * optional STUN/TURN servers, requests an offer and starts audio routing. Peer connection
 * callbacks are re-posted to the main looper, where the local description and local candidates are
 * collected until the gathering check fires and the PeerStatusListener receives them once. Two
 * proxy sinks sit between the connection and whichever SurfaceViewRenderers are attached, so views
 * can be swapped or dropped without touching the connection.
 */
package com.quavenia.im.kurento;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.quavenia.im.chat.common.config.Server;
import com.quavenia.im.chat.manager.JXConfigManager;
import com.quavenia.im.util.StringUtil;
import com.quavenia.im.util.log.JXLog;
import com.quavenia.lib.call.AppRTCAudioManager;
import com.quavenia.lib.call.AppRTCClient;
import com.quavenia.lib.call.PeerConnectionClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import m.d.b0;
import m.d.b2;
import m.d.d0;
import m.d.e2;
import m.d.f0;
import m.d.g2;
import m.d.l0;
import m.d.m0;
import m.d.w1;
import m.d.y0;
import m.d.z;

import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RendererCommon;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoFrame;

public class CallHandler implements PeerConnectionClient.PeerConnectionEvents {

    public boolean isInitiator = false;
    public PeerConnectionClient peerConnectionClient;
    public boolean isFrontFacing = true;
    public boolean videoEnabled = false;
    public PeerStatusListener listener = null;
    public final ProxyVideoSink localProxyVideoSink = new ProxyVideoSink();
    public final ProxyVideoSink remoteProxyRenderer = new ProxyVideoSink();
    public SurfaceViewRenderer pipRenderer;
    public SurfaceViewRenderer fullscreenRenderer;
    public AppRTCAudioManager audioManager = null;
    public Context context = null;
    public boolean loopback = false;
    public PeerConnectionClient.PeerConnectionParameters peerConnectionParameters;  //pc param
    /**
     * Set from the API level, and read once per capturer creation in createVideoCapturer to choose
     * between the b0 and z enumerators.
     */
    public boolean useCamera2 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    public e2 videoFileRenderer;
    public Handler mainHandler;
    /**
     * Written only inside main-thread runnables: true after onConnected, false after
     * onDisconnected.
     */
    public boolean iceConnected;
    /**
     * Once set, it is never reset within this instance, so the listener sees at most one
     * onIceCompleted.
     */
    public boolean iceCompleted = false; //used for check if ice option is completed and sdp is completed
    /**
     * This same list instance is handed to the listener and may be iterated on another thread
     * while the main thread keeps adding candidates; copy-on-write iteration avoids
     * ConcurrentModificationException.
     */
    public List<y0> localCandidates = new CopyOnWriteArrayList<>();  //local candidates
    /**
     * Stays null until onLocalDescription's runnable runs, and is passed to the listener as it
     * stands when gathering is judged complete.
     */
    public SessionDescription localOffer = null;
    public m0 eglBase = null;

    /**
     * Every method here is invoked from a runnable posted to mainHandler, so implementations run
     * on the main thread.
     */
    public interface PeerStatusListener {
        void onIceCompleted(SessionDescription localSDP, List<y0> local_ices);

        void onIceDisconnected(String status);

        void onIceConnected();

        void onClosed();
    }

    /**
     * eglBase is created once per handler and shared by the renderers (through eglBase.b()) and
     * the PeerConnectionClient, so renderers must be initialised through this handler.
     */
    public CallHandler(Context context, PeerStatusListener listener) {
        mainHandler = new Handler(Looper.getMainLooper());
        this.context = context;
        this.listener = listener;
        eglBase = l0.b();
    }

    /**
     * Proxy targets are cleared first, then each non-null resource gets its closing call and its
     * field is nulled, so a second call does nothing.
     */
    private void disconnect() {
        // With targets cleared, frames that arrive while the close is in progress are dropped
        // inside ProxyVideoSink instead of reaching renderers being shut down.
        remoteProxyRenderer.setTarget(null);
        localProxyVideoSink.setTarget(null);
        if (peerConnectionClient != null) {
            peerConnectionClient.close();
            peerConnectionClient = null;
        }
        if (pipRenderer != null) {
            pipRenderer.f();
            pipRenderer = null;
        }
        if (videoFileRenderer != null) {
            videoFileRenderer.a();
            videoFileRenderer = null;
        }
        if (fullscreenRenderer != null) {
            fullscreenRenderer.f();
            fullscreenRenderer = null;
        }
        if (audioManager != null) {
            audioManager.stop();
            audioManager = null;
        }
    }

    public boolean isConnected() {
        return iceConnected;
    }

    /**
     * Turns the speakerphone on or off, unless a wired headset is selected.
     */
    public void enableSpeaker(boolean enable) {
        if (audioManager != null) {
            if (audioManager.getSelectedAudioDevice() == AppRTCAudioManager.AudioDevice.WIRED_HEADSET) {
                return;
            }
            if (audioManager != null) {
                audioManager.setSpeakerphoneOn(enable);
            }
        }
    }

    /**
     * enable audio or not
     */
    public void enableAudio(boolean enable) {
        // Mutes both the outgoing track and the device microphone; either may still be null before
        // startCall, because audioManager is created only in startPeerConnection.
        if (peerConnectionClient != null) {
            peerConnectionClient.setAudioEnabled(enable);
        }
        if (audioManager != null) {
            audioManager.setMicrophoneMute(!enable);
        }
    }

    /**
     * close connection
     */
    public void close() {
        // Posting makes teardown run on the main thread, after any callback runnables already
        // queued.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                disconnect();
            }
        });
    }

    /**
     * enable video or not
     */
    public void enableVideo(final boolean enable) {
        if (peerConnectionClient != null) {
            peerConnectionClient.setVideoEnabled(enable);
            // videoEnabled changes only when a client exists, but the visibility change below is
            // posted in every case.
            videoEnabled = enable;
        }
        // The runnable dereferences both renderers without null checks, so initVideoRenderers must
        // have supplied both before this is called.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (enable) {
                    pipRenderer.setVisibility(View.VISIBLE);
                    fullscreenRenderer.setVisibility(View.VISIBLE);
                } else {
                    pipRenderer.setVisibility(View.GONE);
                    fullscreenRenderer.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Requires initPeerConnectionFactory to have run, since it reads peerConnectionParameters and
     * uses peerConnectionClient. An offer is requested for both caller and callee.
     */
    private void initPeerConnection() {
        final b2 videoCapturer;
        if (peerConnectionParameters.videoCallEnabled) {
            videoCapturer = createVideoCapturer();
            // setSwappedFeeds dereferences both renderers, so a video call needs them attached
            // before startCall.
            setSwappedFeeds(isInitiator);
        } else {
            videoCapturer = null;
        }
        List<PeerConnection.a> iceServers = new ArrayList<>();
        if (JXConfigManager.getInstance().getMcsICE() != null) {
            Server.McsICE mcsICE = JXConfigManager.getInstance().getMcsICE();
            // Servers are added only when all four config strings are non-empty. For example, a
            // config with stun and turn set but an empty password leaves iceServers empty.
            if (!StringUtil.isNullOrEmpty(mcsICE.turn)
                    && !StringUtil.isNullOrEmpty(mcsICE.stun)
                    && !StringUtil.isNullOrEmpty(mcsICE.username)
                    && !StringUtil.isNullOrEmpty(mcsICE.password)) {
                // The same username and password are used for the STUN and TURN entries.
                PeerConnection.a iceServer1 = new PeerConnection.a(mcsICE.stun, mcsICE.username, mcsICE.password);
                PeerConnection.a iceServer2 = new PeerConnection.a(mcsICE.turn, mcsICE.username, mcsICE.password);
                iceServers.add(iceServer1);
                iceServers.add(iceServer2);
            }
        }
        JXLog.d("[Callhandler.initPeerConnection] ICE SERVER =  "+iceServers);
        AppRTCClient.SignalingParameters signalingParameters = new AppRTCClient.SignalingParameters(iceServers, isInitiator);
        peerConnectionClient.createPeerConnection(localProxyVideoSink, remoteProxyRenderer, videoCapturer, signalingParameters);
        peerConnectionClient.createOffer();
    }

    /**
     * The result is the same for true and false: local video goes to the mirrored pip renderer and
     * remote video to the unmirrored fullscreen renderer.
     */
    private void setSwappedFeeds(boolean state) {
        localProxyVideoSink.setTarget(pipRenderer);
        remoteProxyRenderer.setTarget(fullscreenRenderer);
        fullscreenRenderer.setMirror(false);
        pipRenderer.setMirror(true);
    }

    private void startPeerConnection() {
        JXLog.d("[Callhandler.startPeerConnection] START ");
        // audioManager doubles as the started flag, so repeated startCall calls do nothing until
        // disconnect nulls it.
        if (audioManager != null) {
            return;
        }
        // The peer connection is built before audioManager is assigned, so if it throws, the guard
        // above still allows another attempt.
        initPeerConnection();
        audioManager = AppRTCAudioManager.create(context);
        // Video calls default to the speakerphone and audio-only calls to the earpiece.
        if (this.videoEnabled) {
            audioManager.setDefaultAudioDevice(AppRTCAudioManager.AudioDevice.SPEAKER_PHONE);
        } else {
            audioManager.setDefaultAudioDevice(AppRTCAudioManager.AudioDevice.EARPIECE);
        }
        audioManager.start(new AppRTCAudioManager.AudioManagerEvents() {
            @Override
            public void onAudioDeviceChanged(
                    AppRTCAudioManager.AudioDevice audioDevice, Set<AppRTCAudioManager.AudioDevice> availableAudioDevices) {
                JXLog.d(  "onAudioManagerDevicesChanged: " + availableAudioDevices + ", "
                        + "selected: " + audioDevice);
            }
        });
    }

    /**
     * add remote ice
     */
    public void addIceCandidate(y0 iceCandidate){
        if(iceCandidate == null){
            return;
        }
        // peerConnectionClient must already exist, which holds only after
        // initPeerConnectionFactory.
        peerConnectionClient.addRemoteIceCandidate(iceCandidate);
    }

    /**
     * send dtmf to remote
     */
    public void sendDTMF(String tones) {
        if (peerConnectionClient != null) {
            peerConnectionClient.sendDTMF(tones);
        }
    }

    /**
     * init peer connection param
     */
    public void initPeerConnectionFactory(boolean isInitiator, boolean videoEnabled, String audiocodec,
                                          boolean aecEnable, boolean nsEnable, boolean agcEnable) {
        // The three processing flags are passed negated, so aecEnable=true puts false in that
        // slot. The client is created with this handler as its event sink before the factory is
        // built.
        this.isInitiator = isInitiator;
        this.videoEnabled = videoEnabled;
        peerConnectionParameters =
                new PeerConnectionClient.PeerConnectionParameters(
                        this.videoEnabled,
                        loopback,
                        false,
                        320,
                        240,
                        0,
                        320,
                        null,
                        false,
                        false,
                        6,
                        audiocodec,
                        false,
                        false,
                        false,
                        false,
                        !aecEnable,
                        !agcEnable,
                        !nsEnable,
                        true,
                        false,
                        null);
        peerConnectionClient = new PeerConnectionClient(context, eglBase, peerConnectionParameters, this);
        PeerConnectionFactory.d options = new PeerConnectionFactory.d();
        if (loopback) {
            options.a = 0;
        }
        peerConnectionClient.createPeerConnectionFactory(options);
        // Visibility is applied only to renderers already attached, which is why
        // initVideoRenderers must come first.
        if (pipRenderer != null) {
            pipRenderer.setVisibility(this.videoEnabled ? View.VISIBLE : View.GONE);
        }
        if (fullscreenRenderer != null) {
            fullscreenRenderer.setVisibility(this.videoEnabled ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Does nothing once teardown has nulled the client; otherwise it re-applies the feed routing
     * for video calls and notifies the listener.
     */
    private void callConnected() {
        if (peerConnectionClient == null) {
            return;
        }
        if (peerConnectionParameters.videoCallEnabled) {
            setSwappedFeeds(false);
        }
        if(listener != null){
            listener.onIceConnected();
        }
    }

    /**
     * Receives "failed" when called from onDisconnected, and is skipped after teardown.
     */
    private void callDisconnected(String status) {
        if (peerConnectionClient == null) {
            return;
        }
        if(listener != null){
            listener.onIceDisconnected(status);
        }
    }

    /**
     * Unlike the two methods above, this has no client check, so the listener hears onClosed even
     * after disconnect.
     */
    private void callClosed(){
        if(listener!= null){
            listener.onClosed();
        }
    }

    /**
     * switch camera
     */
    public void switchCamera() {
        // The mirror flip is posted with a 500 ms delay and toggles isFrontFacing whether or not
        // the switch succeeded. For example, starting on the front camera (mirrored), after a
        // switch and 500 ms isFrontFacing is false and pip is unmirrored.
        if (peerConnectionClient != null) {
            peerConnectionClient.switchCamera();
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    CallHandler.this.isFrontFacing = !CallHandler.this.isFrontFacing;
                    if (CallHandler.this.pipRenderer != null) {
                        CallHandler.this.pipRenderer.setMirror(CallHandler.this.isFrontFacing);
                    }
                }
            }, 500);
        }
    }

    /**
     * Initializes the local (pip) and remote (fullscreen) renderers.
     */
    public void initVideoRenderers(SurfaceViewRenderer videoRenderer, SurfaceViewRenderer fullRenderer) {
        // Either argument may be null. The pip view is drawn as a media overlay with aspect-fit
        // scaling, and the fullscreen view uses aspect-fill scaling.
        this.pipRenderer = videoRenderer;
        this.fullscreenRenderer = fullRenderer;
        if (pipRenderer != null) {
            pipRenderer.a(eglBase.b(), null);
            pipRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
            pipRenderer.setZOrderMediaOverlay(true);
            pipRenderer.setEnableHardwareScaler(true /* enabled */);
        }
        if (fullscreenRenderer != null) {
            fullscreenRenderer.a(eglBase.b(), null);
            fullscreenRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
            fullscreenRenderer.setEnableHardwareScaler(true /* enabled */);
        }
    }

    /**
     * set the remote sdp
     */
    public void setRemoteAnswer(String sdp, List<y0> list) {
        // The sdp is always treated as an ANSWER. Candidates are added only after the remote
        // description is set, and a null list adds none.
        peerConnectionClient.setRemoteDescription(new SessionDescription(SessionDescription.Type.ANSWER, sdp));
        if (list == null) {
            return;
        }
        for (y0 iceCandidate : list){
            peerConnectionClient.addRemoteIceCandidate(iceCandidate);
        }
    }

    /**
     * start call
     */
    public void startCall() {
        startPeerConnection();
    }

    /**
     * The private constructor means only CallHandler creates these. The synchronized methods keep
     * a target change from interleaving with frame delivery, and frames that arrive with no target
     * are dropped.
     */
    public static class ProxyVideoSink implements g2 {
        public g2 target;

        private ProxyVideoSink() {
        }

        @Override
        synchronized public void onFrame(VideoFrame frame) {
            if (target == null) {
                return;
            }
            target.onFrame(frame);
        }
        synchronized public void setTarget(g2 target) {
            this.target = target;
        }
    }

    /**
     * Makes two passes, front cameras first, and records the facing of the camera it picks. For
     * example, with devices [back0, front1] the first pass returns front1 and sets isFrontFacing
     * to true; if every creation returns null, the result is null and the call proceeds without a
     * capturer.
     */
    private b2 createCameraCapturer(d0 enumerator) {
        final String[] deviceNames = enumerator.getDeviceNames();
        // First, try to find front facing camera
        for (String deviceName : deviceNames) {
            if (enumerator.isFrontFacing(deviceName)) {
                f0 videoCapturer = enumerator.a(deviceName, null);
                if (videoCapturer != null) {
                    isFrontFacing = true;
                    return videoCapturer;
                }
            }
        }
        // Front facing camera not found, try something else
        for (String deviceName : deviceNames) {
            if (!enumerator.isFrontFacing(deviceName)) {
                f0 videoCapturer = enumerator.a(deviceName, null);
                if (videoCapturer != null) {
                    isFrontFacing = false;
                    return videoCapturer;
                }
            }
        }
        return null;
    }

    private b2 createVideoCapturer() {
        final b2 videoCapturer;
        if (useCamera2) {
            videoCapturer = createCameraCapturer(new b0(context));
        } else {
            videoCapturer = createCameraCapturer(new z(true));
        }
        if (videoCapturer == null) {//if video capturer is null , we return;
            return null;
        }
        return videoCapturer;
    }

    @Override
    public void onDisconnected() {
        JXLog.d("[CallHandler.onDisconnected]");
        // Both connection-state callbacks update iceConnected on the main thread before informing
        // the listener.
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                CallHandler.this.iceConnected = false;
                callDisconnected("failed");
            }
        });
    }

    @Override
    public void onConnected() {
        JXLog.d("[CallHandler.onConnected]");
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                CallHandler.this.iceConnected = true;
                callConnected();
            }
        });
    }

    @Override
    public void onIceCandidate(final y0 iceCandidate) { //for updating ice
        JXLog.d("[CallHandler.onIceCandidate] ice = "+ iceCandidate);
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {  //local ice answer
                CallHandler.this.localCandidates.add(iceCandidate);
                if(CallHandler.this.localCandidates.size() >= 2 && iceCandidate.toString().contains("127.0.0.1")){
                    iceCompleted();
                }
            }
        });
    }

    @Override
    public void onIceCandidatesRemoved(y0[] iceCandidates) {

    }

    @Override
    public void onPeerConnectionClosed() {
        JXLog.d("[CallHandler.onPeerConnectionClosed]");
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callClosed();
            }
        });
    }

    @Override
    public void onPeerConnectionError(String s) {
        JXLog.d("[CallHandler.onPeerConnectionError] description = "+s);
    }

    @Override
    public void onPeerConnectionStatsReady(w1[] statsReports) { //updating stats report
        JXLog.d("[CallHandler.onPeerConnectionStatsReady] reports = "+statsReports);
    }

    @Override
    public void onIceConnected() {
        JXLog.d("[CallHandler.oniceConnected]");
    }

    @Override
    public void onIceDisconnected() {
        JXLog.d("[CallHandler.onIceDisconnected]");
    }

    @Override
    public void onLocalDescription(final SessionDescription sessionDescription) {
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                CallHandler.this.localOffer = sessionDescription;
                // The bitrate cap applies only to video calls with a positive videoMaxBitrate.
                if (peerConnectionClient != null && peerConnectionParameters.videoCallEnabled
                        && peerConnectionParameters.videoMaxBitrate > 0) {
                    peerConnectionClient.setVideoMaxBitrate(peerConnectionParameters.videoMaxBitrate);
                }
            }
        });
    }

    public boolean isVideoEnabled() {
        return videoEnabled;
    }

    private void iceCompleted(){//send local description and local candidates to remote
        // The latch makes this a one-shot, even though onIceCandidate keeps calling it as more
        // matching candidates arrive.
        if(listener != null && !iceCompleted){
            listener.onIceCompleted(localOffer, localCandidates);
            iceCompleted = true;
        }
    }

    /**
     * Initialises the new view with the shared eglBase and tolerates an "Already initialized"
     * exception, so a view can be reused. The previous target is not shut down, and passing null
     * detaches remote video, so its frames are dropped.
     */
    public void switchRemoteRenderer(SurfaceViewRenderer renderer){
        if(renderer != null){
            try {
                renderer.a(eglBase.b(), null);
                renderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
                renderer.setEnableHardwareScaler(true);
            } catch (Exception e) {
                if (e.getMessage().contains("Already initialized")) {
                    JXLog.d("[CallHandle.switchRemoteRenderer] renderer already initialized");
                }else{
                    JXLog.e("[CallHandle.switchRemoteRenderer] switch exception", e);
                }
            }
        }
        remoteProxyRenderer.setTarget(renderer);
    }
}
