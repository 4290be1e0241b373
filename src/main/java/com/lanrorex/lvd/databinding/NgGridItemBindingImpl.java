/*
 * Shows a book model in a grid cell and shares its static book routine with NgLandItemBindingImpl,
 * so both layouts fill cover, title and author the same way.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.lanrorex.lvd.bean.NGBean;
import com.txornqqido.nxp.R;

public class NgGridItemBindingImpl extends NgGridItemBinding {

    public NgGridItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        // mM must be an NGBean.Content.Model or null; any other type throws ClassCastException
        // here.
        book(this, (NGBean.Content.Model) mM);
    }

    /** A book of the novel and comic home, in a grid cell or a wide row: its cover, title and author. */
    static void book(PlainBinding row, NGBean.Content.Model m) {
        if (m == null) return;
        row.showVideo(m.getPic(), m.getTitle(), null);
        // tv_author must exist in the layout, because text looks it up and calls setText without a
        // check.
        row.text(R.id.tv_author, m.getAuthor());
    }
}
