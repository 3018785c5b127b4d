// Stand-in for Google WebRTC's SessionDescription (org.webrtc), not rebuilt (device and renderer
// library): a type and the SDP text (field b = description).
package org.webrtc;

public class SessionDescription {
    public enum Type { OFFER, PRANSWER, ANSWER }

    public final Type a;
    public final String b;

    public SessionDescription(Type type, String description) {
        this.a = type;
        this.b = description;
    }
}
