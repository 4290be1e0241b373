/*
 * Abstract binding for the details title row that exposes its smallCollect TextView, which is set
 * once by the constructor and never changes afterwards.
 */
package com.lanrorex.lvd.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.txornqqido.nxp.R;

public abstract class DeatilsTitleItemBinding extends PlainBinding {
  @NonNull
  public final TextView smallCollect;

  protected DeatilsTitleItemBinding(Object _bindingComponent, View _root,
      TextView smallCollect) {
    super(_bindingComponent, _root);
    this.smallCollect = smallCollect;
  }

  public static DeatilsTitleItemBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated, using the default binding component and the
    // deatils_title_item layout; the cast throws if the returned binding is not of this type.
    return (DeatilsTitleItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.deatils_title_item);
  }
}
