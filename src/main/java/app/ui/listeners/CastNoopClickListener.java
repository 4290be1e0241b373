/*
 * Click listener that holds a CastView but does nothing when clicked, since onClick never uses the
 * stored view.
 */
package app.ui.listeners;

import android.view.View;

import com.welvivio.video.ui.component.CastView;

public final class CastNoopClickListener
    implements View.OnClickListener
{
    public final CastView castView;

    public CastNoopClickListener(CastView castView) {
        this.castView = castView;
    }

    @Override
    public final void onClick(View view) {
        // Clicking here has no action.
    }
}
