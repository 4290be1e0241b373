package app.ui.listeners;

import android.view.View;

import com.welvivio.video.databinding.LayoutCastViewBinding;
import com.welvivio.video.ui.component.CastView;

/**
 * Forwards every click to CastView.stopCast with the binding and cast view captured at
 * construction.
 */
public final class CastBindingClickListener
    implements View.OnClickListener
{
    public final LayoutCastViewBinding binding;

    public final CastView castView;

    public CastBindingClickListener(LayoutCastViewBinding binding, CastView castView) {
        this.binding = binding;
        this.castView = castView;
    }

    @Override
    public final void onClick(View view) {
        CastView.stopCast(binding, castView);
    }
}
