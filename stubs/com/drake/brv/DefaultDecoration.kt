// Stand-in for BRV's DefaultDecoration (com.drake.brv): lines between rows or even gaps around grid cells, in one colour (transparent until one is set)
package com.drake.brv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation

open class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    var orientation = DividerOrientation.HORIZONTAL
    /** Also puts the divider before the first row and after the last one (around the edges in a grid). */
    var includeVisible = false
    private var size = 1
    private val paint = Paint().apply { color = Color.TRANSPARENT }

    /** The divider's thickness, in dp when [dp] is true, else in pixels. */
    fun setDivider(width: Int = 1, dp: Boolean = false) {
        size = if (dp) Math.round(width * context.resources.displayMetrics.density) else width
    }

    fun setColor(@ColorInt color: Int) {
        paint.color = color
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        val grid = parent.layoutManager as? GridLayoutManager
        val spans = grid?.spanCount ?: 1
        val lookup = grid?.spanSizeLookup
        fun row(p: Int) = lookup?.getSpanGroupIndex(p, spans) ?: p
        val firstRow = row(position) == 0
        val lastRow = row(position) == row(count - 1)
        if (orientation == DividerOrientation.HORIZONTAL) {
            if (includeVisible && firstRow) outRect.top = size
            if (includeVisible || !lastRow) outRect.bottom = size
            return
        }
        // Any orientation other than HORIZONTAL takes this grid path in the stub, whereas BRV
        // handles VERTICAL and GRID differently.
        val column = lookup?.getSpanIndex(position, spans) ?: 0
        val end = column + (lookup?.getSpanSize(position) ?: 1)
        if (includeVisible) {
            outRect.left = size - column * size / spans
            outRect.right = end * size / spans
            if (firstRow) outRect.top = size
            outRect.bottom = size
        } else {
            outRect.left = column * size / spans
            outRect.right = size - end * size / spans
            if (!firstRow) outRect.top = size
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (paint.color == Color.TRANSPARENT) return
        val bounds = Rect()
        for (child in parent.children) {
            parent.getDecoratedBoundsWithMargins(child, bounds)
            c.drawRect(bounds.left.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), child.top.toFloat(), paint)
            c.drawRect(bounds.left.toFloat(), child.bottom.toFloat(), bounds.right.toFloat(), bounds.bottom.toFloat(), paint)
            c.drawRect(bounds.left.toFloat(), child.top.toFloat(), child.left.toFloat(), child.bottom.toFloat(), paint)
            c.drawRect(child.right.toFloat(), child.top.toFloat(), bounds.right.toFloat(), child.bottom.toFloat(), paint)
        }
    }
}
