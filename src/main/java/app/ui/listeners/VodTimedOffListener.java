/*
 * Sets the controller's timed-off value to 0, then calls updateTimedOff on the view, so the update
 * runs after the new value is in place.
 */
package app.ui.listeners;

import com.welvivio.video.ui.component.VodControlView;

import kotlin.jvm.functions.Function0;

public final class VodTimedOffListener
    implements Function0
{
    public final VodControlView view;

    public VodTimedOffListener(VodControlView view) {
        this.view = view;
    }

    @Override
    public final Object invoke() {
        view.controller.setTimedOff(0L);
        view.updateTimedOff();
        return null;
    }
}
