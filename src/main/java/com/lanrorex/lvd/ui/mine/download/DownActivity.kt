/*
 * Shows the download list in a refreshable page and lets the user switch it into a multi-select
 * mode to delete entries. Refreshing the page runs RefreshLoadCoroutine. The title bar's right
 * button or a long press on a row turns selection mode on or off. While it is on, the bottom bar
 * slides in, row clicks check or uncheck rows, and the back button leaves the mode instead of
 * closing the screen. Progress beans posted on LiveEventBus replace their matching row in place,
 * and deleting clears the checked rows' database records before the page is reloaded.
 */
package com.lanrorex.lvd.ui.mine.download

import android.os.Bundle
import android.view.animation.AnimationUtils
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isInvisible
import app.util.setThrottledClickListener
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrorex.lvd.base.LBaseActivity
import com.lanrorex.lvd.bean.DBDownLoadBean
import com.lanrorex.lvd.bean.DBParse
import com.lanrorex.lvd.bean.DBSource
import com.lanrorex.lvd.databinding.ActivityDownBinding
import com.txornqqido.nxp.R
import db.DownDbManager
import app.download.DownloadManager
import storage.StorageSize
import app.file.SnackBarUtils

class DownActivity : LBaseActivity<ActivityDownBinding>(R.layout.activity_down) {

    private val mBottomInAnim by lazy {
        AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in)
    }

    private val mBottomOutAnim by lazy {
        AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out)
    }

    override fun initData() {
        // The refresh handler is registered before refresh() is called, so the first load on
        // entering the screen goes through the same path as a pull-to-refresh.
        mBinding.pageDown.onRefresh {
            scope(block = RefreshLoadCoroutine(this))
        }.refresh()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.size = StorageSize.get()
        setTitleView(mBinding.titleBar)
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                mBinding.rvDown.bindingAdapter.apply {
                    // Back leaves selection mode first, so one press never both drops the user's
                    // selection and closes the screen.
                    if (toggleMode) {
                        toggle()
                    } else {
                        finish()
                    }
                }
            }

            override fun onRightClick(titleBar: TitleBar) {
                mBinding.rvDown.bindingAdapter.toggle()
            }

            override fun onTitleClick(titleBar: TitleBar) {

            }

        })
        mBinding.rvDown.linear().divider { setDivider(15, true) }.setup {
            addType<DBDownLoadBean>(R.layout.item_down)
            onBind {
                val m = getModel<DBDownLoadBean>()
                findView<TextView>(R.id.tv_title).text = "${m.videoTitle} ${m.seriesName}"
                // The state label is picked from down_state by the bean's downState index.
                // getOrElse turns an index outside the array, such as 7 for a five-entry array,
                // into an empty label instead of throwing.
                findView<TextView>(R.id.tv_state).text = resources.getStringArray(R.array.down_state).getOrElse(m.downState) { "" }
                findView<ProgressBar>(R.id.pb_down).progress = m.progress
                // The selected look is taken from the adapter's checked positions, so the
                // notifyItemChanged calls below are what repaint a row after a check change.
                itemView.isSelected = checkedPosition.contains(modelPosition)
            }
            onLongClick(R.id.item) {
                toggle()
            }

            onChecked { position, _, allChecked ->
                notifyItemChanged(position)
                // The label text doubles as the select-all state. The select-all click handler
                // compares it with video_sel_all to choose between checking all rows and
                // unchecking them.
                mBinding.collectSel.text = if (allChecked) getString(R.string.video_no_sel_all) else getString(
                    R.string.video_sel_all)
            }

            onToggle { _, toggleMode, end ->
                if (end) {
                    // This runs only when the toggle pass ends, and the bar's visibility and
                    // animation always follow the new mode.
                    mBinding.bottomBar.isInvisible = toggleMode.not()
                    if (toggleMode) {
                        mBinding.bottomBar.startAnimation(mBottomInAnim)
                    } else {
                        mBinding.bottomBar.startAnimation(mBottomOutAnim)
                    }
                }
            }

            R.id.item.onClick {
                if (toggleMode) {
                    // Outside selection mode a row click does nothing.
                    setChecked(modelPosition, !checkedPosition.contains(modelPosition))
                }
            }
        }
    }

    /** Each download's progress as DownloadManager posts it; the blank beans of states 8 and 9 match no row. */
    override fun observerData() {
        LiveEventBus.get(DBDownLoadBean::class.java).observe(this) { bean ->
            val adapter = mBinding.rvDown.bindingAdapter
            val models = adapter.models as? MutableList<Any?> ?: return@observe
            // Rows are matched by id, and a bean whose id is not on screen is ignored.
            val index = models.indexOfFirst { (it as DBDownLoadBean).id == bean.id }
            if (index < 0) return@observe
            models[index] = bean
            adapter.notifyItemChanged(index)
        }
    }

    override fun initListener() {
        mBinding.apply {
            // 多选全选/取消全选
            setThrottledClickListener({
                val mSelAll = resources.getString(R.string.video_sel_all)
                val adapter = rvDown.bindingAdapter
                if (collectSel.text == mSelAll) {
                    adapter.checkedAll()
                } else {
                    adapter.checkedAll(false)
                }
            }, collectSel)

            setThrottledClickListener({
                val adapter = rvDown.bindingAdapter
                // With nothing checked, only a short snackbar is shown and the database is left
                // untouched.
                if (adapter.checkedCount == 0) {
                    SnackBarUtils.SnackBarBuilder.makeWithDuration(mBinding.root, "亲~,请先选择要删除的收藏哦", 500)
                        .roundCorners(10f)
                    SnackBarUtils.show()
                } else {
                    // The checked models are captured before toggle() leaves selection mode.
                    val checkedModels = adapter.getCheckedModels<DBDownLoadBean>()
                    adapter.toggle()
                    (checkedModels as MutableList<DBDownLoadBean>).forEach {
                        // Records are removed child-first: each source's parse entries, then the
                        // sources, then the download beans themselves. After that DownloadManager
                        // is told, and the page is refreshed to reload the list.
                        it.dbSourceList.forEach { sourceBean ->
                            DownDbManager.boxStore!!.boxFor(DBParse::class.java).remove(sourceBean.dbParseList)
                        }
                        DownDbManager.boxStore!!.boxFor(DBSource::class.java).remove(it.dbSourceList)
                    }
                    DownDbManager.downLoadBox().remove(checkedModels)
                    DownloadManager.deleteDownLoad(checkedModels)
                    pageDown.refresh()
                }
            }, collectDel)
        }
    }
}
