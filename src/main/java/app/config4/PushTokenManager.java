/*
 * Collects tokens from several push providers, keeps each in preferences under its own key, and
 * reports the full set to the server. A server-side record held in the static pushToken gates
 * every upload. It is set by refreshToken's fetch or by a previous upload's response. Tokens set
 * before the record exists are only stored locally; they are sent once refreshToken's fetch
 * completes and triggers an upload.
 */
package app.config4;

import com.heytap.msp.push.HeytapPushManager;
import com.belvinex.jiaoyou.MyApplication;
import com.belvinex.jiaoyou.model.UsersPushTokenModel;
import com.belvinex.jiaoyou.net.GetUsersPushTokenRequest;
import com.belvinex.jiaoyou.net.UsersPushTokenUpdateRequest;
import com.vivo.push.PushClient;

import app.login.PreferenceUtils;

/**
 * 推送Token
 * */

public class PushTokenManager {


    /**
     * Singleton created on the first getInstance call. The token record itself is static, not per
     * instance.
     */
    public static PushTokenManager manager;

    /**
     * Non-null only after the server has returned a record from a fetch or an update. uploadToken
     * checks it before sending.
     */
    public static UsersPushTokenModel pushToken;//推送信息

    public static synchronized PushTokenManager getInstance() {
        if (manager == null) {
            manager = new PushTokenManager();
        }
        return manager;
    }


    // 友盟推送
    public void setUmengToken(String umpush) {
        // Each setter persists first and then uploads, so the upload reads the new value back from
        // preferences.
        PreferenceUtils.putString2(MyApplication.getInstance(),"umpush", umpush);
        uploadToken();
    }

    public String getUmengToken() {
        return PreferenceUtils.getString2(MyApplication.getInstance(),"umpush");
    }


    // 个推
    public void setGetuiToken(String getui) {
        PreferenceUtils.putString2(MyApplication.getInstance(),"getui", getui);
        uploadToken();
    }

    public String getGetuiToken() {
        return PreferenceUtils.getString2(MyApplication.getInstance(),"getui");
    }


    // 小米推送
    public void setMipushToken(String mipush) {
        PreferenceUtils.putString2(MyApplication.getInstance(),"mipush", mipush);
        uploadToken();
    }

    public String getMipushToken() {
        return PreferenceUtils.getString2(MyApplication.getInstance(),"mipush");
    }


    // 魅族
    public void setMeizuToken(String meizupush) {
        PreferenceUtils.putString2(MyApplication.getInstance(),"meizupush", meizupush);
        uploadToken();
    }

    public String getMeizuToken() {
        return PreferenceUtils.getString2(MyApplication.getInstance(),"meizupush");
    }


    // 华为
    public void setHuaweiToken(String huaweipush) {
        PreferenceUtils.putString2(MyApplication.getInstance(),"huaweipush", huaweipush);
        uploadToken();
    }

    public String getHuaweiToken() {
        return PreferenceUtils.getString2(MyApplication.getInstance(),"huaweipush");
    }


    // Opush
    public void setOpushToken(String opush) {
        PreferenceUtils.putString2(MyApplication.getInstance(),"opush", opush);
        uploadToken();
    }

    public String getOpushToken() {
        return PreferenceUtils.getString2(MyApplication.getInstance(),"opush");
    }


    // 极光
    public void setJpushToken(String jpush) {
        PreferenceUtils.putString2(MyApplication.getInstance(),"jpush", jpush);
        uploadToken();
    }

    public String getJpushToken() {
        return PreferenceUtils.getString2(MyApplication.getInstance(),"jpush");
    }


    // 信鸽
    public void setXgToken(String xgpush) {
        PreferenceUtils.putString2(MyApplication.getInstance(),"xgpush", xgpush);
        uploadToken();
    }

    public String getXgToken() {
        return PreferenceUtils.getString2(MyApplication.getInstance(),"xgpush");
    }


    // Vivo
    public void setVivoToken(String vivopush) {
        PreferenceUtils.putString2(MyApplication.getInstance(),"vivopush", vivopush);
        uploadToken();
    }

    public String getVivoToken() {
        return PreferenceUtils.getString2(MyApplication.getInstance(),"vivopush");
    }


    // *********** 内部方法
    public final UsersPushTokenModel getPushToken() {
        return pushToken;
    }


    /**
     * Must be called at least once for uploads to start. With no record in memory it fetches one,
     * and the fetch's callback uploads. After that it simply re-uploads the current tokens.
     */
    public void refreshToken() {
        // 先加载token，然后刷新token
        if (getPushToken() == null) {
            FetchPushTokenRequest request = new FetchPushTokenRequest();
            request.request();
        } else {
            uploadToken();// 刷新推送Token
        }
    }

    /**
     * Inner (non-static) so its callback can pass the owning manager to uploadIfReady. A null
     * result leaves pushToken null, which keeps uploads blocked until a later fetch succeeds.
     */
    public class FetchPushTokenRequest extends GetUsersPushTokenRequest {

        @Override
        public void onPostExecute(UsersPushTokenModel result) {
            if (result != null) {
                // 保存在内存
                setPushToken(result);
                // 上传给服务器
                uploadIfReady(PushTokenManager.this);
            }
        }
    }


    public final void uploadToken() {
        try {
            // The record acts only as a gate: none of its fields are copied into the upload, which
            // is rebuilt from the preference values each time.
            if (pushToken != null) {
                UsersPushTokenModel model = new UsersPushTokenModel();
                model.umpush = getUmengToken();
                model.getui = getGetuiToken();
                model.mipush = getMipushToken();
                model.xgpush = getXgToken();
                model.huaweipush = getHuaweiToken();
                model.jpush = getJpushToken();
                model.opush = getOpushToken();
                model.vivopush = getVivoToken();
                model.meizupush = getMeizuToken();

                // The support checks run in their own try, so a failure leaves the remaining flags
                // at the model's defaults while the upload still goes ahead.
                try {
                    // 获取Oppo是否支持推送
                    model.isSupportOppo = HeytapPushManager.isSupportPush(NavigationManager.getInstance().getContext());
                    // 获取Vivo是否支持推送
                    model.isSupportVivo = PushClient.getInstance(NavigationManager.getInstance().getContext()).isSupport();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // 上传
                UpdatePushTokenRequest request = new UpdatePushTokenRequest();
                request.request(model);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Static because it touches only the static pushToken. A non-null response replaces the
     * record, so later uploads keep passing the gate.
     */
    public static class UpdatePushTokenRequest extends UsersPushTokenUpdateRequest {

        @Override
        public void onPostExecute(UsersPushTokenModel result) {
            if (result != null) {
                // 保存在内存
                setPushToken(result);
            }
        }
    }


    // 保存在内存
    public static UsersPushTokenModel setPushToken(UsersPushTokenModel value) {
        pushToken = value;
        return value;
    }

    // 上传给服务器
    public static void uploadIfReady(PushTokenManager sender) {
        sender.uploadToken();
    }


}
