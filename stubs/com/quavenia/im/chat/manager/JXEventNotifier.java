// Stand-in for the customer-service SDK's event (com.quavenia.im.chat.manager.JXEventNotifier), a
// remote service's SDK, not rebuilt: an event kind and its data.
package com.quavenia.im.chat.manager;

public class JXEventNotifier {
    public enum Event { MESSAGE_NEW, MESSAGE_OFFLINE, MESSAGE_PUSH, MESSAGE_REVOKE, MESSAGE_BURNED }

    private final Event event;
    private final Object data;

    public JXEventNotifier(Event event, Object data) {
        this.event = event;
        this.data = data;
    }

    public Event getEvent() {
        return event;
    }

    public Object getData() {
        return data;
    }
}
