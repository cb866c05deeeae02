/*
 * Retrieves one page of visitor records as VisitorsModel entries. It follows the same flow as the
 * other paged request: pageNo and pageSize are posted as form fields and the call is enqueued.
 * parserData then either forwards a non-200 envelope or binds the "data" array to a typed list for
 * onPostExecute. Unlike the recommendation list, a 401 here gets no special handling and goes
 * straight to onErrorResult.
 */
package com.belvinex.jiaoyou.net;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.VisitorsModel;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;

import app.config4.NavigationManager;

public class VisitorsListRequest extends ResultPostExecute<List<VisitorsModel>> {


    private void parserData(String responseInfo) {
        try {
            Gson gsonUtil = new Gson();
            ErrorResult errorResult = gsonUtil.fromJson(responseInfo, ErrorResult.class);
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }

            com.google.gson.JsonObject data = JsonParser.parseString(responseInfo).getAsJsonObject();
            // TypeToken captures List<VisitorsModel> so Gson builds VisitorsModel objects rather
            // than generic maps.
            Type type = new TypeToken<List<VisitorsModel>>() {
            }.getType();
            List<VisitorsModel> result = gsonUtil.fromJson(data.get("data"), type);
            this.onPostExecute(result);
        } catch (Exception e) {
            e.printStackTrace();
            // If Gson yields a null envelope, reading its code throws and also ends here, as do
            // bodies that are not JSON objects; both report code -1.
            this.onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }


    public Call request(int pageNo, int pageSize) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("pageNo", String.valueOf(pageNo));
        // Values are sent as decimal strings; for example, pageNo 1 and pageSize 10 become "1" and
        // "10".
        builder.add("pageSize", String.valueOf(pageSize));
        Call call = MyOkHttp.request("https://api.example/users/visitors/list", builder.build());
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
