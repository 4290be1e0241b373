/*
 * Shows the locally stored video watch records in a refreshable list, where a tap opens a record
 * or, in edit mode, selects it for deletion. Each onResume reloads the list from the local
 * database through the refresh layout. The title bar's right button toggles edit mode on the
 * adapter. Its onToggle callback shows or hides the bottom action bar, and its onChecked callback
 * keeps the select-all label and the count in step. ClickActionHandler is bound to the layout as
 * click and receives numeric action ids; deleting removes the checked records locally, posts them
 * to the server for a logged-in user, then toggles edit mode and refreshes.
 */
package com.lanrorex.lvd.ui.mine.record

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.animation.AnimationUtils

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.putExtras
import com.google.gson.Gson
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

import com.lanrorex.lvd.base.LBaseActivity
import com.lanrorex.lvd.bean.DelRecord
import com.lanrorex.lvd.bean.OkBeans
import com.lanrorex.lvd.bean.VideoRecordBean
import com.lanrorex.lvd.bean.VideoRecordBean_
import com.lanrorex.lvd.databinding.ActivityVideoRecordBinding
import com.lanrorex.lvd.ui.mine.register.LoginActivity
import com.lanrorex.lvd.ui.player.DetailsActivity

import com.txornqqido.nxp.R

import db.DownDbManager
import dialog.LoadingDialog
import app.download.AppSettings
import app.file.SnackBarUtils

class VideoRecordActivity : LBaseActivity<ActivityVideoRecordBinding>(R.layout.activity_video_record) {

    private val dialog: LoadingDialog by lazy { LoadingDialog(this, "加载中") }

