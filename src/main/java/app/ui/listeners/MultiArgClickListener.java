package app.ui.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welvivio.video.databinding.LayoutCastViewBinding;
import com.welvivio.video.ui.component.CastView;
import com.lanrorex.lvd.databinding.ActivitySettingBinding;
import com.lanrorex.lvd.ui.mine.setting.SettingActivity;

/**
 * The meaning of first and second depends on kind. 0 takes a binding and a CastView, 1 takes a
 * SettingActivity and its binding, and others take a banner adapter and a view holder.
 */
public final class MultiArgClickListener
    implements
    View.OnClickListener
{
    public final int kind;

    public final Object first;

    public final Object second;

    public MultiArgClickListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        // The arguments are cast only on click, so a mismatched pair fails when clicked, not when
        // constructed.
        switch (kind){
            case 0:
                CastView.stopCast((LayoutCastViewBinding)first,(CastView)second);
                break;
            case 1:
                SettingActivity.onBindingSetting((SettingActivity)first, (ActivitySettingBinding) second, view);
                break;
            default:
                // the banner's own item click (it tells its OnBannerListener the page's data and position)
                ((RecyclerView.ViewHolder) second).itemView.performClick();
                break;
        }
    }
}
