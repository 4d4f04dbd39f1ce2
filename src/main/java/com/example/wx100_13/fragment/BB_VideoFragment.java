/*
 * Shows a two-column grid of videos fetched page by page from the server, and opens the player for
 * a tapped item. createView binds the views and asks for page 1. The response handler parses the
 * JSON data into VideoListResponse items; for page 1 it builds the adapter, whose load-more
 * listener then asks for each following page. The page field is shared between requests: it is
 * raised before a next-page request goes out and lowered again if that request errors.
 */
package com.example.wx100_13.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import base.util.JsonUtils;

import com.baselib.core.config.ApiConfig;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dl.module_topic.network.NetWork;
import com.miriria.base_self_innovate.base_network.CommonParams;
import com.miriria.base_self_innovate.base_network.NetWorkStringUtil;
import com.miriria.base_self_innovate.base_.BaseFragment;
import com.example.wx100_13.R;
import com.example.wx100_13.activity.BB_PlayVideoActivity;
import com.example.wx100_13.adapter.BB_VideoAdapter;
import com.example.wx100_13.bb_network.BB_NetWorkApi;
import com.example.wx100_13.video.BB_BaseEntity;
import com.example.wx100_13.video.BB_RecyclerViewItemDecoration;
import com.example.wx100_13.video.VideoListResponse;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class BB_VideoFragment extends BaseFragment {

    @BindView(R.id.fl_banner)
    public FrameLayout flBanner;

    @BindView(R.id.videoRCV)
    public RecyclerView videoRCV;

    /**
     * Number of the last page requested; it starts at 1 and only loadPage changes it.
     */
    public int page = 1;

    /**
     * Items of the first page; it stays null until that page arrives, and setupAdapter does
     * nothing while it is null.
     */
    public List<VideoListResponse> videoList;
    /**
     * Created when the first page arrives; later pages are appended through it.
     */
    public BB_VideoAdapter adapter;

    @Override
    public View createView() {
        View view = getLayoutInflater().inflate(R.layout.bb_fragment_video, null);
        ButterKnife.bind(this, view);
        // The request is asynchronous, so the view is returned before any data and the grid fills
        // in when the response arrives.
        loadInitialData();

        return view;
    }


    public final void setupAdapter() {
        // Without a first-page list no adapter is built, and the grid stays empty.
        if (videoList==null)
            return;
        adapter = new BB_VideoAdapter(R.layout.item_bb_grid_recyclerview, videoList);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                // Each load-more asks for the next page; loadPage raises page before sending, so
                // successful calls after page 1 ask for pages 2, 3, 4 and so on.
                loadPage(2);


            }
        });
        videoRCV.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
        videoRCV.setAdapter(adapter);
        videoRCV.addItemDecoration(new BB_RecyclerViewItemDecoration(10, 10));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // The tapped position indexes the adapter's data, which includes appended pages.
                // The player gets that item's title, video URL and cover image URL under these
                // three extra keys.
                Intent intentVideo = new Intent(getContext(), BB_PlayVideoActivity.class);
                intentVideo.putExtra("videoTitle", adapter.getData().get(i).getVideoVo().getTitle());
                intentVideo.putExtra("videoUrl", adapter.getData().get(i).getVideoVo().getVideoUrl());
                intentVideo.putExtra("imgUrl", adapter.getData().get(i).getVideoVo().getImageUrl());
                startActivity(intentVideo);
            }
        });
    }

    // type 1 loads the first page, type 2 loads the next page
    public final void loadPage(int type) {
        // Common request parameters, to which the page number is added as a string.
        HashMap<String, String> map = CommonParams.commonParam();
        // Type 2 raises page before sending; a failed request lowers it again.
        map.put("page", (type == 2 ? ++page : page) + "");
        // The parameters are serialised to JSON and passed through signParams. The call runs on an
        // IO thread and the result arrives on the main thread, so onNext may touch views and the
        // adapter.
        NetWork.getRetrofit(ApiConfig.BASE_URL)
                .create(BB_NetWorkApi.class)
                .getVideo(signParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BB_BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BB_BaseEntity entity) {
                        // Only code 1000 is handled; any other code leaves the list and the
                        // load-more state as they are.
                        if (entity.getCode()==1000){

                            if (type==1){
                                // Replaces the list with the parsed first page and builds the
                                // adapter from it.
                                videoList = JsonUtils.fromJsonList(entity.getData(), VideoListResponse.class);
                                setupAdapter();
                            }else {

                                // A null or empty next page shows a "no more" toast, adds nothing
                                // and ends loading more.
                                if (JsonUtils.fromJsonList(entity.getData(), VideoListResponse.class) == null ||
                                        JsonUtils.fromJsonList(entity.getData(), VideoListResponse.class).size() == 0) {
                                    Toast.makeText(getContext(), "没有更多了", Toast.LENGTH_SHORT).show();
                                    adapter.getLoadMoreModule().loadMoreEnd();
                                } else {
                                    // Appends the parsed page after the items already shown, then
                                    // marks this load as complete so the footer can trigger the
                                    // next one.
                                    adapter.addData(JsonUtils.fromJsonList(entity.getData(), VideoListResponse.class));
                                    adapter.getLoadMoreModule().loadMoreComplete();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are logged; a failed next page is asked for again when the
                        // user taps the load-more footer.
                        Log.e("BB_VideoFragment", "onError: " + JsonUtils.toJson(e.toString()));
                        if (type == 2) {
                            page--;
                            adapter.getLoadMoreModule().loadMoreFail();
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Turns the parameter map into JSON and hands it to NetWorkStringUtil.requestString; the
     * string that call returns is what getVideo sends.
     */
    public final String signParams(HashMap<String,String> paramsMap){
        return NetWorkStringUtil.requestString(JsonUtils.toJson(paramsMap));
    }

    /**
     * Called from createView. Only the first page is loaded here; later pages come from the
     * adapter's load-more listener.
     */
    public final void loadInitialData() {
        loadPage(1);

    }

}
