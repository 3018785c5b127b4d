// Stand-in for the customer-service SDK's entry point (com.quavenia.im.chat.manager.JXImManager),
// a remote service's SDK, not rebuilt: it keeps the app key, the customer's details and the event
// listeners; messages are kept, not sent (the service is remote).
package com.quavenia.im.chat.manager;

import android.content.Context;

import com.quavenia.im.callback.JXEventListner;
import com.quavenia.im.chat.common.entity.JXCustomerConfig;
import com.quavenia.im.chat.common.message.JXMessage;

import java.util.ArrayList;
import java.util.List;

public class JXImManager {
    private static final JXImManager instance = new JXImManager();
    private Context context;
    private String appKey;
    private boolean debugMode;

    public static JXImManager getInstance() {
        return instance;
    }

    public void init(Context context, String appKey) {
        this.context = context.getApplicationContext();
        this.appKey = appKey;
    }

    public void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public boolean isInitialized() {
        return context != null;
    }

    public static class Message {
        private static final Message instance = new Message();
        private final List<JXEventListner> listeners = new ArrayList<>();
        private final List<JXMessage> outbox = new ArrayList<>();

        public static Message getInstance() {
            return instance;
        }

        public void registerEventListener(JXEventListner listener) {
            if (listener != null && !listeners.contains(listener)) listeners.add(listener);
        }

        public void removeEventListener(JXEventListner listener) {
            listeners.remove(listener);
        }

        public void sendMessage(JXMessage message) {
            outbox.add(message);
        }
    }

    public static class Login {
        private static final Login instance = new Login();

        public static Login getInstance() {
            return instance;
        }

        public void logout() {
            Config.getInstance().setCustomerConfig(null);
        }
    }

    public static class Config {
        private static final Config instance = new Config();
        private JXCustomerConfig customerConfig;

        public static Config getInstance() {
            return instance;
        }

        public JXCustomerConfig getCustomerConfig() {
            return customerConfig;
        }

        public void setCustomerConfig(JXCustomerConfig config) {
            customerConfig = config;
        }

        public void unRegisterPushService() {
        }
    }
}
