/*
 * Backs a RecyclerView with its own list of OnlineResponse rows. refreshData replaces the rows and
 * appendData adds a page with a ranged insert notice. Each row's click goes to a BGA item listener
 * together with the RecyclerView given at construction. A row shows one user's nick and the topic,
 * and dataType picks which of the item's two users that is.
 */
package com.dl.module_topic.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import com.dl.module_topic.model.OnlineResponse;
import com.example.wx100_13.R;
import com.miriria.base_self_innovate.model.vo.UserVo;

import java.util.ArrayList;
import java.util.List;

/**
 * The topic rows: who raised each topic, and the topic.
 */
public class TopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept only to be passed to the item click listener.
     */
    public RecyclerView recyclerView;
    public List<OnlineResponse> data = new ArrayList<>();
    public BGAOnRVItemClickListener onRVItemClickListener;

    public TopicAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public List<OnlineResponse> getData() {
        return data;
    }

    public void setOnRVItemClickListener(BGAOnRVItemClickListener onRVItemClickListener) {
        this.onRVItemClickListener = onRVItemClickListener;
    }

    /**
     * The caller's list is copied into data, not kept, so later changes to it do not reach the
     * adapter.
     */
    public void refreshData(List<OnlineResponse> dataList) {
        data.clear();
        data.addAll(dataList);
        notifyDataSetChanged();
    }

    public void appendData(List<OnlineResponse> dataList) {
        data.addAll(dataList);
        // The insert notice must come after addAll. With 10 rows and 5 appended, size becomes 15
        // and rows 10 to 14 are announced.
        notifyItemRangeInserted(data.size() - dataList.size(), dataList.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic, parent, false);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
        };
        // The listener field is read at click time, so setting it after rows exist still works.
        // The position is taken from the holder at click time, not from when the view was created.
        view.setOnClickListener(v -> {
            if (onRVItemClickListener != null) {
                onRVItemClickListener.onRVItemClick(recyclerView, v, holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OnlineResponse item = data.get(position);
        // Only dataType 1 picks the online user; every other value, 0 included, picks the match
        // user.
        UserVo user = item.getDataType() == 1 ? item.getOnlineUserVo() : item.getMatchUserVo();
        ((TextView) holder.itemView.findViewById(R.id.nickTv)).setText(user.getNick());
        ((TextView) holder.itemView.findViewById(R.id.topicTv)).setText(item.getTopic());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
