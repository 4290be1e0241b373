/*
 * Receives a speed string, shows it in the VOD control's speed text and sets the controller to
 * that speed.
 */
package app.ui.listeners;

import com.welvivio.video.ui.component.VodControlView;

import kotlin.jvm.functions.Function1;

public final class VodSpeedListener
    implements
    Function1
{
    public final VodControlView view;

    public VodSpeedListener(VodControlView view) {
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        String value = (String)obj;
        view.speedText.setText(value);
        // Text that cannot be parsed throws NumberFormatException after the label has already been
        // set.
        view.controller.setSpeed(Float.parseFloat(value));
        return null;
    }
}
