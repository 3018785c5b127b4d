// Stand-in for Google WebRTC's EglBase (b() = getEglBaseContext) (the app names it only m.d.m0),
// not rebuilt (device and renderer library): the members the customer-service call code uses.
package m.d;

public interface m0 {
    interface Context {
    }

    Context b();
}
