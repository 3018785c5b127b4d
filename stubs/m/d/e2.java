// Stand-in for Google WebRTC's VideoFileRenderer (a() = release) (the app names it only m.d.e2),
// not rebuilt (device and renderer library): the members the customer-service call code uses.
package m.d;

public class e2 implements g2 {
    public void a() {
    }

    @Override
    public void onFrame(org.webrtc.VideoFrame frame) {
    }
}
