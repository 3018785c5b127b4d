// Stand-in for the customer-service SDK's signalling types (com.quavenia.lib.call.AppRTCClient),
// part of a remote service's SDK, not rebuilt: the parameters a call is set up with.
package com.quavenia.lib.call;

import org.webrtc.PeerConnection;

import java.util.List;

public interface AppRTCClient {
    class SignalingParameters {
        public final List<PeerConnection.a> iceServers;
        public final boolean initiator;

        public SignalingParameters(List<PeerConnection.a> iceServers, boolean initiator) {
            this.iceServers = iceServers;
            this.initiator = initiator;
        }
    }
}
