// Stand-in for RongCloud IMKit (not served): plain screens and helpers over the IM stand-in
// (io.rong.imlib). Only the members the app calls.
package io.rong.imkit.config;

import java.util.List;

import io.rong.imlib.model.Conversation;

/** Chooses what the conversation list shows. */
public interface DataProcessor<T> {
    Conversation.ConversationType[] supportedTypes();

    List<T> filtered(List<T> data);

    boolean isGathered(Conversation.ConversationType type);
}
