/*
 * Dialog that shows either the user agreement or the privacy policy in one shared layout, chosen
 * by mode. ButterKnife binds the views after the layout is set and before setupViews runs, because
 * setupViews uses them.
 */
package com.example.wx100_13.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.wx100_13.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class AgreementTermsDialog extends Dialog {

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.agreement)
    public TextView agreement;

    @BindView(R.id.privacy)
    public TextView privacy;

    @BindView(R.id.OK)
    public TextView OK;

    //1 显示用户协议，其他显示隐私政策
    public int mode;

    public Activity activity;

    public AgreementTermsDialog(Activity activity, int mode) {
        super(activity);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_terms_of_service_agreement);
        ButterKnife.bind(this);
        setupViews();
    }



    public final void setupViews() {

        // Confirming closes this dialog and opens a PrivacyTermsDialog in mode 2, so the privacy
        // policy follows the agreement.
        OK.setOnClickListener(view -> {
            dismiss();
            new PrivacyTermsDialog(activity, 2).show();
        });

        // Mode 1 shows the title 用户协议 with only the agreement view visible. Any other value, such
        // as 2, shows 隐私政策 with only the privacy view.
        title.setText(mode == 1 ? "用户协议" : "隐私政策");
        agreement.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        privacy.setVisibility(mode == 1 ? View.GONE : View.VISIBLE);
    }
}
