/*
 * Registers the module's single layout with ModuleMapper, and bindingOf always builds that
 * layout's binding.
 */
package com.welvivio.core;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.nxp.R;
import com.lanrorex.lvd.databinding.ModuleMapper;
import com.welvivio.core.databinding.BinderN3ListItemBindingImpl;

/**
 * Maps the module's one binding layout, binder_n3_list_item (the home feed's vertical card, which
 * VerticalSetup takes from com.app.nxp's R).
 */
public class DataBinderMapperImpl extends ModuleMapper {

  public DataBinderMapperImpl() {
    super(new String[] {"binder_n3_list_item"}, new int[] {R.layout.binder_n3_list_item});
  }

  @Override
  protected ViewDataBinding bindingOf(int i, DataBindingComponent component, View view) {
    // The index is ignored, so any index gets this binding.
    return new BinderN3ListItemBindingImpl(component, view);
  }
}
