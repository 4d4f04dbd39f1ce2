/*
 * Two-page phone registration screen. The first panel collects phone, nickname, password and an
 * SMS code; the second collects birthday, sex, city and an avatar. Tapping the code button checks
 * the local database for the phone, starts a 60-second countdown and asks ApiClient to send a
 * code. Tapping next asks ApiClient to validate the code, and only a success callback with code 0
 * hides the first panel and shows the second. Registering inserts a UserInfoData row, opens
 * MainActivity and writes the login state to the user_info preferences, reading the values that
 * the pickers and image results left in times, path, checkedSex and the text views.
 */
package com.example.wx100_13.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.example.wx100_13.MyApplication;
import com.example.wx100_13.R;
import com.example.wx100_13.db.GreenDaoManager;
import com.example.wx100_13.db.UserInfoData;
import com.example.wx100_13.db.UserInfoDataManager;
import com.example.wx100_13.greendao.db.UserInfoDataDao;
import com.example.wx100_13.tools.CustomProgressDlg;
import com.example.wx100_13.tools.DialogChooseImage;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import app.util.ApiClient;
import app.util.CityDataManager;
import app.util.ImagePicker;
import app.util.CountDownHelper;
import app.util.PhoneValidator;
import app.util.Province;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import okhttp3.Response;

/**
 * Serves as the click listener for every tappable view and as the ApiClient callback, so network
 * results arrive in onSuccess and onFailure.
 */
public class RegisterActivity extends AppCompatActivity implements View.OnClickListener, ApiClient.ApiCallback {
    @BindView(R.id.back)
    public ImageView back;
    /**
     * Page one. It and page two are toggled so that one of them is visible, and both the back
     * button and the back key read this visibility to choose between returning to page one and
     * finishing.
     */
    @BindView(R.id.one)
    public LinearLayout one;
    @BindView(R.id.two)
    public NestedScrollView two;
    @BindView(R.id.next)
    public TextView next;
    @BindView(R.id.register)
    public TextView register;
    @BindView(R.id.phone)
    public EditText phone;
    @BindView(R.id.name)
    public EditText name;
    @BindView(R.id.passWord_one)
    public TextView passWordOne;
    @BindView(R.id.passWord_two)
    public TextView passWordTwo;
    @BindView(R.id.head_photo)
    public ImageView headPhoto;
    @BindView(R.id.age)
    public RelativeLayout age;
    @BindView(R.id.age_text)
    public TextView age_text;
    @BindView(R.id.sex)
    public RelativeLayout sex;
    @BindView(R.id.sex_text)
    public TextView sex_text;
    @BindView(R.id.city)
    public RelativeLayout city;
    @BindView(R.id.city_text)
    public TextView city_text;
    @BindView(R.id.pass_word)
    public EditText pass_word;
    @BindView(R.id.edt_code)
    public EditText code;
    @BindView(R.id.getCode)
    public TextView getCode;
    /**
     * Outermost activity in the parent chain, found in onCreate and used as the context of the
     * progress dialog.
     */
    public Activity activity;
    public String[] sexStr = {
            "男",
            "女"
    };
    /**
     * Index into sexStr of the current choice. It stays 0 when the dialog is never opened, and it
     * also sets which item the next dialog shows as checked.
     */
    public int checkedSex = 0;//默认选择的是男

