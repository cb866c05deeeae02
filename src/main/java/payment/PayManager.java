/*
 * Runs an in-app purchase from order creation to a wallet refresh, using one shared PayManager
 * instance. pay either creates the order at once, when the sole-default config is on and exactly
 * one pay method exists, or shows PayDialog and creates the order from the method the user picks.
 * PayCreateTask then starts Alipay or WeChat Pay, chosen by the order's payPlatform. The Alipay
 * result comes back through a main-looper Handler and the WeChat result through onWxPayResponse,
 * and both call queryOrder to poll the order status. A paid order starts WalletBalanceTask, which
 * stores the new wallet; the fields activity, orderSn, prepayId, payType and both counters are
 * shared across all these steps, and each new order overwrites them.
 */
package payment;

import androidx.annotation.NonNull;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.lilinet.tcspjy.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.belvinex.jiaoyou.alipay.PayResult;
import com.belvinex.jiaoyou.dialog.PayDialog;
import com.belvinex.jiaoyou.model.PayMethodModel;
import com.belvinex.jiaoyou.model.PayModel;
import com.belvinex.jiaoyou.model.PayOrderModel;
import com.belvinex.jiaoyou.model.PayQueryModel;
import com.belvinex.jiaoyou.model.WalletModel;
import com.belvinex.jiaoyou.net.PayOrderCreateRequest;
import com.belvinex.jiaoyou.net.PayOrderQueryRequest;
import com.belvinex.jiaoyou.net.UsersWalletBalanceRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import event.PayRespHolder;

import org.greenrobot.eventbus.Subscribe;

import app.dialog.LoadingDialog;

import okhttp3.Call;

import app.config4.ConfigManager;
import app.config4.SessionManager;
import app.config4.WxApiHolder;

public class PayManager {
    /**
     * Limits retries of the wallet balance fetch: after the first request, up to five more are
     * sent, six in all.
     */
    public static final int MAX_RETRIES = 5;

    /**
     * Created lazily on the first getInstance call; static methods and callbacks all reach the
     * shared state through it.
     */
    public static PayManager instance;

    /**
     * Set by createOrder; used later as the context for the Alipay PayTask and the LoadingDialog.
     */
    public Activity activity;

    /**
     * Set from the created order in startAlipay or startWxPay, and read when a pay result arrives
     * to query that same order.
     */
    public String orderSn;

    /**
     * Set by startWxPay and compared with the prepayId of the incoming WeChat response; it is
     * cleared once a matching response is handled.
     */
    public String prepayId;

    public static final int MSG_PAY_RESULT = 1;

    /**
     * Counts the query requests in the current polling round. PayQueryTask.request increments it,
     * and every path that ends a round resets it to 0.
     */
    public int queryCount = 0;

    /**
     * Counts wallet balance retries; it is reset to 0 on success and when retries run out.
     */
    public int retryCount = 0;

    /**
     * Passed as given to both the create request and the query request.
     */
    public int payType = 0;

