// Stand-in for RongCloud IMKit (not served): plain screens and helpers over the IM stand-in
// (io.rong.imlib). Only the members the app calls.
package io.rong.imkit.conversationlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import io.rong.imkit.IMCenter;
import io.rong.imkit.config.DataProcessor;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.ImEngine;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * The conversations this user has (those the app's DataProcessor keeps), refreshed when a message
 * comes or goes and when a user's info (a name) arrives; a tap opens the conversation.
 */
public class ConversationListFragment extends Fragment {
    protected ConversationListAdapter mAdapter;
    protected RecyclerView mList;

    private final RongIMClient.OnReceiveMessageWrapperListener receiver = new RongIMClient.OnReceiveMessageWrapperListener() {
        @Override
        public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
            refresh();
            return false;
        }
    };
    private final Consumer<Message> changed = message -> refresh();
    private final Runnable userChanged = () -> ImEngine.get().post(this::refresh);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mList = new RecyclerView(inflater.getContext());
        mList.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        return mList;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter = onResolveAdapter();
        mAdapter.setItemClickListener(this::onItemClick);
        mList.setAdapter(mAdapter);
        ImEngine.get().receiveListeners.add(receiver);
        IMCenter.getInstance().sentListeners.add(changed);
        RongUserInfoManager.getInstance().changeListeners.add(userChanged);
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroyView() {
        ImEngine.get().receiveListeners.remove(receiver);
        IMCenter.getInstance().sentListeners.remove(changed);
        RongUserInfoManager.getInstance().changeListeners.remove(userChanged);
        super.onDestroyView();
    }

    private void refresh() {
        if (mAdapter == null) {
            return;
        }
        DataProcessor<Conversation> processor = RongConfigCenter.conversationListConfig().getDataProcessor();
        Conversation.ConversationType[] types = processor != null ? processor.supportedTypes()
                : new Conversation.ConversationType[]{Conversation.ConversationType.PRIVATE, Conversation.ConversationType.SYSTEM};
        List<Conversation> list = ImEngine.get().conversations(types, 0, 200);
        if (processor != null) {
            list = processor.filtered(list);
        }
        List<BaseUiConversation> rows = new ArrayList<>();
        for (Conversation conversation : list == null ? new ArrayList<Conversation>() : list) {
            rows.add(new BaseUiConversation(conversation));
        }
        mAdapter.setDataCollection(rows);
    }

    protected ConversationListAdapter onResolveAdapter() {
        return new ConversationListAdapter();
    }

    protected void onItemClick(View view, ViewHolder holder, int position) {
        BaseUiConversation item = mAdapter.getItem(position);
        if (item != null) {
            RouteUtils.routeToConversationActivity(getContext(), item.mCore.getConversationType(),
                    item.mCore.getTargetId(), null);
        }
    }
}
