/*
 * Draws the selection bar for KDTabLayout between two neighbouring tabs, given how far the pager
 * has moved from one to the other. Height, width and bottom margin are stored in dp and converted
 * at draw time with the layout's display density, while the radius is used as given. Setters only
 * store their values and request no redraw, so a change shows on the next draw of the layout. When
 * the start and end colours differ, the bar gets a horizontal gradient across its own current
 * width.
 */
package com.welvivio.core.weight.kdtablelayout.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.welvivio.core.weight.kdtablelayout.KDTabLayout;

/**
 * A rounded bar under the selected tab. While the pager moves, its left edge follows the start
 * interpolator and its right edge the end interpolator, so two different ones stretch the bar.
 */
public class KDTabIndicator {
    /**
     * Used only for its context, height and bottom padding; draw receives the tab views directly.
     */
    private final KDTabLayout tabLayout;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 3 dp tall by default; a width of 0 makes the bar span the whole tab.
     */
    private float indicatorHeight = 3f;
    private float indicatorWidth;
    private float indicatorRadius;
    private float indicatorBottomMargin;
    private int indicatorStartColor = 0xFF2196F3;
    private int indicatorEndColor = 0xFF2196F3;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();

    public KDTabIndicator(KDTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    public Context getContext() {
        return tabLayout.getContext();
    }

    /** In dp. */
    public float getIndicatorHeight() {
        return indicatorHeight;
    }

    public void setIndicatorHeight(float dp) {
        indicatorHeight = dp;
    }

    /** In dp; 0 takes the tab's width. */
    public void setIndicatorWidth(float dp) {
        indicatorWidth = dp;
    }

    /** Corner radius in px. */
    public float getIndicatorRadius() {
        return indicatorRadius;
    }

    public void setIndicatorRadius(float px) {
        indicatorRadius = px;
    }

    /** In dp. */
    public void setIndicatorBottomMargin(float dp) {
        indicatorBottomMargin = dp;
    }

    public int getIndicatorStartColor() {
        return indicatorStartColor;
    }

    public void setIndicatorStartColor(int color) {
        indicatorStartColor = color;
    }

    public int getIndicatorEndColor() {
        return indicatorEndColor;
    }

    public void setIndicatorEndColor(int color) {
        indicatorEndColor = color;
    }

    public Interpolator getStartInterpolator() {
        return startInterpolator;
    }

    public void setStartInterpolator(Interpolator interpolator) {
        startInterpolator = interpolator;
    }

    public Interpolator getEndInterpolator() {
        return endInterpolator;
    }

    public void setEndInterpolator(Interpolator interpolator) {
        endInterpolator = interpolator;
    }

    /** Draws between tab {@code from} and the tab after it, {@code fraction} of the way. */
    public void draw(Canvas canvas, View from, View to, float fraction, float offsetX) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // The left edge moves between the two tabs' left edges by the start interpolator: at
        // fraction 0.5 with a linear interpolator it sits halfway. offsetX moves strip coordinates
        // into the layout's.
        float left = lerp(left(from, density), left(to, density), startInterpolator.getInterpolation(fraction)) + offsetX;
        float right = lerp(right(from, density), right(to, density), endInterpolator.getInterpolation(fraction)) + offsetX;
        // The bar rests on the layout's bottom padding, raised by the margin: with height 96 px,
        // no padding, a 2 dp margin and density 2, bottom is 92.
        float bottom = tabLayout.getHeight() - tabLayout.getPaddingBottom() - indicatorBottomMargin * density;
        // With the default 3 dp at density 2, the bar is 6 px tall, so top is 86 in that example.
        float top = bottom - indicatorHeight * density;
        // The gradient is built for each draw from the bar's current edges, so its colours stay on
        // the bar as it moves.
        paint.setShader(indicatorStartColor == indicatorEndColor ? null
                : new LinearGradient(left, 0, right, 0, indicatorStartColor, indicatorEndColor, Shader.TileMode.CLAMP));
        // The colour is the one drawn only when there is no shader.
        paint.setColor(indicatorStartColor);
        canvas.drawRoundRect(left, top, right, bottom, indicatorRadius, indicatorRadius, paint);
    }

    private float left(View tab, float density) {
        // With a fixed width the bar is centred on the tab: a tab from 100 to 300 px and a 40 dp
        // width at density 2 give a left edge of 160 and a right edge of 240.
        return indicatorWidth > 0 ? (tab.getLeft() + tab.getRight() - indicatorWidth * density) / 2f : tab.getLeft();
    }

    private float right(View tab, float density) {
        return indicatorWidth > 0 ? (tab.getLeft() + tab.getRight() + indicatorWidth * density) / 2f : tab.getRight();
    }

    private static float lerp(float a, float b, float t) {
        return a + (b - a) * t;
    }
}
