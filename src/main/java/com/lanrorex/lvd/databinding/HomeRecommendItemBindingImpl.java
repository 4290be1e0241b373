/*
 * Binds a row whose root view is a TextView. Each binding pass casts the model mM to Recommend and
 * shows its type name, and a null model skips the update. The root must be a TextView, or the cast
 * throws ClassCastException.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.lanrorex.lvd.bean.Recommend;

public class HomeRecommendItemBindingImpl extends HomeRecommendItemBinding {

    public HomeRecommendItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        Recommend m = (Recommend) mM;
        if (m != null) ((TextView) getRoot()).setText(m.getType_name());
    }
}
