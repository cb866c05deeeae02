// Stand-in for Android-SpinKit (com.github.ybq:Android-SpinKit), which no registry serves.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.github.ybq.android.spinkit.style.Circle;

public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Style and color attributes are ignored here; SpinKit builds its sprite from them.
        setIndeterminateDrawable(new Circle());
    }
}
