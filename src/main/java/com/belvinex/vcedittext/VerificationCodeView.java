/*
 * Contract that a code-entry widget implements, so callers can set its digit count, spacing,
 * colours and underline, and be told about edits.
 */
package com.belvinex.vcedittext;

/**
 * 验证码输入框的设置项与回调
 */
public interface VerificationCodeView {

    void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener listener);

    void setVerCodeMargin(int margin);

    /**
     * Sets how many positions the code has; completion is measured against this count.
     */
    void setFigures(int figures);

    void setSelectedBackgroundColor(int selectedColor);

    void setBottomSelectedColor(int color);

    void setBottomNormalColor(int color);

    void setBottomLineHeight(int height);

    interface OnVerificationCodeChangedListener {
        /** 输入内容变化 */
        void onCodeChanged(CharSequence s, int start, int before, int count);

        /** 输入满位数 */
        void onCodeComplete(CharSequence s);
    }
}
