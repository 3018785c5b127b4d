// Stand-in for Google WebRTC's VideoCapturer (the app names it only m.d.b2), not rebuilt (device
// and renderer library): the members the customer-service call code uses.
package m.d;

public interface b2 {
}
