package com.lanrorex.lvd.ui.mine.person

import android.text.Spanned
import android.text.style.ImageSpan
import com.drake.brv.utils.bindingAdapter
import com.lanrorex.lvd.bean.Notice
import com.lanrorex.lvd.databinding.NoticeItemBinding
import com.lanrorex.lvd.ui.idleUntil
import com.lanrorex.lvd.ui.mine.MineTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
        val content = (row.viewBinding as NoticeItemBinding).tvContent.text as Spanned
        assertNotNull(content.getSpans(0, content.length, ImageSpan::class.java).single().drawable)
    }
}
