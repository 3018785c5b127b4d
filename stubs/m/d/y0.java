// Stand-in for Google WebRTC's IceCandidate (the app names it only m.d.y0), not rebuilt (device and
// renderer library): the members the customer-service call code uses.
package m.d;

public class y0 {
    public final String sdpMid;
    public final int sdpMLineIndex;
    public final String sdp;

    public y0(String sdpMid, int sdpMLineIndex, String sdp) {
        this.sdpMid = sdpMid;
        this.sdpMLineIndex = sdpMLineIndex;
        this.sdp = sdp;
    }

    @Override
    public String toString() {
        return sdpMid + ":" + sdpMLineIndex + ":" + sdp;
    }
}
