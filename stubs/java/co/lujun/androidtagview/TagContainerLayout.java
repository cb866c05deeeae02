// Stand-in for AndroidTagView (co.lujun:androidtagview), which no registry serves: a layout of tags.
package co.lujun.androidtagview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.material.chip.ChipGroup;

import java.util.List;

public class TagContainerLayout extends ChipGroup {

    public TagContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Each colour array is {background, border, text, selected background}. */
    public void setTags(List<String> tags, List<int[]> colors) {
        removeAllTags();
        for (int i = 0; i < tags.size(); i++) {
            TextView tag = new TextView(getContext());
            tag.setText(tags.get(i));
            tag.setGravity(Gravity.CENTER);
            tag.setPadding(16, 4, 16, 4);
            tag.setBackgroundColor(colors.get(i)[0]);
            tag.setTextColor(colors.get(i)[2]);
            addView(tag);
        }
    }

    public void removeAllTags() {
        removeAllViews();
    }
}
