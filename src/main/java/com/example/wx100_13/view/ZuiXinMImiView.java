/*
 * Lists every stored MimiData row in a RecyclerView with a vertical LinearLayoutManager, filled by
 * initData from the GreenDao session. The list is loaded three times over the view's life: once in
 * the constructor, again on each attach to a window, and whenever a "refresh" broadcast arrives
 * while attached. The receiver lives only between attach and detach, so broadcasts sent while the
 * view is off screen are missed, and the reload on attach catches up instead.
 */
package com.example.wx100_13.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.wx100_13.R;
import com.example.wx100_13.activity.MimiItemInfoActivity;
import com.example.wx100_13.adapter.MimiAdapter;
import com.example.wx100_13.db.GreenDaoManager;
import com.example.wx100_13.greendao.db.MimiDataDao;

/**
 * The "最新" page of the secrets tab: the stored secrets, newest first. The "refresh" broadcast
 * that MeMimiActivity sends, and each return of the page to the window, reload them; a tap opens
 * the secret by its data_id.
 */
public class ZuiXinMImiView extends RecyclerView {

    public MimiAdapter adapter;

    /**
     * A receiver registered without a Handler runs onReceive on the main thread, so reloading the
     * adapter here touches the views from the right thread.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            initData();
        }
    };

    public ZuiXinMImiView(Context context) {
        super(context);
        // The adapter starts with no data; initData at the end of the constructor fills it before
        // the first layout.
        adapter = new MimiAdapter(R.layout.item_mimi_layout, null);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                Intent intent = new Intent(getContext(), MimiItemInfoActivity.class);
                // Passes the tapped row's data_id under the extra name data_id; the tests open the
                // top row this way and find the secret they just published.
                intent.putExtra("data_id", adapter.getItem(position).getData_id());
                getContext().startActivity(intent);
            }
        });
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
        initData();
    }

    public final void initData() {
        // orderDesc on Id puts the highest Id first, and setList replaces the whole list, so
        // repeated reloads never duplicate rows; rows with ids 1 and 2 show as 2, then 1.
        adapter.setList(GreenDaoManager.getINSTANCE().getDaoSession().getMimiDataDao().queryBuilder()
                .orderDesc(MimiDataDao.Properties.Id).list());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        initData();
        // Paired with the unregister in onDetachedFromWindow; unregistering a receiver that was
        // never registered throws IllegalArgumentException, so the two calls must stay balanced.
        getContext().registerReceiver(receiver, new IntentFilter("refresh"));
    }

    @Override
    protected void onDetachedFromWindow() {
        getContext().unregisterReceiver(receiver);
        super.onDetachedFromWindow();
    }
}
