package itemtype

import com.txornqqido.nxp.R

/** Layouts of the home sections' rows; every position gets the same one. */
class LandType : (Any, Int) -> Int {
    override fun invoke(receiver: Any, position: Int): Int = R.layout.land_item
}

class RecommendType : (Any, Int) -> Int {
    override fun invoke(receiver: Any, position: Int): Int = R.layout.home_recommend_item
}

class VerticalLandType : (Any, Int) -> Int {
    override fun invoke(receiver: Any, position: Int): Int = R.layout.vertical_land_item
}

typealias LandInterface = LandType
typealias RecommendInterface = RecommendType
typealias VerticalLandInterface = VerticalLandType
