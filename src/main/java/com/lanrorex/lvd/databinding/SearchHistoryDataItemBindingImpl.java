/*
 * Shows the name of its Hot model in the row's tv_name view once the base bindings have run.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanrorex.lvd.bean.Hot;
import com.txornqqido.nxp.R;

public class SearchHistoryDataItemBindingImpl extends SearchHistoryDataItemBinding {

    public SearchHistoryDataItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        // An unset model leaves tv_name untouched, and any model that is not a Hot fails the cast.
        if (mM != null) text(R.id.tv_name, ((Hot) mM).getName());
    }
}
