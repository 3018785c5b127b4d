// Stand-in for RongCloud IMKit (not served): plain screens and helpers over the IM stand-in
// (io.rong.imlib). Only the members the app calls.
package io.rong.imkit.conversationlist;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

/** The conversation list's rows: name, latest message and unread count. */
public class ConversationListAdapter extends RecyclerView.Adapter<ViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(View view, ViewHolder holder, int position);
    }

    protected List<BaseUiConversation> mDataList = new ArrayList<>();
    protected OnItemClickListener mOnItemClickListener;

    public void setItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setDataCollection(List<BaseUiConversation> data) {
        mDataList = data;
        notifyDataSetChanged();
    }

    public BaseUiConversation getItem(int position) {
        return position >= 0 && position < mDataList.size() ? mDataList.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setPadding(32, 24, 32, 24);
        row.setTextColor(Color.BLACK);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return ViewHolder.createViewHolder(parent.getContext(), row);
    }

    /**
     * A row of the app's own layout shows the name, latest message and unread count in its views
     * rc_conversation_title, rc_conversation_content and rc_conversation_unread_count.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (position >= mDataList.size()) {
            return;
        }
        Conversation conversation = mDataList.get(position).mCore;
        UserInfo user = RongUserInfoManager.getInstance().getUserInfo(conversation.getTargetId());
        String name = user != null && user.getName() != null ? user.getName() : conversation.getTargetId();
        int unread = conversation.getUnreadMessageCount();
        if (!(holder.itemView instanceof TextView)) {
            setText(holder, "rc_conversation_title", name);
            setText(holder, "rc_conversation_content", summary(holder, conversation.getLatestMessage()));
            TextView count = setText(holder, "rc_conversation_unread_count", String.valueOf(unread));
            if (count != null) {
                count.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            }
            return;
        }
        ((TextView) holder.itemView).setText(name + (unread > 0 ? "  (" + unread + ")" : "") + "\n"
                + summary(holder, conversation.getLatestMessage()));
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, holder, holder.getAdapterPosition());
            }
        });
    }

    private static TextView setText(ViewHolder holder, String idName, CharSequence text) {
        int id = holder.getContext().getResources().getIdentifier(idName, "id", holder.getContext().getPackageName());
        TextView view = id == 0 ? null : holder.getView(id);
        if (view != null) {
            view.setText(text);
        }
        return view;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static CharSequence summary(ViewHolder holder, MessageContent content) {
        if (content instanceof TextMessage) {
            return ((TextMessage) content).getContent();
        }
        BaseMessageItemProvider provider = RongConfigCenter.conversationConfig().findProvider(content);
        return provider != null ? provider.getSummarySpannable(holder.getContext(), content) : "";
    }
}
