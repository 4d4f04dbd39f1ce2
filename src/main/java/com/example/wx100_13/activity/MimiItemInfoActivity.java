/*
 * Shows one stored secret with its comments and lets the user like it, report it and post a
 * comment. initView reads data_id from the launching intent, queries the secret and its comments
 * by that id, and keeps the comments in plList, which the adapter displays. Posting a comment
 * inserts it into the store and appends the same object to plList, so the list updates without a
 * new query. Like and report only change this screen: the like swaps the icon and the report shows
 * a toast.
 */
package com.example.wx100_13.activity;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.wx100_13.MyApplication;
import com.example.wx100_13.R;
import com.example.wx100_13.adapter.PingLunAdapter;
import com.example.wx100_13.db.GreenDaoManager;
import com.example.wx100_13.db.MimiData;
import com.example.wx100_13.db.PingLunData;
import com.example.wx100_13.db.PingLunDataManager;
import com.example.wx100_13.greendao.db.MimiDataDao;
import com.example.wx100_13.greendao.db.PingLunDataDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class MimiItemInfoActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.title)
    public TextView title;//标题
    @BindView(R.id.photo)
    public ImageView photo;
    @BindView(R.id.context)
    public TextView context;//内容
    @BindView(R.id.zan)
    public ImageView zan;//点赞图标
    @BindView(R.id.pinglun)
    public ImageView pinglun;//评论图标
    @BindView(R.id.pinglun_text)
    public EditText pinglun_text;//评论内容
    @BindView(R.id.btn)
    public TextView btn;//评论发布
    @BindView(R.id.pinglun_no)
    public TextView pinglun_no;//无评论
    @BindView(R.id.back)
    public LinearLayout back;
    @BindView(R.id.start)
    public ImageView start;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.jubao)
    public TextView jubao;

    public Long data_id;  //当前秘密的数据id
    public PingLunAdapter adapter;
    /**
     * The adapter is built on this same list, so adding to it and then notifying refreshes the
     * view.
     */
    public List<PingLunData> plList;

    //    存储用户个人信息
    private SharedPreferences getUserInfo() {
        return getSharedPreferences("user_info", Context.MODE_PRIVATE);
    }

    //把资源文件夹中的资源转化成地址
    private String imageTranslateUri(int resources) {
        Resources r = getResources();
        Uri uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + r.getResourcePackageName(resources) + '/' + r.getResourceTypeName(resources) + '/' + r.getResourceEntryName(resources));
        return uri.toString();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mimi_item_info);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Defaults to 1 when the intent carries no data_id extra, and every new comment is tagged
        // with this id.
        data_id = getIntent().getLongExtra("data_id", 1);
        List<MimiData> list;
        QueryBuilder<MimiData> queryBuilder = GreenDaoManager.getINSTANCE().getDaoSession().getMimiDataDao().queryBuilder();
        //按秘密id查找
        queryBuilder.where(MimiDataDao.Properties.Data_id.eq(data_id));
        // Expects a secret with this id to exist, because title and context below read element 0.
        list = queryBuilder.list();
        QueryBuilder<PingLunData> pingLunQueryBuilder = GreenDaoManager.getINSTANCE().getDaoSession().getPingLunDataDao().queryBuilder();
        //按秘密id查找
        pingLunQueryBuilder.where(PingLunDataDao.Properties.Data_id.eq(data_id));
        plList = pingLunQueryBuilder.list();
        // Switches to the list only when comments exist; otherwise the visibility set in the
        // layout stays.
        if (plList.size() != 0) {
            pinglun_no.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        // The adapter holds plList itself, so later adds to plList appear after
        // notifyDataSetChanged.
        adapter = new PingLunAdapter(R.layout.item_mimi_item_info_layout, plList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        title.setText(list.get(0).getTitle());
        context.setText(list.get(0).getContext());
        back.setOnClickListener(this);
        zan.setOnClickListener(this);
        btn.setOnClickListener(this);
        jubao.setOnClickListener(this);
    }


    /**
     * 隐藏键盘
     */
    public void hide_keyboard_from(Context context, View v) {
        //隐藏输入法
        ((InputMethodManager) context.getSystemService(
                INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.zan:
                // Only changes the icon; nothing is stored.
                zan.setImageResource(R.mipmap.yizan);
                break;
            case R.id.jubao:
                // Shows a confirmation toast, and nothing else is recorded.
                Toast.makeText(getBaseContext(), "举报成功", Toast.LENGTH_SHORT).show();
                break;
            case R.id.btn:
                // Whitespace-only comments are rejected, while accepted ones are stored untrimmed.
                if ("".equals(pinglun_text.getText().toString().trim())) {
                    Toast.makeText(MyApplication.getAppContext(), "评论不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Hides the empty placeholder in case this is the first comment.
                pinglun_no.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                PingLunData plData = new PingLunData();
                plData.setData_id(data_id);
                // Uses the saved head_photo, or the default avatar's resource URI when head_photo
                // is empty or unset.
                plData.setHead_photo("".equals(getUserInfo().getString("head_photo", "")) ? imageTranslateUri(R.mipmap.touxiang) : getUserInfo().getString("head_photo", ""));
                // Falls back to the name 游客 when none is saved.
                plData.setName("".equals(getUserInfo().getString("name", "")) ? "游客" : getUserInfo().getString("name", ""));
                plData.setPing_lun_context(pinglun_text.getText().toString());
                PingLunDataManager.getINSTANCE().insert(plData);
                // Appends the inserted object to the adapter's list rather than querying again,
                // which keeps the screen in step with the store for this visit.
                plList.add(plData);
                adapter.notifyDataSetChanged();
                // Hides the keyboard through pinglun_text's window token, and the field is cleared
                // afterwards.
                this.hide_keyboard_from(getBaseContext(), pinglun_text);
                pinglun_text.setText("");
                break;
            case R.id.back:
                finish();
                break;
        }
    }
}
