/*
 * Keeps one shared IM client tied to the logged-in user, whose uid is used as the IM account.
 * login() checks the session and returns early when that account is already online. Otherwise
 * createClient reuses a client for the same account, or logs out and destroys any other client
 * before building a new one. Each new client gets a token fetcher, a host fetcher, a message
 * receiver and this manager as its status listener. Each status change is reposted on EventBus,
 * and the two nested fetchers load the token and host over HTTP and accept only responses whose
 * code is 200.
 */
package app.im.dispatch;

import android.text.TextUtils;

import com.belvinex.jiaoyou.net.IMTokenRequest;
import com.belvinex.jiaoyou.net.TIMConnectHostRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.tim.TIMClient;
import com.belvinex.tim.TIMHostFetcher;
import com.belvinex.tim.TIMTokenFetcher;
import com.belvinex.tim.listener.TIMOnlineStatusListener;
import com.belvinex.tim.model.TIMConnectHost;
import com.belvinex.tim.model.TIMOnlineStatusResult;
import com.belvinex.tim.model.enums.TIMConnectStatus;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import event.ConnectStatusHolder;

import org.greenrobot.eventbus.EventBus;

import app.config4.ConfigManager;
import app.config4.SessionManager;

/**
 * IM实例管理器
 */
public class IMClientManager implements TIMOnlineStatusListener {

    /**
     * Created lazily on the first getInstance call and reused after that; the field is public, so
     * code elsewhere can read or replace it.
     */
    public static IMClientManager instance = null;

    public static IMClientManager getInstance() {
        if (instance == null) {
            instance = new IMClientManager();
        }
        return instance;
    }

    // IM实例
    public TIMClient client;

    /**
     * 释放实例
     */
    public void releaseClient() {
        // If destroy throws, the exception is printed and swallowed, and the next line is skipped,
        // so the field still holds the old client.
        try {
            if (this.getClient() != null) {
                this.getClient().destroy();
                this.client = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public TIMClient getClient() {
        return client;
    }

    /**
     * 登录IM
     */
    public void login() {
        // Every failure inside login is printed and swallowed, so callers get no signal that login
        // did not start.
        try {
            // 判断是否登录
            if (SessionManager.getInstance().getLoginUser() == null ||
                    SessionManager.getInstance().getLoginUser().uid <= 0) {
                // With no session user, or a uid of zero or below, no client is created and
                // nothing is sent.
                return;
            }

            // 账号皆为用户uid
            String account = String.valueOf(SessionManager.getInstance().getLoginUser().uid);


            // 如果已经在线则不再登录
            if (this.getClient() != null &&
                    this.client.getConnectStatus() == TIMConnectStatus.ONLINE &&
                    !TextUtils.isEmpty(this.getClient().getAppAccount()) &&
                    this.getClient().getAppAccount().equals(account)
            ) {
                // Only the ONLINE state with the same account stops here. With the same account in
                // any other state, execution continues: createClient returns the existing client
                // and login() is called on it again.
                return;
            }

            // 创建IM实例
            TIMClient client = this.createClient(account);

            // createClient returns null only when it caught an exception.
            if (client == null) {
                return;
            }

            // 启动登录
            client.login();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建IM实例
     */
    public final TIMClient createClient(String account) {
        try {

            // A client already bound to this account is reused whatever its connection status.
            if (this.getClient() != null &&
                    !TextUtils.isEmpty(this.getClient().getAppAccount()) &&
                    this.getClient().getAppAccount().equals(account)
            ) {
                return this.getClient();
            }

            // 注销当前IM账号
            if (this.getClient() != null) {
                // logout2 must run before releaseClient, because logout2 reaches the client
                // through getClient(), and releaseClient sets that field to null.
                this.logout2();
                this.releaseClient();
            }

            // The field is assigned before the listeners are attached. If attaching one throws,
            // the field keeps a partly wired client and this method returns null.
            this.client = TIMClient.newInstance(ConfigManager.getInstance().getConfig().getIMAppid(), account);

            // 设置获取密钥实例
            this.client.addTokenFetcher(new ImTokenFetcher());

            // 设置获取Host实例
            this.client.addHostFetcher(new ImHostFetcher());

            // 监听接收消息
            this.client.addMessageListener(new TIMMessageReceiver());

            // 监听连接状态
            this.client.addOnlineStatusListener(this);

            return this.client;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 注销IM
     */
    public void logout2() {
        try {

            if (this.getClient() == null) {
                return;
            }

            // 注销
            this.getClient().logout();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 连接状态变化
     */
    @Override
    public void statusChange(TIMOnlineStatusResult result) {
        // Only the status value is forwarded; EventBus subscribers to ConnectStatusHolder react to
        // it.
        EventBus.getDefault().post(new ConnectStatusHolder(result.getStatus()));
    }

    /**
     * 【静态内部类】IM连接密钥获取实例
     */
    public static class ImTokenFetcher implements TIMTokenFetcher {

        @Override
        public String fetchToken() {
            // Runs the token request synchronously and reads the response twice. It is first
            // mapped to ErrorResult to check the code, then parsed as raw JSON to take "data" as a
            // string. For example, {"code":200,"data":"abc"} yields "abc". An empty body, a code
            // other than 200, or any parse error yields null.
            try {

                String result = new IMTokenRequest().request();
                if (!TextUtils.isEmpty(result)) {
                    Gson parser = new Gson();
                    ErrorResult errorResult = parser.fromJson(result, ErrorResult.class);
                    if (errorResult.code != 200) {
                        return null;
                    }

                    // 取出认证Key
                    JsonObject object = JsonParser.parseString(result).getAsJsonObject();
                    String token = object.get("data").getAsString();
                    return token;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * 【静态内部类】IM连接Host获取实例
     */
    public static class ImHostFetcher implements TIMHostFetcher {

        @Override
        public TIMConnectHost fetchHost() {
            // Reads "code" straight from the JSON and maps the "data" object to TIMConnectHost
            // with Gson. An empty body, a code other than 200, or any exception yields null.
            try {

                String result = new TIMConnectHostRequest().request();
                if (TextUtils.isEmpty(result)) {
                    return null;
                }

                JsonObject object = JsonParser.parseString(result).getAsJsonObject();
                int code = object.get("code").getAsInt();
                if (code != 200) {
                    return null;
                }

                Gson parser = new Gson();
                TIMConnectHost host = parser.fromJson(object.get("data"), TIMConnectHost.class);
                return host;

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

}
