/*
 * Binds the comment title row, whose root is a TextView, to a model that is itself the text to
 * show.
 */
package com.lanrorex.lvd.databinding;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DetailsCommentTitleItemBindingImpl extends DetailsCommentTitleItemBinding {
    public DetailsCommentTitleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    /** The row's model (m) is the details notice, its link to the share page clickable. */
    @Override
    protected void executeBindings() {
        super.executeBindings();
        TextView notice = (TextView) getRoot();
        // Unlike the other rows, this step runs even when no model is set; setText(null) then
        // shows empty text. A model that is not a CharSequence makes the cast throw.
        notice.setText((CharSequence) mM);
        // Without LinkMovementMethod, link spans in the text are drawn but do not react to taps.
        notice.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
