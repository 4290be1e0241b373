/*
 * Row-type functions for BRV lists: each subclass fixes one layout resource, and each typealias is
 * only a second name for the same class.
 */
package itemtype

import com.txornqqido.nxp.R

/** The row layout of a list's models, as BRV's type pools take it. */
open class LayoutType(private val layout: Int) : (Any, Int) -> Int {
    /**
     * Model and position are ignored, so every row in a pool using this type gets the same layout.
     */
    override fun invoke(model: Any, position: Int) = layout
}

class SeriesItemType : LayoutType(R.layout.play_series_item)

typealias SeriesInterfaceType = SeriesItemType

class NestedCommentItemType : LayoutType(R.layout.item_nested_comment)

typealias NestedCommentInterfaceType = NestedCommentItemType

class LandType : LayoutType(R.layout.land_item)

class RecommendType : LayoutType(R.layout.home_recommend_item)

class VerticalLandType : LayoutType(R.layout.vertical_land_item)

typealias LandInterface = LandType
typealias RecommendInterface = RecommendType
typealias VerticalLandInterface = VerticalLandType
