/*
 * Click listener whose kind chooses the action: 0 does nothing, and any other kind submits the
 * registration through the RegisterActivity target.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.view.View;

import com.lanrorex.lvd.ui.mine.register.RegisterActivity;

public final class RegisterCastClickListener
    implements View.OnClickListener
{
    public final int kind;

    public final KeyEvent.Callback target;

    public RegisterCastClickListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind){
            case 0:
                // No action for the cast view.
                break;
            default:
                // The target must be a RegisterActivity here, or the cast throws
                // ClassCastException.
                RegisterActivity.submitRegister((RegisterActivity) target, view);
                break;
        }
    }
}