    /**
     * Bound to the main looper, so the Alipay result, which is produced on a worker thread, is
     * handled on the UI thread where the dialogs and toasts appear.
     */
    public final Handler resultHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            try {
                if (msg.what == MSG_PAY_RESULT) {
                    // msg.obj is the map returned by payV2 in payWithAlipay.
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    PayResult payResult = new PayResult(result);

                    String resultStatus = payResult.getResultStatus();
                    // Only a "9000" status sets showDialog to true, which enables polling retries.
                    // With any other status, a reply that is not paid, or a request error, ends
                    // polling at once with a failure toast.
                    boolean nineResult = TextUtils.equals(resultStatus, "9000");

                    // orderSn is the field set in startAlipay before the worker thread started.
                    getInstance().queryOrder(nineResult, orderSn, payType);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Lazily creates the single instance; later calls return the same object.
     */
    public static PayManager getInstance() {
        if (instance == null) {
            instance = new PayManager();
        }
        return instance;
    }

    public static void payWithMethod(
        Activity activity,
        int payType,
        PayModel model,
        PayMethodModel payMethod
    ) {
        // Goes through the singleton, so the order state ends up on the shared instance that the
        // callbacks read.
        getInstance().createOrder(activity, model.productId, payMethod.payCode, payType);
    }

    public void pay(Activity activity, PayModel model, int payType) {
        // A null model returns silently, with no dialog and no toast.
        if (model == null) {
            return;
        }
        try {
            // Skips the dialog only when the config flag is on and the product has exactly one
            // method. For example, a flag that is on with two methods still shows PayDialog.
            if (ConfigManager.getInstance().getConfig().getSoleDefaultPay()) {
                List<PayMethodModel> payMethods = model.payConfigs;
                if (payMethods != null && payMethods.size() == 1) {
                    getInstance().createOrder(activity, model.productId, model.payConfigs.get(0).payCode, payType);
                    return;
                }
            }

            PayDialog payDialog = new PayDialog(activity, model);

            // The listener receives the model and method chosen in the dialog and starts order
            // creation through payWithMethod.
            payDialog.setPayListener((baseModel, payMethod) -> {
                payWithMethod(activity, payType, baseModel, payMethod);
            });
            payDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores activity and payType before the request is sent, because the create, query and Alipay
     * steps read them later.
     */
    public void createOrder(Activity activity, int productId, String payCode, int payType) {
        this.activity = activity;
        this.payType = payType;
        new PayCreateTask().request(productId, payCode, payType);
    }

    /**
     * Runs on the worker thread from startAlipay, because payV2 blocks until the user finishes in
     * the Alipay SDK; the result is then handed to the main-looper handler.
     */
    private void payWithAlipay(PayOrderModel payOrderModel) {
        PayTask alipay = new PayTask(activity);
        Map<String, String> result = alipay.payV2(payOrderModel.payInfo, true);
        Message msg = new Message();
        msg.what = MSG_PAY_RESULT;
        msg.obj = result;

        resultHandler.sendMessage(msg);
    }

    /**
     * Reuses the stored orderSn and payType; the loading dialog shown by queryOrder stays up
     * during retries.
     */
    private void queryPayResult(boolean showDialog) {
        new PayQueryTask(showDialog).request(orderSn, payType);
    }

    public final void retryPayQuery(boolean showDialog) {
        // For example, queryOrder sends request 1, and each failure schedules another request 1.5
        // s later. After the 5th request fails, queryCount is 5, so the round ends with a failure
        // toast and the dialog is dismissed.
        if (queryCount < 5) {
            new Handler().postDelayed(() -> {
                queryPayResult(showDialog);
            }, 1500L);
        } else {
            ToastUtils.showLong(R.string.pay_failure);
            LoadingDialog.getInstance().dismiss();
            queryCount = 0;
        }
    }

    public final void startAlipay(PayOrderModel payOrderModel) {
        try {
            // orderSn is stored before the thread starts, so the result handler can query this
            // order.
            this.orderSn = payOrderModel.orderSn;
            new Thread(() -> payWithAlipay(payOrderModel)).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void startWxPay(PayOrderModel payOrderModel) {
        try {
            this.orderSn = payOrderModel.orderSn;

            Gson jp = new Gson();
            // payInfo is parsed as a flat JSON object of strings; a missing key leaves the
            // matching PayReq field null.
            Map<String, String> payInfoMap = jp.fromJson(
                payOrderModel.payInfo,
                new TypeToken<Map<String, String>>() {}.getType()
            );

            PayReq request = new PayReq();
            request.appId = payInfoMap.get("appid");
            request.partnerId = payInfoMap.get("partnerid");
            request.prepayId = payInfoMap.get("prepayid");
            request.packageValue = payInfoMap.get("package");
            request.nonceStr = payInfoMap.get("noncestr");
            request.timeStamp = payInfoMap.get("timestamp");
            request.sign = payInfoMap.get("sign");

            // Kept so that onWxPayResponse can ignore responses that belong to any other request.
            this.prepayId = request.prepayId;

            // The API is created with the appId sent by the server, then the request is sent; the
            // result comes back later through onWxPayResponse.
            WxApiHolder.getInstance().createWxApi(request.appId);
            WxApiHolder.getInstance().getCustomWxApi().sendReq(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 支付结果回调 */
    @Subscribe
    public void onWxPayResponse(PayRespHolder holder) {
        // Handles a response only if its prepayId matches the pending one. Clearing prepayId first
        // means a repeated delivery of the same response is ignored. errCode 0 starts polling with
        // retries; -1 shows a "payment failed" toast and -2 a "payment cancelled" toast; any other
        // code is dropped without a message.
        try {
            if (holder.resp != null && getInstance().prepayId != null && getInstance().prepayId.equals(holder.resp.prepayId)) {
                getInstance().prepayId = null;
                if (holder.resp.errCode == 0) {
                    // The singleton holds the order, so its retries query the same order.
                    getInstance().queryOrder(true, getInstance().orderSn, getInstance().payType);
                } else if (holder.resp.errCode == -1) {
                    ToastUtils.showLong("支付失败");
                } else if (holder.resp.errCode == -2) {
                    ToastUtils.showLong("取消支付");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the loading dialog; on success it stays up until WalletBalanceTask dismisses it.
     */
    public void queryOrder(boolean showDialog, String orderSn, int payType) {
        LoadingDialog.getInstance().show(activity, R.string.dialog_request_submit);
        new PayManager.PayQueryTask(showDialog).request(orderSn, payType);
    }

    /**
     * An inner class, so it updates the outer queryCount and calls retryPayQuery on the same
     * instance.
     */
    public class PayQueryTask extends PayOrderQueryRequest {

        public boolean showDialog;

        public PayQueryTask(boolean showDialog) {
            this.showDialog = showDialog;
        }

        @Override
        public void onPostExecute(PayQueryModel queryModel) {
            if (queryModel != null) {
                // orderStatus 1 counts as paid. The dialog is left open because the wallet task
                // that follows dismisses it.
                if (queryModel.orderStatus == 1) {
                    ToastUtils.showLong(R.string.pay_success);
                    queryCount = 0;
                    new WalletBalanceTask().request();
                } else {
                    if (showDialog) {
                        retryPayQuery(showDialog);
                    } else {
                        LoadingDialog.getInstance().dismiss();
                        ToastUtils.showLong(R.string.pay_failure);
                        queryCount = 0;
                    }
                }
            } else {
                // A null reply is retried even when showDialog is false.
                retryPayQuery(showDialog);
            }
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            if (showDialog) {
                retryPayQuery(showDialog);
            } else {
                LoadingDialog.getInstance().dismiss();
                ToastUtils.showLong(R.string.pay_failure);
                queryCount = 0;
            }
        }

        /**
         * Counts every query attempt, since both queryOrder and queryPayResult send their requests
         * through this override.
         */
        @Override
        public Call request(String orderSn, int payType) {
            queryCount++;
            return super.request(orderSn, payType);
        }
    }

    public class WalletBalanceTask extends UsersWalletBalanceRequest {
        /**
         * A null wallet is retried the same way as an error. On success, the wallet is stored
         * through SessionManager and the dialog is closed.
         */
        @Override
        public void onPostExecute(WalletModel walletModel) {
            try {
                if (walletModel != null) {
                    LoadingDialog.getInstance().dismiss();
                    SessionManager.getInstance().updateWallet(walletModel);
                    retryCount = 0;
                } else {
                    if (retryCount < MAX_RETRIES) {
                        retryCount++;
                        new WalletBalanceTask().request();
                    } else {
                        LoadingDialog.getInstance().dismiss();
                        retryCount = 0;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                LoadingDialog.getInstance().dismiss();
                retryCount = 0;
            }
        }

        /**
         * When retries run out, it dismisses the dialog and shows the server's error message.
         */
        @Override
        public void onErrorResult(ErrorResult error) {
            if (retryCount < MAX_RETRIES) {
                retryCount++;
                new WalletBalanceTask().request();
            } else {
                LoadingDialog.getInstance().dismiss();
                retryCount = 0;
                ToastUtils.showLong(error.msg);
            }
        }
    }

    public class PayCreateTask extends PayOrderCreateRequest {

        /**
         * A null order, or a payPlatform other than "alipay" or "wxpay", is ignored without any
         * message.
         */
        @Override
        public void onPostExecute(PayOrderModel payOrderModel) {
            if (payOrderModel != null) {
                switch (payOrderModel.payPlatform) {
                    case "alipay":
                        startAlipay(payOrderModel);
                        break;
                    case "wxpay":
                        startWxPay(payOrderModel);
                        break;
                }
            }
        }

        /**
         * An error while creating the order only shows its message; no payment is started.
         */
        @Override
        public void onErrorResult(ErrorResult error) {
            ToastUtils.showLong(error.msg);
        }
    }
}
