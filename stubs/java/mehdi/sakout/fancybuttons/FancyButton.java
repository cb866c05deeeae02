// Stand-in for FancyButtons (com.github.medyo:fancybuttons), which no registry serves.
package mehdi.sakout.fancybuttons;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A centred text button, measured and drawn in the platform's button style (its least size and
 * padding); setFocusBackgroundColor gives it a pressed colour over its current background.
 */
public class FancyButton extends TextView {

    public FancyButton(Context context) {
        this(context, null);
    }

    public FancyButton(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.buttonStyle);
        setGravity(Gravity.CENTER);
        setClickable(true);
    }

    public void setFocusBackgroundColor(int color) {
        Drawable normal = getBackground() instanceof StateListDrawable ? null : getBackground();
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(color));
        background.addState(new int[0], normal != null ? normal : new ColorDrawable(0));
        setBackground(background);
    }
}
