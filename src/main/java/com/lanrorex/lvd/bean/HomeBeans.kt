/*
 * Models the home feed and its section types, the novel and comic home, and the more, rank, topic
 * and live lists. Every section type meant for the home grid extends FeedSection, so each one
 * fills a whole row. Banner, Recommend, Land, Vertical and VerticalLand are the items inside those
 * sections. Type and RankType are Serializable, so a whole object can go into fragment arguments.
 * LiveVideo implements ItemExpand, so the list can open a group into its lives.
 */
package com.lanrorex.lvd.bean

import com.drake.brv.item.ItemExpand
import com.drake.brv.item.ItemSpanSize
import java.io.Serializable

class HomeType(val types: List<Type> = emptyList())

/** A home tab; its fragment gets it in the arguments under "type". */
class Type(val type_id: Int = 0, val type_name: String = "") : Serializable

/** A section of the home feed: it spans the whole row of TypeFragment's 15-span grid. */
abstract class FeedSection : ItemSpanSize {
    /**
     * Returning the grid's full span count keeps each section on its own row; if the grid's span
     * count changes, this number must change with it.
     */
    override fun getItemSpanSize() = 15
}

class HomeBean(
    val banners: MutableList<Banner> = mutableListOf(),
    val homeTop: HomeTop = HomeTop(),
    val landList: LandList = LandList(),
    val verticalList: VerticalList = VerticalList(),
    val verLandList: List<VerLand> = emptyList(),
) : FeedSection()

/** A header banner; type 2 shows the ad loader in [ad] instead of a video. */
class Banner(val type: Int = 0, val ad: Any? = null, val vod_id: Int = 0, val title: String = "", val vod_pic: String = "")

class HomeTop(val recommendList: List<Recommend> = emptyList()) : FeedSection()

class Recommend(val type_id_1: Int = 0, val area_name: String = "", val type_name: String = "")

/**
 * ad is a var, unlike the list, so an ad can be attached after the section exists; VerticalList
 * and VerLand follow the same rule.
 */
class LandList(val lands: List<Land> = emptyList(), var ad: Any? = null) : FeedSection()

class Land(val vod_id: Int = 0, val vod_name: String = "", val vod_pic: String = "", val vod_remarks: String = "")

/**
 * verticals is a MutableList, so its items can be replaced in place, for example by a
 * HomeChangeData batch.
 */
class VerticalList(val type_id: Int = 0, val verticals: MutableList<Vertical> = mutableListOf(), var ad: Any? = null) : FeedSection()

class Vertical(val type_id: Int = 0, val vod_id: Int = 0, val vod_name: String = "", val vod_pic: String = "", val vod_remarks: String = "")

class VerLand(
    val type_id: Int = 0,
    val type_id_1: Int = 0,
    val type_name: String = "",
    val area_name: String = "",
    val class_name: String = "",
    val head_land: Land? = null,
    val vertical_lands: MutableList<VerticalLand> = mutableListOf(),
    var ad: Any? = null,
) : FeedSection()

class VerticalLand(val type_id: Int = 0, val vod_id: Int = 0, val vod_name: String = "", val vod_pic: String = "", val vod_remarks: String = "")

/** A fresh batch for a vertical or ver-land section. */
class HomeChangeData(val randlist: List<Vertical> = emptyList())

/** drawId is a drawable shown before the actors. */
class MoreLike(val vod_id: Int = 0, val vod_actor: String = "", val drawId: Int = 0) : FeedSection()

/**
 * Carries no data; it only puts one full-row item into the feed.
 */
class LikeMore : FeedSection()

/** The novel and comic home: banners and titled sections. */
class NGBean(val banners: List<Banner> = emptyList(), val contents: List<Content> = emptyList()) {
    /** Type 2 shows the ad loader in [ad]. */
    class Banner(val type: Int = 0, val title: String = "", val ad: Any? = null, val pic: String = "")

    class Content(val title: String = "", val models: List<Model> = emptyList()) {
        /** Type 4 is a wide row, any other a grid cell. */
        class Model(val type: Int = 0, val title: String = "", val author: String = "", val pic: String = "")
    }
}

class HomeMoreData(val type_name: String = "", val morevodList: List<Morevod> = emptyList())

class Morevod(val vod_id: Int = 0, val vod_name: String = "", val vod_pic: String = "", val vod_remarks: String = "")

class RankTypesBean(val ranks: List<RankType> = emptyList())

/** A rank tab; its fragment gets it in the arguments under "type". */
class RankType(val type_id: Int = 0, val type_name: String = "") : Serializable

class RankData(val videos: List<Video> = emptyList())

class Video(val vod_id: Int = 0, val vod_name: String = "", val vod_pic: String = "", val vod_remarks: String = "")

class TopicBean(val topics: List<Topic> = emptyList()) {
    class Topic(val topic_pic_slide: String = "")
}

class LiveBean(val liveVideo: List<LiveVideo> = emptyList()) {
    /** A group row that expands into its [lives]. */
    class LiveVideo(val type_name: String = "", val lives: List<Live> = emptyList()) : ItemExpand {
        /**
         * Starts collapsed on every new object; the flag is a var so that the list can flip it.
         */
        override var itemExpand = false

        /**
         * Returns lives directly as the rows shown under this group when it is expanded, in the
         * same order.
         */
        override fun getItemSublist(): List<Any?> = lives

        class Live(val vod_id: Int = 0, val vod_name: String = "", val vod_pic: String = "")
    }
}
