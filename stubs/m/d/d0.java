// Stand-in for Google WebRTC's CameraEnumerator (a(name, events) = createCapturer) (the app names
// it only m.d.d0), not rebuilt (device and renderer library): the members the customer-service call
// code uses.
package m.d;

public interface d0 {
    String[] getDeviceNames();

    boolean isFrontFacing(String deviceName);

    f0 a(String deviceName, Object eventsHandler);
}