    /**
     * Province and city lists for the two-level city picker, reloaded from CityDataManager each
     * time cityPick runs.
     */
    public List<Province> options1Items = new ArrayList<>();
    public ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Shown while the code is being validated and cancelled from the callbacks.
     */
    public CustomProgressDlg progressDlg;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_layout);
        ButterKnife.bind(this);
        activity = this;
        // Keeps climbing while getParent returns an activity, so an embedded activity ends up
        // holding the outermost one.
        while (activity.getParent() != null) {
            activity = activity.getParent();
        }
        initView();
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.back:
                // Page one being hidden means page two is showing, so back returns to page one
                // instead of leaving.
                if (one.getVisibility() == View.GONE) {
                    one.setVisibility(View.VISIBLE);
                    two.setVisibility(View.GONE);
                } else {
                    finish();
                }
                break;
            case R.id.next:
                // Checks stop at the first failing field with a toast, and the network call
                // happens only when all four pass. The password must have at least 6 characters
                // after trimming: " abc12 " trims to 5 and is rejected.
                if (!PhoneValidator.isValidPhone(phone.getText().toString().trim())) {
                    Toast.makeText(getBaseContext(), "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if ("".equals(name.getText().toString())) {
                    Toast.makeText(getBaseContext(), "昵称为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (pass_word.getText().toString().trim().length() < 6) {
                    Toast.makeText(getBaseContext(), "密码小于6位", Toast.LENGTH_SHORT).show();
                    return;
                }
                if ("".equals(code.getText().toString().trim())) {
                    Toast.makeText(getBaseContext(), "请输入验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The dialog stays up until a callback cancels it.
                progressDlg = new CustomProgressDlg(activity, R.style.Dialog, true);
                progressDlg.show();
                // The result comes back through the callback registered next, and the switch to
                // page two happens in onSuccess rather than here.
                ApiClient.validateCode(phone.getText().toString().trim(), code.getText().toString().trim());
                ApiClient.setCallback(RegisterActivity.this);
                break;
            case R.id.passWord_one:
            case R.id.passWord_two:
                finish();
                break;
            case R.id.register:
                // Compares against placeholder text that the birthday and city pickers replace, so
                // matching text means no choice has been made yet.
                if ("请选择生日".equals(age_text.getText().toString())) {
                    Toast.makeText(getBaseContext(), "请选择生日", Toast.LENGTH_SHORT).show();
                    return;
                }
                if ("请选择城市".equals(city_text.getText().toString())) {
                    Toast.makeText(getBaseContext(), "请选择城市", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (path == null) {
                    Toast.makeText(getBaseContext(), "请上传头像", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The id is passed as null for the database to assign. The phone is stored as a
                // long, and times holds the birthday in seconds.
                UserInfoData userInfoData = new UserInfoData(null, Long.parseLong(phone.getText().toString().trim()), pass_word.getText().toString().trim(),
                        name.getText().toString().trim(), times, city_text.getText().toString().trim());
                UserInfoDataManager.getINSTANCE().insert(userInfoData);
                intent = new Intent(RegisterActivity.this, MainActivity.class);
                startActivity(intent);
                // Stores the profile shown on page two with isLogin set to true. It calls
                // path.toString(), which relies on the null check above.
                saveLoginState();
                finish();
                break;
            case R.id.age:
                timePick();
                break;
            case R.id.sex:
                showSingleChoiceDialog(sex_text, sexStr, checkedSex);
                break;
            case R.id.city:
                cityPick();
                break;
            case R.id.head_photo:
                initDialogChooseImage();
                break;
            case R.id.getCode:
                if (!PhoneValidator.isValidPhone(phone.getText().toString().trim())) {
                    Toast.makeText(getBaseContext(), "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Rejects a phone already present in the local user table before any code is
                // requested.
                QueryBuilder<UserInfoData> queryBuilder = GreenDaoManager.getINSTANCE().getDaoSession().getUserInfoDataDao().queryBuilder();
                queryBuilder.where(UserInfoDataDao.Properties.Phone_number.eq(Long.parseLong(phone.getText().toString().trim())));
                if (queryBuilder.list().size() > 0) {
                    Toast.makeText(getBaseContext(), "该手机号已注册", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!PhoneValidator.isValidPhone(phone.getText().toString().trim())) {
                    Toast.makeText(getBaseContext(), "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if ("".equals(phone.getText().toString())) {
                    Toast.makeText(getBaseContext(), "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The button countdown runs for 60000 ms (60 seconds) and starts before the send
                // request, whatever the outcome of that request.
                CountDownHelper.startCountDown(getCode, 60000);
                ApiClient.sendCode(getBaseContext(), phone.getText().toString().trim());
                ApiClient.setCallback(RegisterActivity.this);
                break;
        }
    }

    /**
     * Birthday as whole seconds since the epoch, set by the time picker. It is null until a date
     * is picked.
     */
    public Long times;

    /**
     * 时间选择器
     */
    private void timePick() {
        // The first three flags turn on the year, month and day columns, and the three time
        // columns stay off.
        boolean[] type = new boolean[]{true, true, true, false, false, false};
        //时间选择器
        TimePickerView timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String date_s = sdf.format(date);
                age_text.setText(date_s);
                // Integer division of milliseconds by 1000: for example, 1500000000999 ms becomes
                // 1500000000 s.
                times = date.getTime() / 1000;
            }
        }).setType(type).build();
        timePicker.show();
    }


    /**
     * 状态保存在本地以便登录
     */
    private void saveLoginState() {
        // Private preferences file named user_info. apply commits the edits without blocking the
        // caller.
        SharedPreferences userInfo = getSharedPreferences("user_info", MODE_PRIVATE);
        SharedPreferences.Editor editor = userInfo.edit();
        editor.putString("name", name.getText().toString());//昵称
        editor.putString("head_photo", path.toString());//图片路径
        // Saved as the index plus one, so index 0 saves 1 and index 1 saves 2.
        editor.putInt("sex", checkedSex + 1);//1是男,2是女
        editor.putString("age", age_text.getText().toString());//出生日期
        editor.putString("city", city_text.getText().toString());//地址
        editor.putBoolean("isLogin", true);
        editor.apply();
    }

    /**
     * 弹出框
     */
    private void showSingleChoiceDialog(final TextView view, final String[] str, int checkedItem) {
        // The dialog opens on checkedItem. A pick writes the chosen string into the view and, for
        // the sex text view only, also remembers its index.
        QMUIDialog.CheckableDialogBuilder builder = new QMUIDialog.CheckableDialogBuilder(RegisterActivity.this);
        builder.setCheckedIndex(checkedItem);
        builder.addItems(str, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                view.setText(str[which]);
                switch (view.getId()) {
                    case R.id.sex_text:
                        checkedSex = which;
                        break;

                }
                dialog.dismiss();
            }
        });
        builder.create(R.style.SexDialog).show();

    }

    /**
     * Avatar Uri from the camera or gallery result. It is null until one succeeds, and register
     * refuses to continue while it is null.
     */
    public Uri path;

    /**
     * Routes every tappable view to onClick, which dispatches on the view id.
     */
    private void initView() {
        back.setOnClickListener(this);
        next.setOnClickListener(this);
        passWordOne.setOnClickListener(this);
        passWordTwo.setOnClickListener(this);
        age.setOnClickListener(this);
        sex.setOnClickListener(this);
        city.setOnClickListener(this);
        register.setOnClickListener(this);
        headPhoto.setOnClickListener(this);
        getCode.setOnClickListener(this);
    }

    /**
     * 城市选择器
     */
    private void cityPick() {
        // Reloading here replaces the fields that the selection callback reads.
        options1Items = CityDataManager.getInstance().getProvinces();
        options2Items = CityDataManager.getInstance().getCityNames();

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Each level falls back to an empty string when its list is empty. The text is
                // therefore "Province-City", or just "-" when no data was loaded.
                String opt1tx = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";
                String opt2tx = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2) : "";
                String tx = opt1tx + "-" + opt2tx;
                city_text.setText(tx);
            }
        }).setTitleText("城市选择").setOutSideCancelable(true)
                .setTextColorCenter(0xFF000000)
                .setTitleColor(0xFF000000)
                .setContentTextSize(20).build();
        try {
            // A failure while filling the picker is printed, and the picker is still shown.
            pvOptions.setPicker(options1Items, options2Items);
        } catch (Exception e) {
            e.printStackTrace();
        }
        pvOptions.show();
    }

    /**
     * 打开相册或照相机
     */
    private void initDialogChooseImage() {
        // The avatar Uri is set only in onActivityResult, under request codes 5001 and 5002.
        DialogChooseImage dialog = new DialogChooseImage(this);
        dialog.show();
    }

    /**
     * 返回事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On page one the back key finishes; on page two it returns to page one. Either way the
        // key never reaches the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (one.getVisibility() == View.VISIBLE) {
                finish();
            } else {
                one.setVisibility(View.VISIBLE);
                two.setVisibility(View.GONE);
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 5001:
                // 拍照
                if (resultCode == RESULT_OK) {
                    // The camera result reads its Uri from ImagePicker.imageUri instead of from
                    // the returned intent.
                    path = ImagePicker.imageUri;
                    // 加载图片
                    RequestBuilder<Drawable> request = Glide.with(RegisterActivity.this).load(ImagePicker.imageUri);
                    request.thumbnail(0.5f);
                    request.apply(RequestOptions.bitmapTransform(new CircleCrop())).into(headPhoto);
                }
                break;
            case 5002:
                // 从相册取
                if (resultCode == RESULT_OK) {
                    // Both branches take the Uri from the returned intent. On API 19 and later the
                    // code also tries to keep read access beyond this session.
                    if (Build.VERSION.SDK_INT < 19) {
                        // 4.4以前SDK
                        // 从相册取到的图片路径
                        path = data.getData();
                    } else {
                        // 从相册取到的图片路径
                        path = data.getData();
                        //获取该URI的持久权限
                        int takeFlags = data.getFlags();
                        // Keeps only the read and write grant bits of the returned flags, because
                        // only those can be made persistable.
                        takeFlags &= (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        try {
                            // A SecurityException is printed, and the image is still loaded below.
                            MyApplication.getAppContext().getContentResolver().takePersistableUriPermission(path, takeFlags);
                        } catch (SecurityException s) {
                            s.printStackTrace();
                        }
                    }
                    // 加载图片
                    RequestBuilder<Drawable> request = Glide.with(RegisterActivity.this).load(path);
                    request.thumbnail(0.5f);
                    request.apply(RequestOptions.bitmapTransform(new CircleCrop())).into(headPhoto);
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSuccess(Response response, int code, String message, int type) {
        // Every toast and view change is posted through runOnUiThread. Code 0 with sendType
        // confirms the send; code 0 with validateType closes the dialog and shows page two.
        if (code == 0 && type == ApiClient.sendType) {
            runOnUiThread(() -> Toast.makeText(getBaseContext(), "验证码已发送", Toast.LENGTH_SHORT).show());
        }
        if (code == 0 && type == ApiClient.validateType) {
            progressDlg.cancel();
            RegisterActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    one.setVisibility(View.GONE);
                    two.setVisibility(View.VISIBLE);
                }
            });
        }
        // For codes 1008 and 1012, the progress dialog is closed and the server message is shown.
        if (code == 1008) {
            progressDlg.cancel();
            runOnUiThread(() -> Toast.makeText(getBaseContext(), message, Toast.LENGTH_SHORT).show());
        }
        if (code == 1012) {
            progressDlg.cancel();
            runOnUiThread(() -> Toast.makeText(getBaseContext(), message, Toast.LENGTH_SHORT).show());
        }
    }

    @Override
    public void onFailure(IOException e, int type) {
        // Only validation requests show the progress dialog, so only they cancel it. Every failure
        // shows the exception message.
        if (type == ApiClient.validateType) {
            progressDlg.cancel();
        }
        runOnUiThread(() -> Toast.makeText(getBaseContext(), e.getMessage(), Toast.LENGTH_SHORT).show());
    }

}
