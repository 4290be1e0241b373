/*
 * Click listener that branches on kind: 0 advances a CastView target's playback to the next
 * episode through its callback, and any other kind hands the click to
 * SettingActivity.onSwitchSetting.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.view.View;

import com.welvivio.video.ui.component.CastView;
import com.welvivio.video.ui.component.VodControlView;
import com.lanrorex.lvd.ui.mine.setting.SettingActivity;
import com.lanrorex.lvd.ui.player.DetailsActivity;

import details.DetailsHolder;

public final class SettingSwitchClickListener
    implements
    View.OnClickListener
{
    public final int kind;

    public final KeyEvent.Callback target;

    public SettingSwitchClickListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind){
            case 0:
                CastView castView = (CastView) target;
                VodControlView.Callback callback = castView.callback;
                // The callback is read on each click, so one set later still takes effect; when it
                // is null nothing happens, and otherwise it must be a DetailsHolder.
                if (callback != null) {
                    DetailsActivity.playNextEpisode(((DetailsHolder) callback).activity);
                }
                break;
            default:
                SettingActivity.onSwitchSetting((SettingActivity) target, view);
                break;
        }
    }
}
