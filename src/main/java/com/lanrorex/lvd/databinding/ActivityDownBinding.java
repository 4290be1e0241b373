package com.lanrorex.lvd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.hjq.bar.TitleBar;
import com.txornqqido.nxp.R;

public abstract class ActivityDownBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final TextView collectDel;

  @NonNull
  public final TextView collectSel;

  @NonNull
  public final PageRefreshLayout pageDown;

  @NonNull
  public final RecyclerView rvDown;

  @NonNull
  public final TitleBar titleBar;

  @Bindable
  public String mSize;

  protected ActivityDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBar,
      TextView collectDel,
      TextView collectSel,
      PageRefreshLayout pageDown,
      RecyclerView rvDown,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.collectDel = collectDel;
    this.collectSel = collectSel;
    this.pageDown = pageDown;
    this.rvDown = rvDown;
    this.titleBar = titleBar;
  }

  public abstract void setSize(@Nullable String size);

  @Nullable
  public String getSize() {
    return mSize;
  }

  @NonNull
  public static ActivityDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityDownBinding>inflateInternal(inflater, R.layout.activity_down, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDownBinding bind(@NonNull View view) {
    return (ActivityDownBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_down);
  }
}
