/*
 * Builds a configurable settings-style row. Attributes from layout XML are read into public
 * fields, a fixed layout is inflated into this RelativeLayout, and update methods copy those
 * fields onto the child views. The constructor runs parseAttributes, then initView, then
 * bindListeners; the update methods and listener binding depend on the views initView looks up.
 * The public fields are the shared state: the setters store a value and re-apply it to the
 * matching view. rightStyle picks the right-hand control (none, arrow, checkbox or switch) and
 * decides how a row click reaches OnSettingItemClickListener.
 */
package com.belvinex.itemview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;

import com.makeramen.roundedimageview.RoundedImageView;

import util.DensityUtil;

public class ItemView extends RelativeLayout {

    public AppCompatCheckBox rightCheck;
    public TextView centerTextView;
    public TextView rightTextView;
    public TextView leftTextView;
    public RoundedImageView leftIcon;
    public RoundedImageView centerIcon;
    public RoundedImageView rightIcon;
    public ImageView rightEnterIcon;
    /**
     * Null when the attribute is absent or fails to load; updateRightEnterIcon then leaves the
     * image from the inflated layout in place.
     */
    public Drawable rightEnterIconDrawable;
    public Drawable leftIconDrawable;
    public Drawable centerIconDrawable;
    public Drawable rightIconDrawable;

    public View topLine;
    public View bottomLine;

    // 属性值
    public String centerTextValue;
    public String rightTextValue;
    public String leftTextValue;

    public LinearLayout rootLay;
    public RelativeLayout contentLay;
    public LinearLayout centerLay;
    public FrameLayout rightLay;
    public SwitchCompat rightSwitch;

    public OnSettingItemClickListener settingItemClickListener;

    public int centerTextMarginLeft = 0;
    /**
     * Field initializers run after the super constructor has stored the context, so getContext()
     * is usable here; parseAttributes later passes these values as its defaults.
     */
    public int centerTextSize = DensityUtil.sp2px(getContext(), 14);
    public int centerTextColor = Color.parseColor("#5E5E5E");
    public int rightTextSize = DensityUtil.sp2px(getContext(), 15);
    public int rightTextColor = Color.parseColor("#999999");
    public int rightTextMarginRight = DensityUtil.dp2px(getContext(), 12);

    public int leftTextSize = DensityUtil.sp2px(getContext(), 15);
    public int leftTextColor = Color.parseColor("#5E5E5E");
    public int leftTextMarginLeft = DensityUtil.dp2px(getContext(), 10);

    /**
     * -1 means "no tint". A color filter is applied only when the tint is not -1 or the tint
     * attribute was given in the layout.
     */
    public int rightEnterIconTint = -1;
    /**
     * Records whether the layout gave a tint at all. Color.WHITE is also -1 as an int, so without
     * this flag an explicit white tint would be taken for "no tint".
     */
    private boolean rightEnterIconTintSet;
    /**
     * 0 means keep the size from the inflated layout; only a positive value is applied.
     */
    public int rightEnterIconSize;
    /**
     * -1 means keep the layout's margin; any other value, including 0, is applied.
     */
    public int rightEnterIconMarginRight = -1;

    public int leftIconTint = -1;
    /**
     * Same role as rightEnterIconTintSet, for the left icon.
     */
    private boolean leftIconTintSet;
    public int leftIconSize = DensityUtil.dp2px(getContext(), 28);
    public int leftIconMarginLeft = DensityUtil.dp2px(getContext(), 20);
    public int leftIconCornerRadius = 0;

    public int centerIconSize = DensityUtil.dp2px(getContext(), 28);
    /**
     * -1 keeps the left margin from the layout.
     */
    public int centerIconMarginLeft = -1;
    public int centerIconCornerRadius = 0;

