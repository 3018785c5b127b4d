// Stand-in for Google WebRTC's PeerConnectionFactory (org.webrtc), not rebuilt (device and
// renderer library): its Options (named here d; field a = networkIgnoreMask).
package org.webrtc;

public class PeerConnectionFactory {
    public static class d {
        public int a;
    }
}
