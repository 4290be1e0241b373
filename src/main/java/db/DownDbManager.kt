/*
 * Wraps one ObjectBox store that must be assigned to boxStore before any call, since every
 * accessor forces it with !!. Each call fetches the entity's Box and builds a fresh query. put
 * both inserts and updates, keyed by the entity id. Only records, favourites and search history
 * are sorted by createTime, newest first; downloads and the shelf come in store order.
 */
package db

import com.lanrorex.lvd.bean.DBDownLoadBean
import com.lanrorex.lvd.bean.DBDownLoadBean_
import com.lanrorex.lvd.bean.SearchHistoryBean
import com.lanrorex.lvd.bean.SearchHistoryBean_
import com.lanrorex.lvd.bean.SearchRuleData
import com.lanrorex.lvd.bean.SearchRuleData_
import com.lanrorex.lvd.bean.VideoCollectBean
import com.lanrorex.lvd.bean.VideoCollectBean_
import com.lanrorex.lvd.bean.VideoRecordBean
import com.lanrorex.lvd.bean.VideoRecordBean_
import io.objectbox.Box
import io.objectbox.BoxStore
import io.objectbox.kotlin.boxFor
import io.objectbox.query.QueryBuilder.StringOrder

/**
 * The local database: downloads, watch records, favourites, search history and the novel shelf.
 * Lists come newest first.
 */
object DownDbManager {
    /** Opened by the App at start. */
    var boxStore: BoxStore? = null

    /** The rules of the server's config. */
    var rules: Any? = null

    fun downLoadBox(): Box<DBDownLoadBean> = boxStore!!.boxFor()

    fun getAllDownloads(): MutableList<DBDownLoadBean> = downLoadBox().all

    /** Inserts or updates the download with its sources and parsers. */
    fun saveDownLoadBean(bean: DBDownLoadBean) {
        downLoadBox().put(bean)
    }

    /**
     * Matches both the video id and the exact, case-sensitive episode name, and returns the first
     * hit or null.
     */
    fun queryDownLoadBean(videoId: Int, seriesName: String): DBDownLoadBean? = downLoadBox().query(
        DBDownLoadBean_.videoId.equal(videoId).and(DBDownLoadBean_.seriesName.equal(seriesName, StringOrder.CASE_SENSITIVE))
    ).build().findFirst()

    fun getVideoRecordBox(): Box<VideoRecordBean> = boxStore!!.boxFor()

    fun getVideoRecords(): List<VideoRecordBean> =
        getVideoRecordBox().query().orderDesc(VideoRecordBean_.createTime).build().find()

    fun findRecord(videoId: Long): VideoRecordBean? =
        getVideoRecordBox().query(VideoRecordBean_.videoId.equal(videoId)).build().findFirst()

    /** Inserts or updates the record. */
    fun saveRecord(record: VideoRecordBean) {
        getVideoRecordBox().put(record)
    }

    fun collectBox(): Box<VideoCollectBean> = boxStore!!.boxFor()

    fun getCollectList(): List<VideoCollectBean> =
        collectBox().query().orderDesc(VideoCollectBean_.createTime).build().find()

    fun findCollect(videoId: Long): VideoCollectBean? =
        collectBox().query(VideoCollectBean_.videoId.equal(videoId)).build().findFirst()

    fun deleteCollect(videoId: Long) {
        // Removes every favourite with that id, not just the first.
        collectBox().query(VideoCollectBean_.videoId.equal(videoId)).build().remove()
    }

    fun searchHistoryBox(): Box<SearchHistoryBean> = boxStore!!.boxFor()

    /** The video searches (tag 0). */
    fun getSearchHistory(): List<SearchHistoryBean> = searchHistoryBox().query(SearchHistoryBean_.tag.equal(0))
        .orderDesc(SearchHistoryBean_.createTime).build().find()

    /** Takes a book off the shelf. */
    fun delete(model: SearchRuleData) {
        // Removal goes by the model's id.
        boxStore!!.boxFor<SearchRuleData>().remove(model)
    }

    /** The novels, or the comics read, on the shelf. */
    fun getShelf(comic: Boolean): List<SearchRuleData> =
        boxStore!!.boxFor<SearchRuleData>().query(SearchRuleData_.comic.equal(comic)).build().find()

    /** Puts the book on the shelf, or updates the one of the same url. */
    fun saveShelf(model: SearchRuleData) = boxStore!!.boxFor<SearchRuleData>().run {
        // Reusing the stored id makes put overwrite that row. An id of 0 makes ObjectBox insert a
        // new row and assign its id, which put returns.
        model.id = query(SearchRuleData_.url.equal(model.url, StringOrder.CASE_SENSITIVE)).build().findFirst()?.id ?: 0
        put(model)
    }
}