    /**
     * Both animations are loaded once on first use and reused each time the bottom bar slides in
     * or out.
     */
    private val mBottomInAnim by lazy { AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in) }

    private val mBottomOutAnim by lazy { AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out) }

    /**
     * Called from onResume, so the refresh listener is set again and a refresh is started every
     * time the screen comes back.
     */
    private fun setData() {
        mBinding.refreshRecord.onRefresh {
            // Each refresh replaces the list with everything currently stored; nothing here pages
            // the records, so there is no more to load.
            scope {
                val list = DownDbManager.getVideoRecords()
                addData(list) { false }
            }
        }.refresh()
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(mBinding) {
            setTitleView(titleBar)
            titleBar.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onRightClick(titleBar: TitleBar) {
                    // Flips edit mode on the adapter, which runs onToggle for the items.
                    recordRecycler.bindingAdapter.toggle()
                }

                override fun onLeftClick(titleBar: TitleBar) = finish()
            })
            click = ClickActionHandler()

            recordRecycler.linear()
            recordRecycler.setup {
                addType<VideoRecordBean>(R.layout.video_record_item)
                onClick(R.id.item) {
                    val model = getModel<VideoRecordBean>()
                    // In edit mode a tap only flips the item's check, and setChecked then triggers
                    // onChecked; outside it the tap opens the record's details.
                    if (toggleMode) {
                        setChecked(bindingAdapterPosition, !model.checked)
                    } else {
                        val context: Context = this@VideoRecordActivity
                        // DetailsActivity receives the record's videoId under the key "vodId".
                        val pairs = arrayOf<Pair<String, Any?>>("vodId" to model.videoId)
                        val intent = Intent(context, DetailsActivity::class.java)
                        if (pairs.isNotEmpty()) {
                            intent.putExtras(*pairs)
                        }
                        if (context !is Activity) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        context.startActivity(intent)
                    }
                }
                // The label becomes "cancel" once every item is checked; handleAction(2) reads
                // this label back to decide whether to check or uncheck all.
                onChecked { index: Int, isChecked: Boolean, isAllChecked: Boolean ->
                    val model = getModel<VideoRecordBean>(index)
                    model.checked = isChecked
                    model.notifyChange()
                    recordSel.text = if (isAllChecked) {
                        resources.getString(R.string.video_sel_cancel)
                    } else {
                        resources.getString(R.string.video_sel_all)
                    }
                    count = checkedCount
                }
                // showCheck follows the edit-mode flag so each row shows or hides its checkbox;
                // the title text, bottom bar and count change only when the third flag is true.
                onToggle { index: Int, isToggleChecked: Boolean, isToggleMode: Boolean ->
                    val model = getModel<VideoRecordBean>(index)
                    model.showCheck = isToggleChecked
                    model.notifyChange()
                    if (isToggleMode) {
                        titleBar.rightView.text =
                            if (isToggleChecked) resources.getString(R.string.cancel)
                            else resources.getString(R.string.video_edit)
                        if (isToggleChecked) {
                            recordBom.isVisible = true
                            recordBom.startAnimation(mBottomInAnim)
                        } else {
                            recordBom.isGone = true
                            recordBom.startAnimation(mBottomOutAnim)
                        }
                        count = checkedCount
                        // On leaving edit mode every check is cleared, so old selections are not
                        // kept for the next edit.
                        if (!toggleMode)
                            checkedAll(false)
                    }
                }
            }

        }
    }

    /**
     * Reloading here makes records added while another screen was open show up on return.
     */
    override fun onResume() {
        super.onResume()
        setData()
    }

    // 1: login, 2: select all / none, 3: delete the checked records
    inner class ClickActionHandler {
        fun handleAction(id: Int) {
            val vdm = this@VideoRecordActivity.mBinding
            when (id) {
                1 -> startActivity(
                    Intent(this@VideoRecordActivity, LoginActivity::class.java),
                    ActivityOptions.makeSceneTransitionAnimation(this@VideoRecordActivity).toBundle()
                )
                2 -> {
                    val selectAllText = resources.getString(R.string.video_sel_all)
                    with(vdm.recordRecycler.bindingAdapter) {
                        // The current label text is the only select-all state consulted, so it
                        // must stay in step with onChecked.
                        if (vdm.recordSel.text == selectAllText) {
                            checkedAll()
                        } else {
                            checkedAll(false)
                        }
                    }
                }
                3 -> {
                    with(vdm.recordRecycler.bindingAdapter) {
                        // With nothing checked the user gets a snackbar and the method returns
                        // before any database or network work.
                        if (checkedCount == 0) {
                            SnackBarUtils.SnackBarBuilder.makeWithDuration(mBinding.root, "亲~,请先选择要删除的收藏哦", 500)
                                .roundCorners(10f)
                            SnackBarUtils.show()
                            return
                        }
                        val list = getCheckedModels<VideoRecordBean>()
                        val delRecordList = mutableListOf<DelRecord>()
                        val uid = AppSettings.user.uid
                        list.forEach { model ->
                            model.let {
                                if (uid > 0) {
                                    //非游客用户删除收藏
                                    delRecordList.add(DelRecord(it.videoId, uid))
                                }
                                val videoId = it.videoId.toLong()
                                // The ObjectBox query matches every stored record with this
                                // videoId and removes all of them, then closes the query to
                                // release it.
                                val recordQuery = DownDbManager.getVideoRecordBox().query()
                                recordQuery.equal(VideoRecordBean_.videoId, videoId)
                                val query = recordQuery.build()
                                query.remove()
                                query.close()
                            }
                        }
                        // Only logged-in users' deletions are sent. The post runs asynchronously
                        // in a scope tied to the activity's lifecycle, so the local delete and the
                        // refresh below do not wait for it.
                        if (delRecordList.isNotEmpty()) scopeNetLife {
                            // The body is a JSON object whose "list" holds one entry per deleted
                            // record, each with the video id and the user id.
                            Post<OkBeans>("/api.php/v1.persons/delrecord") { json(Gson().toJson(mapOf("list" to delRecordList))) }.await()
                        }
                        // Toggling flips edit mode back off and clears the checks; the refresh
                        // then reloads the list from the database without the removed rows.
                        toggle()
                        vdm.refreshRecord.refresh()
                    }
                }
            }
        }
    }
}
