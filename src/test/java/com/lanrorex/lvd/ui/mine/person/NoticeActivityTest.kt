package com.lanrorex.lvd.ui.mine.person

import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.lanrorex.lvd.bean.Notice
import com.lanrorex.lvd.databinding.NoticeItemBinding
import com.lanrorex.lvd.ui.dialog.NoticePopup
import com.lanrorex.lvd.ui.idleUntil
import com.lanrorex.lvd.ui.mine.MineTestBase
import com.lanrorex.lvd.ui.withData
import com.lanrorex.lvd.ui.withServer
import com.lxj.xpopup.XPopup
import com.txornqqido.nxp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.net.URL
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Checks that notice contents render their HTML images as ImageSpans. With a normal image, the
 * span must appear in the list row. With a held image, the list row and the notice popup must show
 * their text first and gain the span only once the image arrives. withHeldImage serves an image
 * that waits for the test's release, and withData rewrites the served data so a notice points at
 * that address.
 */
@RunWith(RobolectricTestRunner::class)
class NoticeActivityTest : MineTestBase() {

    @Test
    fun noticesShowWithTheirImages() {
        val activity = Robolectric.buildActivity(NoticeActivity::class.java).setup().get()
        val list = activity.mBinding.recyclerNotice
        idleUntil { list.bindingAdapter.modelCount == 3 }
        assertEquals("五一片单", list.bindingAdapter.getModel<Notice>(1).art_name)
        val row = list.findViewHolderForAdapterPosition(1) as BindingAdapter.BindingViewHolder
        val content = (row.viewBinding as NoticeItemBinding).tvContent
        // The image arrives after the text is set, so the span is awaited.
        idleUntil { content.images().isNotEmpty() }
        assertNotNull(content.images().single().drawable)
    }

    /**
     * Text that is not Spanned gives an empty array instead of null.
     */
    private fun TextView.images() = (text as? Spanned)?.getSpans(0, text.length, ImageSpan::class.java).orEmpty()

    /** Runs [block] with the address of an image that is sent only once [block] calls its release. */
    private fun withHeldImage(block: (url: String, release: () -> Unit) -> Unit) {
        // The real image bytes are fetched once from the main server, so the held server can send
        // a valid PNG.
        val png = URL("$host/pic/n2.png").readBytes()
        val release = CountDownLatch(1)
        withServer({ ex ->
            release.await(5, TimeUnit.SECONDS)
            ex.sendResponseHeaders(200, png.size.toLong())
            ex.responseBody.use { it.write(png) }
        }) { base -> block("$base/n.png", release::countDown) }
    }

    @Test
    fun theListAndThePopupShowBeforeTheirImagesHaveLoaded() {
        withHeldImage { url, release ->
            withData({ it.replace("{host}/pic/n2.png", url) }) {
                val list = Robolectric.buildActivity(NoticeActivity::class.java).setup().get().mBinding.recyclerNotice
                idleUntil { list.findViewHolderForAdapterPosition(1) != null }
                val row = list.findViewHolderForAdapterPosition(1) as BindingAdapter.BindingViewHolder
                val content = (row.viewBinding as NoticeItemBinding).tvContent
                // Before release the row must have no image span, which shows the text was set
                // without waiting for the image.
                assertTrue(content.images().isEmpty())
                release()
                idleUntil { content.images().isNotEmpty() }
            }
        }
        withHeldImage { url, release ->
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            // The popup is given an img tag that points straight at the held address, with no
            // served data involved.
            val popup = NoticePopup(activity, Notice(art_content = "<img src=\"$url\">"))
            XPopup.Builder(activity).asCustom(popup).show()
            val html = popup.findViewById<TextView>(R.id.tv_html)!!
            assertTrue(html.images().isEmpty())
            release()
            idleUntil { html.images().isNotEmpty() }
        }
    }
}
