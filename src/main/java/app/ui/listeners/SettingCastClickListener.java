/*
 * Click listener that branches on kind: 0 toggles casting for a CastView target, and any other
 * kind clears the cache through the SettingActivity target.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.view.View;

import com.welvivio.video.ui.component.CastView;
import com.lanrorex.lvd.ui.mine.setting.SettingActivity;

public final class SettingCastClickListener
    implements View.OnClickListener
{
    public final int kind;

    public final KeyEvent.Callback target;

    public SettingCastClickListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind){
            case 0:
                CastView.toggleCast((CastView) target);
                break;
            default:
                // The target's type must match kind, or the cast here or in the kind 0 case throws
                // ClassCastException.
                SettingActivity.onClearCache((SettingActivity) target, view);
                break;
        }
    }
}
