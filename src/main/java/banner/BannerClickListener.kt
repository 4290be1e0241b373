/*
 * Set on TypeFragment's banner, it opens DetailsActivity for a tapped video.
 */
package banner

import android.content.Intent
import com.drake.serialize.intent.putExtras
import com.lanrorex.lvd.bean.Banner
import com.lanrorex.lvd.ui.home.TypeFragment
import com.lanrorex.lvd.ui.player.DetailsActivity
import com.youth.banner.listener.OnBannerListener

/** A video banner opens its details; the ad page (type 2) takes its own taps. */
class BannerClickListener(private val fragment: TypeFragment) : OnBannerListener<Banner> {
    override fun OnBannerClick(data: Banner, position: Int) {
        // The banner's vod_id goes in as the vodId extra; taps on type 2 do nothing here.
        if (data.type != 2) fragment.startActivity(Intent(fragment.requireContext(), DetailsActivity::class.java).putExtras("vodId" to data.vod_id))
    }
}
