/*
 * An abstract base for tab views: it stores a horizontal padding in dp that subclasses convert
 * with paddingPx when they measure, and it receives the selection fraction from the layout.
 */
package com.welvivio.core.weight.kdtablelayout.widget;

import android.content.Context;
import android.view.View;

/**
 * One tab of a KDTabLayout. The layout reports how far the tab is selected while the pager moves.
 */
public abstract class KDTab extends View {
    private float horizontalPadding;

    public KDTab(Context context) {
        super(context);
    }

    /** Padding on each side of the content, in dp. */
    public float getHorizontalPadding() {
        return horizontalPadding;
    }

    public void setHorizontalPadding(float dp) {
        horizontalPadding = dp;
        // Padding changes the tab's measured width, so a new layout is needed.
        requestLayout();
    }

    protected int paddingPx() {
        // Converts dp to px and rounds: 8 dp at density 2.75 gives 22 px.
        return Math.round(horizontalPadding * getResources().getDisplayMetrics().density);
    }

    /** @param fraction 1 when this tab is the selected one, 0 when it is a whole page away */
    public abstract void onSelectFraction(float fraction);
}
