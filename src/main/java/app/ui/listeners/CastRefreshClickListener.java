/*
 * Click listener that calls refresh() on the CastView captured at construction, once per click.
 */
package app.ui.listeners;

import android.view.View;

import com.welvivio.video.ui.component.CastView;

public final class CastRefreshClickListener
    implements View.OnClickListener
{
    public final CastView castView;

    public CastRefreshClickListener(CastView castView) {
        this.castView = castView;
    }

    @Override
    public final void onClick(View view) {
        // A null view throws NullPointerException here.
        castView.refresh();
    }
}
