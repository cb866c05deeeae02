/*
 * Checks what the settings rows open by tapping them. Each test registers an account through the
 * backend, saves it as the session login and opens the settings screen. A test moves from screen
 * to screen by reading the intent the last screen started and opening that activity with it.
 * getNextStartedActivity consumes each started intent, so it must be read after each tap and
 * before the next tap on the same activity. tapRow finds a security-center row by its shown label
 * rather than by a binding field.
 */
package com.belvinex.jiaoyou.activity;

import static com.belvinex.jiaoyou.activity.StartSmsLoginTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.belvinex.itemview.ItemView;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.HelpProblemModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config4.SessionManager;

/**
 * The screens the settings rows open, tapped as a user would, against the replacement backend:
 * notification switches, help search, account security.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest extends BackendScreens {
    SettingActivity setting;

    @Before
    public void setUp() throws Exception {
        // The login must be stored before the settings screen opens, because the screens reached
        // from it call the backend as that user.
        SessionManager.getInstance().saveLogin(StartSmsLoginTest.register(backend));
        setting = open(SettingActivity.class, null);
    }

    @Test
    public void notificationSwitchIsSavedAndShownOnReopening() throws Exception {
        tap(setting.binding.notifyView);
        Intent intent = shadowOf(setting).getNextStartedActivity();
        SettingNotifyActivity notify = open(SettingNotifyActivity.class, intent);
        // The third switch starts checked, so the tap below is expected to turn it off.
        assertTrue(notify.binding.svNotify03.getRightSwitch().isChecked());

        tap(notify.binding.svNotify03);
        assertFalse(notify.binding.svNotify03.getRightSwitch().isChecked());

        // Reopening with the same intent builds a fresh activity. The unchecked state must
        // therefore come from what was saved, while svNotify01, which was never touched, stays
        // checked.
        SettingNotifyActivity again = open(SettingNotifyActivity.class, intent);
        assertFalse(again.binding.svNotify03.getRightSwitch().isChecked());
        assertTrue(again.binding.svNotify01.getRightSwitch().isChecked());
    }

    @Test
    public void helpSearchOpensFromItsEntryAndFindsAnswers() throws Exception {
        tap(setting.binding.helpView);
        HelpFeedbackActivity help = open(HelpFeedbackActivity.class, shadowOf(setting).getNextStartedActivity());
        // await accepts only a non-null answer, so the condition maps "still loading" to null and
        // "spinner gone" to true.
        await(() -> help.binding.spinKit.getVisibility() == View.GONE ? true : null);

        tap(help.binding.search);
        Intent intent = shadowOf(help).getNextStartedActivity();
        assertEquals(HelpSearchActivity.class.getName(), intent.getComponent().getClassName());
        HelpSearchActivity search = open(HelpSearchActivity.class, intent);
        // Passing false for submit only changes the text. The wait below ends when the adapter
        // holds a first result, so the screen is expected to search as the text changes.
        search.binding.searchView.setQuery("密码", false);
        HelpProblemModel found = await(() -> search.adapter.getData().isEmpty() ? null : search.adapter.getData().get(0));
        assertEquals("忘记密码怎么办？", found.title);
    }

    @Test
    public void accountSecurityRowsOpenWhatTheirLabelsSay() throws Exception {
        tap(setting.binding.accountSecurityView);
        SecurityCenterActivity center = open(SecurityCenterActivity.class, shadowOf(setting).getNextStartedActivity());

        // Each tapRow call consumes the intent its tap started, so the rows can be checked in any
        // order. The expected extras 3, 1 and 2 pair the alipay, wechat and qq rows with their
        // bind_social_type.
        assertEquals(AccountPhoneBindStatusActivity.class.getName(), tapRow(center, R.string.phone_number).getComponent().getClassName());
        assertEquals(3, tapRow(center, R.string.alipay).getIntExtra("bind_social_type", 0));
        assertEquals(1, tapRow(center, R.string.wechat).getIntExtra("bind_social_type", 0));
        assertEquals(2, tapRow(center, R.string.qq).getIntExtra("bind_social_type", 0));
        assertEquals(ModifyPasswordActivity.class.getName(), tapRow(center, R.string.modify_pwd).getComponent().getClassName());
    }

    /** Taps the shown row that carries the label and returns what it started. */
    static Intent tapRow(SecurityCenterActivity center, int label) {
        // Only siblings of the modify-password row are searched. isShown skips hidden rows, so a
        // hidden row with the same label never matches.
        ViewGroup rows = (ViewGroup) center.binding.modifyPwd.getParent();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (row instanceof ItemView && row.isShown()
                    && ((ItemView) row).getLeftText().getText().toString().equals(center.getString(label))) {
                tap(row);
                return shadowOf(center).getNextStartedActivity();
            }
        }
        // fail throws, so the return below is reached only to satisfy the compiler.
        fail("no row " + center.getString(label));
        return null;
    }
}
