/*
 * Binds each MimiData to a card that shows its title, city and text, with a background chosen from
 * its colour code.
 */
package com.example.wx100_13.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.wx100_13.R;
import com.example.wx100_13.db.MimiData;

import java.util.List;

public class MimiAdapter extends BaseQuickAdapter<MimiData, BaseViewHolder> {
    public MimiAdapter(int layoutResId, @Nullable List<MimiData> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MimiData item) {

        helper.setText(R.id.title,item.getTitle());
        helper.setText(R.id.area,item.getCity());
        helper.setText(R.id.context,item.getContext());

        // Codes 1 to 4 pick the green, yellow, blue and purple drawables, in that order. Any other
        // code sets nothing, so the parent view keeps its current background.
        switch (item.getBg_color()){
            case 1:
                helper.setBackgroundResource(R.id.parent,R.drawable.bg_green);
                break;
            case 2:
                helper.setBackgroundResource(R.id.parent,R.drawable.bg_yellow);
                break;
            case 3:
                helper.setBackgroundResource(R.id.parent,R.drawable.bg_blue);
                break;
            case 4:
                helper.setBackgroundResource(R.id.parent,R.drawable.bg_purple);
                break;
        }

    }
}
