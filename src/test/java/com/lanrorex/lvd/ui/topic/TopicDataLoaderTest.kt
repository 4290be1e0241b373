/*
 * Checks that TopicDataLoader replaces a list's models with the served topics. load() builds a
 * RecyclerView that already holds one empty Topic, puts it in a PageRefreshLayout, runs the loader
 * in that layout's Net scope and waits until the scope finishes. The second case rewrites the
 * served data to an empty topics array with withData and expects the stale row to be gone.
 */
package com.lanrorex.lvd.ui.topic

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.lanrorex.lvd.bean.TopicBean
import com.lanrorex.lvd.ui.ServerTest
import com.lanrorex.lvd.ui.idleUntil
import com.lanrorex.lvd.ui.withData
import com.txornqqido.nxp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TopicDataLoaderTest : ServerTest() {
    /** Loads the topics into a list that still shows an earlier one. */
    private fun load(): RecyclerView {
        val context = RuntimeEnvironment.getApplication()
        val list = RecyclerView(context).apply { linear().setup { addType<TopicBean.Topic>(R.layout.topic_item) }.models = listOf(TopicBean.Topic()) }
        var done = false
        // finally sets the flag whether the load succeeds or fails, so a failed load also ends the
        // wait.
        PageRefreshLayout(context).apply { addView(list) }.run { scope { TopicDataLoader(this@run).load(this) }.finally { done = true } }
        idleUntil { done }
        return list
    }

    @Test
    fun topicsFillTheList() {
        // The served data has two topics, and the earlier row is not kept beside them.
        assertEquals(2, load().adapter!!.itemCount)
        // no topics: the list is emptied, not left as it was
        withData({ it.replace(Regex("\"topics\": \\[.*?\\]\\s*(?=,\\s*\"comments\")", RegexOption.DOT_MATCHES_ALL), "\"topics\": []") }) {
            assertEquals(0, load().adapter!!.itemCount)
        }
    }
}
