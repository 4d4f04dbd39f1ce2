/*
 * Gives every item the same fixed margins in pixels, whatever its position. Neighbours each add
 * their own margin, so inner gaps are double the edge gaps: leftRight 8 leaves 8 at the list edges
 * and 16 between two columns.
 */
package com.example.wx100_13.video;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space around each grid item: leftRight on both sides, topBottom above and below.
 */
public class BB_RecyclerViewItemDecoration extends RecyclerView.ItemDecoration {

    public int leftRight;
    public int topBottom;

    public BB_RecyclerViewItemDecoration(int leftRight, int topBottom) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(leftRight, topBottom, leftRight, topBottom);
    }
}
