/*
 * Declares a binding with one TitleBar and six @Bindable values: a ClickProxy, an image string,
 * three text strings and an Integer image id. Each value has a plain getter and an abstract
 * setter, so the subclass decides how a change reaches the views. Getters return the fields
 * directly and give null until a setter runs.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.hjq.bar.TitleBar;
import com.lanrorex.lvd.ui.mine.person.PersonActivity;

public abstract class ActivityPersonBinding extends PlainBinding {
  @NonNull
  public final TitleBar titleBar;

  /**
   * The fields are public. Assigning one directly skips the change notice and rebinding that the
   * subclass setters perform.
   */
  @Bindable
  public PersonActivity.ClickProxy mClick;

  @Bindable
  public String mImg;

  @Bindable
  public String mName;

  @Bindable
  public String mPhoneNum;

  @Bindable
  public String mEmailNum;

  @Bindable
  public Integer mImgId;

  protected ActivityPersonBinding(Object _bindingComponent, View _root,
      TitleBar titleBar) {
    super(_bindingComponent, _root);
    this.titleBar = titleBar;
  }

  /**
   * Implementations store the value and notify observers. The data setters also schedule a refresh
   * of the views.
   */
  public abstract void setClick(@Nullable PersonActivity.ClickProxy click);

  public abstract void setImg(@Nullable String img);

  public abstract void setName(@Nullable String name);

  public abstract void setPhoneNum(@Nullable String phoneNum);

  public abstract void setEmailNum(@Nullable String emailNum);

  public abstract void setImgId(@Nullable Integer imgId);

  @Nullable
  public PersonActivity.ClickProxy getClick() {
    return mClick;
  }

  @Nullable
  public String getImg() {
    return mImg;
  }

  @Nullable
  public String getName() {
    return mName;
  }

  @Nullable
  public String getPhoneNum() {
    return mPhoneNum;
  }

  @Nullable
  public String getEmailNum() {
    return mEmailNum;
  }

  @Nullable
  public Integer getImgId() {
    return mImgId;
  }
}
