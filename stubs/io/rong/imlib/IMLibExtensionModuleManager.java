// Stand-in for the RongCloud IM SDK (not served): a small working replacement that talks to the
// IM relay on this machine (stubserver.im.ImRelay). Only the members the app calls.
package io.rong.imlib;

import io.rong.imlib.model.HardwareResource;

/** Asks the IM's other modules whether a device (mic, camera) is busy; no module here holds one. */
public class IMLibExtensionModuleManager {
    private static final IMLibExtensionModuleManager INSTANCE = new IMLibExtensionModuleManager();

    public static IMLibExtensionModuleManager getInstance() {
        return INSTANCE;
    }

    public boolean onRequestHardwareResource(HardwareResource.ResourceType type) {
        return false;
    }
}
