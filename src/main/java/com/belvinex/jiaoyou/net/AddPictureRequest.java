/*
 * Uploads a list of PictureModel as a JSON array in the request body and parses the reply's data
 * array back into PictureModel objects. The UICallback hands bodies to parserData and I/O failures
 * to requestFailure. parserData sorts replies into three outcomes: 200 succeeds, 401 opens the
 * login dialog and then reports an error, and anything else reports an error.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.PictureModel;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.google.gson.reflect.TypeToken;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.config4.NavigationManager;
import app.config4.SessionManager;

/**
 * 添加照片
 */
public class AddPictureRequest extends ResultPostExecute<List<PictureModel>> {

    private void parserData(String jsonData) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(jsonData, ErrorResult.class);
            switch (errorResult.code) {
                case 200:
                    JsonObject jsonObject = JsonParser.parseString(jsonData).getAsJsonObject();
                    // TypeToken carries List<PictureModel> past erasure so Gson builds typed
                    // elements.
                    Type type = new TypeToken<List<PictureModel>>() {}.getType();
                    List<PictureModel> result = gson.fromJson(jsonObject.get("data"), type);
                    onPostExecute(result);
                    break;
                case 401:
                    // The missing break is what gives a 401 both effects. SessionManager shows the
                    // login dialog, and then default still calls onErrorResult with the 401
                    // result.
                    SessionManager.getInstance().showLoginDialog();
                    // 继续执行 default
                default:
                    onErrorResult(errorResult);
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
            // A reply that cannot be read as a JSON object with a code becomes code -1 with the
            // data_parser_error string.
            onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(List<PictureModel> list) {
        Gson gson = new Gson();
        // Each model is serialised with its fields. For example, two pictures become a two-element
        // JSON array, and a null list becomes the JSON literal null.
        String json = gson.toJson(list);
        // The charset parameter makes RequestBody.create encode the JSON text as UTF-8.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSON, json);
        Call mCall = MyOkHttp.request("https://api.example/users/picture/add", requestBody);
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
        return mCall;
    }

}
