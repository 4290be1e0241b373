package com.lanrorex.lvd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrorex.lvd.ui.dialog.DownPathDialog;
import com.txornqqido.nxp.R;

public abstract class DownPathDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView sysRecycler;

  @Bindable
  public String mTitle;

  @Bindable
  public String mRootPath;

  @Bindable
  public DownPathDialog.ClickHandler mClick;

  protected DownPathDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView sysRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sysRecycler = sysRecycler;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setRootPath(@Nullable String rootPath);

  public abstract void setClick(@Nullable DownPathDialog.ClickHandler click);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public String getRootPath() {
    return mRootPath;
  }

  @Nullable
  public DownPathDialog.ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static DownPathDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DownPathDialogBinding>inflateInternal(inflater, R.layout.down_path_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DownPathDialogBinding bind(@NonNull View view) {
    return (DownPathDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.down_path_dialog);
  }
}
