/*
 * Models the account side: the user, what a login returns, the server's watch records and
 * favourites, and the delete and register requests. It also models the config, update, notice,
 * promotion and feedback responses. User, RegisterEvent and RecordEvent implement LiveEvent, so
 * they can be posted on LiveEventBus. UserBean is a data class, so two results with equal lists
 * and user compare equal and can be copied. Times mix seconds and milliseconds between classes, so
 * convert them before comparing.
 */
package com.lanrorex.lvd.bean

import com.jeremyliao.liveeventbus.core.LiveEvent

/** The signed-in user (uid 0 = guest); kept in the settings and posted when it changes. */
class User(
    val uid: Int = 0,
    var nick_name: String = "",
    val head_img: String = "",
    var phone: String = "",
    var email: String = "",
) : LiveEvent

/** What a login brings: the user with the watch records and favourites kept on the server. */
data class UserBean(val records: List<Record> = emptyList(), val collects: List<Collect> = emptyList(), val user: User = User())

/** A watch record as the server keeps it; record_time in seconds, record_pos in milliseconds. */
class Record(
    val record_content: String = "",
    val record_vod_id: Int = 0,
    val record_img: String = "",
    val record_name: String = "",
    val record_series_name: String = "",
    val record_series: Int = 0,
    val record_time: Int = 0,
    val record_id: Int = 0,
    val record_pos: Int = 0,
)

/** A favourite as the server keeps it; collect_time in seconds. */
class Collect(
    val collect_content: String = "",
    val collect_vod_id: Int = 0,
    val collect_img: String = "",
    val collect_name: String = "",
    val collect_time: Int = 0,
    val collect_id: Int = 0,
)

/**
 * Names what to remove by video id and user id, not by the server's collect_id or record_id.
 */
class DelCollect(val videoId: Int, val uid: Int)

class DelRecord(val videoId: Int, val uid: Int)

/**
 * Carries the new account's credentials to listeners on the bus.
 */
class RegisterEvent(val account: String, val password: String) : LiveEvent

/**
 * Wraps a stored VideoRecordBean so that it can be posted as a single event.
 */
class RecordEvent(val record: VideoRecordBean) : LiveEvent

/** The answer to a write. */
class OkBeans

class ConfigBean(val comment: String = "", val share_url: String = "", val rules: Any? = null)

class UpdateBeans(
    val name: String = "",
    val size: String = "",
    val versionName: String = "",
    val time: String = "",
    val content: String = "",
    val updateUrl: String = "",
    val isForce: Boolean = false,
    val isWeb: Boolean = false,
    val isSystem: Boolean = false,
)

class NoticeBean(val notices: List<Notice> = emptyList())

/** art_time in seconds; art_content is HTML. */
class Notice(val art_name: String = "", val art_content: String = "", val art_time: Long = 0)

/** The user's promotion: VIP until personTime (seconds), own code, people brought in. */
class TgBean(val personTime: Long = 0, val personCode: String = "", val personCount: Int = 0)

class FeedbackBean(val feedback_data: List<FeedbackData> = emptyList()) {
    class FeedbackData(val content: String = "")
}
