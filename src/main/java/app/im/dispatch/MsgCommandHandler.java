/*
 * Processes incoming command packets one at a time or in batches. PAY_MEMBER and PAY_COIN trigger
 * a wallet balance refresh, UPDATE_USER triggers a login-session refresh, and each of these three
 * commands runs at most once per batch. Every BE_BLACKLIST packet is parsed and stored as a
 * blacklist entry. The refresh requests write their results into SessionManager when they
 * complete.
 */
package app.im.dispatch;

import com.belvinex.jiaoyou.db.table.BeBlacklistTable;
import com.belvinex.jiaoyou.im.bean.MsgData;
import com.belvinex.jiaoyou.model.UsersLoginModel;
import com.belvinex.jiaoyou.model.WalletModel;
import com.belvinex.jiaoyou.net.LoginSessionRequest;
import com.belvinex.jiaoyou.net.UsersWalletBalanceRequest;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;

import app.db.dao.BlacklistDao;

import app.config4.SessionManager;

public class MsgCommandHandler {

    public static MsgCommandHandler instance = null;

    public static MsgCommandHandler getInstance() {
        if (instance == null) {
            instance = new MsgCommandHandler();
        }
        return instance;
    }

    /**
     * A single packet is wrapped in a one-item list, so it follows the same batch rules.
     */
    public void handleMessage(MsgData data) {
        try {
            if (data == null) {
                return;
            }
            List<MsgData> dataList = new ArrayList<MsgData>();
            dataList.add(data);
            this.handleMessages(dataList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void handleMessages(List<MsgData> messages) {
        try {
            // 每种刷新指令在一批消息中只处理一次
            boolean paySuccess = true;
            boolean paySuccessP = true;
            boolean paySuccessU = true;
            for (MsgData msgData : messages) {

                if (msgData == null) {
                    continue;
                }

                if (msgData.commandData == null) {
                    continue;
                }

                // PAY_MEMBER and PAY_COIN have separate flags, so a batch containing both makes
                // two balance requests.
                if (paySuccess && "PAY_MEMBER".equals(msgData.commandData.command)) {

                    // 支付成功通知
                    new BalanceRefreshRequest().request();

                    paySuccess = false;

                } else if (paySuccessP && "PAY_COIN".equals(msgData.commandData.command)) {

                    // 支付成功通知
                    new BalanceRefreshRequest().request();

                    paySuccessP = false;

                } else if (paySuccessU && "UPDATE_USER".equals(msgData.commandData.command)) {

                    // 用户信息更新了
                    new LoginRefreshRequest().request();

                    paySuccessU = false;
                }

                // This check is outside the else-if chain and has no flag, so every blacklist
                // packet in a batch is stored.
                if ("BE_BLACKLIST".equals(msgData.commandData.command)) {
                    // 被拉入黑名单
                    this.handleBlacklist(msgData);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class LoginRefreshRequest extends LoginSessionRequest {
        /**
         * The refreshed login model replaces the session's stored login.
         */
        @Override
        public void onPostExecute(UsersLoginModel result) {
            SessionManager.getInstance().saveLogin(result);
        }
    }

    public static class BalanceRefreshRequest extends UsersWalletBalanceRequest {
        @Override
        public void onPostExecute(WalletModel result) {
            try {
                // A null wallet result leaves the stored wallet unchanged.
                if (result == null) {
                    return;
                }

                SessionManager.getInstance().updateWallet(result);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void handleBlacklist(MsgData data) {
        try {
            Gson parser = new Gson();
            // The command content is a JSON object. Gson returns null for null or empty content,
            // and that case is skipped; malformed JSON throws and is printed.
            BeBlacklistTable beBlacklistTable = parser.fromJson(data.commandData.content, BeBlacklistTable.class);
            if (beBlacklistTable == null) {
                return;
            }

            // 保存
            BlacklistDao.saveBlacklistEntry(beBlacklistTable);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
