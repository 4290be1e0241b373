package com.lanrorex.lvd.ui

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.txornqqido.nxp.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The main screen showing the page of [nav]; its fragment [F] once it is up. */
inline fun <reified F : Fragment> mainPage(nav: Int = R.id.navigation_main_home): F {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.mBinding.mainNav.selectedItemId = nav
    idleUntil { main.supportFragmentManager.fragments.any { it is F } }
    return main.supportFragmentManager.fragments.filterIsInstance<F>().single()
}

fun <F : Fragment> host(fragment: F): F = fragment.also {
    Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        .supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    shadowOf(Looper.getMainLooper()).idle()
}
