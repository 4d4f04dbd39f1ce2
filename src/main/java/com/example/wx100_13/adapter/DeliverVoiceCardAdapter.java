/*
 * A plain RecyclerView adapter that shows each PipeiBean as a card with a circle-cropped photo, a
 * name, an age, and an icon and header colour that depend on sex. onCreateViewHolder always
 * inflates item_quanzi into a PipeiViewHolder, which caches the five child views. onBindViewHolder
 * fills those views from pipeiBeans and passes row taps to the listener set through
 * setOnItemClickListener.
 */
package com.example.wx100_13.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.wx100_13.MyApplication;
import com.example.wx100_13.R;
import com.example.wx100_13.db.PipeiBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class DeliverVoiceCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must be set before any row is tapped, because the click handler calls it without a null
     * check.
     */
    public OnItemClickListener itemClickListener;
    /**
     * The list is kept by reference, so the item count and binding follow later changes to it once
     * the adapter is notified.
     */
    public List<PipeiBean> pipeiBeans;


    public DeliverVoiceCardAdapter(Context context, List<PipeiBean> data) {
        pipeiBeans = data;
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return pipeiBeans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        holder.itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                holder.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // The cast holds because onCreateViewHolder only ever returns a PipeiViewHolder.
        PipeiViewHolder photoNameHolder = (PipeiViewHolder) holder;

        photoNameHolder.nameView.setText(pipeiBeans.get(position).getName());
        Glide.with(MyApplication.getAppContext())
                .load(pipeiBeans.get(position).getPhoto())
                .apply(RequestOptions.circleCropTransform())
                .into(photoNameHolder.photoView);
        // Joining the age to an empty string turns it into text for setText.
        photoNameHolder.ageView.setText(pipeiBeans.get(position).getAge() +"");
        // Sex value 1 gets the blue icon and the header colour #4C9DFF. Every other value,
        // including 0, gets the girl icon and #FD85AD.
        if(pipeiBeans.get(position).getSex() == 1){
            photoNameHolder.sexView.setImageResource(R.drawable.blue_man);
            photoNameHolder.colorLayout.setBackgroundColor(Color.parseColor("#4C9DFF"));
        }else {
            photoNameHolder.sexView.setImageResource(R.drawable.girl);
            photoNameHolder.colorLayout.setBackgroundColor(Color.parseColor("#FD85AD"));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured at bind time, so if rows move without a rebind,
                // the listener receives the earlier index.
                itemClickListener.onItemClick(position);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quanzi, parent, false);
        return new PipeiViewHolder(view);
    }

    public class PipeiViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public TextView ageView;
        public ImageView sexView;
        public RelativeLayout colorLayout;
        public ImageView photoView;

        public PipeiViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.name);
            ageView = itemView.findViewById(R.id.age);
            sexView = itemView.findViewById(R.id.sex);
            colorLayout = itemView.findViewById(R.id.top_content);
            photoView = itemView.findViewById(R.id.photo);
        }
    }

}
