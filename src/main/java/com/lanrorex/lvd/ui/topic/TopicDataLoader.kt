/*
 * Fetches the topic list over the network, awaiting it in the caller's scope, and appends its
 * topics to the given refresh layout.
 */
package com.lanrorex.lvd.ui.topic

import com.drake.brv.PageRefreshLayout
import com.drake.net.Get
import com.lanrorex.lvd.bean.TopicBean
import kotlinx.coroutines.CoroutineScope
import log.Logger

class TopicDataLoader(private val refreshLayout: PageRefreshLayout) {

    //获取专题列表并添加到刷新布局
    suspend fun load(scope: CoroutineScope) {
        val topicBean = scope.Get<TopicBean>("/api.php/v1.topics/topics").await()
        // Logs null when the topic list is empty.
        Logger.log(topicBean.topics.firstOrNull()?.topic_pic_slide)
        refreshLayout.addData(topicBean.topics)
    }
}
