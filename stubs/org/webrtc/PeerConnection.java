// Stand-in for Google WebRTC's PeerConnection (org.webrtc), a library no registry serves for the
// JVM (a device and renderer library, not rebuilt): only the ICE server type the customer-service
// call code builds (IceServer, named here a).
package org.webrtc;

public class PeerConnection {
    public static class a {
        public final String uri;
        public final String username;
        public final String password;

        public a(String uri, String username, String password) {
            this.uri = uri;
            this.username = username;
            this.password = password;
        }

        @Override
        public String toString() {
            return uri + " [" + username + ":" + password + "]";
        }
    }
}
