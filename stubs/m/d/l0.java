// Stand-in for Google WebRTC's EglBase companion (the app names it only m.d.l0), not rebuilt
// (device and renderer library): b() = EglBase.create().
package m.d;

public class l0 {
    public static m0 b() {
        final m0.Context context = new m0.Context() {
        };
        return () -> context;
    }
}
