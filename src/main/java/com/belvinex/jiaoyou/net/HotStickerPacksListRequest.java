package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.db.table.StickerPacksTable;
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
 * Pages through hot sticker packs. A 401 also asks the user to log in again.
 */
public class HotStickerPacksListRequest extends ResultPostExecute<List<StickerPacksTable>> {

    private void parserData(String result){
        try {
            o0OOOO0o_2 mJsonParser = new o0OOOO0o_2();
            ErrorResult res = mJsonParser.OooOO0O(result, ErrorResult.class);
            if(res.code != 200){
                // The login dialog is shown first, and the 401 still reaches onErrorResult, so
                // callers see the failure.
                if(res.code == 401){
                    SessionManager.getInstance().showLoginDialog();
                }
                onErrorResult(res);
                return;
            }
            oO0000O mJsonObject = new oO0000o0().OooO0O0(result).OooOOoo();
            // The anonymous subclass carries List<StickerPacksTable> as a runtime type, which a
            // class literal cannot do after erasure.
            Type listType1 = new OooO00o_2<List<StickerPacksTable>>(){}.getType();
            List<StickerPacksTable> dataModel = mJsonParser.OooOOO(mJsonObject.OoooOOo("data"), listType1);
            onPostExecute(dataModel);
        }catch (Exception e){
            e.printStackTrace();
            // Any exception while reading is reported as code -1 with the data_parser_error text.
            onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * Both values are sent as decimal text, e.g. pageNo 2 and pageSize 30 send "2" and "30". No
     * range check is made here.
     */
    public Call request(int pageNo, int pageSize){
        FormBody.Builder null_params = new FormBody.Builder();
        null_params.add("pageNo", String.valueOf(pageNo));
        null_params.add("pageSize", String.valueOf(pageSize));
        Call call = MyOkHttp.request("https://api.example/sticke/store/hot", null_params.build());
        call.enqueue(new UICallback() {

            @Override
            public void onFailureInUi(Call call, IOException e) {
                HotStickerPacksListRequest.this.requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String result) {
                HotStickerPacksListRequest.this.parserData(result);
            }
        });
        return call;
    }

}
