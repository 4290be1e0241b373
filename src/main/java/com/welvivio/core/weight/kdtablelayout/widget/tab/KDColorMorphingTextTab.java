/*
 * A text-only tab that draws on its own canvas. The layout's fraction, 0 to 1, blends the text
 * size and colour between the normal and selected values, and above one half it switches to fake
 * bold when selectedBold is set. By default the tab is measured at the larger of the two sizes, so
 * its width stays fixed while the pager moves. With resizeWithFontSize it is measured at the
 * blended size and laid out again on every new fraction.
 */
package com.welvivio.core.weight.kdtablelayout.widget.tab;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;

import com.welvivio.core.weight.kdtablelayout.widget.KDTab;

/**
 * A text tab whose colour and size move between the normal and the selected style as it gets
 * selected.
 */
public class KDColorMorphingTextTab extends KDTab {
    /**
     * A single evaluator shared by all tabs; ArgbEvaluator keeps no state between calls.
     */
    private static final ArgbEvaluator ARGB = new ArgbEvaluator();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;
    private boolean selectedBold;
    private boolean resizeWithFontSize;
    private float selectedTextSize = 16f;
    private float normalTextSize = 14f;
    private int selectedTextColor = 0xFF000000;
    private int normalTextColor = 0xFF888888;
    /**
     * The last fraction from the layout; 0 until the layout first selects.
     */
    private float fraction;

    public KDColorMorphingTextTab(Context context, String text) {
        super(context);
        // Null text is drawn as empty.
        this.text = text == null ? "" : text;
    }

    public boolean getSelectedBold() {
        return selectedBold;
    }

    public void setSelectedBold(boolean selectedBold) {
        this.selectedBold = selectedBold;
        invalidate();
    }

    /** When true the tab's width follows the current text size instead of the larger one. */
    public boolean isResizeWithFontSize() {
        return resizeWithFontSize;
    }

    public void setResizeWithFontSize(boolean resizeWithFontSize) {
        this.resizeWithFontSize = resizeWithFontSize;
        requestLayout();
    }

    /** In sp. */
    public float getSelectedTextSize() {
        return selectedTextSize;
    }

    public void setSelectedTextSize(float sp) {
        selectedTextSize = sp;
        requestLayout();
    }

    /** In sp. */
    public float getNormalTextSize() {
        return normalTextSize;
    }

    public void setNormalTextSize(float sp) {
        normalTextSize = sp;
        requestLayout();
    }

    public int getSelectedTextColor() {
        return selectedTextColor;
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        invalidate();
    }

    public int getNormalTextColor() {
        return normalTextColor;
    }

    public void setNormalTextColor(int color) {
        normalTextColor = color;
        invalidate();
    }

    @Override
    public void onSelectFraction(float fraction) {
        // Repeats return early; without this, the select call in the layout's onLayout would
        // request another layout here each time when resizing with the font size.
        if (this.fraction == fraction) return;
        this.fraction = fraction;
        // Layout is needed only when the width depends on the fraction, which takes resizing and
        // two different sizes.
        if (resizeWithFontSize && selectedTextSize != normalTextSize) requestLayout();
        invalidate();
    }

    private float px(float sp) {
        // Converts sp with the display metrics, so the user's font scale applies.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    private void applyStyle(float sp) {
        paint.setTextSize(px(sp));
        // Bold switches strictly above the midpoint, so two tabs at 0.5 each are both drawn plain.
        paint.setFakeBoldText(selectedBold && fraction > 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With normal 14 sp, selected 16 sp and fraction 0.5, the tab is measured at 15 sp with
        // resizing and at 16 sp without.
        applyStyle(resizeWithFontSize ? normalTextSize + (selectedTextSize - normalTextSize) * fraction
                : Math.max(selectedTextSize, normalTextSize));
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Text width plus the dp padding on both sides; the height uses the view's own top and
        // bottom padding instead.
        int w = (int) Math.ceil(paint.measureText(text)) + 2 * paddingPx();
        int h = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        // resolveSize lets an exact width from the layout, as in its equal-width mode, override
        // this size.
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Always drawn at the blended size, so without resizing the text grows and shrinks inside
        // a fixed box.
        applyStyle(normalTextSize + (selectedTextSize - normalTextSize) * fraction);
        paint.setColor((Integer) ARGB.evaluate(fraction, normalTextColor, selectedTextColor));
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Centred horizontally by the width of the text at the size in use.
        float x = (getWidth() - paint.measureText(text)) / 2f;
        // The baseline that centres the glyph box, ascent being negative: height 60, ascent -20
        // and descent 5 give y = (60 - 5 + 20) / 2 = 37.5.
        float y = (getHeight() - fm.descent - fm.ascent) / 2f;
        canvas.drawText(text, x, y, paint);
    }
}
