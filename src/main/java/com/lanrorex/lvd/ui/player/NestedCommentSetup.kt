/*
 * Configures the adapter of a comment row's nested reply list. It registers an item type for
 * CharSequence models and sends clicks on R.id.item to CommentDialogClick. That handler carries
 * the parent comment and row binding, so the dialog's result can refresh this same list.
 */
package com.lanrorex.lvd.ui.player

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.lanrorex.lvd.bean.Comments
import com.lanrorex.lvd.databinding.DetailsCommentItemBinding
import com.txornqqido.nxp.R
import itemtype.NestedCommentInterfaceType
import itemtype.NestedCommentItemType
import java.lang.reflect.Modifier

class NestedCommentSetup(
    activity: DetailsActivity,
    private val comment: Comments.Comment,
    private val binding: DetailsCommentItemBinding
) :
    Function2<BindingAdapter, RecyclerView, Unit> {
    /**
     * Public property assigned from the constructor argument in the init block.
     */
    val activity: DetailsActivity

    init {
        this.activity = activity
    }

    override fun invoke(p1: BindingAdapter, p2: RecyclerView) {
        // Interface models go to the interface pool, classes to the type pool
        if (Modifier.isInterface(CharSequence::class.java.modifiers)) {
            p1.interfacePool.put(CharSequence::class, NestedCommentInterfaceType())
        } else {
            p1.typePool.put(CharSequence::class, NestedCommentItemType())
        }
        p1.onClick(R.id.item, CommentDialogClick(activity, comment, binding))
    }
}
