// Stand-in for the RongCloud IM SDK (not served): a small working replacement that talks to the
// IM relay on this machine (stubserver.im.ImRelay). Only the members the app calls.
package io.rong.imlib;

public class IRongCoreEnum {
    public enum CoreErrorCode {
        UNKNOWN(-1), NOT_IN_CHATROOM(23406), FORBIDDEN_IN_CHATROOM(23408), RC_CHATROOM_NOT_EXIST(23410),
        RC_NET_CHANNEL_INVALID(30001), RC_NET_UNAVAILABLE(30002), RC_MSG_RESP_TIMEOUT(30003),
        CONNECTED_TIMEOUT(31000), RC_CONN_USER_OR_PASSWD_ERROR(31004), RC_CONN_TOKEN_INCORRECT(31004),
        PARAMETER_ERROR(33003), RC_OPERATION_BLOCKED(33007);

        private final int code;

        CoreErrorCode(int code) { this.code = code; }

        public int getValue() { return code; }

        public static CoreErrorCode valueOf(int code) {
            for (CoreErrorCode c : values()) {
                if (c.code == code) {
                    return c;
                }
            }
            return UNKNOWN;
        }
    }
}
