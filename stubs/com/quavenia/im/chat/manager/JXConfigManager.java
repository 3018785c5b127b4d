// Stand-in for the customer-service SDK's settings (com.quavenia.im.chat.manager.JXConfigManager),
// a remote service's SDK, not rebuilt: the call ICE servers, which the remote service would hand
// out; none here until set.
package com.quavenia.im.chat.manager;

import com.quavenia.im.chat.common.config.Server;

public class JXConfigManager {
    private static final JXConfigManager instance = new JXConfigManager();
    private Server.McsICE mcsICE;

    public static JXConfigManager getInstance() {
        return instance;
    }

    public Server.McsICE getMcsICE() {
        return mcsICE;
    }

    public void setMcsICE(Server.McsICE ice) {
        mcsICE = ice;
    }
}
