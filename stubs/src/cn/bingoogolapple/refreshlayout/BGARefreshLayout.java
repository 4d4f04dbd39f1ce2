package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Stand-in for BGARefreshLayout (not served): pull to refresh through androidx's
 * SwipeRefreshLayout, which tells the delegate that refreshing began; loading more is not offered.
 */
public class BGARefreshLayout extends SwipeRefreshLayout {

    public interface BGARefreshLayoutDelegate {
        void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout);

        boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout);
    }

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefreshViewHolder(BGANormalRefreshViewHolder refreshViewHolder) {
    }

    /**
     * The loading-more callback is never called here, unlike the library, which calls it at the
     * end of the list.
     */
    public void setDelegate(BGARefreshLayoutDelegate delegate) {
        setOnRefreshListener(() -> delegate.onBGARefreshLayoutBeginRefreshing(this));
    }

    public void endRefreshing() {
        setRefreshing(false);
    }

    public void endLoadingMore() {
    }
}
