/*
 * Tests the download-folder picker on the settings screen under Robolectric. A temp tree with
 * folders a, a/c and b and a file x.txt becomes PlayerSettings.downPath. A click on the path row
 * then opens DownPathDialog, and the test walks into folders, backs out with key events and
 * confirms folder b. The last checks tie the stored downPath to the text the settings screen
 * shows.
 */
package com.lanrorex.lvd.ui.mine.setting

import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.config.PlayerSettings
import com.drake.brv.utils.bindingAdapter
import com.lanrorex.lvd.bean.novel.FileTxtBean
import com.lanrorex.lvd.ui.dialog.DownPathDialog
import com.lanrorex.lvd.ui.clickRow
import com.lanrorex.lvd.ui.idleUntil
import com.lanrorex.lvd.ui.mine.MineTestBase
import com.txornqqido.nxp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest : MineTestBase() {

    @Test
    fun downloadFolderIsPickedInTheFolderDialog() {
        val root = Files.createTempDirectory("down").toFile()
        listOf("a/c", "b").forEach { File(root, it).mkdirs() }
        // The root gets two folders and one file, and the wait for two models below shows that
        // only the folders are listed.
        File(root, "x.txt").writeText("")
        // This is set before the activity is built, so the dialog starts listing at the temp root.
        PlayerSettings.downPath = root.absolutePath
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.ll_path)!!.performClick()
        idleUntil { activity.supportFragmentManager.findFragmentByTag(DownPathDialog.TAG) != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag(DownPathDialog.TAG) as DownPathDialog
        val list = dialog.mBinding.sysRecycler
        idleUntil { list.bindingAdapter.modelCount == 2 }
        // into a, then a/c; one press of back goes up one level
        list.clickRow(list.bindingAdapter.models!!.indexOfFirst { File((it as FileTxtBean).path).name == "a" })
        // Folder a holds only c, so the list drops to one row.
        idleUntil { list.bindingAdapter.modelCount == 1 }
        list.clickRow(0)
        // Folder c is empty, so it shows no rows.
        idleUntil { list.bindingAdapter.modelCount == 0 }
        // Back is sent to the dialog's own window as a down then up pair. After one pair, rootPath
        // has moved from a/c up to a.
        val back = { action: Int -> dialog.dialog!!.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK)) }
        back(KeyEvent.ACTION_DOWN)
        back(KeyEvent.ACTION_UP)
        assertEquals(File(root, "a").absolutePath, dialog.mBinding.rootPath)
        // The second pair returns to the root, where row 1 is chosen.
        back(KeyEvent.ACTION_DOWN)
        back(KeyEvent.ACTION_UP)
        list.clickRow(1)
        // The dialog's click handler is called directly with 1, and the AlertDialog it raises is
        // confirmed with its positive button.
        dialog.ClickHandler().onClick(1)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { PlayerSettings.downPath == File(root, "b").absolutePath }
        assertEquals(PlayerSettings.downPath, activity.findViewById<TextView>(R.id.tv_path)!!.text)
        // The temp tree is removed, but PlayerSettings.downPath still names it after the test.
        root.deleteRecursively()
    }
}
