/*
 * Lists comics from DownDbManager's shelf and reopens any of them in ComicReadActivity. The whole
 * stored SearchRuleData, with its chapters and chapterPos, goes along as the extra.
 */
package com.lanrorex.lvd.ui.comic

import android.content.Intent
import android.os.Bundle
import app.ui.binding.RecordItemBinderA
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.serialize.intent.putExtras
import com.lanrorex.lvd.bean.SearchRuleData
import com.lanrorex.lvd.databinding.ActivityComicListBinding
import com.txornqqido.nxp.R
import com.welvivio.core.base.BaseActivity
import db.DownDbManager

/** The comics read, reloaded on every resume; a tap reads on where the comic was left. */
class ComicRecordActivity : BaseActivity<ActivityComicListBinding>(R.layout.activity_comic_list) {
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerRecord.linear().setup {
            addType<SearchRuleData>(RecordItemBinderA())
            onClick(R.id.item) {
                // Passing the stored entry unchanged means reading resumes at its saved
                // chapterPos.
                startActivity(Intent(this@ComicRecordActivity, ComicReadActivity::class.java).putExtras("data" to getModel<SearchRuleData>()))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading in onResume picks up books that ComicReadActivity saved while this screen was
        // hidden.
        mBinding.recyclerRecord.models = DownDbManager.getShelf(true)
    }
}
