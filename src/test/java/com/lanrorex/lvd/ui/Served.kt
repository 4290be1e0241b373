package com.lanrorex.lvd.ui

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.net.NetConfig
import com.txornqqido.nxp.R
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ContentServer

/** Serves the stand-in data, with the lists named in [emptied] left empty, and points Net at it. */
fun serve(vararg emptied: String) {
    val data = if (emptied.isEmpty()) null else File.createTempFile("data", ".json").apply {
        deleteOnExit()
        val json = JsonParser.parseString(File("stubs/server/data.json").readText()).asJsonObject
        emptied.forEach { json.add(it, JsonArray()) }
        writeText(json.toString())
    }
    NetConfig.initialize(ContentServer.start(data), RuntimeEnvironment.getApplication()) {}
}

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
