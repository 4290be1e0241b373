/*
 * Click listener that passes its captured CastView to the static CastView.toggleCast on every
 * click, so each listener toggles one view.
 */
package app.ui.listeners;

import android.view.View;

import com.welvivio.video.ui.component.CastView;

public final class CastToggleClickListener
    implements View.OnClickListener
{
    public final CastView castView;

    public CastToggleClickListener(CastView castView) {
        this.castView = castView;
    }

    @Override
    public final void onClick(View view) {
        CastView.toggleCast(castView);
    }
}
