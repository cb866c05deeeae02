/*
 * Deletes a sticker pack by id and returns the server's boolean result. request posts the id and
 * enqueues the call; failures go to requestFailure and bodies go to parserData. parserData
 * branches on the envelope code: 200 delivers "data" through onPostExecute, 401 clears the stored
 * session and then reports the error, and every other code only reports it. Any parsing exception
 * is reported as error -1.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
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

public class DeleteStickerPacksRequest extends ResultPostExecute<Boolean> {
    private void parserData(String response) {
        try {
            Gson gson = new Gson();
            ErrorResult result = gson.fromJson(response, ErrorResult.class);
            // Example: code 401 clears the session and then calls onErrorResult with the server's
            // result, while code 403 only calls onErrorResult.
            switch (result.code) {
                case 200:
                    JsonObject object = JsonParser.parseString(response).getAsJsonObject();
                    onPostExecute(object.get("data").getAsBoolean());
                    break;
                case 401:
                    // The session is cleared before onErrorResult runs, so the error handler
                    // already sees the session gone.
                    SessionManager.getInstance().clearSession();
                    // falls through to report the error
                default:
                    onErrorResult(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * This id is a long, sent as its decimal string.
     */
    public Call request(long id) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("id", String.valueOf(id));

        Call call = MyOkHttp.request("https://www.apiv1.service.example/sticke/packs/delete", builder.build());
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String response) {
                parserData(response);
            }
        });

        return call;
    }
}
