/*
 * Handles a click by asking DetailsActivity to play the next episode for the activity held by the
 * cast view's callback.
 */
package app.ui.listeners;

import android.view.View;

import com.welvivio.video.ui.component.CastView;
import com.welvivio.video.ui.component.VodControlView;
import com.lanrorex.lvd.ui.player.DetailsActivity;

import details.DetailsHolder;

public final class CastDetailsClickListener
    implements View.OnClickListener
{
    public final CastView castView;

    public CastDetailsClickListener(CastView castView) {
        this.castView = castView;
    }

    @Override
    public final void onClick(View view) {
        VodControlView.Callback callback = castView.callback;
        // The callback is read at click time rather than at construction; when it is null, the
        // click does nothing.
        if (callback != null) {
            DetailsActivity.playNextEpisode(((DetailsHolder) callback).activity);
        }
    }
}
