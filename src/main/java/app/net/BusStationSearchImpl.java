/*
 * Runs bus-station searches against a remote service, authenticating when constructed and caching
 * result pages for the current query. searchBusStation checks the query and drops the cache when
 * the query no longer weakEquals the last one searched. The first fetch for a query reports the
 * page count that sizes the cache, and later page numbers are served from the cache or fetched on
 * a miss. searchBusStationAsyn runs the same search on a TaskExecutor thread and posts the outcome
 * through the shared main handler to the registered listener.
 */
package app.net;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.amap.api.services.busline.BusStationQuery;
import com.amap.api.services.busline.BusStationResult;
import com.amap.api.services.busline.BusStationSearch;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.interfaces.IBusStationSearch;

import java.util.ArrayList;

public final class BusStationSearchImpl implements IBusStationSearch {

    public Context context;
    public Handler handler;
    public BusStationSearch.OnBusStationSearchListener listener;
    /**
     * Clone of the query the cached pages belong to, compared with weakEquals before each search.
     */
    public BusStationQuery lastQuery;
    /**
     * Zero means nothing is cached for lastQuery; otherwise it is the page count reported by the
     * first response.
     */
    public int pageCount;
    /**
     * Indexed by page number; a null slot is a page not yet fetched.
     */
    public ArrayList<BusStationResult> pages = new ArrayList<BusStationResult>();
    public BusStationQuery query;

    /**
     * Authentication runs before any field is set, so a failing code throws AMapException and no
     * instance is built.
     */
    public BusStationSearchImpl(Context context, BusStationQuery query) throws AMapException {
        AuthResult result = AuthClient.authenticate(context, ApiConfig.getConfig(false));
        if (result.code != AuthClient.AuthCode.SuccessCode) {
            throw new AMapException(result.message, 1, result.message, result.code.getDescription());
        }
        this.context = context.getApplicationContext();
        this.query = query;
        this.handler = MainHandler.getInstance();
    }

    /**
     * Static accessors used by the anonymous Runnable in searchBusStationAsyn.
     */
    public static BusStationSearch.OnBusStationSearchListener getListener(BusStationSearchImpl search) {
        return search.listener;
    }

    public static Handler getHandler(BusStationSearchImpl search) {
        return search.handler;
    }

    public final boolean hasQueryString() {
        BusStationQuery busStationQuery = this.query;
        return busStationQuery != null && !LogUtil.isEmpty(busStationQuery.getQueryString());
    }

    public final BusStationResult getPage(int i) {
        if (isPageInRange(i)) {
            return this.pages.get(i);
        }
        throw new IllegalArgumentException("page out of range");
    }

    public final boolean isPageInRange(int i) {
        // Upper bound is inclusive: with pageCount 3 the valid indexes are 0 to 3, matching the
        // four slots storePage creates.
        return i <= this.pageCount && i >= 0;
    }

    // Resets the page cache to pageCount + 1 empty slots and stores the current page
    public final void storePage(BusStationResult busStationResult) {
        this.pages = new ArrayList<BusStationResult>();
        for (int i = 0; i <= this.pageCount; i++) {
            this.pages.add(null);
        }
        // For example, pageCount 2 and page number 1 stores the result at index 1 of three slots;
        // when pageCount is 0 only one null slot remains and the result is not kept.
        if (this.pageCount > 0) {
            this.pages.set(this.query.getPageNumber(), busStationResult);
        }
    }

    @Override
    public final BusStationQuery getQuery() {
        return this.query;
    }

    @Override
    public final BusStationResult searchBusStation() throws AMapException {
        try {
            ContextChecker.check(this.context);
            if (!hasQueryString()) {
                throw new AMapException("\u65e0\u6548\u7684\u53c2\u6570 - IllegalArgumentException");
            }
            // A changed query clears the cache and pageCount, so the branch below fetches again.
            if (!this.query.weakEquals(this.lastQuery)) {
                this.lastQuery = this.query.clone();
                this.pageCount = 0;
                if (this.pages != null) {
                    this.pages.clear();
                }
            }
            BusStationResult busStationResult = null;
            // Nothing is cached yet, so the requested page is fetched and its page count sizes the
            // cache.
            if (this.pageCount == 0) {
                busStationResult = (BusStationResult) new PagedSearchRequest<>(this.context, this.query).execute();
                this.pageCount = busStationResult.getPageCount();
                storePage(busStationResult);
            } else {
                // An out-of-range page number makes getPage throw IllegalArgumentException, which
                // falls to the Throwable catch, so the method returns null.
                BusStationResult page = getPage(this.query.getPageNumber());
                if (page == null) {
                    page = (BusStationResult) new PagedSearchRequest<>(this.context, this.query).execute();
                    this.pages.set(this.query.getPageNumber(), page);
                }
                busStationResult = page;
            }
            return busStationResult;
        } catch (AMapException e) {
            LogUtil.logError(e, "BusStationSearch", "searchBusStation");
            // The rethrown exception carries only the error message of the caught one.
            throw new AMapException(e.getErrorMessage());
        } catch (Throwable th) {
            LogUtil.logError(th, "BusStationSearch", "searchBusStation");
            return null;
        }
    }

    @Override
    public final void searchBusStationAsyn() {
        try {
            // The Message is sent in finally, so the listener hears back on success and on
            // AMapException.
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public final void run() {
                    Message obtainMessage = MainHandler.getInstance().obtainMessage();
                    try {
                        obtainMessage.arg1 = 7;
                        MainHandler.CallbackMessage callbackMessage = new MainHandler.CallbackMessage();
                        callbackMessage.listener = BusStationSearchImpl.getListener(BusStationSearchImpl.this);
                        obtainMessage.obj = callbackMessage;
                        BusStationResult searchBusStation = BusStationSearchImpl.this.searchBusStation();
                        // 1000 marks success; if searchBusStation returned null through its
                        // Throwable path, the message still says 1000 with a null result.
                        obtainMessage.what = 1000;
                        callbackMessage.result = searchBusStation;
                    } catch (AMapException e) {
                        // On failure the result stays unset and what carries the exception's error
                        // code.
                        obtainMessage.what = e.getErrorCode();
                    } finally {
                        BusStationSearchImpl.getHandler(BusStationSearchImpl.this).sendMessage(obtainMessage);
                    }
                }
            });
        } catch (Throwable th) {
            // If the task cannot be submitted, the error is only printed and no listener callback
            // happens.
            th.printStackTrace();
        }
    }

    @Override
    public final void setOnBusStationSearchListener(BusStationSearch.OnBusStationSearchListener onBusStationSearchListener) {
        this.listener = onBusStationSearchListener;
    }

    @Override
    public final void setQuery(BusStationQuery busStationQuery) {
        // The query is replaced only when it differs by weakEquals; a null argument throws
        // NullPointerException here.
        if (!busStationQuery.weakEquals(this.query)) {
            this.query = busStationQuery;
        }
    }

}
