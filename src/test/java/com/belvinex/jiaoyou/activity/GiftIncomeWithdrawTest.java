/*
 * Checks withdrawing gift income to a bound Alipay account. A second account buys coins and sends
 * a gift to the test user, the user binds an Alipay id, and the test walks from 我的礼物 to the income
 * screen and the withdraw form. The form must refuse an amount over the balance inline and one
 * under the minimum with a dialog. A valid withdrawal must lower both the server wallet and the
 * session's copy. wallet() reads the server balance through the app's own request class, and
 * smsCode fetches the code the backend last issued for a phone.
 */
package com.belvinex.jiaoyou.activity;

import static android.os.Looper.getMainLooper;
import static com.belvinex.jiaoyou.activity.StartSmsLoginTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.fragment.ReceiveGiftFragment;
import com.belvinex.jiaoyou.model.PayOrderModel;
import com.belvinex.jiaoyou.model.SendGiftModel;
import com.belvinex.jiaoyou.model.UsersLoginModel;
import com.belvinex.jiaoyou.model.UsersSsoModel;
import com.belvinex.jiaoyou.model.WalletModel;
import com.belvinex.jiaoyou.net.BindAlipayRequest;
import com.belvinex.jiaoyou.net.PayOrderCreateRequest;
import com.belvinex.jiaoyou.net.SendGiftRequest;
import com.belvinex.jiaoyou.net.UsersWalletBalanceRequest;
import com.google.gson.Gson;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.config4.SessionManager;

/**
 * Withdrawing gift income to the bound Alipay account, from the income screen.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftIncomeWithdrawTest extends BackendScreens {

    /** The wallet of the signed-in user as the server holds it. */
    static WalletModel wallet() throws Exception {
        // The one-slot array carries the model out of the anonymous callback; await polls until it
        // is set and returns it.
        WalletModel[] answer = new WalletModel[1];
        new UsersWalletBalanceRequest() {
            @Override
            public void onPostExecute(WalletModel model) {
                answer[0] = model;
            }
        }.request();
        return await(() -> answer[0]);
    }

    @Test
    public void boundAccountWithdrawsWithinBalanceAndLimits() throws Exception {
        UsersLoginModel me = StartSmsLoginTest.register(backend);
        // The giver registers by calling the endpoint directly. smsCode runs first, as an
        // argument, so the registration carries the code just sent to that phone.
        UsersLoginModel giver = new Gson().fromJson(UsersHomeActivityTest.call("/users/register", "zone", "86", "phone", "13900000021",
                "sms_code", smsCode("13900000021"), "nickname", "giver", "sex", "2").get("data"), UsersLoginModel.class);
        // the giver buys 980 coins and sends a ring of 520: 26 yuan of income at the rate of data.json
        SessionManager.getInstance().saveLogin(giver);
        Object[] done = new Object[1];
        new PayOrderCreateRequest() {
            @Override
            public void onPostExecute(PayOrderModel model) {
                done[0] = model.orderSn;
            }
        }.request(3, "ALIPAY", 1);
        // The order is marked paid on the backend directly, so the coins are credited without a
        // payment round trip.
        backend.markOrderPaid((String) await(() -> done[0]));
        done[0] = null;
        new SendGiftRequest() {
            @Override
            public void onPostExecute(SendGiftModel model) {
                done[0] = model.code;
            }
        }.request(me.uid, 3);
        // The test treats code 0 as a successful send.
        assertEquals(0, await(() -> done[0]));

        // The session switches back to the receiving user, so the Alipay id binds to the account
        // that holds the income.
        SessionManager.getInstance().saveLogin(me);
        done[0] = null;
        new BindAlipayRequest() {
            @Override
            public void onPostExecute(UsersSsoModel sso) {
                done[0] = sso;
            }
        }.request("2088000000000001");
        SessionManager.getInstance().getLoginUser().sso = (UsersSsoModel) await(() -> done[0]);
        // The session wallet is refreshed from the server, so the screens read the 26.00 of
        // income.
        SessionManager.getInstance().updateWallet(wallet());

        // 我的礼物 → 收到: the first row reads the withdrawable amount and opens the income screen
        MyGiftActivity gifts = open(MyGiftActivity.class, null);
        ReceiveGiftFragment received = (ReceiveGiftFragment) gifts.getSupportFragmentManager().getFragments().get(0);
        // Each poll advances the main looper by 100 ms, so the 300 ms placeholder delay passes
        // after a few polls. A row counts only once it carries the R.id.icon view.
        View row = await(() -> {
            // the loading placeholder goes 300 ms after the rows arrive
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            RecyclerView.ViewHolder first = received.binding.recyclerView.findViewHolderForAdapterPosition(0);
            return first == null || first.itemView.findViewById(R.id.icon) == null ? null : first.itemView;
        });
        assertEquals(gifts.getString(R.string.cash_withdrawal_amount, "26.00"), ((TextView) row.findViewById(R.id.tv1)).getText().toString());
        tap(row);
        GiftIncomeActivity income = open(GiftIncomeActivity.class, shadowOf(gifts).getNextStartedActivity());
        assertEquals("26.00", income.binding.giftIncome.getText().toString());
        tap(income.binding.allWithdraw);
        Intent next = shadowOf(income).getNextStartedActivity();
        GiftIncomeWithdrawActivity withdraw = open(GiftIncomeWithdrawActivity.class, next);
        await(() -> withdraw.binding.contentLay.getVisibility() == View.VISIBLE ? true : null);

        // over the balance: the screen says so and keeps the button off
        withdraw.binding.moneyText.setText("30");
        assertEquals(withdraw.getString(R.string.withdraw_input_error_tips_01), withdraw.binding.inputErrorTips.getText().toString());
        assertFalse(withdraw.binding.withdraw.isEnabled());
        // under the minimum: a dialog says it
        withdraw.binding.moneyText.setText("5");
        tap(withdraw.binding.withdraw);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(withdraw.getString(R.string.withdraw_input_error_tips_02, 10), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));

        // 20 is within the balance and above the minimum, leaving 26 − 20 = 6.00.
        withdraw.binding.moneyText.setText("20");
        tap(withdraw.binding.withdraw);
        Intent success = await(() -> shadowOf(withdraw).getNextStartedActivity());
        assertEquals(SuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals(withdraw.getString(R.string.success_02), success.getStringExtra("message"));
        // The tolerance of 0.001 absorbs floating error in the double balance.
        assertEquals(6.0, wallet().giftIncome, 0.001);
        assertEquals(6.0, SessionManager.getInstance().getLoginUser().wallet.giftIncome, 0.001);
        assertTrue(withdraw.isFinishing());

        // back on the income screen, it shows what is left
        for (ActivityController<?> controller : opened) {
            if (controller.get() == income) {
                controller.pause().resume();
            }
        }
        assertEquals("6.00", income.binding.giftIncome.getText().toString());
    }

    /**
     * Asks the backend to send a verification code of type 0 to the phone, then reads back the
     * code it recorded.
     */
    String smsCode(String phone) throws Exception {
        UsersHomeActivityTest.call("/send/sms/verify", "zone", "86", "phone", phone, "type", "0");
        return backend.lastSmsCode(phone);
    }
}
