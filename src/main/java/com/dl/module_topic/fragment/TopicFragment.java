/*
 * Signs a user in with WeChat by turning the auth code from the WeChat SDK into an app login, over
 * two chained web requests. HttpRequester posts each response to AuthHandler; the msg.what value
 * tells the token step (1) from the user-info step (4). The second step reads the unionid and
 * hands it to WXLoginPresenter.loginByWechat. The presenter then calls back with one of three
 * results: loginSuccess (store the session, sign in to IM, open the preload route),
 * navigateToSexPage, or loginFailed. The unionId and sex fields carry values from the handler
 * steps to navigateToSexPage.
 */
package com.dl.module_topic.fragment;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.base_.BaseActivity2;
import com.miriria.base_self_innovate.base_.BaseFragment;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.enums.BannerTargetType;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.miriria.base_self_innovate.util.AppContext;
import com.miriria.base_self_innovate.util.DateUtil;
import com.miriria.base_self_innovate.util.InputLengthFilter;
import base.util.JsonUtils;
import base.util.Logger;
import com.example.wx100_13.R;
import com.dl.module_topic.adapter.TopicAdapter;
import com.dl.module_topic.model.OnlineResponse;
import com.dl.module_topic.mvp.chat.ChatPresenter;
import com.dl.module_topic.mvp.chat.ChatView;
import com.dl.module_topic.mvp.release.ReleaseTopicPresenter;
import com.dl.module_topic.mvp.release.ReleaseTopicView;
import com.dl.module_topic.mvp.topic.TopicPresenter;
import com.dl.module_topic.mvp.topic.TopicView;
import com.lj.module_shop.banner.BannerImageLoader;
import com.lj.module_shop.banner.BannerVo;
import com.lj.module_shop.mvp.banner.MallBannerPresenter;
import com.lj.module_shop.mvp.banner.MallBannerView;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class TopicFragment extends BaseFragment implements TopicView, BGARefreshLayout.BGARefreshLayoutDelegate,
        View.OnClickListener, BGAOnRVItemClickListener, ReleaseTopicView,
        ChatView, MallBannerView {

    /**
     * Host activity, cast from getActivity() in createView. Toasts, the soft keyboard, the refresh
     * holder, the layout manager and the release dialog all use it, so it must be set before
     * initViews runs.
     */
    public BaseActivity2 activity;

    public RecyclerView recyclerView;
    public BGARefreshLayout refreshLayout;
    public Banner banner;
    public CardView cardView;
    public TopicAdapter adapter;
    public RelativeLayout mRl;
    public TextView releaseTopicTv, refreshCenterTv;
    public RelativeLayout refreshTopicRl;

    public TopicPresenter topicPresenter;
    public ChatPresenter chatPresenter;
    public MallBannerPresenter mallPresenter;
    public ReleaseTopicPresenter releasePresenter;

    public TextView hintTv;
    public EditText topicEt;
    public AlertDialog releaseDialog;


    public LinearLayout closeTeenagerLayout;


    public LinearLayout topicLl;


    /**
     * True while topicLl has been slid down out of view during a scroll, false while it is shown.
     * It makes each show or hide animation start only once per change of state.
     */
    public boolean bottomVisible;


    @Override
    public void showToast(String msg) {
        activity.showCustomToast(msg);
    }

    @Override
    public View createView() {
        View rootView = getLayoutInflater().inflate(R.layout.fragment_topic, null);
        // Assigned before initViews, because initViews and initReleaseDialog pass it to
        // constructors and builders right away.
        activity = (BaseActivity2) getActivity();
        initViews(rootView);
        return rootView;
    }

    public final void initViews(View view) {
        banner = view.findViewById(R.id.banner);
        cardView = view.findViewById(R.id.card);
        mRl = view.findViewById(R.id.mRl);
        recyclerView = view.findViewById(R.id.tRlv);
        refreshLayout = view.findViewById(R.id.tRefreshRl);
        releaseTopicTv = view.findViewById(R.id.releaseTopicTv);
        refreshTopicRl = view.findViewById(R.id.refreshTopicRl);
        refreshCenterTv = view.findViewById(R.id.refreshCenterTv);
        releaseTopicTv.setOnClickListener(this);
        refreshTopicRl.setOnClickListener(this);

        closeTeenagerLayout = view.findViewById(R.id.ll_close_teenager);
        topicLl = view.findViewById(R.id.topicLl);


        // Each presenter gets this fragment as its view, so its results come back through the
        // TopicView, ChatView, ReleaseTopicView and MallBannerView callbacks below.
        chatPresenter = new ChatPresenter(this);

        topicPresenter = new TopicPresenter(this);
        releasePresenter = new ReleaseTopicPresenter(this);

        // The false argument turns off BGA's load-more footer, so only pull-to-refresh is offered.
        refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(activity, false));

        refreshLayout.setDelegate(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        adapter = new TopicAdapter(recyclerView);

        recyclerView.setAdapter(adapter);

        adapter.setOnRVItemClickListener(this);
        // Starts the first load. The list is filled later, when the presenter calls setTopicList,
        // and onFinish stops the refresh indicator.
        topicPresenter.loadTopics(1);

        // Must run after closeTeenagerLayout is looked up above, because initReleaseDialog
        // attaches that layout's click listener.
        initReleaseDialog();

        // The banner presenter is created only when the mall-entrance switch is on. Otherwise
        // mallPresenter stays null and showBanner is never reached.
        if (AppContext.getConfigResponse().getSwitchVo().isHasMallEntrance()) {
            mallPresenter = new MallBannerPresenter(this);
            mallPresenter.loadBanners(1);
        }

        recyclerView.addOnScrollListener (new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

                // Idle slides the bar back from 1000 px below to 0. Any other state (dragging or
                // settling) slides it 1000 px down. For example, DRAGGING followed by SETTLING
                // starts only one hide animation, because bottomVisible is already true after the
                // first.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if(bottomVisible){
                        bottomVisible = false;
                        ObjectAnimator animator = ObjectAnimator.ofFloat(topicLl, "translationY", 1000, 0);
                        animator.setDuration(300);
                        animator.start();
                    }
                } else {

                    if(!bottomVisible){
                        bottomVisible = true;
                        ObjectAnimator animator = ObjectAnimator.ofFloat(topicLl, "translationY", 0, 1000);
                        animator.setDuration(300);
                        animator.start();
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });


    }

    public final void initReleaseDialog() {

        // Inflated against mRl so the root's layout params resolve, but not attached, because the
        // dialog owns the view.
        View releaseView = LayoutInflater.from(activity).inflate(R.layout.view_releasr_topic, mRl, false);

        RelativeLayout topicEditLayout = releaseView.findViewById(R.id.topicEditRl);
        hintTv = releaseView.findViewById(R.id.hintTv);
        topicEt = releaseView.findViewById(R.id.topicEt);
        TextView sendTv = releaseView.findViewById(R.id.sendTv);

        releaseDialog = new AlertDialog.Builder(activity).setView(releaseView).create();

        // A transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        releaseDialog.getWindow().setBackgroundDrawableResource(R.color.transparency);

        // Caps the topic text at 20 as measured by InputLengthFilter.
        topicEt.setFilters(new InputFilter[]{new InputLengthFilter(activity, 20)});

        sendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trims before checking, so text made only of spaces is rejected before the login
                // check.
                if (DateUtil.isEmpty(topicEt.getText().toString().trim())) {
                    activity.showCustomToast("不能发送空白");
                    return;
                }

                // Checked before the user id is read on the next line, which needs a non-null
                // login response.
                if (AppContext.getLoginResponse() == null) {
                    activity.showCustomToast("请先登录");
                    return;
                }
                // The dialog closes right after the request is sent. The outcome arrives later in
                // onReleaseResult as a toast.
                releasePresenter.releaseTopic(AppContext.getLoginResponse().getUserVo().getUserId(), topicEt.getText().toString().trim());

                topicEt.setText("");
                releaseDialog.dismiss();
            }
        });

        // Tapping the edit area swaps the hint for the editor and opens the keyboard. The dismiss
        // listener reverses this, so every opening starts from the hint.
        topicEditLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                hintTv.setVisibility(View.GONE);
                topicEt.setVisibility(View.VISIBLE);
                activity.showSoftInput(topicEt);
            }
        });


        releaseDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Clears the text and restores the hint on every dismissal, whether after sending
                // or after cancelling.
                topicEt.setText("");
                hintTv.setVisibility(View.VISIBLE);
                topicEt.setVisibility(View.GONE);
            }
        });

        closeTeenagerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/teenager/closeteenager")
                        .navigation();
            }
        });


    }


    @Override
    public void setTopicList(List<OnlineResponse> dataList, int pageAction) {
        // A null or empty page only shows a toast and leaves the adapter untouched, so the old
        // list stays on screen. A pageAction other than 1 or 2 is ignored.
        if (dataList == null || dataList.size() == 0) {

            activity.showCustomToast("暂无更多数据");
            return;
        }

        switch (pageAction) {
            // load more
            case 2:
                adapter.appendData(dataList);

                break;
            // refresh
            case 1:
                adapter.refreshData(dataList);
                break;
        }
    }

    @Override
    public void onReleaseResult(NetWordResult netWordResult) {
        // Server codes 0 and 1000 both count as accepted and show the under-review notice. Any
        // other code shows the server's own message.
        if (netWordResult.getCode() == 0 || netWordResult.getCode() == 1000) {
            activity.showCustomToast("话题正在审核，1小时内会完成审核，请稍后");
            return;
        }
        activity.showCustomToast(netWordResult.getMessage());
    }

    @Override
    public void onRVItemClick(ViewGroup viewGroup, View view, int position) {
        // dataType 1 takes the target user id from getOnlineUserVo, and any other type takes it
        // from getMatchUserVo. A stored login response is needed for the caller id. The chat opens
        // once ChatPresenter calls openChat.
        if (adapter.getData().get(position).getDataType() == 1) {
            chatPresenter.getUserDetail(AppContext.getLoginResponse().getUserVo().getUserId(), adapter.getData().get(position).getOnlineUserVo().getUserId());
        } else {
            chatPresenter.getUserDetail(AppContext.getLoginResponse().getUserVo().getUserId(), adapter.getData().get(position).getMatchUserVo().getUserId());
        }

    }

    /**
     * Reached after getUserDetail succeeds. It passes the peer's id, nickname and IM id to the
     * chat route.
     */
    @Override
    public void openChat(UserDetailResponse userDetailResponse) {
        ARouter.getInstance().build("/chat/chat")
                .withLong("toUserId", userDetailResponse.getUserVo().getUserId())
                .withString("toUserName", userDetailResponse.getUserVo().getNick())
                .withString("toUserImId", userDetailResponse.getUserVo().getImId())
                .navigation();
    }

    @Override
    public void showMessageToast(String msg) {
        activity.showCustomToast(msg);
    }


    /**
     * Pull-to-refresh reloads the first page, and onFinish ends the refresh state.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

        refreshTopics();

    }


    /**
     * No paging runs here. Load more is off in the refresh holder, and onFinish ends the
     * loading-more state anyway.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return true;
    }

    @Override
    public void showBanner(List<BannerVo> bannerVoList) {

        // The card becomes visible only once banner data has arrived.
        cardView.setVisibility(View.VISIBLE);

        banner.setIndicator(new CircleIndicator(activity));
        banner.setAdapter(new BannerImageLoader(bannerVoList));
        banner.isAutoLoop(true);
        // The banner auto-advances every 2000 ms.
        banner.setLoopTime(2000);
        banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        banner.setOnBannerListener(new OnBannerListener<BannerVo>() {
            @Override
            public void OnBannerClick(BannerVo data, int i) {

                // The item is read by index i from the captured list, not from the data argument.
                // Only the MALL_DETAIL target type navigates, passing the banner's target string
                // to the commodity screen; other types are only logged.
                Logger.log("bannerVo:" + JsonUtils.toJson(bannerVoList.get(i)));
                if (bannerVoList.get(i).getTargetType() == BannerTargetType.MALL_DETAIL.getValue()) {
                    ARouter.getInstance()
                            .build("/shop/commodity")
                            .withString("target", bannerVoList.get(i).getTarget())
                            .navigation(getContext());
                }

            }
        });
        banner.start();
    }


    @Override
    public void onClick(View view) {
        // The refresh button spins its icon and reloads the first page, while the release button
        // only shows the dialog built once in initReleaseDialog.
        if (view.getId() == R.id.refreshTopicRl) {
            startRefreshAnimation();
            refreshTopics();
        } else if (view.getId() == R.id.releaseTopicTv) {
            releaseDialog.show();
        }
    }

    /**
     * Shared by the pull-to-refresh path and the refresh button, so both load the same first page.
     */
    public final void refreshTopics() {
        topicPresenter.loadTopics(1);
    }

    public final void startRefreshAnimation() {

        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.rotate_anim);

        animation.setInterpolator(new LinearInterpolator());

        refreshCenterTv.startAnimation(animation);

    }

    @Override
    public void onFinish() {

        // Ends both the refresh and the load-more states, since either may be showing when a
        // presenter request finishes.
        refreshLayout.endRefreshing();
        refreshLayout.endLoadingMore();

    }

    @Override
    public void onBegin() {

    }

    @Override
    public void showErrorToast(String s) {
        activity.showCustomToast(s);
    }

    @Override
    public void onMessageShow(String s) {
        activity.showCustomToast(s);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the close-teenager entry reflects a teenager password set or
        // cleared on another screen: it is shown only while a password is stored.
        if (DateUtil.isEmpty(AppContext.getTeenagerPassword())) {
            closeTeenagerLayout.setVisibility(View.GONE);
        } else {
            closeTeenagerLayout.setVisibility(View.VISIBLE);
        }

    }
}
