// Stand-in for Google WebRTC's CameraVideoCapturer (the app names it only m.d.f0), not rebuilt
// (device and renderer library): the members the customer-service call code uses.
package m.d;

public interface f0 extends b2 {
}
