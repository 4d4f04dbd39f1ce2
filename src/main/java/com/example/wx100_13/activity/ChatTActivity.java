/*
 * Chat screen for one named contact. initView reads the contact's name and avatar from the intent,
 * picks the user's own avatar, loads every ChatData row stored under that name through GreenDAO
 * and shows them in a RecyclerView through ChatAdapter. Sending a non-empty message stores it in
 * the database, appends the same object to the adapter's list and scrolls to it; the report button
 * only shows a toast. The activity and the adapter share one list, so each change to it needs a
 * matching notify call.
 */
package com.example.wx100_13.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.wx100_13.R;
import com.example.wx100_13.adapter.ChatAdapter;
import com.example.wx100_13.db.ChatData;
import com.example.wx100_13.db.ChatDataManager;
import com.example.wx100_13.db.GreenDaoManager;
import com.example.wx100_13.greendao.db.ChatDataDao;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class ChatTActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.topBar)
    public QMUITopBar topBar;

    @BindView(R.id.back)
    public RelativeLayout back;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.send)
    public TextView send;

    @BindView(R.id.edt)
    public EditText edt;

    @BindView(R.id.jubao)
    public TextView jubao;

    public ChatAdapter adapter;

    /**
     * Rows from the database query, handed to ChatAdapter as is; send appends here, so the adapter
     * sees new rows without a copy.
     */
    public List<ChatData> list;

    /**
     * Contact name from the intent; it is the key both for loading messages and for saving new
     * ones.
     */
    public String name;

    //右边头像
    public String head_photo;
    //左边头像
    public String left_head_photo;


    private SharedPreferences getRegisterData() {
        return getSharedPreferences("login_state", MODE_PRIVATE);
    }

    private SharedPreferences getUserInfo() {
        return getSharedPreferences("user_info", MODE_PRIVATE);
    }

    /**
     * Builds an android.resource URI string from a drawable id, e.g. scheme, package name,
     * "drawable" and "default_head" joined for R.drawable.default_head, so a bundled image can go
     * where a string path is expected.
     */
    private String imageTranslateUri(int drawable){

        Resources res = getResources();
        String uriPath = ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" +res.getResourcePackageName(drawable) +
                "/" + res.getResourceTypeName(drawable) +
                "/" + res.getResourceEntryName(drawable);
        return Uri.parse(uriPath).toString();
    }

    private void initView() {
        Intent intent = getIntent();
        topBar.setTitle(intent.getStringExtra("name"));
        name = intent.getStringExtra("name");

        left_head_photo = intent.getStringExtra("head_photo");

        // Logged-in users get the avatar saved in "user_info", or an empty string if none was
        // saved; others get the bundled default_head drawable as a resource URI.
        if (getRegisterData().getBoolean("isLogin", false)){
            head_photo = getUserInfo().getString("head_photo", "");
        }else {
            head_photo = imageTranslateUri(R.drawable.default_head);
        }

        QueryBuilder<ChatData> chatQueryBuilder =
                GreenDaoManager.getINSTANCE().getDaoSession().getChatDataDao().queryBuilder();

        //查询 name = 当前name 的所有聊天
        chatQueryBuilder.where(ChatDataDao.Properties.Name.eq(name));

        //此处的list 是所有查询出来的数据源
        list = chatQueryBuilder.list();

        adapter = new ChatAdapter(R.layout.adapter_view_list_chat, list);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        //返回
        back.setOnClickListener(this);
        //发送
        send.setOnClickListener(this);
        //举报
        jubao.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.send:
                //发送
                if ("".equals(edt.getText().toString())) {
                    return;
                }

                ChatData data = new ChatData();
                data.setName(name);
                data.setHead_photo(head_photo);
                data.setLeft_head_photo(left_head_photo);
                data.setContext(edt.getText().toString());
                // is_send true marks the message as the user's own.
                data.setIs_send(true);

                //数据库插入数据
                ChatDataManager.getINSTANCE().insert(data);
                //list添加 数据
                list.add(data);

                //刷新adapter
                adapter.notifyItemInserted(list.size() - 1);
                //修改指向
                recyclerView.scrollToPosition(list.size() - 1);

                //输入框置为空
                edt.setText("");

                break;
            case R.id.jubao:
                // Shows a toast only; nothing is sent or stored.
                Toast.makeText(getBaseContext(), "举报成功", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.d_chat_activity);
        ButterKnife.bind(this);

        // initView runs after bind because it uses the bound views.
        initView();
    }



}
