/*
 * Shows the favourite videos stored in the local database in a pull-to-refresh list, and lets the
 * user select and delete them. Each refresh reloads the whole list from DownDbManager. Tapping an
 * item opens its details, or flips its check mark when edit mode is on. The title bar's right
 * button switches edit mode on the adapter. The onToggle and onChecked callbacks keep each model's
 * flags, the select-all label, the count binding and the bottom action bar in step.
 * CollectClickHandler serves the bound actions: opening login, selecting or clearing all, and
 * deleting the checked items.
 */
package com.lanrorex.lvd.ui.mine.collect

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.openActivity
import com.google.gson.Gson
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.lanrorex.lvd.base.LBaseActivity
import com.lanrorex.lvd.bean.DelCollect
import com.lanrorex.lvd.bean.OkBeans
import com.lanrorex.lvd.bean.VideoCollectBean
import com.lanrorex.lvd.databinding.ActivityVideoCollectBinding
import com.lanrorex.lvd.ui.mine.register.LoginActivity
import com.lanrorex.lvd.ui.player.DetailsActivity
import com.txornqqido.nxp.R
import db.DownDbManager
import app.download.AppSettings
import app.file.SnackBarUtils
import dialog.LoadingDialog

class CollectActivity : LBaseActivity<ActivityVideoCollectBinding>(R.layout.activity_video_collect) {

    /**
     * Both animations are loaded once on first use and reused for every show or hide of the bottom
     * bar.
     */
    private val mBottomInAnim: Animation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in)
    }
    private val mBottomOutAnim: Animation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out)
    }
    private val dialog by lazy { LoadingDialog(this, "加载中") }

    override fun initData() {
        // Each refresh reads the full collect list from the database and hands it to addData. The
        // trailing refresh() starts the first load at once.
        mBinding.refreshCollect.onRefresh {
            scope {
                val list = DownDbManager.getCollectList()
                addData(list)
            }
        }.refresh()
    }

    override fun initView(savedInstanceState: Bundle?) {

        mBinding.run {
            setTitleView(titleBar)

            titleBar.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onRightClick(titleBar: TitleBar) {
                    // toggle() switches edit mode for every item, which calls onToggle once per
                    // position.
                    mBinding.collectRecycler.bindingAdapter.toggle()
                }

                override fun onLeftClick(titleBar: TitleBar) {
                    finish()
                }
            })
        }
        mBinding.click = CollectClickHandler()
        mBinding.collectRecycler.linear().setup {
            addType<VideoCollectBean> { R.layout.video_collect_item }
            R.id.item.onClick {
                val model = getModel<VideoCollectBean>()
                // In edit mode a tap flips the item's check instead of opening details.
                if (toggleMode) {//编辑模式
                    setChecked(bindingAdapterPosition, !model.checked)
                } else {
                    openActivity<DetailsActivity>("vodId" to model.videoId)
                }
            }
            onChecked { position, checked, allChecked ->
                getModel<VideoCollectBean>(position).run {
                    // Copies the adapter's check state into the model, and notifyChange redraws
                    // the bound item view.
                    this.checked = checked
                    notifyChange()
                }
                // Action 2 reads this label back to decide between selecting all and clearing all,
                // so both places must use the same string resources.
                mBinding.collectSel.text = if (allChecked) {
                    resources.getString(R.string.video_sel_cancel)
                } else {
                    resources.getString(R.string.video_sel_all)
                }
                mBinding.count = checkedCount
            }
            onToggle { position, toggle, allChecked ->
                getModel<VideoCollectBean>(position).apply {
                    showCheck = toggle
                    notifyChange()
                }
                // onToggle runs for each item, but the title text, bottom bar and count are only
                // updated inside this branch.
                if (allChecked) {
                    mBinding.titleBar.rightView.text =
                        if (toggle) resources.getString(R.string.cancel)
                        else resources.getString(R.string.video_edit)
                    if (toggle) {
                        mBinding.collectBom.visibility = View.VISIBLE
                        mBinding.collectBom.startAnimation(mBottomInAnim)
                    } else {
                        mBinding.collectBom.visibility = View.GONE
                        mBinding.collectBom.startAnimation(mBottomOutAnim)
                    }
                    mBinding.count = checkedCount
                    // Leaving edit mode clears every check, so the next edit session starts with
                    // nothing selected.
                    if (!toggleMode) checkedAll(false)
                }
            }
        }
    }

    inner class CollectClickHandler {

        fun onActionClick(action: Int) {
            when (action) {
                1 -> {
                    startActivity(
                        Intent(
                            this@CollectActivity, LoginActivity::class.java
                        ), ActivityOptions.makeSceneTransitionAnimation(this@CollectActivity).toBundle()
                    )
                }
                2 -> {
                    val res = resources.getString(R.string.video_sel_all)
                    // If the label still offers select-all, every item is checked; otherwise all
                    // checks are cleared.
                    if (mBinding.collectSel.text == res)
                        mBinding.collectRecycler.bindingAdapter.checkedAll()
                    else
                        mBinding.collectRecycler.bindingAdapter.checkedAll(false)
                }
                3 -> {
                    val adapter = mBinding.collectRecycler.bindingAdapter
                    // With nothing selected, only a hint is shown and no deletion happens.
                    if (adapter.checkedCount == 0) {
                        SnackBarUtils.SnackBarBuilder.makeWithDuration(mBinding.root, "亲~,请先选择要删除的收藏哦", 500)
                            .roundCorners(10f)
                        SnackBarUtils.show()
                    } else {
                        val list = adapter.getCheckedModels<VideoCollectBean>()
                        val request = arrayListOf<DelCollect>()
                        val uid = AppSettings.user.uid
                        // Every checked item is deleted from the local database. It is queued for
                        // the server request only when uid is positive.
                        list.forEach { collect ->
                            if (uid>0) request.add(DelCollect(collect.videoId, uid))
                            DownDbManager.deleteCollect(collect.videoId.toLong())
                        }
                        // The POST runs in a lifecycle-bound scope and is not awaited here, so the
                        // refresh below does not wait for the server.
                        if (request.isNotEmpty()) scopeNetLife {
                            // The body is a Gson-built JSON object whose "list" holds one videoId
                            // and uid pair per deleted item.
                            Post<OkBeans>("/api.php/v1.persons/delcollect") { json(Gson().toJson(mapOf("list" to request))) }.await()
                        }
                        // Toggling leaves edit mode and clears the checks through onToggle. The
                        // refresh then reloads the items that remain in the database.
                        adapter.toggle()
                        mBinding.refreshCollect.refresh()
                    }
                }
            }
        }
    }
}
