package cn.bingoogolapple.refreshlayout;

import android.content.Context;

/**
 * Stand-in for BGARefreshLayout's plain refresh header (not served): the pull-down look is
 * SwipeRefreshLayout's own, and loading more is not offered, so it holds nothing.
 */
public class BGANormalRefreshViewHolder {

    /**
     * Both arguments are ignored here, whereas the library's holder builds the pull-down header
     * views.
     */
    public BGANormalRefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
    }
}