    public int topLineMarginLeft = 0;
    public int bottomLineMarginLeft = 0;
    public int topLineMarginRight = 0;
    public int bottomLineMarginRight = 0;
    /**
     * A pixel count, because getDimension yields pixels and this default is not converted: without
     * the attribute a divider is 1px tall.
     */
    public int topLineHeight = 1;
    public int bottomLineHeight = 1;
    /**
     * Chooses the dividers: 0 shows both, 1 only the top, 2 only the bottom, and any other value
     * hides both.
     */
    public int line = 0;

    /**
     * When positive it becomes the content area's minimum height, and layoutHeight is then not
     * applied.
     */
    public int layoutMinHeight = 0;
    /**
     * Used only while layoutMinHeight is not positive.
     */
    public int layoutHeight = DensityUtil.dp2px(getContext(), 50);
    // 0: 无, 1: 箭头, 2: 复选框, 3: 开关
    public int rightStyle = 0;
    /**
     * When false, updateLayoutBackground removes the row background.
     */
    public boolean clickEffect = true;
    // 中间文字最大行数
    public int centerTextMaxLines = 1;
    public int rightTextMaxLines = 1;
    public int leftTextMaxLines = 1;
    /**
     * Weights for the left text and the center block; updateWeights applies them only when both
     * are non-zero.
     */
    public float leftTextWeight = 0.35f;
    public float centerLayoutWeight = 0.65f;
    /**
     * When false the row gets no click listener, but the checkbox and switch still report their
     * own changes.
     */
    public boolean enableClick = true;
    // 右侧开关状态
    public boolean switchChecked;
    public int rightIconSize = DensityUtil.dp2px(getContext(), 28);
    public int rightIconMarginRight = DensityUtil.dp2px(getContext(), 12);
    public int rightIconCornerRadius = 0;

    public View getTopLine() {
        return topLine;
    }

    public View getBottomLine() {
        return bottomLine;
    }

    public RoundedImageView getCenterIcon() {
        return centerIcon;
    }

    public TextView getCenterText() {
        return centerTextView;
    }

    /**
     * Returns the RoundedImageView field typed as ImageView, so callers need a cast for corner
     * settings.
     */
    public ImageView getLeftIcon() {
        return leftIcon;
    }

    public TextView getLeftText() {
        return leftTextView;
    }

    public AppCompatCheckBox getRightCheck() {
        return rightCheck;
    }

    public ImageView getRightEnterIcon() {
        return rightEnterIcon;
    }

    public RoundedImageView getRightIcon() {
        return rightIcon;
    }

    public FrameLayout getRightLay() {
        return rightLay;
    }

    public SwitchCompat getRightSwitch() {
        return rightSwitch;
    }

    public TextView getRightText() {
        return rightTextView;
    }

    public LinearLayout getRootLay() {
        return rootLay;
    }

    /**
     * If the center text view is not bound yet, initView binds the views and applies every field,
     * this value included. Otherwise the view is made visible even for empty text, unlike
     * updateCenterText, and the center block's visibility is recomputed.
     */
    public void setCenterText(String text) {
        centerTextValue = text;
        if (centerTextView == null) {
            initView(getContext());
        } else {
            centerTextView.setVisibility(View.VISIBLE);
            centerTextView.setText(centerTextValue);
            updateCenterLayout();
        }
    }

    /**
     * updateLeftIcon re-applies size, margin, radius and tint along with the drawable; null hides
     * the icon.
     */
    public void setLeftIcon(Drawable drawable) {
        leftIconDrawable = drawable;
        updateLeftIcon();
    }

    /**
     * -1 is ignored, so this cannot clear a tint. The colour is applied at once and stored, so
     * later updateLeftIcon calls keep it.
     */
    public void setLeftIconColor(int color) {
        if (color != -1) {
            leftIconTint = color;
            leftIcon.setColorFilter(leftIconTint);
        }
    }

    public void setLeftText(String text) {
        leftTextValue = text;
        updateLeftText();
    }

