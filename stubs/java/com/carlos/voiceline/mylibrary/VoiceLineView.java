// Stand-in for VoiceLineView (com.carlos.voiceline:mylibrary), which no registry serves.
package com.carlos.voiceline.mylibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Vertical bars across the middle whose height follows the last volume (0 to 100). */
public class VoiceLineView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int volume;

    public VoiceLineView(Context context) {
        this(context, null);
    }

    public VoiceLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Colour and stroke are fixed here; the library reads them, and its line or bar mode, from
        // layout attributes.
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(4);
    }

    public void setVolume(int newVolume) {
        volume = Math.max(0, Math.min(100, newVolume));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float middle = getHeight() / 2f;
        for (int x = 4; x < getWidth(); x += 12) {
            float half = Math.max(2, middle * volume / 100f * (float) Math.abs(Math.sin(x * 0.05)));
            canvas.drawLine(x, middle - half, x, middle + half, paint);
        }
    }
}
