/*
 * Fills a row from its SearchRuleData model. executeBindings runs the base bindings first and then
 * hands this row and the model to the static read. Any PlainBinding row can call read.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.lanrorex.lvd.bean.SearchRuleData;
import com.txornqqido.nxp.R;

public class RecordNcItemBindingImpl extends RecordNcItemBinding {

    public RecordNcItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        read(this, (SearchRuleData) mM);
    }

    /** A book read, on the comic records or the novel shelf: its title and the chapter being read. */
    public static void read(PlainBinding row, SearchRuleData m) {
        // With no model, read returns early and leaves the row's text as it was.
        if (m == null) return;
        row.text(R.id.tv_name, m.name);
        row.text(R.id.tv_chapter, m.chapterName());
    }
}