    /**
     * isChecked is the control's new state for styles 2 and 3, and the stored switchChecked for
     * row clicks in styles 0 and 1; v is this ItemView in every case.
     */
    public interface OnSettingItemClickListener {
        void onSettingItemClick(boolean isChecked, View v);
    }

    // 设置点击事件监听器
    public void setOnSettingItemClick(OnSettingItemClickListener optionItemClickListener) {
        settingItemClickListener = optionItemClickListener;
    }

    /**
     * Does nothing before the switch is bound. When the state changes, setChecked fires the
     * switch's change listener from bindListeners, so the item listener is notified too.
     */
    public void setRightSwitch(boolean isChecked) {
        if (rightSwitch != null) {
            switchChecked = isChecked;
            rightSwitch.setChecked(switchChecked);
        }
    }

    public void setRightText(String text) {
        rightTextValue = text;
        updateRightText();
    }

    public ItemView(Context context) {
        this(context, null);
    }

    public ItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The order matters: the update methods in initView read the parsed fields, and bindListeners
     * dereferences rootLay, rightCheck and rightSwitch, which initView looks up.
     */
    public ItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parseAttributes(context, attrs); // 外部参数初始化属性
        initView(context); // 布局控件初始化
        bindListeners(); // 绑定接口直接点击事件
    }

    public final void initView(Context context) {
        // Inflated with this row as parent, so the layout's views become its children. Each update
        // call below re-applies its fields and returns the view it was given, reassigning the same
        // reference.
        View inflate = View.inflate(context, R.layout.sv_view, this);
        rootLay = inflate.findViewById(R.id.root_lay);
        contentLay = inflate.findViewById(R.id.content_lay);
        centerLay = inflate.findViewById(R.id.center_lay);
        topLine = inflate.findViewById(R.id.sv_top_line);
        bottomLine = inflate.findViewById(R.id.sv_bottom_line);
        leftIcon = inflate.findViewById(R.id.sv_left_icon);
        rightLay = inflate.findViewById(R.id.sv_right_lay);
        rightEnterIcon = inflate.findViewById(R.id.sv_right_enter_icon);
        rightCheck = inflate.findViewById(R.id.sv_right_check);
        rightSwitch = inflate.findViewById(R.id.sv_right_switch);
        rightTextView = inflate.findViewById(R.id.sv_right_text);
        leftTextView = inflate.findViewById(R.id.sv_left_text);
        centerTextView = inflate.findViewById(R.id.sv_center_text);
        centerIcon = inflate.findViewById(R.id.sv_center_icon);
        rightIcon = inflate.findViewById(R.id.sv_right_icon);

        // Runs before the text updates and reads leftTextView and centerLay without null checks,
        // so both ids must exist in the layout.
        updateWeights();
        topLine = updateTopLine();
        bottomLine = updateBottomLine();

        leftIcon = updateLeftIcon();
        centerIcon = updateCenterIcon();
        rightIcon = updateRightIcon();

        rightEnterIcon = updateRightEnterIcon();//内部箭头图标

        rightTextView = updateRightText();
        leftTextView = updateLeftText();
        centerTextView = updateCenterText();

        // Runs after updateRightEnterIcon and settles the arrow's visibility again for styles 1 to
        // 3.
        updateRightVisibility();
        updateLayoutBackground();
        updateContentLayout();
        // Last, so it sees the center text and icon values already applied.
        updateCenterLayout();

    }

    public final void parseAttributes(Context context, AttributeSet attrs) {
        // Every lookup below passes the current field value as its default, so an absent attribute
        // leaves the initializer's value in place.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemView);
        try {
            // getString returns null when the attribute is absent; TextUtils.isEmpty in the update
            // methods treats null like empty text.
            centerTextValue = typedArray.getString(R.styleable.ItemView_sv_centerText);
            // getDimension returns pixels as a float, and the cast truncates: 14.7px becomes 14.
            centerTextMarginLeft = (int) typedArray.getDimension(R.styleable.ItemView_sv_centerTextMarginLeft, centerTextMarginLeft);
            centerTextSize = (int) typedArray.getDimension(R.styleable.ItemView_sv_centerTextSize, centerTextSize);
            centerTextColor = typedArray.getColor(R.styleable.ItemView_sv_centerTextColor, centerTextColor);

            rightTextValue = typedArray.getString(R.styleable.ItemView_sv_rightText);
            rightTextSize = (int) typedArray.getDimension(R.styleable.ItemView_sv_rightTextSize, rightTextSize);
            rightTextColor = typedArray.getColor(R.styleable.ItemView_sv_rightTextColor, rightTextColor);
            rightTextMarginRight = (int) typedArray.getDimension(R.styleable.ItemView_sv_rightTextMarginRight, rightTextMarginRight);

            leftTextValue = typedArray.getString(R.styleable.ItemView_sv_leftText);
            leftTextSize = (int) typedArray.getDimension(R.styleable.ItemView_sv_leftTextSize, leftTextSize);
            leftTextColor = typedArray.getColor(R.styleable.ItemView_sv_leftTextColor, leftTextColor);
            leftTextMarginLeft = (int) typedArray.getDimension(R.styleable.ItemView_sv_leftTextMarginLeft, leftTextMarginLeft);

            rightEnterIconSize = (int) typedArray.getDimension(R.styleable.ItemView_sv_rightEnterIconSize, rightEnterIconSize);
            rightEnterIconTint = typedArray.getColor(R.styleable.ItemView_sv_rightEnterIconTint, rightEnterIconTint);
            // hasValue is read separately from the colour, because the colour alone cannot show
            // whether -1 was given or defaulted.
            rightEnterIconTintSet = typedArray.hasValue(R.styleable.ItemView_sv_rightEnterIconTint);
            rightEnterIconMarginRight = (int) typedArray.getDimension(R.styleable.ItemView_sv_rightEnterIconMarginRight, rightEnterIconMarginRight);

            leftIconSize = (int) typedArray.getDimension(R.styleable.ItemView_sv_leftIconSize, leftIconSize);
            leftIconTint = typedArray.getColor(R.styleable.ItemView_sv_leftIconTint, leftIconTint);
            leftIconTintSet = typedArray.hasValue(R.styleable.ItemView_sv_leftIconTint);
            leftIconMarginLeft = (int) typedArray.getDimension(R.styleable.ItemView_sv_leftIconMarginLeft, leftIconMarginLeft);

            centerIconSize = (int) typedArray.getDimension(R.styleable.ItemView_sv_centerIconSize, centerIconSize);
            leftIconCornerRadius = (int) typedArray.getDimension(R.styleable.ItemView_sv_leftIconCornerRadius, leftIconCornerRadius);
            centerIconMarginLeft = (int) typedArray.getDimension(R.styleable.ItemView_sv_centerIconMarginLeft, centerIconMarginLeft);
            topLineMarginLeft = (int) typedArray.getDimension(R.styleable.ItemView_sv_topLineMarginLeft, topLineMarginLeft);
            centerIconCornerRadius = (int) typedArray.getDimension(R.styleable.ItemView_sv_centerIconCornerRadius, centerIconCornerRadius);
//right Icon
            rightIconSize = (int) typedArray.getDimension(R.styleable.ItemView_sv_rightIconSize, rightIconSize);
            rightIconMarginRight = (int) typedArray.getDimension(R.styleable.ItemView_sv_rightIconMarginRight, rightIconMarginRight);
            rightIconCornerRadius = (int) typedArray.getDimension(R.styleable.ItemView_sv_rightIconCornerRadius, rightIconCornerRadius);
            bottomLineMarginLeft = (int) typedArray.getDimension(R.styleable.ItemView_sv_bottomLineMarginLeft, bottomLineMarginLeft);
            topLineMarginRight = (int) typedArray.getDimension(R.styleable.ItemView_sv_topLineMarginRight, topLineMarginRight);
            bottomLineMarginRight = (int) typedArray.getDimension(R.styleable.ItemView_sv_bottomLineMarginRight, bottomLineMarginRight);
            topLineHeight = (int) typedArray.getDimension(R.styleable.ItemView_sv_topLineHeight, topLineHeight);
            bottomLineHeight = (int) typedArray.getDimension(R.styleable.ItemView_sv_bottomLineHeight, bottomLineHeight);
            line = typedArray.getInt(R.styleable.ItemView_sv_line, line);

            layoutMinHeight = (int) typedArray.getDimension(R.styleable.ItemView_sv_layoutMinHeight, layoutMinHeight);
            layoutHeight = (int) typedArray.getDimension(R.styleable.ItemView_sv_layoutHeight, layoutHeight);
            rightStyle = typedArray.getInt(R.styleable.ItemView_sv_rightStyle, rightStyle);
            clickEffect = typedArray.getBoolean(R.styleable.ItemView_sv_clickEffect, clickEffect);
            centerTextMaxLines = typedArray.getInt(R.styleable.ItemView_sv_centerTextMaxLines, centerTextMaxLines);
            rightTextMaxLines = typedArray.getInt(R.styleable.ItemView_sv_rightTextMaxLines, rightTextMaxLines);
            leftTextMaxLines = typedArray.getInt(R.styleable.ItemView_sv_leftTextMaxLines, leftTextMaxLines);

            leftTextWeight = typedArray.getFloat(R.styleable.ItemView_sv_leftTextWeight, leftTextWeight);
            centerLayoutWeight = typedArray.getFloat(R.styleable.ItemView_sv_centerLayoutWeight, centerLayoutWeight);

            enableClick = typedArray.getBoolean(R.styleable.ItemView_sv_enableClick, enableClick);


            // Each drawable is loaded in its own try, so a failing resource nulls only that icon.
            // Its update method then hides it, or for the arrow keeps the inflated image.
            try {
                rightEnterIconDrawable = typedArray.getDrawable(R.styleable.ItemView_sv_rightEnterIcon);
            } catch (Exception e) {
                rightEnterIconDrawable = null;
            }

            try {
                leftIconDrawable = typedArray.getDrawable(R.styleable.ItemView_sv_leftIcon);
            } catch (Exception e) {
                leftIconDrawable = null;
            }
            try {
                centerIconDrawable = typedArray.getDrawable(R.styleable.ItemView_sv_centerIcon);
            } catch (Exception e) {
                centerIconDrawable = null;
            }
            try {
                rightIconDrawable = typedArray.getDrawable(R.styleable.ItemView_sv_rightIcon);

            } catch (Exception e) {
                rightIconDrawable = null;
            }
        } catch (Exception e) {
            // An exception outside the drawable blocks stops parsing there; attributes not yet
            // read keep their field defaults.
            e.printStackTrace();
        } finally {
            // recycle in finally releases the TypedArray on both paths; it must not be read after
            // this.
            typedArray.recycle();
        }
    }

    /**
     * The center block is hidden only when it has neither text nor icon. Otherwise it gets a fixed
     * 5dp right margin, converted through DensityUtil, replacing any margin from the layout.
     */
    public final void updateCenterLayout() {
        if (centerLay != null) {
            if (TextUtils.isEmpty(centerTextValue) && centerIconDrawable == null) {
                centerLay.setVisibility(View.GONE);
            } else {
                centerLay.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams)
                        centerLay.getLayoutParams();
                layoutParams1.rightMargin = DensityUtil.dp2px(getContext(), 5);
                centerLay.setLayoutParams(layoutParams1);
            }
        }

    }

    /**
     * Only removes a background; this method never restores one once clickEffect has cleared it.
     */
    public final void updateLayoutBackground() {
        if (!clickEffect) {
            rootLay.setBackground(null);
        }
    }

    /**
     * Null or empty text hides the view with GONE, so it frees its space; size, colour, line limit
     * and left margin are re-applied on every call.
     */
    public final TextView updateCenterText() {

        if (centerTextView != null) {
            // The size is already in pixels, so COMPLEX_UNIT_PX keeps it from being scaled a
            // second time.
            centerTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, centerTextSize);
            centerTextView.setTextColor(centerTextColor);
            centerTextView.setMaxLines(centerTextMaxLines);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) centerTextView.getLayoutParams();
            layoutParams.leftMargin = centerTextMarginLeft;
            centerTextView.setLayoutParams(layoutParams);

            if (!TextUtils.isEmpty(centerTextValue)) {
                centerTextView.setVisibility(View.VISIBLE);

                centerTextView.setText(centerTextValue);
            } else {
                centerTextView.setVisibility(View.GONE);
            }
        }

        return centerTextView;
    }

    /**
     * Sets either a minimum height or a fixed height, never both. With layoutMinHeight 0 the
     * height becomes layoutHeight, 50dp by default; with a positive minimum the height from the
     * layout stays.
     */
    public final void updateContentLayout() {
        if (contentLay != null) {
            if (layoutMinHeight > 0) {
                contentLay.setMinimumHeight(layoutMinHeight);
            } else {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentLay.getLayoutParams();
                layoutParams.height = layoutHeight;
                contentLay.setLayoutParams(layoutParams);
            }
        }

    }

    /**
     * Both weights must be non-zero, otherwise the layout's own weights are kept. With the
     * defaults, the left text and the center block split the row's spare width 35 to 65.
     */
    public final void updateWeights() {
        if (leftTextWeight != 0 && centerLayoutWeight != 0) {
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) leftTextView.getLayoutParams();
            layoutParams1.weight = leftTextWeight;
            leftTextView.setLayoutParams(layoutParams1);

            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) centerLay.getLayoutParams();
            layoutParams2.weight = centerLayoutWeight;
            centerLay.setLayoutParams(layoutParams2);
        }
    }

    /**
     * Same steps as updateCenterText, with the margin on the left side; setLeftText calls it so
     * style and margin are re-applied along with the text.
     */
    public final TextView updateLeftText() {
        if (leftTextView != null) {
            leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
            leftTextView.setTextColor(leftTextColor);
            leftTextView.setMaxLines(leftTextMaxLines);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) leftTextView.getLayoutParams();
            layoutParams.leftMargin = leftTextMarginLeft;
            leftTextView.setLayoutParams(layoutParams);

            if (!TextUtils.isEmpty(leftTextValue)) {
                leftTextView.setVisibility(View.VISIBLE);
                leftTextView.setText(leftTextValue);
            } else {
                leftTextView.setVisibility(View.GONE);
            }
        }
        return leftTextView;
    }

    /**
     * The icon is shown only when a drawable is set. Width and height both become leftIconSize, so
     * it is square, and a radius of 0 leaves the view's own corner setting.
     */
    public final RoundedImageView updateLeftIcon() {
        if (leftIcon != null) {
            if (leftIconDrawable != null) {
                leftIcon.setVisibility(View.VISIBLE);
                leftIcon.setImageDrawable(leftIconDrawable);
                if (leftIconCornerRadius > 0) {
                    leftIcon.setCornerRadius(leftIconCornerRadius);
                }
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) leftIcon.getLayoutParams();
                layoutParams.height = layoutParams.width = leftIconSize;
                layoutParams.leftMargin = leftIconMarginLeft;
                leftIcon.setLayoutParams(layoutParams);
                // Applied when a tint came from XML or was later set to anything other than -1.
                if (leftIconTintSet || leftIconTint != -1) {
                    leftIcon.setColorFilter(leftIconTint);
                }

            } else {
                leftIcon.setVisibility(View.GONE);
            }
        }
        return leftIcon;
    }

    /**
     * Only style 1 shows the arrow; every other value hides it. A null drawable, a size of 0 or a
     * margin of -1 each leave the inflated layout's value for that property.
     */
    public final ImageView updateRightEnterIcon() {
        if (rightEnterIcon != null) {
            switch (rightStyle) {
                case 1:
                    rightEnterIcon.setVisibility(View.VISIBLE);


                    // Same rule as the left icon: an XML tint, even white (-1), or any non -1
                    // value is applied.
                    if (rightEnterIconTintSet || rightEnterIconTint != -1) {
                        rightEnterIcon.setColorFilter(rightEnterIconTint);
                    }

                    if (rightEnterIconDrawable != null) {
                        rightEnterIcon.setImageDrawable(rightEnterIconDrawable);
                    }
                    if (rightEnterIconSize > 0) {
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rightEnterIcon.getLayoutParams();
                        layoutParams.height = layoutParams.width = rightEnterIconSize;
                        rightEnterIcon.setLayoutParams(layoutParams);
                    }
                    if (rightEnterIconMarginRight != -1) {
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rightEnterIcon.getLayoutParams();
                        layoutParams.rightMargin = rightEnterIconMarginRight;
                        rightEnterIcon.setLayoutParams(layoutParams);
                    }

                    break;
                default:
                    rightEnterIcon.setVisibility(View.GONE);
                    break;
            }

        }

        return rightEnterIcon;
    }

    /**
     * Style 0 uses INVISIBLE, so the right area still takes its space. Values below 0 or above 3
     * change nothing and leave the visibilities from the layout.
     */
    public final void updateRightVisibility() {
        if (rightStyle == 0) {
            rightLay.setVisibility(View.INVISIBLE);
        } else if (rightStyle == 1) {
            rightLay.setVisibility(View.VISIBLE);
            rightEnterIcon.setVisibility(View.VISIBLE);
            rightCheck.setVisibility(View.GONE);
            rightSwitch.setVisibility(View.GONE);
        } else if (rightStyle == 2) {
            rightLay.setVisibility(View.VISIBLE);
            rightEnterIcon.setVisibility(View.GONE);
            rightCheck.setVisibility(View.VISIBLE);
            rightSwitch.setVisibility(View.GONE);
        } else if (rightStyle == 3) {
            rightLay.setVisibility(View.VISIBLE);
            rightEnterIcon.setVisibility(View.GONE);
            rightCheck.setVisibility(View.GONE);
            rightSwitch.setVisibility(View.VISIBLE);
        }
    }

    /**
     * For styles 2 and 3 a row click toggles the control. setChecked then fires that control's
     * change listener below, which reports the new state, so the row click does not call the item
     * listener itself.
     */
    public final void bindListeners() {
        if (enableClick) {
            rootLay.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    //notify switch
                    switch (rightStyle) {
                        case 0:
                        case 1:
                            // Styles 0 and 1 have no control to toggle, so the stored
                            // switchChecked is passed as is, false unless it was set earlier.
                            if (settingItemClickListener != null) {
                                settingItemClickListener.onSettingItemClick(switchChecked, ItemView.this);
                            }
                            break;
                        case 2:
                            rightCheck.setChecked(!rightCheck.isChecked());
                            // switchChecked is refreshed here and in setRightSwitch; the change
                            // listeners below only forward the new state.
                            switchChecked = rightCheck.isChecked();
                            break;
                        case 3:
                            rightSwitch.setChecked(!rightSwitch.isChecked());
                            switchChecked = rightSwitch.isChecked();
                            break;
                        default:
                            break;
                    }
                }
            });
        }
        // Bound whether or not enableClick is set, so the controls report every change, including
        // those made in code with setChecked.
        rightCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (settingItemClickListener != null) {
                    settingItemClickListener.onSettingItemClick(isChecked, ItemView.this);

                }

            }
        });

        rightSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (settingItemClickListener != null) {
                    settingItemClickListener.onSettingItemClick(isChecked, ItemView.this);

                }
            }
        });

    }

    /**
     * Right-side version of updateLeftIcon, without a tint. With a drawable the icon is square at
     * rightIconSize with rightIconMarginRight; without one it is GONE.
     */
    public final RoundedImageView updateRightIcon() {
        if (rightIcon != null) {
            if (rightIconDrawable != null) {
                rightIcon.setVisibility(View.VISIBLE);
                rightIcon.setImageDrawable(rightIconDrawable);
                if (rightIconCornerRadius > 0) {
                    rightIcon.setCornerRadius(rightIconCornerRadius);
                }
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rightIcon.getLayoutParams();
                layoutParams.height = layoutParams.width = rightIconSize;
                layoutParams.rightMargin = rightIconMarginRight;
                rightIcon.setLayoutParams(layoutParams);

            } else {
                rightIcon.setVisibility(View.GONE);
            }
        }
        return rightIcon;
    }

    /**
     * Uses RelativeLayout params, unlike the left and center texts, and sets a right margin; null
     * or empty text hides the view.
     */
    public final TextView updateRightText() {
        if (rightTextView != null) {
            rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
            rightTextView.setTextColor(rightTextColor);
            rightTextView.setMaxLines(rightTextMaxLines);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rightTextView.getLayoutParams();
            layoutParams.rightMargin = rightTextMarginRight;
            rightTextView.setLayoutParams(layoutParams);
            // 根据文本是否为空设置可见性
            if (!TextUtils.isEmpty(rightTextValue)) {
                rightTextView.setVisibility(View.VISIBLE);
                rightTextView.setText(rightTextValue);
            } else {
                rightTextView.setVisibility(View.GONE);
            }
        }

        return rightTextView;
    }

    /**
     * A margin of -1 keeps the layout's left margin. With the default size the icon is 28dp by
     * 28dp, and its params must be LinearLayout ones for the cast below.
     */
    public final RoundedImageView updateCenterIcon() {
        if (centerIcon != null) {
            if (centerIconDrawable != null) {
                centerIcon.setVisibility(View.VISIBLE);
                if (centerIconCornerRadius > 0) {
                    centerIcon.setCornerRadius(centerIconCornerRadius);
                }
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) centerIcon.getLayoutParams();
                layoutParams.height = layoutParams.width = centerIconSize;

                if (centerIconMarginLeft != -1) {
                    layoutParams.leftMargin = centerIconMarginLeft;
                }
                centerIcon.setImageDrawable(centerIconDrawable);
                centerIcon.setLayoutParams(layoutParams);

            } else {
                centerIcon.setVisibility(View.GONE);
            }
        }
        return centerIcon;
    }

    public final View updateTopLine() {
        if (topLine != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) topLine.getLayoutParams();
            layoutParams.height = topLineHeight;
            layoutParams.leftMargin = topLineMarginLeft;
            layoutParams.rightMargin = topLineMarginRight;
            topLine.setLayoutParams(layoutParams);
            if (line == 0 || line == 1) {
                topLine.setVisibility(View.VISIBLE);
            } else {
                topLine.setVisibility(View.GONE);
            }

        }
        return topLine;
    }

    public final View updateBottomLine() {
        if (bottomLine != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bottomLine.getLayoutParams();
            layoutParams.height = bottomLineHeight;
            layoutParams.leftMargin = bottomLineMarginLeft;
            layoutParams.rightMargin = bottomLineMarginRight;
            bottomLine.setLayoutParams(layoutParams);
            if (line == 0 || line == 2) {
                bottomLine.setVisibility(View.VISIBLE);
            } else {
                bottomLine.setVisibility(View.GONE);
            }

        }
        return bottomLine;
    }
}
