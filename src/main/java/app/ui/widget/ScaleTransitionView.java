/*
 * Pager tab title that scales itself between minScale and full size as its page is entered or
 * left, on top of the colour change done by ColorTransitionPagerTitleView.
 */
package app.ui.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionView extends ColorTransitionPagerTitleView {

    public float minScale = 0.65f;

    public ScaleTransitionView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int position, int positionOffsetPixels, float positionOffset, boolean leftToRight) {
        super.onEnter(position, positionOffsetPixels, positionOffset, leftToRight);
        // Grows from minScale to 1 as the fraction rises; e.g. 0.5 gives 0.65 + 0.35 × 0.5 =
        // 0.825.
        setScaleX(minScale + (1f - minScale) * positionOffset);
        setScaleY(minScale + (1f - minScale) * positionOffset);
    }

    @Override
    public void onLeave(int position, int positionOffsetPixels, float positionOffset, boolean leftToRight) {
        super.onLeave(position, positionOffsetPixels, positionOffset, leftToRight);
        // Shrinks from 1 back to minScale over the same fraction.
        setScaleX(1 + (minScale - 1) * positionOffset);
        setScaleY(1 + (minScale - 1) * positionOffset);
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }
}
