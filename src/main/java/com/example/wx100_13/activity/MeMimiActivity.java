/*
 * Lets the user write a secret with a title and a body, caps the two fields at 30 and 200
 * characters as they are typed, and on save stores a new record and broadcasts a refresh. onCreate
 * binds the views, and then initView wires the click and text listeners and loads all stored
 * records, sorted by Data_id ascending, into list. onClick later reads the last element of that
 * list to number the new record, so the load must happen before any save. Saving checks both
 * fields, fills the record with a random background index and the city from the user_info
 * preferences, inserts it, sends the broadcast and closes the screen.
 */
package com.example.wx100_13.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.wx100_13.MyApplication;
import com.example.wx100_13.R;
import com.example.wx100_13.db.GreenDaoManager;
import com.example.wx100_13.db.MimiData;
import com.example.wx100_13.db.MimiDataManager;
import com.example.wx100_13.greendao.db.MimiDataDao;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.List;
import java.util.Random;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Handles clicks on both back and save itself, and onClick tells them apart by view id.
 */
public class MeMimiActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.topBar)
    public QMUITopBar topBar;
    @BindView(R.id.edt_title)
    public EditText edt_title;
    @BindView(R.id.edt_context)
    public EditText edt_context;
    @BindView(R.id.back)
    public LinearLayout back;
    @BindView(R.id.save)
    public TextView save;
    /**
     * num_one shows the title count as len/30 and num shows the body count as len/200.
     */
    @BindView(R.id.num_one)
    public TextView num_one;
    @BindView(R.id.num)
    public TextView num;
    //已有的秘密数据，用于生成新的数据id
    public List<MimiData> list;

    //    存储用户个人信息
    private SharedPreferences getUserInfo() {
        // MimiItemInfoActivity reads name and head_photo from this same file; this screen reads
        // only city.
        return getSharedPreferences("user_info", Context.MODE_PRIVATE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_mimi);
        // Must run after setContentView so the bound views exist, and before initView, which uses
        // them.
        ButterKnife.bind(this);
        topBar.setTitle("秘密发布");
        initView();
    }

    private void initView() {
        back.setOnClickListener(this);
        save.setOnClickListener(this);
        edt_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the whole field rather than the changed slice, so pasting 35 characters
                // into an empty title triggers a single truncation to 30.
                Editable editable = edt_title.getText();
                int len = editable.length();
                if (len > 30) {
                    Toast.makeText(MyApplication.getAppContext(), "超出最大输入数", Toast.LENGTH_SHORT).show();
                    // setText replaces the text, so the caret is saved first and restored below,
                    // clamped to the new length: a caret at 35 goes to 30.
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String str = editable.toString();
                    //截取新字符串
                    String newStr = str.substring(0, 30);
                    // This setText runs this watcher again; the nested call sees length 30, takes
                    // the else branch and sets the counter to 30/30.
                    edt_title.setText(newStr);
                    editable = edt_title.getText();
                    //新字符串的长度
                    int newLen = editable.length();
                    //旧光标位置超过字符串长度
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                    }
                    //设置新光标所在的位置
                    Selection.setSelection(editable, selEndIndex);
                } else {
                    // Only lengths up to 30 reach here; after a truncation, the counter is updated
                    // by the nested call.
                    num_one.setText(len + "/30");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edt_context.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same cap-and-restore steps as the title watcher, with a limit of 200 and num as
                // the counter; a 210-character paste ends as 200/200.
                Editable editable = edt_context.getText();
                int len = editable.length();
                if (len > 200) {
                    Toast.makeText(MyApplication.getAppContext(), "超出最大输入数", Toast.LENGTH_SHORT).show();
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String str = editable.toString();
                    //截取新字符串
                    String newStr = str.substring(0, 200);
                    edt_context.setText(newStr);
                    editable = edt_context.getText();
                    //新字符串的长度
                    int newLen = editable.length();
                    //旧光标位置超过字符串长度
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                    }
                    //设置新光标所在的位置
                    Selection.setSelection(editable, selEndIndex);
                } else {
                    num.setText(len + "/200");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //查询已有的秘密，用于生成新的数据id
        QueryBuilder<MimiData> queryBuilder = GreenDaoManager.getINSTANCE().getDaoSession().getMimiDataDao().queryBuilder();
        // Ascending order puts the largest Data_id last, and onClick relies on that when it
        // numbers a new record.
        queryBuilder.orderAsc(MimiDataDao.Properties.Data_id);
        // The list is taken once when the screen opens and is not reloaded afterwards.
        list = queryBuilder.build().list();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save:
                // trim() makes whitespace-only input count as empty, but the stored title and body
                // are the untrimmed text.
                if (edt_title.getText().toString().trim().equals("")) {
                    Toast.makeText(getBaseContext(), "请输入标题", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (edt_context.getText().toString().trim().equals("")) {
                    Toast.makeText(getBaseContext(), "请输入内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                MimiData mimiData = new MimiData();
                // nextInt(4) yields 0 to 3, so the stored colour index is 1 to 4.
                mimiData.setBg_color(new Random().nextInt(4) + 1);
                // Falls back to 暂无 when no city has been saved.
                mimiData.setCity(getUserInfo().getString("city", "暂无"));
                mimiData.setTitle(edt_title.getText().toString());
                mimiData.setContext(edt_context.getText().toString());
                // The new Data_id is one above the largest stored one, e.g. 41 gives 42; 1 when none is stored.
                mimiData.setData_id(list.isEmpty() ? 1L : list.get(list.size() - 1).getData_id() + 1L);
                MimiDataManager.getINSTANCE().insert(mimiData);
                // Sends the refresh action with a refresh extra to registered receivers before the
                // screen closes.
                Intent intent = new Intent("refresh");
                intent.putExtra("refresh", "刷新了");
                sendBroadcast(intent);
                finish();
                break;
            // Back discards any typed text, and nothing is stored.
            case R.id.back:
                finish();
                break;
        }
    }
}
