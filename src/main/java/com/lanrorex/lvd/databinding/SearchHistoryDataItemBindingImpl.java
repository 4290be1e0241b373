package com.lanrorex.lvd.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanrorex.lvd.bean.Hot;

public class SearchHistoryDataItemBindingImpl extends SearchHistoryDataItemBinding {

    public SearchHistoryDataItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 33) return false;
        ((TextView) ((ViewGroup) getRoot()).getChildAt(0)).setText(((Hot) variable).getName());
        return true;
    }
}
