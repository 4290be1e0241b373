package com.welvivio.video;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvivio.video.databinding.DialogSettingBindingImpl;
import com.welvivio.video.databinding.ItemCastBindingImpl;
import com.welvivio.video.databinding.LayoutCastViewBindingImpl;
import com.welvivio.video.databinding.PopupCastBindingImpl;

/**
 * Maps the video module's four binding layouts; entry i of NAMES is the layout of entry i of
 * LAYOUTS, and its root view must carry the tag "layout/" + name + "_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final String[] NAMES = {"dialog_setting", "item_cast", "layout_cast_view", "popup_cast"};

  private static final int[] LAYOUTS = {R.layout.dialog_setting, R.layout.item_cast,
      R.layout.layout_cast_view, R.layout.popup_cast};

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    for (int i = 0; i < LAYOUTS.length; i++) {
      if (LAYOUTS[i] != layoutId) {
        continue;
      }
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (!("layout/" + NAMES[i] + "_0").equals(tag)) {
        throw new IllegalArgumentException("The tag for " + NAMES[i] + " is invalid. Received: " + tag);
      }
      switch (i) {
        case 0: return new DialogSettingBindingImpl(component, view);
        case 1: return new ItemCastBindingImpl(component, view);
        case 2: return new LayoutCastViewBindingImpl(component, view);
        default: return new PopupCastBindingImpl(component, view);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    for (int i = 0; i < NAMES.length; i++) {
      if (("layout/" + NAMES[i] + "_0").equals(tag)) {
        return LAYOUTS[i];
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }
}
