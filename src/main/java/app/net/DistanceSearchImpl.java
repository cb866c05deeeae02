/*
 * Computes route distances from one or more origins to a destination, authenticating when
 * constructed. calculateRouteDistance checks the query, sends a clone of it through
 * DistanceRequest and attaches that clone to the result. calculateRouteDistanceAsyn runs the same
 * call on a TaskExecutor thread and posts a Message holding the listener and a Bundle with the
 * error code and result to the shared main handler.
 */
package app.net;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.interfaces.IDistanceSearch;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;

public class DistanceSearchImpl implements IDistanceSearch {

    public static final String TAG = "o0OO00O";

    public Context context;

    public DistanceSearch.OnDistanceSearchListener listener;

    public Handler handler;

    /**
     * Authentication runs before any field is set, so a failing code throws AMapException and no
     * instance is built.
     */
    public DistanceSearchImpl(Context context) throws AMapException {
        AuthResult authenticate = AuthClient.authenticate(context, ApiConfig.getConfig(false));
        if (authenticate.code != AuthClient.AuthCode.SuccessCode) {
            throw new AMapException(authenticate.message, 1, authenticate.message, authenticate.code.getDescription());
        }
        this.context = context.getApplicationContext();
        this.handler = MainHandler.getInstance();
    }

    public static DistanceSearch.OnDistanceSearchListener getListener(DistanceSearchImpl search) {
        return search.listener;
    }

    // A query needs a destination and at least one origin
    public static boolean isInvalidQuery(DistanceSearch.DistanceQuery query) {
        if (query.getDestination() == null) {
            return true;
        }
        return query.getOrigins() == null || query.getOrigins().size() <= 0;
    }

    public static Handler getHandler(DistanceSearchImpl search) {
        return search.handler;
    }

    @Override
    public DistanceResult calculateRouteDistance(DistanceSearch.DistanceQuery query) throws AMapException {
        try {
            ContextChecker.check(this.context);
            // Null is checked first because isInvalidQuery dereferences the query; both cases
            // raise the same exception.
            if (query == null) {
                throw new AMapException("\u65e0\u6548\u7684\u53c2\u6570 - IllegalArgumentException");
            } else if (isInvalidQuery(query)) {
                throw new AMapException("\u65e0\u6548\u7684\u53c2\u6570 - IllegalArgumentException");
            } else {
                // The clone that is sent is the one attached to the result, so the result records
                // the query actually used.
                DistanceSearch.DistanceQuery clone = query.clone();
                DistanceResult execute = (DistanceResult) new DistanceRequest(this.context, clone).execute();
                // A null response is returned as is, with no query attached.
                if (execute == null) {
                    return execute;
                }
                execute.setDistanceQuery(clone);
                return execute;
            }
        } catch (AMapException e) {
            // Logged and rethrown unchanged; other exception types pass through without logging.
            LogUtil.logError(e, TAG, "calculateWalkRoute");
            throw e;
        }
    }

    @Override
    public void calculateRouteDistanceAsyn(final DistanceSearch.DistanceQuery query) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public final void run() {
                Message obtainMessage = MainHandler.getInstance().obtainMessage();
                obtainMessage.what = 400;
                obtainMessage.arg1 = 16;
                Bundle bundle = new Bundle();
                DistanceResult result = null;
                try {
                    result = DistanceSearchImpl.this.calculateRouteDistance(query);
                    // The errorCode entry is 1000 on success or the exception's code on
                    // AMapException.
                    bundle.putInt("errorCode", 1000);
                } catch (AMapException e) {
                    bundle.putInt("errorCode", e.getErrorCode());
                } finally {
                    // Runs even when a non-AMapException escapes, so the message is still posted,
                    // with no errorCode entry and a null result.
                    obtainMessage.obj = DistanceSearchImpl.getListener(DistanceSearchImpl.this);
                    bundle.putParcelable("result", result);
                    obtainMessage.setData(bundle);
                    DistanceSearchImpl.getHandler(DistanceSearchImpl.this).sendMessage(obtainMessage);
                }
            }
        });
    }

    @Override
    public void setDistanceSearchListener(DistanceSearch.OnDistanceSearchListener listener) {
        this.listener = listener;
    }
}
