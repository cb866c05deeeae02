/*
 * Estimates server time by storing the gap between a server timestamp and the device's uptime
 * clock, refreshed by a request repeated every minute. Reads before the first successful sync fall
 * back to the device's wall clock.
 */
package app.config4;

import android.os.Handler;
import android.os.SystemClock;

import com.belvinex.jiaoyou.net.ServerTimeSynRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

public class ServerTimeManager {

    public static ServerTimeManager instance;

    public long offsetMillis;
    public boolean synced;

    public static synchronized ServerTimeManager getInstance() {
        if (instance == null) {
            instance = new ServerTimeManager();
        }
        return instance;
    }

    public synchronized long getServerTime() {
        if (!synced) {
            return System.currentTimeMillis();
        }
        // elapsedRealtime keeps counting through sleep and ignores wall-clock changes. Example:
        // server time 1,000,000 ms at uptime 200 ms gives an offset of 999,800; at uptime 60,200
        // ms this returns 1,060,000.
        return offsetMillis + SystemClock.elapsedRealtime();
    }

    /**
     * 启动循环同步时间
     */
    public void startSyncLoop() {
        try {
            // new Handler() binds to the calling thread's Looper, so this must be called from a
            // thread that has one. Each call starts another independent loop.
            Handler handler = new Handler();
            // 刷新请求
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    TimeSyncRequest request = new TimeSyncRequest();
                    request.request();
                    // 每分钟同步一次
                    handler.postDelayed(this, 1000 * 60);
                }
            };
            handler.postDelayed(runnable, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public class TimeSyncRequest extends ServerTimeSynRequest {

        @Override
        public void onPostExecute(Long result) {
            // Null or non-positive replies, like errors, leave the last offset and the synced flag
            // unchanged.
            if (result != null && result > 0) {
                ServerTimeManager.syncServerTime(ServerTimeManager.this, result);
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            // 忽略错误，等待下次同步
        }
    }

    public static long syncServerTime(ServerTimeManager sender, long value) {
        return sender.setServerTime(value);
    }

    public final synchronized long setServerTime(long serverTimeMillis) {
        offsetMillis = serverTimeMillis - SystemClock.elapsedRealtime();
        synced = true;
        return serverTimeMillis;
    }


}
