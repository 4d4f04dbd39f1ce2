/*
 * Shows the user agreement (mode 1) or the privacy policy (any other mode) in the layout shared
 * with AgreementTermsDialog. Unlike that dialog, its OK button only closes it and opens nothing
 * further.
 */
package com.example.wx100_13.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.wx100_13.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class PrivacyTermsDialog extends Dialog {

    //1 显示用户协议，其他显示隐私政策
    public int mode = 1;

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.agreement)
    public TextView agreement;

    @BindView(R.id.privacy)
    public TextView privacy;

    @BindView(R.id.OK)
    public TextView OK;

    public PrivacyTermsDialog(@NonNull Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_terms_of_service_agreement);
        ButterKnife.bind(this);
        setupViews();
    }


    /**
     * Runs only after ButterKnife.bind in onCreate, because every bound field is null before then.
     */
    public final void setupViews() {
        OK.setOnClickListener(view -> dismiss());

        title.setText(mode == 1 ? "用户协议" : "隐私政策");
        agreement.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        privacy.setVisibility(mode == 1 ? View.GONE : View.VISIBLE);
    }
}
