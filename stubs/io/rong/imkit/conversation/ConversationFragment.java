// Stand-in for RongCloud IMKit (not served): plain screens and helpers over the IM stand-in
// (io.rong.imlib). Only the members the app calls.
package io.rong.imkit.conversation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.ImEngine;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/**
 * One conversation (type and target id from initConversation, else from the activity's intent as
 * RouteUtils puts them): its history and the messages that arrive, above the app's quick-phrase
 * list (rv, empty unless the app fills it) and an input row that sends text.
 */
public class ConversationFragment extends Fragment implements IViewProviderListener<UiMessage> {
    protected MessageListAdapter mAdapter;
    protected RongExtension mRongExtension;
    protected RecyclerView mList;
    private Conversation.ConversationType type = Conversation.ConversationType.PRIVATE;
    private String targetId;
    private boolean targetGiven;

    private final RongIMClient.OnReceiveMessageWrapperListener receiver = new RongIMClient.OnReceiveMessageWrapperListener() {
        @Override
        public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
            show(message);
            return false;
        }
    };
    private final Consumer<Message> sent = this::show;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        mList = new RecyclerView(inflater.getContext());
        mList.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        root.addView(mList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        // The app's row of quick phrases (id rv) above the input, as its own layout would place it.
        int quickId = inflater.getContext().getResources().getIdentifier("rv", "id", inflater.getContext().getPackageName());
        if (quickId != 0) {
            RecyclerView quick = new RecyclerView(inflater.getContext());
            quick.setId(quickId);
            quick.setLayoutManager(new LinearLayoutManager(inflater.getContext(), LinearLayoutManager.HORIZONTAL, false));
            root.addView(quick);
        }
        mRongExtension = new RongExtension(inflater.getContext());
        root.addView(mRongExtension);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!targetGiven && getActivity() != null) {
            String typeName = getActivity().getIntent().getStringExtra(RouteUtils.CONVERSATION_TYPE);
            if (typeName != null) {
                type = Conversation.ConversationType.valueOf(typeName.toUpperCase());
            }
            targetId = getActivity().getIntent().getStringExtra(RouteUtils.TARGET_ID);
        }
        mAdapter = onResolveAdapter();
        mList.setAdapter(mAdapter);
        loadHistory();
        ImEngine.get().receiveListeners.add(receiver);
        IMCenter.getInstance().sentListeners.add(sent);
        mRongExtension.getSendButton().setOnClickListener(v -> {
            String text = mRongExtension.getInputEditText().getText().toString();
            if (TextUtils.isEmpty(text.trim()) || targetId == null) {
                return;
            }
            mRongExtension.getInputEditText().setText("");
            RongIM.getInstance().sendMessage(Message.obtain(targetId, type, TextMessage.obtain(text)), null, null,
                    new IRongCallback.ISendMessageCallback() {
                        @Override
                        public void onAttached(Message message) {
                        }

                        @Override
                        public void onSuccess(Message message) {
                        }

                        @Override
                        public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                            // A failed send puts the text back in the input and adds no row in
                            // this stub, unlike IMKit, which lists the message marked as failed
                            // with a way to resend it.
                            mRongExtension.getInputEditText().setText(text);
                        }
                    });
        });
    }

    /** Shows this conversation (when the host is not an activity started through RouteUtils). */
    public void initConversation(String targetId, Conversation.ConversationType type, Bundle bundle) {
        this.targetId = targetId;
        this.type = type;
        targetGiven = true;
        if (mAdapter != null) {
            loadHistory();
        }
    }

    private void loadHistory() {
        // Only the latest 100 messages load, once, with no loading of older ones on scroll, unlike
        // IMKit's conversation screen, which pulls in older history as the user asks for it.
        List<Message> history = ImEngine.get().history(type, targetId, -1, 100);
        Collections.reverse(history);
        List<UiMessage> rows = new ArrayList<>();
        for (Message message : history) {
            rows.add(new UiMessage(message));
        }
        mAdapter.setDataCollection(rows);
        mList.scrollToPosition(Math.max(0, rows.size() - 1));
        ImEngine.get().clearUnread(type, targetId);
    }

    /** Adds a message of this conversation to the list, when its type is kept in history. */
    private void show(Message message) {
        if (mAdapter == null || message == null || message.getConversationType() != type
                || !TextUtils.equals(message.getTargetId(), targetId) || !ImEngine.persisted(message.getContent())) {
            return;
        }
        if (message.getMessageDirection() == Message.MessageDirection.RECEIVE) {
            ImEngine.get().clearUnread(type, targetId);
        }
        List<UiMessage> rows = new ArrayList<>(mAdapter.getData());
        rows.add(new UiMessage(message));
        mAdapter.setDataCollection(rows);
        mList.scrollToPosition(rows.size() - 1);
    }

    @Override
    public void onDestroyView() {
        ImEngine.get().receiveListeners.remove(receiver);
        IMCenter.getInstance().sentListeners.remove(sent);
        super.onDestroyView();
    }

    protected MessageListAdapter onResolveAdapter() {
        return new MessageListAdapter(this);
    }

    /**
     * Clicks and long clicks on a row are ignored in this stub, and long clicks return false,
     * unlike IMKit's fragment, which handles them, such as by showing a long-press menu.
     */
    @Override
    public void onViewClick(int clickType, UiMessage data) {
    }

    @Override
    public boolean onViewLongClick(int clickType, UiMessage data) {
        return false;
    }
}
