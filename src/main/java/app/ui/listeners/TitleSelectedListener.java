/*
 * Receives a Boolean and applies it as the title view's selection, storing it in the selected
 * field and on selectView.
 */
package app.ui.listeners;

import com.welvivio.video.ui.component.TitleView;

import kotlin.jvm.functions.Function1;

public final class TitleSelectedListener
    implements
    Function1
{
    public final TitleView view;

    public TitleSelectedListener(TitleView view) {
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException when it is unboxed.
        Boolean value = (Boolean)obj;
        view.selected = value;
        view.selectView.setSelected(value);
        return null;
    }
}
