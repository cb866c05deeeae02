/*
 * Fetches conversation details for one uid and delivers them as a ChatConversationInfoModel.
 * request(uid) posts the uid as a form field and enqueues the call. parserData reads the envelope
 * code, then passes either the deserialized data member to onPostExecute or the ErrorResult to
 * onErrorResult. IOExceptions go to requestFailure, and any parse exception becomes code -1.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.ChatConversationInfoModel;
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

/**
 * 聊天会话信息
 **/

public class ChatConversationInfoRequest extends ResultPostExecute<ChatConversationInfoModel> {

    private void parserData(String data) {
        try {
            Gson gson = new Gson();
            // A null or empty body makes Gson return null, so result.code throws and the catch
            // below handles it.
            ErrorResult result = gson.fromJson(data, ErrorResult.class);
            int code = result.code;
            if (code == 200) {
                JsonObject jsonObject = JsonParser.parseString(data).getAsJsonObject();
                // A missing or JSON-null data member deserializes to null and is still passed to
                // onPostExecute.
                ChatConversationInfoModel postData = gson.fromJson(jsonObject.get("data"), ChatConversationInfoModel.class);
                onPostExecute(postData);
            } else {
                // Non-200 codes, including 401, are passed on unchanged.
                onErrorResult(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1,
                    NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(int uid) {
        FormBody.Builder builder = new FormBody.Builder();
        // The int is sent as decimal text, so uid 0 or a negative value is posted as is.
        builder.add("uid", String.valueOf(uid));
        String url = "https://www.apiv1.example/users/chat/conversation/info";
        Call call = MyOkHttp.request(url, builder.build());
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
        // Returned so the caller can cancel it with Call.cancel().
        return call;
    }
}
