// Stand-in for RongCloud IMKit (not served): plain screens and helpers over the IM stand-in
// (io.rong.imlib). Only the members the app calls.
package io.rong.imkit.conversation;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

/**
 * The conversation screen's rows: a name/time line (rc_tag_layout: 24-hour time, with the date
 * when not today), then the left portrait, the content (the registered provider's view, else the
 * text) and the right portrait, then a status line (rc_msg: 已发送 under a sent message). Views
 * carry the app's ids of those names when the app defines them.
 */
public class MessageListAdapter extends RecyclerView.Adapter<ViewHolder> {
    private static final int PLAIN = -1;
    private static final int CONTENT_ID = View.generateViewId();
    protected List<UiMessage> mDataList = new ArrayList<>();
    protected final IViewProviderListener<UiMessage> mListener;

    public MessageListAdapter(IViewProviderListener<UiMessage> listener) {
        mListener = listener;
    }

    public void setDataCollection(List<UiMessage> data) {
        mDataList = data;
        notifyDataSetChanged();
    }

    public List<UiMessage> getData() {
        return mDataList;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        BaseMessageItemProvider<?> provider = RongConfigCenter.conversationConfig()
                .findProvider(mDataList.get(position).getContent());
        return provider == null ? PLAIN : RongConfigCenter.conversationConfig().getMessageProviders().indexOf(provider);
    }

    private static final java.util.Map<String, Integer> IDS = new java.util.HashMap<>();

    /** The app's id of that name, else one made up once for it. */
    static synchronized int id(Context context, String name) {
        Integer id = IDS.get(name);
        if (id == null) {
            id = context.getResources().getIdentifier(name, "id", context.getPackageName());
            IDS.put(name, id != 0 ? id : View.generateViewId());
        }
        return IDS.get(name);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        int portraitSize = (int) (40 * context.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(16, 8, 16, 8);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        RelativeLayout tag = new RelativeLayout(context);
        tag.setId(id(context, "rc_tag_layout"));
        TextView name = new TextView(context);
        name.setTextColor(Color.GRAY);
        tag.addView(name);
        row.addView(tag);

        LinearLayout line = new LinearLayout(context);
        line.setGravity(Gravity.CENTER_VERTICAL);
        ImageView left = new ImageView(context);
        left.setId(id(context, "left_portrait"));
        line.addView(left, new LinearLayout.LayoutParams(portraitSize, portraitSize));
        FrameLayout content = new FrameLayout(context);
        content.setId(CONTENT_ID);
        line.addView(content, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        ImageView right = new ImageView(context);
        right.setId(id(context, "right_portrait"));
        line.addView(right, new LinearLayout.LayoutParams(portraitSize, portraitSize));
        row.addView(line);

        RelativeLayout status = new RelativeLayout(context);
        status.setId(id(context, "rc_msg"));
        TextView statusText = new TextView(context);
        statusText.setTextColor(Color.GRAY);
        status.addView(statusText);
        row.addView(status);

        ViewHolder holder = ViewHolder.createViewHolder(context, row);
        if (viewType == PLAIN) {
            TextView text = new TextView(context);
            text.setTextColor(Color.BLACK);
            content.addView(text);
            row.setTag(ViewHolder.createViewHolder(context, text));
        } else {
            ViewHolder contentHolder = RongConfigCenter.conversationConfig().getMessageProviders().get(viewType)
                    .onCreateMessageContentViewHolder(content, viewType);
            content.addView(contentHolder.itemView);
            row.setTag(contentHolder);
        }
        name.setTag("name");
        statusText.setTag("status");
        return holder;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UiMessage uiMessage = mDataList.get(position);
        Message message = uiMessage.getMessage();
        MessageContent content = message.getContent();
        ViewHolder contentHolder = (ViewHolder) holder.itemView.getTag();
        BaseMessageItemProvider provider = RongConfigCenter.conversationConfig().findProvider(content);
        boolean sent = message.getMessageDirection() == Message.MessageDirection.SEND;
        boolean portraits = provider == null || provider.getConfig().showPortrait;
        UserInfo sender = RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
        SimpleDateFormat day = new SimpleDateFormat("M月d日 ", Locale.CHINA);
        String sentDay = day.format(new Date(message.getSentTime()));
        ((TextView) holder.itemView.findViewWithTag("name")).setText((sender != null && sender.getName() != null
                ? sender.getName() : String.valueOf(message.getSenderUserId()))
                + "  " + (sentDay.equals(day.format(new Date())) ? "" : sentDay)
                + new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(message.getSentTime())));
        ((TextView) holder.itemView.findViewWithTag("status")).setText(sent ? "已发送" : "");
        holder.getView(id(holder.getContext(), "left_portrait")).setVisibility(portraits && sent ? View.VISIBLE : View.INVISIBLE);
        holder.getView(id(holder.getContext(), "right_portrait")).setVisibility(portraits && !sent ? View.VISIBLE : View.INVISIBLE);
        ((View) holder.getView(id(holder.getContext(), "rc_tag_layout"))).setVisibility(View.VISIBLE);
        ((View) holder.getView(id(holder.getContext(), "rc_msg"))).setVisibility(View.VISIBLE);
        View contentView = contentHolder.itemView;
        if (provider == null) {
            ((TextView) contentView).setText(content instanceof TextMessage
                    ? ((TextMessage) content).getContent() : "[" + message.getObjectName() + "]");
            contentView.setOnClickListener(v -> mListener.onViewClick(IViewProviderListener.CLICK_CONTENT, uiMessage));
        } else {
            provider.bindMessageContentViewHolder(contentHolder, holder, content, uiMessage, position, mDataList, mListener);
            contentView.setOnClickListener(v -> {
                if (!provider.onItemClick(contentHolder, content, uiMessage, position, mDataList, mListener)) {
                    mListener.onViewClick(IViewProviderListener.CLICK_CONTENT, uiMessage);
                }
            });
        }
        contentView.setOnLongClickListener(v -> mListener.onViewLongClick(IViewProviderListener.CLICK_CONTENT, uiMessage));
    }
}
