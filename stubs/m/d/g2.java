// Stand-in for Google WebRTC's VideoSink (the app names it only m.d.g2), not rebuilt (device and
// renderer library): the members the customer-service call code uses.
package m.d;

public interface g2 {
    void onFrame(org.webrtc.VideoFrame frame);
}
