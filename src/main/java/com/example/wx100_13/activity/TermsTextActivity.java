/*
 * Shows a header taken from the intent extra "title" and reveals the agreement text view only for
 * the user-agreement title and the privacy text view only for the privacy-policy title. The back
 * bar simply finishes.
 */
package com.example.wx100_13.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.wx100_13.R;

public class TermsTextActivity extends AppCompatActivity {
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.agreement)
    public TextView agreement;
    @BindView(R.id.privacy)
    public TextView privacy;
    @BindView(R.id.back)
    public LinearLayout back;
    /**
     * Empty until init reads the extra, and null afterwards if the extra is absent.
     */
    public String titleS = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.terms_text_layout);
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        titleS = getIntent().getStringExtra("title");
        title.setText(titleS);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Calling equals on the literal means a missing title does not throw: with null, both
        // views are hidden. Any other title also hides both.
        agreement.setVisibility("用户协议".equals(titleS)?View.VISIBLE:View.GONE);
        privacy.setVisibility("隐私政策".equals(titleS)?View.VISIBLE:View.GONE);
    }
}
