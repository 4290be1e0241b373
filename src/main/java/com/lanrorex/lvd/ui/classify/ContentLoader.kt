package com.lanrorex.lvd.ui.classify

import com.drake.brv.PageRefreshLayout
import com.drake.net.Post
import com.google.gson.Gson
import com.lanrorex.lvd.bean.ClassifyContent
import kotlinx.coroutines.CoroutineScope

class ContentLoader(
    private val layout: PageRefreshLayout,
    private val activity: ClassifyActivity
) {
    // Posts the current filter as JSON and appends the returned page to the list
    suspend fun CoroutineScope.load() {

        // The page number comes from layout.index, and the whole filter object is sent as the JSON
        // body.
        val classifyContent = Post<ClassifyContent>("/api.php/v1.classify/content?page=${layout.index}") {
            json(Gson().toJson(activity.postClassifyContent))
        }.await()
        // An empty video_list tells the layout that no further pages exist.
        layout.addData(classifyContent.video_list) { classifyContent.video_list.isNotEmpty() }
    }
}
