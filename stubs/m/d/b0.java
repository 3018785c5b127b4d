// Stand-in for Google WebRTC's Camera2Enumerator (the app names it only m.d.b0), not rebuilt (a
// device): this host has no cameras, so it lists none.
package m.d;

import android.content.Context;

public class b0 implements d0 {
    public b0(Context context) {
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
