/*
 * Item decoration that spaces grid items evenly by splitting each gap between neighbouring
 * columns; spacing at the outer edges is optional.
 */
package com.lanrorex.lvd.weight

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class StaggereSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // The column is derived from the adapter position alone.
        val column = position % spanCount // item column
        if (includeEdge) {
            // With 3 columns and spacing 30, left/right insets are 30/10, 20/20 and 10/30, so each
            // inner gap totals 30 and both outer edges get 30.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            if (position < spanCount) { // top edge
                outRect.top = spacing
            }
            outRect.bottom = spacing // item bottom
        } else {
            // The same split without edges gives 0/20, 10/10 and 20/0; only rows after the first
            // get top spacing.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) {
                outRect.top = spacing // item top
            }
        }
    }
}
