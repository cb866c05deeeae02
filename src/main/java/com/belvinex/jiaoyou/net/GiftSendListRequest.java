package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.GiftRecordModel;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import o00oooOo.o0OOOO0o_2;
import o00oooOo.oO0000O;
import o00oooOo.oO0000o0;

import o0O0000O.OooO00o_2;

import okhttp3.Call;
import okhttp3.FormBody;

import app.config4.NavigationManager;
import app.config4.SessionManager;

/**
 * Pages through sent gift records. A 401 also asks the user to log in again.
 */
public class GiftSendListRequest extends ResultPostExecute<List<GiftRecordModel>> {

    private void parserData(String result){
        try {
            o0OOOO0o_2 mJsonParser = new o0OOOO0o_2();
            ErrorResult res = mJsonParser.OooOO0O(result, ErrorResult.class);
            if(res.code != 200){
                // The login dialog comes first, and the 401 is still passed to onErrorResult so
                // callers can react.
                if(res.code == 401){
                    SessionManager.getInstance().showLoginDialog();
                }
                onErrorResult(res);
                return;
            }
            oO0000O mJsonObject = new oO0000o0().OooO0O0(result).OooOOoo();
            // The anonymous subclass keeps List<GiftRecordModel> as a runtime type. Without the
            // braces, erasure would drop the element type.
            Type listType = new OooO00o_2<List<GiftRecordModel>>(){}.getType();
            List<GiftRecordModel> dataModel = mJsonParser.OooOOO(mJsonObject.OoooOOo("data"), listType);
            onPostExecute(dataModel);
        }catch (Exception e){
            e.printStackTrace();
            // Any exception while reading is reported as code -1 with the data_parser_error text.
            onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * pageNo and pageSize are sent as decimal text, e.g. 1 and 15 become "1" and "15". No range
     * check is made here.
     */
    public Call request(int pageNo, int pageSize){
        FormBody.Builder json_params = new FormBody.Builder();
        json_params.add("pageNo", String.valueOf(pageNo));
        json_params.add("pageSize", String.valueOf(pageSize));
        Call call = MyOkHttp.request("https://api.example/users/gift/send/list", json_params.build());
        call.enqueue(new UICallback() {

            @Override
            public void onFailureInUi(Call call, IOException e) {
                GiftSendListRequest.this.requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String result) {
                GiftSendListRequest.this.parserData(result);
            }
        });
        return call;
    }

}
