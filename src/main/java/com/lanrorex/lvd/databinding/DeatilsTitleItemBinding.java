package com.lanrorex.lvd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.txornqqido.nxp.R;

public abstract class DeatilsTitleItemBinding extends PlainBinding {
  @NonNull
  public final TextView smallCollect;

  protected DeatilsTitleItemBinding(Object _bindingComponent, View _root,
      TextView smallCollect) {
    super(_bindingComponent, _root);
    this.smallCollect = smallCollect;
  }

  @NonNull
  public static DeatilsTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DeatilsTitleItemBinding>inflateInternal(inflater, R.layout.deatils_title_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DeatilsTitleItemBinding bind(@NonNull View view) {
    return (DeatilsTitleItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.deatils_title_item);
  }
}
