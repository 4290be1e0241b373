package com.lanrorex.lvd.ui.mine.download

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.config.PlayerSettings
import app.download.DownloadManager
import com.lanrorex.lvd.bean.DBDownLoadBean
import com.lanrorex.lvd.bean.DBSource
import com.txornqqido.nxp.R
import com.lanrorex.lvd.ui.idleUntil
import db.DownDbManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.nio.file.Files

/**
 * Tests the download list with real files under a temporary download path. saved builds
 * DBDownLoadBean rows together with their folders and files. The activity must show them, pass a
 * posted progress update to the matching row, and on select-all delete clear the list, the stored
 * sources and each download's folder. It needs no server, only the local database.
 */
@RunWith(RobolectricTestRunner::class)
class DownActivityTest {

    /**
     * The bean is saved twice. Its folder is named from id, which is read only after the first
     * save, and the second save stores savePath and localUrl.
     */
    private fun saved(name: String, state: Int) = DBDownLoadBean().apply {
        videoId = 1
        videoTitle = "长河落日"
        seriesName = name
        downState = state
        dbSourceList.add(DBSource().apply { seriesUrl = "1/1.m3u8" })
        DownDbManager.saveDownLoadBean(this)
        savePath = File(PlayerSettings.downPath, "$id").apply { mkdirs() }.path
        localUrl = File(savePath, "$name.mp4").apply { writeText("mp4") }.path
        DownDbManager.saveDownLoadBean(this)
    }

    @Test
    fun listShowsProgressAndDeletesTheSelectedWithTheirFiles() {
        // downPath is set before saved runs, because saved builds every path from it.
        PlayerSettings.downPath = Files.createTempDirectory("down").toString()
        // State 5 is the one the row labels as finished, as the check below shows.
        val done = saved("第01集", 5)
        val running = saved("第02集", 1)

        val activity = Robolectric.buildActivity(DownActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_down)!!
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)?.itemView
        // Waiting for row 1 makes sure both rows are laid out.
        idleUntil { row(1) != null }
        assertEquals("长河落日 第01集", row(0)!!.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        assertEquals("已完成", row(0)!!.findViewById<TextView>(R.id.tv_state)!!.text.toString())

        // progress that the download posts reaches the row
        running.downState = 3
        running.progress = 40
        // The change is posted through DownloadManager and not saved to the database, so the row
        // must follow the posted bean; with state 3 it must show as downloading.
        DownloadManager.postUpdate(running)
        idleUntil { row(1)!!.findViewById<ProgressBar>(R.id.pb_down)!!.progress == 40 }
        assertEquals("下载中", row(1)!!.findViewById<TextView>(R.id.tv_state)!!.text.toString())

        // long press selects, then select all and delete
        row(0)!!.performLongClick()
        // The long press before this is what must reveal the bottom bar.
        val bottomBar = activity.findViewById<View>(R.id.bottom_bar)!!
        assertEquals(View.VISIBLE, bottomBar.visibility)
        activity.findViewById<View>(R.id.collect_sel)!!.performClick()
        idleUntil { row(1)!!.isSelected }
        activity.findViewById<View>(R.id.collect_del)!!.performClick()
        // Delete must remove both folders as well as the rows, so the wait covers the files.
        idleUntil { list.adapter!!.itemCount == 0 && !File(done.savePath).exists() && !File(running.savePath).exists() }
        assertTrue(DownDbManager.getAllDownloads().isEmpty())
        // Sources sit in their own box and must be removed along with their downloads.
        assertTrue(DownDbManager.boxStore!!.boxFor(DBSource::class.java).isEmpty)
        assertFalse(bottomBar.visibility == View.VISIBLE)
    }
}
