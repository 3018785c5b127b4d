// Stand-in for RongCloud IMKit (not served): plain screens and helpers over the IM stand-in
// (io.rong.imlib). Only the members the app calls.
package io.rong.imkit;

import io.rong.imlib.model.Message;

/** Sees messages sent and received through IMKit; returning true stops the message. */
public interface MessageInterceptor {
    boolean interceptOnSendMessage(Message message);

    boolean interceptOnSentMessage(Message message);

    boolean interceptReceivedMessage(Message message, int left, boolean hasPackage, boolean offline);
}
