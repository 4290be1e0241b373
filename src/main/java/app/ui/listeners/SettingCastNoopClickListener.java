/*
 * Click listener that ignores clicks for kind 0 and, for any other kind, forwards the clicked view
 * to SettingActivity.onNoopSetting with the target.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.view.View;

import com.lanrorex.lvd.ui.mine.setting.SettingActivity;

public final class SettingCastNoopClickListener
    implements View.OnClickListener
{
    public final int kind;

    public final KeyEvent.Callback target;

    public SettingCastNoopClickListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch(kind){
            case 0:
                // No action for the cast view.
                break;
            default:
                // Only this branch casts, so a listener of kind 0 accepts any target type.
                SettingActivity.onNoopSetting((SettingActivity) target, view);
                break;

        }
    }
}
