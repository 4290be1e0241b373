/*
 * A scrolling tab strip: a LinearLayout of KDTab views inside a HorizontalScrollView, driven by a
 * float position that follows the pager, for example 1.3 while page 1 moves toward page 2. select
 * clamps that position, tells each tab how selected it is, scrolls the point between the two
 * nearest tabs to the centre and requests a redraw. dispatchDraw then paints the indicator between
 * those same two tabs. notifyDataSetChanged rebuilds every tab, so it runs again whenever the
 * adapter or mode changes.
 */
package com.welvivio.core.weight.kdtablelayout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.welvivio.core.weight.kdtablelayout.widget.KDTab;
import com.welvivio.core.weight.kdtablelayout.widget.KDTabIndicator;

/**
 * A horizontal strip of tabs that follows a ViewPager2. Mode 0 lets the tabs keep their own width
 * and scroll; any other mode shares the width out equally.
 */
public class KDTabLayout extends HorizontalScrollView {
    /**
     * The only child of the scroll view; every child of it must be a KDTab, since select and the
     * indicator cast or measure each one.
     */
    private final LinearLayout strip;
    private KDTabAdapter contentAdapter;
    private KDTabIndicator indicator;
    private ViewPager2 viewPager;
    private int tabMode;
    /**
     * The fractional index of the selected tab, kept within 0 to count-1 by select and replayed on
     * each layout.
     */
    private float position;

    public KDTabLayout(Context context) {
        this(context, null);
    }

    public KDTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        strip = new LinearLayout(context);
        // Wrap-content width lets the strip grow wider than this view and scroll in mode 0.
        addView(strip, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setTabMode(int mode) {
        tabMode = mode;
        // Fill-viewport stretches the strip to this view's width so the weighted tabs can share
        // it; in mode 0 the strip keeps its natural width.
        setFillViewport(mode != 0);
        notifyDataSetChanged();
    }

    public KDTabAdapter getContentAdapter() {
        return contentAdapter;
    }

    public void setContentAdapter(KDTabAdapter adapter) {
        contentAdapter = adapter;
        notifyDataSetChanged();
    }

    public void setViewPager2(ViewPager2 pager) {
        viewPager = pager;
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int index, float offset, int offsetPixels) {
                // Page index plus offset gives the float position: page 2 dragged a quarter of the
                // way to page 3 gives 2.25.
                select(index + offset);
            }

            @Override
            public void onPageSelected(int index) {
                // While dragging or settling, onPageSelected arrives before the scroll ends, and
                // onPageScrolled is already moving the tabs, so jumping to the target here would
                // fight it.
                if (pager.getScrollState() == ViewPager2.SCROLL_STATE_IDLE) select(index);
            }
        });
        // Syncs the tabs to the pager's current page straight away.
        select(pager.getCurrentItem());
    }

    /** Rebuilds the tabs from the adapter. */
    public void notifyDataSetChanged() {
        strip.removeAllViews();
        // Cleared first, so with no adapter no indicator is drawn.
        indicator = null;
        if (contentAdapter == null) return;
        indicator = contentAdapter.createIndicator();
        for (int i = 0; i < contentAdapter.getTabCount(); i++) {
            // Mode 0 lets each tab measure its own width; other modes give zero width with weight
            // 1, so the tabs split the strip evenly.
            LinearLayout.LayoutParams lp = tabMode == 0
                    ? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    : new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
            strip.addView(contentAdapter.createTab(i), lp);
        }
        // Reselects the pager's page, or tab 0 when there is no pager, so the new tabs get their
        // fractions and the scroll is set.
        select(viewPager == null ? 0 : viewPager.getCurrentItem());
    }

    /** Selects a tab and turns the pager to its page. */
    public void setCurrentItem(int index, boolean smoothScroll) {
        // When the pager must turn, its callback then moves the tabs; when it is already on that
        // page or absent, the tabs are selected directly.
        if (viewPager != null && viewPager.getCurrentItem() != index) {
            viewPager.setCurrentItem(index, smoothScroll);
        } else {
            select(index);
        }
    }

    private void select(float pos) {
        int count = strip.getChildCount();
        // Clamps the position: 5.5 with three tabs becomes 2, and with no tabs the position is 0.
        position = count == 0 ? 0 : Math.max(0, Math.min(pos, count - 1));
        // Each tab gets 1 minus its distance from the position, floored at 0: at 1.25, tab 1 gets
        // 0.75, tab 2 gets 0.25 and the rest get 0.
        for (int i = 0; i < count; i++) {
            ((KDTab) strip.getChildAt(i)).onSelectFraction(Math.max(0f, 1f - Math.abs(i - position)));
        }
        if (count > 0) {
            View from = strip.getChildAt((int) position);
            // At the last tab, from and to are the same view, and the fraction is 0 there.
            View to = strip.getChildAt(Math.min((int) position + 1, count - 1));
            float fraction = position - (int) position;
            // Blends the two tab centres: at fraction 0.25 it takes three quarters of from's
            // centre and one quarter of to's.
            float center = (from.getLeft() + from.getRight()) / 2f * (1 - fraction) + (to.getLeft() + to.getRight()) / 2f * fraction;
            // Scrolls so that point sits in the middle of this view; HorizontalScrollView clamps
            // the scroll at either end.
            scrollTo((int) (strip.getLeft() + center - getWidth() / 2f), 0);
        }
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Tabs have no positions until they are laid out, so the selection is applied again after
        // each layout to keep the scroll and the indicator aligned after a rebuild or resize.
        select(position);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int count = strip.getChildCount();
        if (indicator != null && count > 0) {
            int index = (int) position;
            // Drawn before super.dispatchDraw, so the bar lies beneath the tabs; strip.getLeft()
            // shifts the strip's coordinates into this view's.
            indicator.draw(canvas, strip.getChildAt(index), strip.getChildAt(Math.min(index + 1, count - 1)),
                    position - index, strip.getLeft());
        }
        super.dispatchDraw(canvas);
    }
}
