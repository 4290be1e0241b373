/*
 * Custom view that fills a rectangle joined to a curved band, the curve bulging up at the top or
 * down at the bottom. Styled attributes read once at construction fix the band height and
 * direction. Only the fill colour can change later, through setBgColor, which triggers a redraw.
 * onMeasure records the size that onDraw then uses for both shapes.
 */
package com.lanrorex.lvd.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.lanrorex.lvd.R

class ArcView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val paint: Paint = Paint()
    private var viewWidth: Int = 0
    private var viewHeight: Int = 0
    /**
     * Height in pixels of the band the curve occupies; 0 when the attribute is absent, which
     * leaves only the rectangle.
     */
    private val arcHeight: Int
    private var bgColor: Int
    private val upward: Boolean

    //绘制矩形与弧形的区域
    val rect = Rect()
    val path = Path()

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ArcView)
        arcHeight = ta.getDimensionPixelSize(R.styleable.ArcView_arcHeight, 0)
        bgColor = ta.getColor(R.styleable.ArcView_arcViewBg, Color.parseColor("#ffffff"))
        upward = ta.getBoolean(R.styleable.ArcView_arcDirectionUp, false)
        // Hands the typed array back; it must not be read after this point, so all values are
        // stored in fields first.
        ta.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.color = bgColor
        if (this.upward) {
            rect.set(0, arcHeight, viewWidth, viewHeight)
            canvas.drawRect(rect, paint)
            path.reset()
            path.moveTo(0f, arcHeight.toFloat())
            // Quadratic curve across the band's top edge with its control point at top centre, so
            // the curve's middle rises only to half the band height, not to 0.
            path.quadTo(viewWidth / 2f, 0f, viewWidth.toFloat(), arcHeight.toFloat())
            canvas.drawPath(path, paint)
        } else {
            rect.set(0, 0, viewWidth, viewHeight - arcHeight)
            canvas.drawRect(rect, paint)
            path.reset()
            // Example: height 200 and arcHeight 40 give a rectangle from 0 to 160, and a curve
            // starting at y 160 whose middle reaches 180, halfway toward its control point at 200.
            path.moveTo(0f, viewHeight - arcHeight.toFloat())
            path.quadTo(
                viewWidth / 2f,
                viewHeight.toFloat(),
                viewWidth.toFloat(), viewHeight - arcHeight.toFloat()
            )
            canvas.drawPath(path, paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // Only an EXACTLY spec is adopted; for other modes the last recorded size, initially 0, is
        // kept and reported.
        if (widthMode == MeasureSpec.EXACTLY) {
            viewWidth = widthSize
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            viewHeight = heightSize
        }
        setMeasuredDimension(viewWidth, viewHeight)
    }

    fun setBgColor(bgColor: Int) {
        this.bgColor = bgColor
        invalidate()
    }
}
