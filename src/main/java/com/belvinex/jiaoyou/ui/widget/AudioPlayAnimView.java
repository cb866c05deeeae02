/*
 * Image view that pulses during voice playback: startAnim fades it between full and 30% opacity,
 * and stopAnim clears the animation.
 */
package com.belvinex.jiaoyou.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 语音消息播放时的闪动图标
 */
public class AudioPlayAnimView extends AppCompatImageView {

    public AudioPlayAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAnim() {
        AlphaAnimation animation = new AlphaAnimation(1f, 0.3f);
        // Each half-cycle takes 400 ms, and REVERSE with INFINITE gives an 800 ms fade-out-and-in
        // loop until it is cleared.
        animation.setDuration(400);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        startAnimation(animation);
    }

    public void stopAnim() {
        clearAnimation();
    }
}
