/*
 * Receives a speed string, shows it in the live control's speed text and sets the controller to
 * that speed.
 */
package app.ui.listeners;

import com.welvivio.video.ui.component.LiveControlView;

import kotlin.jvm.functions.Function1;

public final class LiveSpeedListener
    implements
    Function1
{
    public final LiveControlView view;

    public LiveSpeedListener(LiveControlView view) {
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        String value = (String)obj;
        view.speedText.setText(value);
        // For "1.5" the controller gets 1.5f.
        view.controller.setSpeed(Float.parseFloat(value));
        return null;
    }
}
