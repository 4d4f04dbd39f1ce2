/*
 * Lists stored chats as conversations. Every ChatData row is read from GreenDao in id order and
 * grouped by name, and each group becomes one adapter item. The data reloads on every resume.
 * Tapping a conversation opens ChatTActivity with the name and photo of that group's first row.
 */
package com.example.wx100_13.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.miriria.base_self_innovate.base_.BaseFragment;
import com.example.wx100_13.R;
import com.example.wx100_13.activity.ChatTActivity;
import com.example.wx100_13.adapter.AllMsgAdapter;
import com.example.wx100_13.db.ChatData;
import com.example.wx100_13.db.GreenDaoManager;
import com.example.wx100_13.greendao.db.ChatDataDao;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The 消息 tab: the stored chats grouped by name, one row per conversation; a tap opens the chat.
 */
public class MessageFragment extends BaseFragment {

    /**
     * Both fields are set in createView and reused by initData on each resume.
     */
    public RecyclerView recyclerView;
    public AllMsgAdapter adapter;

    @Override
    public View createView() {
        View view = View.inflate(getActivity(), R.layout.message_fragment, null);
        recyclerView = view.findViewById(R.id.recyclerView);
        adapter = new AllMsgAdapter(R.layout.item_all_msg);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View v, int position) {
                // Every group holds at least one row, since a group is only made when a row is
                // added, so get(0) always exists.
                ChatData first = adapter.getItem(position).get(0);
                Intent intent = new Intent(getHostContext(), ChatTActivity.class);
                intent.putExtra("name", first.getName());
                // The conversation's photo is the left head photo of its earliest row.
                intent.putExtra("head_photo", first.getLeft_head_photo());
                startActivity(intent);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getHostContext()));
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each return, so a chat just written shows up.
        initData();
    }

    /**
     * Grouping is by name alone, so rows of two people with the same name share a conversation.
     */
    public final void initData() {
        // LinkedHashMap keeps the order in which names first appear. Rows with ids 1 A, 2 B, 3 A
        // give A [1, 3] then B [2], so conversations are ordered by their earliest message.
        Map<String, List<ChatData>> conversations = new LinkedHashMap<>();
        for (ChatData data : GreenDaoManager.getINSTANCE().getDaoSession().getChatDataDao().queryBuilder()
                .orderAsc(ChatDataDao.Properties.Id).list()) {
            if (!conversations.containsKey(data.getName())) {
                conversations.put(data.getName(), new ArrayList<ChatData>());
            }
            conversations.get(data.getName()).add(data);
        }
        // setList replaces the adapter's items on every call, so the groups are rebuilt from the
        // database each time rather than merged.
        adapter.setList(conversations.values());
    }
}
