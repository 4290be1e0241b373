/*
 * Registers four layouts with ModuleMapper as parallel name and id arrays, and builds the binding
 * for a position in that order: 0 is dialog_setting, 1 item_cast, 2 layout_cast_view and 3
 * popup_cast.
 */
package com.welvivio.video;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.lvd.databinding.ModuleMapper;
import com.welvivio.video.databinding.DialogSettingBindingImpl;
import com.welvivio.video.databinding.ItemCastBindingImpl;
import com.welvivio.video.databinding.LayoutCastViewBindingImpl;
import com.welvivio.video.databinding.PopupCastBindingImpl;

/** Maps the video module's four binding layouts. */
public class DataBinderMapperImpl extends ModuleMapper {

  public DataBinderMapperImpl() {
    super(new String[] {"dialog_setting", "item_cast", "layout_cast_view", "popup_cast"},
        new int[] {R.layout.dialog_setting, R.layout.item_cast, R.layout.layout_cast_view, R.layout.popup_cast});
  }

  @Override
  protected ViewDataBinding bindingOf(int i, DataBindingComponent component, View view) {
    switch (i) {
      case 0: return new DialogSettingBindingImpl(component, view);
      case 1: return new ItemCastBindingImpl(component, view);
      case 2: return new LayoutCastViewBindingImpl(component, view);
      // Any index other than 0 to 2 gets the popup_cast binding, so the names, ids and cases must
      // stay in the same order.
      default: return new PopupCastBindingImpl(component, view);
    }
  }
}
