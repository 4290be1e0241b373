/*
 * Abstract binding for the download path dialog. It exposes the sysRecycler list and three
 * bindable values: a title, a root path string and a DownPathDialog.ClickHandler. The setters are
 * abstract, and the getters return the fields exactly as stored.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrorex.lvd.ui.dialog.DownPathDialog;

public abstract class DownPathDialogBinding extends PlainBinding {
  @NonNull
  public final RecyclerView sysRecycler;

  @Bindable
  public String mTitle;

  @Bindable
  public String mRootPath;

  /**
   * mClick is public and is read only at tap time by the subclass's listeners, so assigning it
   * directly still takes effect without any rebind.
   */
  @Bindable
  public DownPathDialog.ClickHandler mClick;

  protected DownPathDialogBinding(Object _bindingComponent, View _root,
      RecyclerView sysRecycler) {
    super(_bindingComponent, _root);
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
}
