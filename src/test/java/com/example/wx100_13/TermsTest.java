/*
 * Walks the terms screens in order. First TermsTextActivity is opened with a title extra; then, on
 * ActivityUserTk, the agreement dialog is shown, and its OK hands over to the privacy dialog. Each
 * step is checked through the views that the classes expose as fields.
 */
package com.example.wx100_13;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.example.wx100_13.activity.ActivityUserTk;
import com.example.wx100_13.activity.TermsTextActivity;
import com.example.wx100_13.dialog.AgreementTermsDialog;
import com.example.wx100_13.dialog.PrivacyTermsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J3: the terms screens and dialogs. */
@RunWith(RobolectricTestRunner.class)
public class TermsTest {

    @Test
    public void termsShowByTitleAndModeAndClose() {
        // The title extra alone picks the layout: with 隐私政策 the privacy view is visible and the
        // agreement view is gone.
        TermsTextActivity terms = Robolectric.buildActivity(TermsTextActivity.class,
                new Intent().putExtra("title", "隐私政策")).setup().get();
        assertEquals("隐私政策", terms.title.getText().toString());
        assertEquals(View.GONE, terms.agreement.getVisibility());
        assertEquals(View.VISIBLE, terms.privacy.getVisibility());
        terms.back.performClick();
        assertTrue(terms.isFinishing());

        ActivityUserTk userTk = Robolectric.buildActivity(ActivityUserTk.class).setup().get();
        // Mode 1 gives the opposite layout: the agreement text is visible and the privacy text is
        // hidden.
        AgreementTermsDialog agreement = new AgreementTermsDialog(userTk, 1);
        agreement.show();
        assertEquals("用户协议", agreement.title.getText().toString());
        assertEquals(View.VISIBLE, agreement.agreement.getVisibility());
        assertEquals(View.GONE, agreement.privacy.getVisibility());
        agreement.OK.performClick();
        assertFalse(agreement.isShowing());
        // The test never creates the privacy dialog. It is whichever dialog was shown last, and
        // the cast requires that to be the PrivacyTermsDialog opened by the agreement's OK.
        PrivacyTermsDialog privacy = (PrivacyTermsDialog) ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        assertEquals("隐私政策", privacy.title.getText().toString());
        assertEquals(View.VISIBLE, privacy.privacy.getVisibility());
        privacy.OK.performClick();
        assertFalse(privacy.isShowing());

        userTk.back.performClick();
        assertTrue(userTk.isFinishing());
    }
}
