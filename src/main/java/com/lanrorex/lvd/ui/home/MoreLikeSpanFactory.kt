/*
 * Builds a LikeImageSpan for each regex match, so text replacement can turn matches into the
 * MoreLike icon.
 */
package com.lanrorex.lvd.ui.home

import android.util.TypedValue
import android.content.res.Resources

import com.lanrorex.lvd.bean.MoreLike
import span.LikeImageSpan

// 按 MoreLike 的图标生成 34dp 大小的图片 span
class MoreLikeSpanFactory(private val fragment: TypeFragment, private val like: MoreLike) :
    (MatchResult) -> LikeImageSpan {
    /**
     * requireContext throws if the fragment is detached when a match is converted.
     */
    override fun invoke(match: MatchResult) = LikeImageSpan(
        fragment.requireContext(),
        like.drawId,
    ).apply {
        // System display metrics turn 34dp into pixels, for example 102 at density 3.0.
        width = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 34F,
            Resources.getSystem().displayMetrics
        ).toInt()
        height = width
        reference?.clear()
    }
}
