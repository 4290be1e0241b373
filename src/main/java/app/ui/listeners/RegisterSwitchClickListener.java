/*
 * Click listener that picks its action by kind: 0 treats the target as a CastView and plays the
 * next episode through its callback, and any other kind passes the click to
 * RegisterActivity.onSwitchClick.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.view.View;

import com.welvivio.video.ui.component.CastView;
import com.welvivio.video.ui.component.VodControlView;
import com.lanrorex.lvd.ui.mine.register.RegisterActivity;
import com.lanrorex.lvd.ui.player.DetailsActivity;

import details.DetailsHolder;

public final class RegisterSwitchClickListener
    implements
    View.OnClickListener
{
    public final int kind;

    public final KeyEvent.Callback target;

    public RegisterSwitchClickListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind){
            case 0:
                CastView castView = (CastView) target;
                VodControlView.Callback callback = castView.callback;
                // The callback is read at click time; when it is null the click has no effect, and
                // when it is not null it must be a DetailsHolder.
                if (callback != null) {
                    DetailsActivity.playNextEpisode(((DetailsHolder) callback).activity);
                }
                break;
            default:
                RegisterActivity.onSwitchClick((RegisterActivity) target, view);
                break;
        }
    }
}
