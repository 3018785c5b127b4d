// Stand-in for the customer-service SDK's server settings (com.quavenia.im.chat.common.config),
// a remote service's SDK, not rebuilt: the call ICE servers and their credentials.
package com.quavenia.im.chat.common.config;

public class Server {
    public static class McsICE {
        public String turn;
        public String stun;
        public String username;
        public String password;
    }
}
