package com.lanrorex.lvd.ui.mine.person

import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lanrorex.lvd.ui.dialog.NoticePopup
import com.lxj.xpopup.XPopup
import com.sun.net.httpserver.HttpServer
import com.txornqqido.nxp.R
import stubs.server.ContentServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import com.drake.brv.utils.bindingAdapter
import com.lanrorex.lvd.bean.Notice
import com.lanrorex.lvd.databinding.NoticeItemBinding
import com.lanrorex.lvd.ui.idleUntil
import com.lanrorex.lvd.ui.mine.MineTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NoticeActivityTest : MineTestBase() {

    @Test
    fun noticesShowWithTheirImages() {
        val activity = Robolectric.buildActivity(NoticeActivity::class.java).setup().get()
        val list = activity.mBinding.recyclerNotice
        idleUntil { list.bindingAdapter.modelCount == 3 }
        assertEquals("五一片单", list.bindingAdapter.getModel<Notice>(1).art_name)
        val row = list.findViewHolderForAdapterPosition(1)!! as com.drake.brv.BindingAdapter.BindingViewHolder
        val content = (row.viewBinding as NoticeItemBinding).tvContent
        idleUntil { content.images().isNotEmpty() }
        assertNotNull(content.images().single().drawable)
    }

    private fun TextView.images() = (text as? Spanned)?.getSpans(0, text.length, ImageSpan::class.java).orEmpty()

    @Test
    fun theNoticePopupShowsBeforeItsImageHasLoaded() {
        val png = URL(ContentServer.url() + "/pic/n2.png").readBytes()
        val release = CountDownLatch(1)
        val pics = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        pics.createContext("/") { ex ->
            release.await(5, TimeUnit.SECONDS)
            ex.sendResponseHeaders(200, png.size.toLong())
            ex.responseBody.use { it.write(png) }
        }
        pics.start()
        try {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val popup = NoticePopup(activity, Notice(art_content = "<img src=\"http://127.0.0.1:${pics.address.port}/n.png\">"))
            XPopup.Builder(activity).asCustom(popup).show()
            // the popup is up while its image is held back
            val html = popup.findViewById<TextView>(R.id.tv_html)!!
            assertTrue(html.images().isEmpty())
            release.countDown()
            idleUntil { html.images().isNotEmpty() }
        } finally {
            pics.stop(0)
        }
    }
}
