/*
 * Sets a view's layout width or height and then requests a relayout. setView must be called first,
 * and the view must already have layout params.
 */
package app.widget;

import android.view.View;

public class ViewSizer {
    public View view;

    public void setHeight(int height) {
        this.view.getLayoutParams().height = height;
        this.view.requestLayout();
    }

    public void setView(View view) {
        this.view = view;
    }

    public void setWidth(int width) {
        this.view.getLayoutParams().width = width;
        this.view.requestLayout();
    }
}
