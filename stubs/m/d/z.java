// Stand-in for Google WebRTC's Camera1Enumerator (the app names it only m.d.z), not rebuilt (a
// device): this host has no cameras, so it lists none.
package m.d;

public class z implements d0 {
    public z(boolean captureToTexture) {
    }

    @Override
    public String[] getDeviceNames() {
        return new String[0];
    }

    @Override
    public boolean isFrontFacing(String deviceName) {
        return false;
    }

    @Override
    public f0 a(String deviceName, Object eventsHandler) {
        return null;
    }
}
