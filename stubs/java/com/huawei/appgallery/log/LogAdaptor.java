// Stand-in for the Huawei AppGallery log library (com.huawei.appgallery.log), which no registry serves.
package com.huawei.appgallery.log;

import android.util.Log;

/** Writes to android.util.Log under "tag/module". */
public class LogAdaptor {
    private final String tag;

    public LogAdaptor(String tag, int level) {
        this.tag = tag;
    }

    public void i(String module, String msg) {
        Log.i(tag + "/" + module, msg);
    }

    public void w(String module, String msg) {
        Log.w(tag + "/" + module, msg);
    }

    public void e(String module, String msg) {
        Log.e(tag + "/" + module, msg);
    }

    public void e(String module, String msg, Throwable throwable) {
        Log.e(tag + "/" + module, msg, throwable);
    }
}
