// Stand-in for the customer-service SDK's call session (com.quavenia.im.kurento.CallSession), part
// of a remote service's SDK, not rebuilt: the media kind and side of a call; the signalling it
// would send (invite, accept, ICE) goes to a remote server and is only kept here.
package com.quavenia.im.kurento;

import java.util.ArrayList;
import java.util.List;

import m.d.y0;

public class CallSession {
    public final String mediaName;
    private final boolean initiator;
    public String localSdp;
    public final List<y0> sentIce = new ArrayList<>();

    public CallSession(String mediaName, boolean initiator) {
        this.mediaName = mediaName;
        this.initiator = initiator;
    }

    public boolean isInitiator() {
        return initiator;
    }

    public void sendInvite(String sdp) {
        localSdp = sdp;
    }

    public void sendAccept(String sdp) {
        localSdp = sdp;
    }

    public void sendIce(List<y0> candidates) {
        sentIce.addAll(candidates);
    }
}
