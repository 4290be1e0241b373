/*
 * Models the detail page's response, which holds the video's detail with its play sources, a live
 * flag and the PlayBean for the player. It also models the comments and their replies. Comment is
 * observable: annoyingAction and favoriteAction each flip a flag, move the matching count by one
 * in the same direction and call notifyChange, so bound views redraw. The actions are toggles; for
 * example, favorite false with comment_favorite 5 becomes true and 6, and a second call gives back
 * false and 5.
 */
package com.lanrorex.lvd.bean

import androidx.databinding.BaseObservable
import com.welvivio.video.bean.PlayBean

class DetailsBean(val detail: Detail = Detail(), val live: Boolean = false, val playBean: PlayBean = PlayBean()) {
    /** type_id 7 plays full screen. sourceName and commentCount are kept by the page. */
    class Detail(
        val vod_id: Int = 0,
        val vod_name: String = "",
        val vod_pic: String = "",
        val vod_content: String = "",
        val type_id: Int = 0,
        val play_url_list: List<PlayUrl> = emptyList(),
    ) {
        /**
         * Declared in the body, not the constructor, so every new Detail starts with "" and 0
         * until the page sets them.
         */
        var sourceName = ""
        var commentCount = 0

        /** A source: its name, its parser ("" = none) and its episodes. */
        class PlayUrl(val show: String = "", val parse: String = "", val urls: List<Url> = emptyList()) {
            /**
             * Both fields are nullable, unlike the rest of this file, so readers must handle a
             * missing url or name.
             */
            class Url(val url: String? = null, val name: String? = null)
        }
    }
}

/**
 * Only scopes the Comment type and has no state of its own.
 */
class Comments {
    /** A comment; comment_id 0 is the user's own, not yet on the server. Times in seconds. */
    class Comment : BaseObservable() {
        var comment_id = 0
        var comment_name = ""
        var comment_content = ""
        var comment_time = 0L
        var comment_annoying = 0
        var annoying = false
        var comment_favorite = 0
        var favorite = false
        /**
         * Mutable, so replies can be added in place, but adding one does not notify; call
         * notifyChange for the row to redraw.
         */
        var comment_child_list = mutableListOf<CommentChild>()

        /** Marks or unmarks the comment as annoying, once the server took it. */
        fun annoyingAction() {
            annoying = !annoying
            comment_annoying += if (annoying) 1 else -1
            notifyChange()
        }

        /** Likes or unlikes the comment, once the server took it. */
        fun favoriteAction() {
            favorite = !favorite
            comment_favorite += if (favorite) 1 else -1
            notifyChange()
        }

        /** The replies, one line each. */
        fun comments(): List<CharSequence> = comment_child_list.map { "${it.comment_name}：${it.comment_content}" }

        /** A reply; comment_pid is the comment it answers. */
        class CommentChild(
            val comment_content: String = "",
            val comment_id: Int = 0,
            val comment_name: String = "",
            val comment_pid: Int = 0,
            val comment_uid: Int = 0,
            val comment_time: Long = 0,
            val comment_favorite: Int = 0,
            val comment_annoying: Int = 0,
            val anti: Boolean = false,
            val annoying: Boolean = false,
        )
    }
}
