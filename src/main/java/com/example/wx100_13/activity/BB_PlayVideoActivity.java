/*
 * Activity that plays one video in a JzvdStd player. onCreate inflates the layout, binds views
 * with ButterKnife, then calls init, which reads the title, video URL and poster URL from the
 * intent, shows the title, loads the poster with Glide and wires the back and like buttons. Back
 * presses go to Jzvd first, and onPause releases all Jzvd players.
 */
package com.example.wx100_13.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.example.wx100_13.R;

import com.bumptech.glide.Glide;

public class BB_PlayVideoActivity extends AppCompatActivity {

    @BindView(R.id.back)
    public LinearLayout back;

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.top)
    public RelativeLayout top;

    @BindView(R.id.video)
    public JzvdStd video;

    @BindView(R.id.like)
    public ImageView like;

    /**
     * These defaults are overwritten in init by getStringExtra, which gives null for any extra the
     * intent lacks.
     */
    public String videoTitle = "";
    public String videoUrl = "";
    public String imgUrl = "";

    /**
     * Kept only in this field, so the like state is lost when the activity is recreated.
     */
    public boolean isLike = false;

    private void init() {
        videoTitle = getIntent().getStringExtra("videoTitle");
        videoUrl = getIntent().getStringExtra("videoUrl");
        imgUrl = getIntent().getStringExtra("imgUrl");

        title.setText(videoTitle);

        //返回键
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //视频播放
        video.setUp(videoUrl, "");
        // Glide loads the poster image, centre-cropped, into the player's poster view.
        Glide.with(getBaseContext()).load(imgUrl).centerCrop().into(video.posterImageView);


        //点赞按钮
        like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isLike = !isLike;
                // From false, one tap sets true and shows like_true; a second tap goes back to
                // like_false.
                like.setImageResource(isLike ? R.drawable.like_true :R.drawable.like_false);
            }
        });


    }

    @Override
    public void onBackPressed() {
        // When Jzvd.backPress() returns true the back press is consumed and the activity stays open.
        if (Jzvd.backPress()) return;

        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_play_video);
        ButterKnife.bind(this);
        // init must follow ButterKnife.bind because it uses the bound views.
        init();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing on pause stops playback once the activity leaves the foreground.
        Jzvd.releaseAllVideos();
    }

}
