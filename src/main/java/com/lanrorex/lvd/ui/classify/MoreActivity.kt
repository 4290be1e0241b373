package com.lanrorex.lvd.ui.classify

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import b8.b_2
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.lanrorex.lvd.base.LBaseActivity
import com.lanrorex.lvd.bean.Morevod
import com.lanrorex.lvd.databinding.ActivityMoreBinding
import com.videoplayer.nxp.R
import kotlin.reflect.KProperty

class MoreActivity : LBaseActivity<ActivityMoreBinding>(R.layout.activity_more) {

    // Read from the intent extra named after the property, falling back to "" when missing
    internal val typeId: String by c4.a_2 { activity: Activity?, property: KProperty<*> ->
        val name = property.name
        // String is not Parcelable, so this check is false and the extra is always read through
        // getSerializableExtra.
        val extra = if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
            activity?.intent?.getParcelableExtra<Parcelable>(name)
        } else {
            activity?.intent?.getSerializableExtra(name)
        }
        // A missing extra, or one that is not a String, gives an empty typeId.
        extra as? String ?: ""
    }

    // Read from the intent extra named after the property, falling back to 0 when missing
    internal val hotvod: Int by c4.a_2 { activity: Activity?, property: KProperty<*> ->
        val name = property.name
        // Integer is not Parcelable either, so the boxed Int is read as a Serializable; a missing
        // or non-Int extra gives 0.
        val extra = if (Parcelable::class.java.isAssignableFrom(Int::class.javaObjectType)) {
            activity?.intent?.getParcelableExtra<Parcelable>(name)
        } else {
            activity?.intent?.getSerializableExtra(name)
        }
        extra as? Int ?: 0
    }


    override fun initData() {

        val bindingVal = mBinding

        bindingVal.refreshMore.onRefresh {

            scope {
                LoadMoreData(this@MoreActivity, this@onRefresh, bindingVal).run { load() }
            }

        }.showLoading()
    }

    override fun initView(savedInstanceState: Bundle?) {

        val bindingVal = mBinding

        setTitleView(bindingVal.barMore)
        // Of the three bar callbacks, only c() acts, and it closes this screen.
        bindingVal.barMore.a(object : b_2 {

            override fun a() {

            }

            override fun b() {

            }

            override fun c() {

                finish()
            }
        })

        bindingVal.recyclerMore.linear().divider {
            setDivider(1)
            setColor(de.f_2.c(R.color.lineColor))

        }.setup {
            // Only Morevod models are bound; taps on the view with id item go to
            // MoreItemClickListener.
            addType<Morevod>(R.layout.recycler_item_more)
            onClick(R.id.item, block = MoreItemClickListener(this@MoreActivity))
        }

    }
}
