/*
 * Login screen that requires the agreement checkbox to be ticked before logging in. onCreate shows
 * an AgreementDialog at once; agreeing ticks the box, cancelling clears it, and its links open
 * TermsTextActivity with a title extra. Pressing login with the box ticked stores isLogin=true in
 * the "login_state" preferences and replaces this screen with MainActivity; otherwise the dialog
 * appears again.
 */
package com.example.wx100_13.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appbase.core.dialog.AgreementDialog;
import com.example.wx100_13.R;

public class CLickLoginActivity extends AppCompatActivity {
	@BindView(R.id.checkbox)
	public CheckBox checkBox;
	/**
	 * Same preferences file and isLogin key that ChatTActivity reads to pick the user's avatar.
	 */
	private SharedPreferences getRegisterData() {
		return getSharedPreferences("login_state", MODE_PRIVATE);
	}
	private void showDialog() {
		AgreementDialog dialog = new AgreementDialog(this, new AgreementDialog.OnAgreeListener() {
			@Override
			public void agree() {
				checkBox.setChecked(true);
			}
			@Override
			public void cancel() {
				checkBox.setChecked(false);
			}
		}, new AgreementDialog.OnJumpListener() {
			@Override
			public void jump(int type) {
				// Type 1 opens the first terms text; any other value opens the second.
				if (type == 1) {
					Intent intent = new Intent(getBaseContext(), TermsTextActivity.class);
					intent.putExtra("title", "用户协议");
					startActivity(intent);
				} else {
					Intent intent = new Intent(getBaseContext(), TermsTextActivity.class);
					intent.putExtra("title", "隐私政策");
					startActivity(intent);
				}
			}
		});
		dialog.create();
		dialog.show();
	}
	@OnClick({R.id.buttonLogin, R.id.text_user_agreement, R.id.text_privacy})
	public void onViewClicked(View view) {
		Intent intent;
		switch (view.getId()) {
			case R.id.buttonLogin:
				if (checkBox.isChecked()) {
					SharedPreferences.Editor editor = getRegisterData().edit();
					editor.putBoolean("isLogin", true);
					// commit writes synchronously, so the flag is saved before MainActivity
					// starts.
					editor.commit();
					startActivity(new Intent(this, MainActivity.class));
					// finish removes this screen, so Back from MainActivity does not return here.
					finish();
				} else {
					showDialog();
				}
				break;
			case R.id.text_user_agreement:
				intent = new Intent(getBaseContext(), TermsTextActivity.class);
				intent.putExtra("title", "用户协议");
				startActivity(intent);
				break;
			case R.id.text_privacy:
				intent = new Intent(getBaseContext(), TermsTextActivity.class);
				intent.putExtra("title", "隐私政策");
				startActivity(intent);
				break;
		}
	}
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.c_click_login);
		ButterKnife.bind(this);
		// Runs after bind because the dialog callbacks change checkBox.
		showDialog();
	}
}
