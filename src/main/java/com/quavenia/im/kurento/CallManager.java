/*
 * Process-wide entry point that holds at most one CallSession and its CallHandler at a time. The
 * expected order is prepareCall, which checks permissions, creates the handler, attaches renderers
 * and builds the factory, then startCall with the same session, then endCall. An incoming call can
 * register its session first through prepareForIncommingCall. When the handler reports gathered
 * ICE, the local SDP and candidates are sent on a single background thread. Codec and
 * audio-processing settings are read only inside prepareCall, so they must be set before it.
 */
package com.quavenia.im.kurento;

import android.content.Context;
import android.content.pm.PackageManager;

import com.quavenia.im.util.log.JXLog;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import m.d.y0;

import org.webrtc.SessionDescription;
import org.webrtc.SurfaceViewRenderer;

public class CallManager {

    public CallSession callSession = null;
    public CallHandler callHandler = null;
    public static CallManager _instance = null;
    public String audiocodec = null;
    public boolean AecEnable = false;
    public boolean NsEnable = false;
    public boolean AgcEnable = false;
    /**
     * Every entry must be granted, or prepareCall returns false.
     */
    public static final String[] MANDATORY_PERMISSIONS = {
            "android.permission.MODIFY_AUDIO_SETTINGS",
            "android.permission.RECORD_AUDIO", "android.permission.CAMERA",
            "android.permission.INTERNET"
    };
    /**
     * A single thread keeps sends in submission order and off the main thread, where the handler's
     * listener runs.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static CallManager getInstance() {
        if (_instance == null) {
            _instance = new CallManager();
        }
        return _instance;
    }

    private boolean checkPermission(Context mContext) {
        for (String permission : MANDATORY_PERMISSIONS) {
            int permissionCode = mContext.checkCallingOrSelfPermission(permission);
            if (permissionCode != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns false without side effects when a permission is missing, another session is already
     * held or a handler exists. Renderers are set only when both are given, before the factory, so their visibility is
     * applied.
     */
    public boolean prepareCall(Context mContext, final CallSession callSession, SurfaceViewRenderer localRenderer,
                               SurfaceViewRenderer remoteRenderer) {
        boolean valid = checkPermission(mContext);
        if (!valid) {
            return false;
        }
        // For example, with session A held, prepareCall(B) fails, and prepareCall(A) also fails
        // while A's handler exists. A session registered by prepareForIncommingCall with no
        // handler yet proceeds.
        if (this.callSession != null && (this.callSession != callSession || callHandler != null)) {
            // already in a session
            return false;
        }
        this.callSession = callSession;
        boolean video = false;
        callHandler = new CallHandler(mContext, new CallHandler.PeerStatusListener() {
            @Override
            public void onIceCompleted(final SessionDescription localSDP, final List<y0> local_ices) {
                JXLog.d("[CallManager.prepareCall]on ice completed...local sdp ="+localSDP.b + ", ice = "+local_ices);
                // The invite or accept carries only the SDP text, and the collected candidates
                // follow in one sendIce batch after a 50 ms pause; an interrupted sleep is logged
                // and the send continues.
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(50);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        String localsdp =  localSDP.b;
                        if(callSession.isInitiator()){ //caller send invite msg
                            callSession.sendInvite(localsdp);
                        }else{ //callee send accept msg
                            callSession.sendAccept(localsdp);
                        }
                        callSession.sendIce(local_ices);
                    }
                });
            }

            @Override
            public void onIceDisconnected(String status) {
                JXLog.d("[CallManager.prepareCall] ice disconnected, status = "+status);
            }

            @Override
            public void onIceConnected() {
                JXLog.d("[CallManager.prepareCall] ice Connected");
            }

            @Override
            public void onClosed() {
                JXLog.d("[CallManager.prepareCall] onClosed");

            }

        });
        // Renderers are attached only when both are given, and before the factory, so the factory
        // can apply their visibility.
        if (localRenderer != null && remoteRenderer != null) {
            callHandler.initVideoRenderers(localRenderer, remoteRenderer);
        }
        // Only an exact "video" makes this a video call; any other media name is audio-only.
        if(callSession.mediaName.equals("video")){
            video = true;
        }else{
            video = false;
        }
        callHandler.initPeerConnectionFactory(callSession.isInitiator(), video, this.audiocodec,
                this.AecEnable, this.NsEnable, this.AgcEnable);
        return true;
    }

    public void prepareForIncommingCall(final CallSession callSession) {
        this.callSession = callSession;
    }

    public boolean startCall(CallSession callSession) {
        // Starts only for the same session instance that prepareCall stored, and only while its
        // handler exists.
        if (this.callSession == callSession && callHandler != null) {
            callHandler.startCall();
            return true;
        }
        return false;
    }

    public void endCall() {
        // The session and handler references are cleared at once, while the handler's teardown
        // runs later on the main thread.
        callSession = null;
        if (callHandler != null) {
            callHandler.close();
            callHandler = null;
        }
    }

    public void setAudiocodec(String audiocodec) {
        this.audiocodec = audiocodec;
    }

    public void setAecEnable(boolean aecEnable) {
        AecEnable = aecEnable;
    }

    public void setNsEnable(boolean nsEnable) {
        NsEnable = nsEnable;
    }

    public void setAgcEnable(boolean agcEnable) {
        AgcEnable = agcEnable;
    }

    public void switchCamera() {
        if (callHandler != null) {
            callHandler.switchCamera();
        }
    }

    public void enableAudio(boolean audio) {
        if (callHandler != null) {
            callHandler.enableAudio(audio);
        }
    }

    public void enableSpeaker(boolean speaker) {
        if (callHandler != null) {
            callHandler.enableSpeaker(speaker);
        }
    }

    public CallSession getCallSession() {
        return callSession;
    }

    public void setRemoteAnswer(String sdp) {
        if (callHandler != null) {
            // No candidates go with the answer here; remote candidates arrive separately through
            // setIceCandidate.
            callHandler.setRemoteAnswer(sdp, null);
        }
    }

    public void setIceCandidate(y0 iceCandidate){
        if(callHandler != null){
            callHandler.addIceCandidate(iceCandidate);
        }
    }

    public void sendDTMF(String tones) {
        if (callHandler != null) {
            callHandler.sendDTMF(tones);
        }
    }

    public void switchRemoteRenderer(SurfaceViewRenderer surfaceViewRenderer) {
        if (callHandler != null) {
            callHandler.switchRemoteRenderer(surfaceViewRenderer);
        }
    }

}
