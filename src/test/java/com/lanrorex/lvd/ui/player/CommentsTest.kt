/*
 * Tests the comment thread on the details page: posting a comment, replying to a served comment
 * and to a reply of it, and the dislike and like buttons. The page first holds four rows. A
 * Comment with id 1 is added to commentList and a refresh brings it in as a fifth row. A new
 * comment is inserted at index 4, pushing the served one to row 5.
 */
package com.lanrorex.lvd.ui.player

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrorex.lvd.bean.Comments
import com.lanrorex.lvd.ui.idleUntil
import com.txornqqido.nxp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CommentsTest : PlayerTestKit() {

    @Test
    fun commentsAreWrittenRepliedToAndVotedOn() {
        val page = open(1)
        val served = Comments.Comment().apply { comment_id = 1; comment_name = "影迷甲" }
        page.commentList.add(served)
        // The test waits for the page's base rows before refreshing, so the refresh adds exactly
        // one.
        idleUntil { page.detailsList.size >= 4 }
        page.mBinding.refreshDetails.refresh()
        idleUntil { page.detailsList.size == 5 }
        page.mBinding.llReply.performClick()
        typeAndSend("好看")
        assertEquals("好看", (page.detailsList[4] as Comments.Comment).comment_content)
        assertTrue(page.row(4).findViewById<TextView>(R.id.tv_comment)!!.text.endsWith("：好看"))

        // ivInput on the served row opens the reply input, and the reply is stored in that
        // comment's comment_child_list.
        page.clickRow(5, R.id.ivInput)
        typeAndSend("同意")
        assertEquals("同意", served.comment_child_list.single().comment_content)
        val nested = page.row(5).findViewById<RecyclerView>(R.id.rv_nested)!!
        // The nested list must be laid out before it has view holders to click; clicking the first
        // nested reply starts a reply to it.
        nested.layout(0, 0, 1080, 400)
        nested.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        typeAndSend("+1")
        assertEquals(2, nested.adapter!!.itemCount)
        // After "+1" the nested list holds two items, so it is measured and laid out again to bind
        // position 1.
        nested.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        nested.layout(0, 0, 1080, 400)
        assertTrue((nested.findViewHolderForAdapterPosition(1)!!.itemView as TextView).text.endsWith("：同意"))

        page.clickRow(5, R.id.tvAnnoying)
        page.clickRow(5, R.id.tvFavorite)
        // Both flags are set on the served object itself, and its like count ends at 1.
        idleUntil { served.annoying && served.favorite }
        assertEquals(1, served.comment_favorite)
        // Disliking your own comment is refused with a toast and leaves annoying false.
        page.clickRow(4, R.id.tvAnnoying)
        assertEquals("暂无法给自己差评", ShadowToast.getTextOfLatestToast())
        assertTrue(!(page.detailsList[4] as Comments.Comment).annoying)
    }
}
