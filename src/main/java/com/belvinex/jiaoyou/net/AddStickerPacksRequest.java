/*
 * Adds a sticker pack by posting its numeric id. The reply's data object is mapped straight onto
 * UsersStickersTable, so the database table type also serves as the Gson target. request enqueues
 * the call and parserData dispatches the reply. A 401 triggers the login dialog before the error
 * callback fires.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.db.table.UsersStickersTable;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.Call;
import okhttp3.FormBody;

import app.config4.NavigationManager;
import app.config4.SessionManager;

/**
 * 添加贴图包
 */
public class AddStickerPacksRequest extends ResultPostExecute<UsersStickersTable> {

    private void parserData(String jsonData) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(jsonData, ErrorResult.class);
            switch (errorResult.code) {
                case 200:
                    JsonObject jsonObject = JsonParser.parseString(jsonData).getAsJsonObject();
                    // Gson fills UsersStickersTable fields by matching JSON keys. An absent "data"
                    // yields null.
                    UsersStickersTable result = gson.fromJson(jsonObject.get("data"), UsersStickersTable.class);
                    onPostExecute(result);
                    break;
                case 401:
                    // There is no break here, so after the login dialog is shown, control
                    // continues into default and onErrorResult still receives the 401.
                    SessionManager.getInstance().showLoginDialog();
                    // 继续执行 default
                default:
                    onErrorResult(errorResult);
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
            // Parse errors and exceptions thrown from onPostExecute are reported as code -1 with
            // the data_parser_error string.
            onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(long id) {
        FormBody.Builder formBuilder = new FormBody.Builder();
        // The long id is sent as decimal text; for example, 42L becomes "42".
        formBuilder.add("id", String.valueOf(id));
        Call mCall = MyOkHttp.request("https://api.example/sticke/packs/add", formBuilder.build());
        mCall.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String jsonData) {
                parserData(jsonData);
            }
        });
        // The Call is returned already queued; cancel it rather than enqueue it again.
        return mCall;
    }

}
