package com.lanrorex.lvd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.hjq.bar.TitleBar;
import com.txornqqido.nxp.R;

public abstract class ActivityNovelBinding extends PlainBinding {
  @NonNull
  public final TitleBar novelBar;

  @NonNull
  public final StateLayout novelStatus;

  @NonNull
  public final RecyclerView recyclerNovel;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvEdit;

  protected ActivityNovelBinding(Object _bindingComponent, View _root,
      TitleBar novelBar,
      StateLayout novelStatus,
      RecyclerView recyclerNovel,
      TextView tvDel,
      TextView tvEdit) {
    super(_bindingComponent, _root);
    this.novelBar = novelBar;
    this.novelStatus = novelStatus;
    this.recyclerNovel = recyclerNovel;
    this.tvDel = tvDel;
    this.tvEdit = tvEdit;
  }

  @NonNull
  public static ActivityNovelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityNovelBinding>inflateInternal(inflater, R.layout.activity_novel, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNovelBinding bind(@NonNull View view) {
    return (ActivityNovelBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_novel);
  }
}
