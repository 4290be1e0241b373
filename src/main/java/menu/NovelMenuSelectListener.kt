/*
 * Handles a pick from a popup menu on the novel screen. Any position other than 0 goes to
 * requestPermission, so an added entry would land there too.
 */
package menu

import android.content.Intent
import com.lanrorex.lvd.ui.novel.NovelActivity
import com.lanrorex.lvd.ui.novel.SearchNovelActivity
import com.lxj.xpopup.interfaces.OnSelectListener

/** The shelf's menu: 0 searches novels, 1 opens the local novels once storage may be read. */
class NovelMenuSelectListener(private val activity: NovelActivity) : OnSelectListener {
    override fun onSelect(position: Int, text: String) {
        if (position == 0) activity.startActivity(Intent(activity, SearchNovelActivity::class.java))
        else activity.requestPermission()
    }
}
