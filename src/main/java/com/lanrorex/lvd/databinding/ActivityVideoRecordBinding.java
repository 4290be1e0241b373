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
import com.lanrorex.lvd.ui.mine.record.VideoRecordActivity;
import com.txornqqido.nxp.R;

public abstract class ActivityVideoRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout recordBom;

  @NonNull
  public final RecyclerView recordRecycler;

  @NonNull
  public final TextView recordSel;

  @NonNull
  public final PageRefreshLayout refreshRecord;

  @NonNull
  public final TitleBar titleBar;

  @Bindable
  public VideoRecordActivity.ClickActionHandler mClick;

  @Bindable
  public Integer mCount;

  protected ActivityVideoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout recordBom,
      RecyclerView recordRecycler,
      TextView recordSel,
      PageRefreshLayout refreshRecord,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordBom = recordBom;
    this.recordRecycler = recordRecycler;
    this.recordSel = recordSel;
    this.refreshRecord = refreshRecord;
    this.titleBar = titleBar;
  }

  public abstract void setClick(@Nullable VideoRecordActivity.ClickActionHandler click);

  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public VideoRecordActivity.ClickActionHandler getClick() {
    return mClick;
  }

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityVideoRecordBinding>inflateInternal(inflater, R.layout.activity_video_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVideoRecordBinding bind(@NonNull View view) {
    return (ActivityVideoRecordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_video_record);
  }
}
