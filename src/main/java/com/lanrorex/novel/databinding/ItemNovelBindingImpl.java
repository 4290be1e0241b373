/*
 * Binds a SearchRuleData model to a novel row by handing this binding and the model to
 * RecordNcItemBindingImpl.read.
 */
package com.lanrorex.novel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.lanrorex.lvd.bean.SearchRuleData;
import com.lanrorex.lvd.databinding.RecordNcItemBindingImpl;

public class ItemNovelBindingImpl extends ItemNovelBinding {

    public ItemNovelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        // There is no null check here, so a missing model is passed on to read as null.
        RecordNcItemBindingImpl.read(this, (SearchRuleData) mM);
    }
}
