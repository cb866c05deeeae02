// Stand-in for NumberAnimTextView (me.bakumon:numberanimtextview), which no registry serves.
package me.bakumon.numberanimtextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Only a TextView here; the library's number animation methods are absent.
 */
public class NumberAnimTextView extends TextView {

    public NumberAnimTextView(Context context) {
        super(context);
    }

    public NumberAnimTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
