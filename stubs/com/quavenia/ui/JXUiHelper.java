// Stand-in for the customer-service SDK's screen options (com.quavenia.ui.JXUiHelper), a remote
// service's SDK, not rebuilt: the switches the app sets, kept for the screen.
package com.quavenia.ui;

public class JXUiHelper {
    private static final JXUiHelper instance = new JXUiHelper();
    public boolean sendImgToRobot, reRequestAfterChangeChannel, msgBox, showRobotTransfer, showEndSession;

    public static JXUiHelper getInstance() {
        return instance;
    }

    public void setSendImgToRobotEnable(boolean enable) { sendImgToRobot = enable; }
    public void setReRequestAfterChangeChannel(boolean enable) { reRequestAfterChangeChannel = enable; }
    public void setMsgBoxEnable(boolean enable) { msgBox = enable; }
    public void setShowRobotTransferEnable(boolean enable) { showRobotTransfer = enable; }
    public void setShowEndSessionEnable(boolean enable) { showEndSession = enable; }
}
