package db

import com.lanrorex.lvd.bean.DBDownLoadBean
import com.lanrorex.lvd.bean.DBDownLoadBean_
import com.lanrorex.lvd.bean.DBParse
import com.lanrorex.lvd.bean.DBSource
import com.lanrorex.lvd.bean.MyObjectBox
import io.objectbox.query.QueryBuilder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class DownDbManagerTest {
    private val dir = Files.createTempDirectory("box").toFile()

    @After
    fun close() {
        DownDbManager.boxStore?.close()
        dir.deleteRecursively()
    }

    @Test
    fun downloadIsStoredWithItsSourcesAndParsersAndFoundByTheMetaProperties() {
        DownDbManager.boxStore = MyObjectBox.builder().directory(dir).build()
        val bean = DBDownLoadBean().apply {
            videoId = 7
            seriesName = "2"
            dbSourceList.add(DBSource().apply {
                seriesUrl = "http://127.0.0.1/2.m3u8"
                dbParseList.add(DBParse().apply { parse_url = "http://127.0.0.1/p?url="; parse_type = "sniff" })
            })
        }
        DownDbManager.saveDownLoadBean(bean)

        val found = DownDbManager.queryDownLoadBean(7, "2")!!
        val source = found.dbSourceList.single()
        assertEquals("http://127.0.0.1/2.m3u8", source.seriesUrl)
        assertEquals("sniff", source.dbParseList.single().parse_type)
        assertNull(DownDbManager.queryDownLoadBean(7, "3"))

        // a local file is found only once localUrl is set
        val query = DownDbManager.downLoadBox().query().equal(DBDownLoadBean_.videoId, 7L)
            .equal(DBDownLoadBean_.seriesName, "2", QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .notNull(DBDownLoadBean_.localUrl).build()
        assertNull(query.findFirst())
        found.localUrl = "/data/7/2.m3u8"
        DownDbManager.saveDownLoadBean(found)
        assertEquals("/data/7/2.m3u8", query.findFirst()!!.localUrl)
        assertEquals(1, DownDbManager.getAllDownloads().size)
    }
}
