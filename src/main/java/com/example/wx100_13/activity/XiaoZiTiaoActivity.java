/*
 * Lets the user edit one short note capped at 50 characters and keeps it in the private
 * SharedPreferences file "xiaozitiao" under the key "info". onCreate binds the views, sets the bar
 * title and calls initView, which wires the back and save clicks, attaches the length watcher and
 * then restores any saved note. Saving writes the whole text and closes the screen, while back
 * closes it without writing anything.
 */
package com.example.wx100_13.activity;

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
import com.qmuiteam.qmui.widget.QMUITopBar;

public class XiaoZiTiaoActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.topBar)
    public QMUITopBar topBar;
    @BindView(R.id.back)
    public LinearLayout back;
    @BindView(R.id.save)
    public TextView save;
    @BindView(R.id.edt)
    public EditText edt;
    @BindView(R.id.num)
    public TextView num;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiao_zi_tiao);
        // ButterKnife.bind must run after setContentView so the @BindView fields are filled before
        // initView uses them.
        ButterKnife.bind(this);

        topBar.setTitle("小纸条");

        initView();
    }

    private void initView() {

        back.setOnClickListener(this);
        save.setOnClickListener(this);

        // The watcher is registered before the saved note is restored, so the restored text also
        // passes through onTextChanged and the counter shows its length.
        edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Editable editable = edt.getText();
                int len = editable.length();
                // Past 50 characters the text is cut to its first 50 and the cursor goes back to
                // its old end, clamped to the new length. For example, pasting up to 58 characters
                // with the cursor at 58 leaves 50 characters with the cursor at 50.
                if (len > 50) {
                    Toast.makeText(MyApplication.getAppContext(), "超出最大输入数", Toast.LENGTH_SHORT).show();
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String str = editable.toString();
                    //截取新字符串
                    String newStr = str.substring(0, 50);
                    // setText runs this watcher again with length 50, which takes the else branch
                    // and sets the counter to 50/50.
                    edt.setText(newStr);
                    editable = edt.getText();

                    //新字符串的长度
                    int newLen = editable.length();
                    //旧光标位置超过字符串长度
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                    }
                    //设置新光标所在的位置
                    Selection.setSelection(editable, selEndIndex);
                } else {
                    num.setText(len + "/50");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        if(!"".equals(getXiaoZiTiao().getString("info",""))){
            edt.setText(getXiaoZiTiao().getString("info",""));
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();

                break;
            case R.id.save:
                // Text made only of whitespace counts as empty and is not saved, but a note that
                // passes this check is stored untrimmed.
                if ("".equals(edt.getText().toString().trim())) {
                    Toast.makeText(getApplicationContext(), "请输入内容", Toast.LENGTH_SHORT).show();
                } else {
                    saveXiaoZiTiao();
                    finish();
                }
                break;
        }
    }

    private SharedPreferences getXiaoZiTiao() {
        return getSharedPreferences("xiaozitiao", MODE_PRIVATE);
    }

    private void saveXiaoZiTiao() {
        SharedPreferences.Editor editor = getSharedPreferences("xiaozitiao", MODE_PRIVATE).edit();
        String s = edt.getText().toString();

        editor.putString("info", s);
        editor.apply();
    }
}
