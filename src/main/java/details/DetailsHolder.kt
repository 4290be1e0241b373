package details

import com.lanrorex.lvd.ui.player.DetailsActivity
import com.welvivio.video.ui.component.VodControlView

/** The details page, as the player's controls know it. */
class DetailsHolder(@JvmField val activity: DetailsActivity) : VodControlView.Callback
