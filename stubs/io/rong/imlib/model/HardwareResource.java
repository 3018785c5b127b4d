// Stand-in for the RongCloud IM SDK (not served): a small working replacement that talks to the
// IM relay on this machine (stubserver.im.ImRelay). Only the members the app calls.
package io.rong.imlib.model;

public class HardwareResource {
    public enum ResourceType { AUDIO, VIDEO }
}
