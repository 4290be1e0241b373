/*
 * Binds a text file row by setting the root TextView to the file name part of the FileTxtBean
 * model's path.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.lanrorex.lvd.bean.novel.FileTxtBean;
import java.io.File;

public class FileTxtItemBindingImpl extends FileTxtItemBinding {
    public FileTxtItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        // Only the last path segment is shown, so "dir/sub/book.txt" appears as "book.txt". A null
        // path throws from new File, and with no model the text is left unchanged.
        if (mM != null) ((TextView) getRoot()).setText(new File(((FileTxtBean) mM).getPath()).getName());
    }
}
