/*
 * Turns a press and hold on one image into voice recording states reported to the ChatListener.
 * The touch listener drives everything: pressing enlarges the button, shows two VoiceLineView
 * meters and reports state 1; dragging outside the button switches the tip to the cancel text;
 * releasing reports state 2 with the cancel flag and resets. status holds 0 after release, 1 while
 * held inside and 2 while held outside, and decides whether setDuratio rewrites the tip. Callers
 * feed elapsed seconds through setDuratio and levels through setAmplitude during a press.
 */
package com.belvinex.library.chattoolbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.carlos.voiceline.mylibrary.VoiceLineView;

import listener.ChatListener;

public class VoiceToolbar extends LinearLayout {

    public RelativeLayout rootLayout;
    public ImageView holdSpeak;
    public TextView tips;
    public VoiceLineView lineView1;
    public VoiceLineView lineView2;
    public int duration;
    public int status;
    public boolean isCancel = false;
    public ChatListener chatListener;

    public VoiceToolbar(Context context) {
        this(context, null);
    }

    public VoiceToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        setupTouchListener();
    }

    public final void initViews(Context context) {
        View view = inflate(context, R.layout.voice_toolbar_view, this);
        rootLayout = view.findViewById(R.id.root_lay);
        holdSpeak = view.findViewById(R.id.hold_speak);
        tips = view.findViewById(R.id.tips);
        lineView1 = view.findViewById(R.id.voice_line_view_01);
        lineView2 = view.findViewById(R.id.voice_line_view_02);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setupTouchListener() {
        holdSpeak.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every event returns true, so the view keeps receiving MOVE and UP for the whole
                // gesture.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isCancel = false;
                        scaleView(holdSpeak, 1.2f);
                        if (chatListener != null) {
                            chatListener.onVoiceState(1, false);
                        }
                        setVoiceLineVisibility(View.VISIBLE);
                        setStatus(1);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // moving outside the button marks the recording as cancelled
                        boolean oldCanceled = isCancel;
                        // Coordinates are relative to holdSpeak and its edges count as outside:
                        // with a width of 100, x = 100 cancels but x = 99 does not. Status changes
                        // only when the flag flips, so the tip is not rewritten on each move.
                        isCancel = (event.getX() <= 0 || event.getY() <= 0 || event.getX() >= holdSpeak.getWidth() || event.getY() >= holdSpeak.getHeight());
                        Log.d("test", "isCancel:" + isCancel);
                        if (oldCanceled != isCancel) {
                            setStatus(isCancel ? 2 : 1);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    // A system cancel is handled like a release and reports isCancel as it stood
                    // after the last move, not as true.
                    case MotionEvent.ACTION_CANCEL:
                        scaleView(holdSpeak, 1f);
                        if (chatListener != null) {
                            chatListener.onVoiceState(2, isCancel);
                        }
                        setVoiceLineVisibility(View.INVISIBLE);
                        // Status 0 also zeroes duration, so the next press starts the shown time
                        // from 0.
                        setStatus(0);
                        break;
                }
                return true;
            }
        });
    }

    public final void scaleView(View view, float scale) {
        view.animate().scaleX(scale).scaleY(scale).setDuration(80).start();
    }

    private void setVoiceLineVisibility(int visibility) {
        lineView1.setVisibility(visibility);
        lineView2.setVisibility(visibility);
    }

    private void setStatus(int status) {
        this.status = status;
        if (status == 0) {
            tips.setText(R.string.voice_hold_speak);
            this.duration = 0;
        } else if (status == 1) {
            // Shows the stored duration again, so moving back inside shows the last time at once.
            setDuratio(this.duration);
        } else if (status == 2) {
            tips.setText(R.string.voice_release_cancel);
        }
    }

    public void setAmplitude(int volume) {
        lineView1.setVolume(volume);
        lineView2.setVolume(volume);
    }

    public void setBarHeight(int height) {
        LayoutParams params = (LayoutParams) rootLayout.getLayoutParams();
        params.height = height;
        rootLayout.setLayoutParams(params);
    }

    public void setDuratio(int second) {
        this.duration = second;
        // The seconds are stored in any status, but the tip changes only while status is 1.
        if (status == 1) {
            int mins = (second / 60);
            int sec = (second % 60);
            // Minutes wrap at 60: 3725 seconds gives 62 minutes, reduced to 2, and 5 seconds.
            mins %= 60;
            tips.setText(String.format(getResources().getString(R.string.voice_time_format), mins, sec));
        }
    }

    public void setChatListener(ChatListener listener) {
        this.chatListener = listener;
    }
}
