/*
 * Forwards each checked-state change of a compound button to VodControlView.handleChecked with the
 * captured view; the button itself is not passed on.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import com.welvivio.video.ui.component.VodControlView;

public final class VodCheckedChangeListener
    implements
    CompoundButton.OnCheckedChangeListener
{
    public final VodControlView view;

    public VodCheckedChangeListener(VodControlView view) {
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        VodControlView.handleChecked(view, isChecked);
    }
}
