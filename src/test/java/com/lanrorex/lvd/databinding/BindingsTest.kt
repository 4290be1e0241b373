/*
 * Walks every int field of R.layout as a layout id and keeps only the layouts whose root element
 * carries the data-binding tag naming that same layout. It inflates each one through
 * DataBindingUtil and checks the binding's class name, then checks that every public View field of
 * the binding is filled. Only bindings in this test's package count, and the final total pins how
 * many such layouts there are.
 */
package com.lanrorex.lvd.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.txornqqido.nxp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.xmlpull.v1.XmlPullParser
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    /** Every layout tagged for the mapper inflates through DataBindingUtil into its Impl with its views mapped. */
    @Test
    fun everyMappedLayoutGetsItsImplWithItsViews() {
        val context = RuntimeEnvironment.getApplication()
        // The app theme is set before any inflation so that theme attributes the layouts refer to
        // can resolve.
        context.setTheme(com.lanrorex.lvd.R.style.AppTheme)
        val parent = FrameLayout(context)
        val mapped = mutableSetOf<String>()
        for (field in R.layout::class.java.fields) {
            val id = field.getInt(null)
            val xml = runCatching { context.resources.getLayout(id) }.getOrNull() ?: continue // a library layout of another configuration
            // Advances to the root element, whose attributes are the ones read next.
            while (xml.next() != XmlPullParser.START_TAG) continue
            val tag = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "tag") ?: continue
            // Example: for the field item_home the root must carry exactly layout/item_home_0; any
            // other tag, or none, is skipped.
            if (tag != "layout/${field.name}_0") continue
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), id, parent, false)
            assertNotNull(tag, binding)
            // Example: item_home_list becomes ItemHomeList, so the expected class is
            // ItemHomeListBindingImpl.
            val camel = field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
            assertEquals(tag, camel + "BindingImpl", binding.javaClass.simpleName)
            // The View fields are declared on the Impl's superclass, so they are read there; a
            // null field fails with the layout tag and the field name.
            binding.javaClass.superclass.declaredFields
                .filter { Modifier.isPublic(it.modifiers) && View::class.java.isAssignableFrom(it.type) }
                .forEach { assertNotNull("$tag ${it.name}", it.get(binding)) }
            // Layouts of other modules can pass the tag check too, but only bindings in this
            // package count toward the total.
            if (binding.javaClass.packageName == javaClass.packageName) mapped += tag
        }
        // Adding or removing a bound layout in this package changes this number.
        assertEquals(142, mapped.size)
    }
}
