/*
 * Builds the details comment row binding. The view tree is mapped into two slots, the RecyclerView
 * under R.id.rv_nested is passed to the base, and on each rebind the comment's writer and text are
 * written into tv_comment.
 */
package com.lanrorex.lvd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanrorex.lvd.bean.Comments;
import com.txornqqido.nxp.R;

public class DetailsCommentItemBindingImpl extends DetailsCommentItemBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only rv_nested is mapped by id here; tv_comment is not stored in a field, and
        // executeBindings reaches it through text using its id.
        sViewsWithIds.put(R.id.rv_nested, 1);
    }

    public DetailsCommentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 leaves index 1 available for the mapped RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private DetailsCommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
    }

    /** The row's model (m) is a comment: its writer and text show. */
    @Override
    protected void executeBindings() {
        super.executeBindings();
        Comments.Comment comment = (Comments.Comment) mM;
        // The name and content are joined with a full-width colon, so a name of "A" and a content
        // of "B" give "A：B". Through string concatenation, a null field appears as the word null.
        // When no model is set, nothing is written.
        if (comment != null) text(R.id.tv_comment, comment.getComment_name() + "：" + comment.getComment_content());
    }
}
