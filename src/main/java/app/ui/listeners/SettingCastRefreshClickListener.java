package app.ui.listeners;

import android.view.KeyEvent;
import android.view.View;

import com.welvivio.video.ui.component.CastView;
import com.lanrorex.lvd.ui.mine.setting.SettingActivity;

/**
 * kind 0 refreshes a CastView target, and any other kind goes to SettingActivity.onCheckUpdate. A
 * target of the wrong type throws ClassCastException.
 */
public final class SettingCastRefreshClickListener
    implements View.OnClickListener
{
    public final int kind;

    public final KeyEvent.Callback target;

    public SettingCastRefreshClickListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch(kind){
            case 0:
                CastView castView = (CastView) target;
                castView.refresh();
                return;
            default:
                SettingActivity.onCheckUpdate((SettingActivity) target, view);
                return;
        }
    }
}
