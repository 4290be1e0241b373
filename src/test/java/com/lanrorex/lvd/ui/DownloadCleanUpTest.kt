/*
 * Checks the clean-up that a MainActivity start runs over downloads. A saved record whose file
 * exists stays, along with its one source and one parse. A record whose file is missing is dropped
 * together with its children. A folder under the download path that has no record is deleted.
 */
package com.lanrorex.lvd.ui

import app.config.PlayerSettings
import com.lanrorex.lvd.bean.DBDownLoadBean
import com.lanrorex.lvd.bean.DBParse
import com.lanrorex.lvd.bean.DBSource
import db.DownDbManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class DownloadCleanUpTest : ServerTest() {

    /**
     * Saves a record in state 5 that points at file, with one DBSource holding one DBParse, so
     * removal of the children can be counted afterwards.
     */
    private fun saved(name: String, file: File) = DBDownLoadBean().apply {
        seriesName = name
        downState = 5
        savePath = file.parent
        localUrl = file.path
        dbSourceList.add(DBSource().apply { dbParseList.add(DBParse()) })
        DownDbManager.saveDownLoadBean(this)
    }

    @Test
    fun startDeletesFilesWithNoRecordAndRecordsWithNoFile() {
        val down = Files.createTempDirectory("down").toFile()
        PlayerSettings.downPath = down.path
        val kept = saved("第01集", File(down, "1/第01集.mp4").apply { parentFile!!.mkdirs(); writeText("mp4") })
        // This file is never written, so nothing on disk stands behind the record.
        saved("第02集", File(down, "2/第02集.mp4"))
        val orphan = File(down, "3").apply { mkdirs() }

        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Polls rather than asserting at once, until the orphan folder is gone and only one record
        // is left.
        idleUntil { !orphan.exists() && DownDbManager.getAllDownloads().size == 1 }
        assertEquals(kept.id, DownDbManager.getAllDownloads().single().id)
        assertTrue(File(kept.localUrl).exists())
        assertEquals(1, DownDbManager.boxStore!!.boxFor(DBSource::class.java).count())
        assertEquals(1, DownDbManager.boxStore!!.boxFor(DBParse::class.java).count())
    }
}
