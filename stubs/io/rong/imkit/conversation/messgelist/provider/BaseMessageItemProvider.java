// Stand-in for RongCloud IMKit (not served): plain screens and helpers over the IM stand-in
// (io.rong.imlib). Only the members the app calls.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.ViewGroup;

import java.util.List;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

/** Shows one message type inside the conversation screen's row (portraits, name line). */
public abstract class BaseMessageItemProvider<T extends MessageContent> {
    /** How the row around the content looks. */
    public static class MessageItemProviderConfig {
        public boolean showPortrait = true;
        public boolean showContentBubble = true;
        public boolean centerInHorizontal = false;
    }

    protected MessageItemProviderConfig mConfig = new MessageItemProviderConfig();

    public MessageItemProviderConfig getConfig() {
        return mConfig;
    }

    public abstract ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType);

    public abstract void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, T t, UiMessage uiMessage,
                                                      int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener);

    public abstract boolean onItemClick(ViewHolder holder, T t, UiMessage uiMessage, int position, List<UiMessage> list,
                                        IViewProviderListener<UiMessage> listener);

    public abstract boolean isMessageViewType(MessageContent messageContent);

    /** The one-line text the conversation list shows for this message. */
    public abstract Spannable getSummarySpannable(Context context, T t);
}
