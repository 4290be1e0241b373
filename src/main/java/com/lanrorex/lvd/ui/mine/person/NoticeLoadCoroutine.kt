package com.lanrorex.lvd.ui.mine.person

import com.drake.brv.PageRefreshLayout
import com.drake.net.Get
import com.lanrorex.lvd.bean.NoticeBean
import kotlinx.coroutines.CoroutineScope

/**
 * 上下刷新协程读取
 *
 * @param loadMore PageRefreshLayout 刷新布局
 * @return Unit
 */
internal suspend fun CoroutineScope.noticeLoadCoroutine(
        loadMore: PageRefreshLayout,
) {
    // One request with no page parameter fetches the full list, so there is no more to load.
    val noticeBean = Get<NoticeBean>("/api.php/v1.configs/notice?level=0").await()
    loadMore.addData(noticeBean.notices) { false }
}
