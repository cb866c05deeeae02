/*
 * Fetches the sticker packs as UsersStickersTable rows and sends no body parameters. request
 * enqueues the call, routing failures to requestFailure and bodies to parserData. parserData
 * checks the envelope code before deserializing the "data" array and passing it to onPostExecute.
 */
package com.belvinex.jiaoyou.net;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.db.table.UsersStickersTable;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Call;

import app.config4.NavigationManager;

public class UserStickerRequest extends ResultPostExecute<List<UsersStickersTable>> {

    private void parserData(String responseInfo) {
        try {
            Gson gsonUtil = new Gson();
            ErrorResult errorResult = gsonUtil.fromJson(responseInfo, ErrorResult.class);
            // A non-200 code stops here, so the "data" member is never read for error replies.
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }

            // The body is parsed again as a tree so that only the "data" member is bound to the
            // target list type.
            com.google.gson.JsonObject data = JsonParser.parseString(responseInfo).getAsJsonObject();
            Type type = new TypeToken<List<UsersStickersTable>>() {
            }.getType();
            List<UsersStickersTable> result = gsonUtil.fromJson(data.get("data"), type);
            this.onPostExecute(result);
        } catch (Exception e) {
            e.printStackTrace();
            // Parse failures are reported as code -1 with the data_parser_error string, so callers
            // handle server errors and format errors on one path.
            this.onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }


    public Call request() {
        // A null body is passed, so no parameters are sent with this request.
        Call call = MyOkHttp.request("https://api.example/users/sticke/packs", null);
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String responseInfo) {
                parserData(responseInfo);
            }
        });
        return call;
    }
}
