/*
 * Settings screen: it shows the app version and opens the two terms dialogs. Logout clears two
 * stored login flags and restarts at the login screen in a fresh task. Removing the account first
 * asks for confirmation in CancellationDlg, then sends the cancellation request. When that request
 * succeeds, onCancellation runs the same logout.
 */
package com.example.wx100_13.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.wx100_13.R;
import com.example.wx100_13.dialog.AgreementTermsDialog;
import com.example.wx100_13.dialog.CancellationDlg;
import com.example.wx100_13.dialog.PrivacyTermsDialog;
import com.miriria.base_self_innovate.util.AppContext;

import app.cancellation.CancellationPresenter;
import app.cancellation.CancellationView;
import app.util.DeviceInfo;
import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Settings: the version, the terms, logout and removing the account.
 */
@Route(path = "/app/setting")
public class SettingActivity extends AppCompatActivity implements CancellationView {

    @BindView(R.id.tv_version)
    public TextView tv_version;

    /**
     * Created while the activity itself is constructed, with this activity as its view, before
     * onCreate runs.
     */
    public CancellationPresenter cancellationPresenter = new CancellationPresenter(this);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        // The version name gets a "v" prefix, so "1.2" shows as "v1.2"; when the package lookup
        // fails, only "v" shows.
        tv_version.setText("v" + DeviceInfo.getAppVersion(this));
    }

    /**
     * Dispatches on the clicked view's id; ids not listed do nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.agreement:
                new AgreementTermsDialog(this, 1).show();
                break;
            case R.id.privacy:
                new PrivacyTermsDialog(this, 2).show();
                break;
            case R.id.logout:
                logout();
                break;
            case R.id.remove:
                // The request runs only from the dialog's confirm callback, never on the first
                // tap.
                new CancellationDlg(this, () -> cancellationPresenter.cancelRequest()).show();
                break;
        }
    }

    /** Clears the login state and the stored login, and returns to the login screen. */
    private void logout() {
        // commit writes synchronously, so both flags are gone before the login screen starts and
        // reads them.
        getSharedPreferences("login_state", MODE_PRIVATE).edit().remove("isLogin").commit();
        AppContext.getPreferences().edit().remove("login").commit();
        Intent intent = new Intent(this, CLickLoginActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity of the old task, so back cannot return
        // to a logged-in screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCancellation() {
        logout();
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onMessageShow(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
