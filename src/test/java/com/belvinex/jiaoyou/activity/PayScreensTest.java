/*
 * Checks buying membership and coins from the profile tab against the backend. openFromProfile
 * hosts the profile fragment in a bare activity, clicks one of its rows and builds the screen that
 * row starts; payByWechat chooses WeChat in the pay dialog and returns the order number PayManager
 * records; orderStatus asks the backend for an order's status through the app's own query request.
 * Orders become paid through backend.markOrderPaid, and wechatAnswers delivers a pay response to
 * WXPayEntryActivity as the WeChat app would. setUp logs in a new account and clears the stored
 * order number, so each test awaits an order of its own.
 */
package com.belvinex.jiaoyou.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.belvinex.jiaoyou.MyApplication;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.dialog.PayDialog;
import com.belvinex.jiaoyou.fragment.MainNavFragment04;
import com.belvinex.jiaoyou.model.PayQueryModel;
import com.belvinex.jiaoyou.net.PayOrderQueryRequest;
import com.belvinex.jiaoyou.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.config4.SessionManager;
import app.ui.binding.BindingsInflateTest;
import payment.PayManager;

/**
 * Buying coins and membership from the profile tab. Billing can't be had: the WeChat SDK finds no
 * WeChat app, so an order stays unpaid until the test marks it paid at the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class PayScreensTest extends BackendScreens {

    @Before
    public void setUp() throws Exception {
        SessionManager.getInstance().saveLogin(StartSmsLoginTest.register(backend));
        // PayManager is shared between tests, so the order number is cleared; otherwise
        // payByWechat could return the previous test's order instead of waiting for a new one.
        PayManager.getInstance().orderSn = null;
    }

    /** Opens the screen the profile tab's row starts. */
    <T extends Activity> T openFromProfile(int row, Class<T> type) {
        // Both this host and the opened screen are added to opened, the list kept by
        // BackendScreens.
        ActivityController<BindingsInflateTest.Host> host = Robolectric.buildActivity(BindingsInflateTest.Host.class).setup();
        opened.add(host);
        MainNavFragment04 fragment = new MainNavFragment04();
        // commitNow makes the fragment's binding exist before the row is clicked.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.binding.getRoot().findViewById(row).performClick();
        Intent intent = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Robolectric only records the started intent, so the screen is built from it here.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Pays by WeChat in the pay dialog and returns the order it created. */
    static String payByWechat() throws Exception {
        PayDialog dialog = StartSmsLoginTest.await(() -> ShadowDialog.getLatestDialog() instanceof PayDialog ? (PayDialog) ShadowDialog.getLatestDialog() : null);
        // WeChat is second in the served pay configs, so position 1 of the method list is taken to
        // be WeChat.
        assertEquals("WXPAY", dialog.payModel.payConfigs.get(1).payCode);
        // Waits for row 1 to be laid out before clicking it.
        StartSmsLoginTest.await(() -> dialog.binding.recyclerView.findViewHolderForAdapterPosition(1)).itemView.performClick();
        assertEquals(1, dialog.payMethodAdapter.getSelectedPosition());
        dialog.binding.payButton.performClick();
        // Waits until PayManager has stored the number of the order the pay button created.
        return StartSmsLoginTest.await(() -> PayManager.getInstance().orderSn);
    }

    /** The order status as the app queries it. */
    int orderStatus(String orderSn, int payType) throws Exception {
        PayQueryModel[] answer = new PayQueryModel[1];
        new PayOrderQueryRequest() {
            @Override
            public void onPostExecute(PayQueryModel model) {
                answer[0] = model;
            }
        }.request(orderSn, payType);
        // Polls the slot the callback fills, then reads orderStatus from the answer.
        return StartSmsLoginTest.await(() -> answer[0]).orderStatus;
    }

    @Test
    public void memberCentreBuysMembershipOncePaid() throws Exception {
        MemberCentreActivity activity = openFromProfile(R.id.member_center, MemberCentreActivity.class);
        // Waits until three prices have loaded; the adapter is then checked against the same
        // count.
        StartSmsLoginTest.await(() -> activity.priceList.size() == 3 ? Boolean.TRUE : null);
        assertEquals(3, activity.adapter.getItemCount());
        assertEquals("3个月会员", activity.priceList.get(1).productDesc);
        assertEquals(activity.getString(R.string.open_member), activity.binding.memberStatus.getText().toString());

        activity.binding.buy.performClick();
        String orderSn = payByWechat();
        // 0 is unpaid and 1 is paid, as the checks on either side of markOrderPaid show; the
        // second argument is 2 for membership orders here and 1 for coin orders below.
        assertEquals(0, orderStatus(orderSn, 2));
        assertFalse(SessionManager.getInstance().getLoginUser().isMember);

        backend.markOrderPaid(orderSn);
        assertEquals(1, orderStatus(orderSn, 2));
        // The app's own query is started directly because no WeChat answer arrives in this test;
        // the member flag follows from it.
        PayManager.getInstance().queryOrder(true, orderSn, 2);
        StartSmsLoginTest.await(() -> SessionManager.getInstance().getLoginUser().isMember ? Boolean.TRUE : null);
        // Once the user is a member, the status text changes from the open-member prompt to a
        // yyyy-MM-dd style date.
        assertTrue(activity.binding.memberStatus.getText().toString().matches("\\d{4}-\\d{2}-\\d{2}"));
    }

    @Test
    public void coinTopupAddsTheCoinsOnceWechatAnswersAndTheOrderIsPaid() throws Exception {
        // the app hands WeChat's answers to PayManager once the privacy terms are agreed
        MyApplication.getInstance().initAfterPrivacyAgreed();
        CoinTopupActivity activity = openFromProfile(R.id.user_beans, CoinTopupActivity.class);
        StartSmsLoginTest.await(() -> activity.priceList.size() == 3 ? Boolean.TRUE : null);
        // A new account starts with a balance of 0 coins.
        assertEquals("0", activity.binding.balance.getText().toString());

        activity.binding.pay.performClick();
        String orderSn = payByWechat();
        assertEquals(0, orderStatus(orderSn, 1));

        // WeChat answers paid before the backend has the payment: the first query finds the order
        // unpaid, and the retries, 1.5 s apart, query it again.
        wechatAnswers(0);
        // Each poll moves the main looper on 100 ms so PayManager's delayed retries run;
        // queryCount above 1 means at least one retry has gone out.
        StartSmsLoginTest.await(() -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            return PayManager.getInstance().queryCount > 1 ? Boolean.TRUE : null;
        });
        // The order is marked paid only after a retry has gone out, so a later retry, not the
        // first query, completes the payment.
        backend.markOrderPaid(orderSn);
        StartSmsLoginTest.await(() -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            return activity.binding.balance.getText().toString().equals("0") ? null : Boolean.TRUE;
        });
        // The account started at 0, so the balance must equal the coin number of the selected
        // price.
        assertEquals(String.valueOf(activity.priceList.get(activity.adapter.getSelectedPosition()).number), activity.binding.balance.getText().toString());
        assertEquals(activity.getString(R.string.pay_success), ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
    }

    /** The pay answer handed to the app as the WeChat app hands it: an intent to its WXPayEntryActivity. */
    static void wechatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // The prepayId is copied from PayManager so the answer matches the order it started.
        resp.prepayId = PayManager.getInstance().prepayId;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // send starts the target activity, which Robolectric only records, so the next line builds
        // WXPayEntryActivity from that recorded intent.
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        Robolectric.buildActivity(WXPayEntryActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
    }

    @Test
    public void alipayThatCannotCompleteReportsFailureAndLeavesTheOrderUnpaid() throws Exception {
        CoinTopupActivity activity = openFromProfile(R.id.user_beans, CoinTopupActivity.class);
        StartSmsLoginTest.await(() -> activity.priceList.size() == 3 ? Boolean.TRUE : null);
        activity.binding.pay.performClick();
        PayDialog dialog = StartSmsLoginTest.await(() -> ShadowDialog.getLatestDialog() instanceof PayDialog ? (PayDialog) ShadowDialog.getLatestDialog() : null);
        // Alipay is the default method; the served SDK can't pay here and answers without success.
        dialog.binding.payButton.performClick();
        // The failure toast comes asynchronously, so the test waits for the first one.
        Toast toast = StartSmsLoginTest.await(ShadowToast::getLatestToast);
        assertEquals(activity.getString(R.string.pay_failure), ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString());
        // The order created by the failed attempt is still unpaid at the backend, and the balance
        // is unchanged.
        assertEquals(0, orderStatus(PayManager.getInstance().orderSn, 1));
        assertEquals("0", activity.binding.balance.getText().toString());
    }
}
