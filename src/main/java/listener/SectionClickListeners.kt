/*
 * Click handlers for home sections. The more buttons open MoreActivity for the section's type, and
 * the change buttons load a new batch in a request scope tied to the fragment.
 */
package listener

import android.content.Intent
import android.view.View
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.putExtras
import com.lanrorex.lvd.bean.VerLand
import com.lanrorex.lvd.bean.VerticalList
import com.lanrorex.lvd.databinding.BinderVerLandItemBinding
import com.lanrorex.lvd.databinding.BinderVerticalItemBinding
import com.lanrorex.lvd.ui.classify.MoreActivity
import com.lanrorex.lvd.ui.home.TypeFragment
import com.lanrorex.lvd.ui.home.VerLandRefreshCoroutine
import com.lanrorex.lvd.ui.home.VerticalListLoadCoroutine

/** Opens the paged list of a section; hotvod 1 orders it by hits (as the ver-land sections are), 0 by time. */
private fun TypeFragment.openMore(typeId: Int, hotvod: Int) =
    startActivity(Intent(requireContext(), MoreActivity::class.java).putExtras("typeId" to typeId.toString(), "hotvod" to hotvod))

class VerLandMoreClickListener(private val fragment: TypeFragment, private val land: VerLand) : View.OnClickListener {
    override fun onClick(v: View) = fragment.openMore(land.type_id, 1)
}

class VerticalMoreClickListener(private val fragment: TypeFragment, private val list: VerticalList) : View.OnClickListener {
    override fun onClick(v: View) = fragment.openMore(list.type_id, 0)
}

/** Swaps the section's items for the next batch. */
class VerLandChangeClickListener(
    private val fragment: TypeFragment, private val land: VerLand, private val binding: BinderVerLandItemBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The refresh block runs inside scopeNetLife, so it ends with the fragment's lifecycle.
        fragment.scopeNetLife(block = VerLandRefreshCoroutine(land, binding))
    }
}

class VerticalChangeClickListener(
    private val fragment: TypeFragment, private val list: VerticalList, private val binding: BinderVerticalItemBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Here the loader is handed the scope itself, through this, instead of being the block.
        fragment.scopeNetLife { VerticalListLoadCoroutine(list, binding).load(this) }
    }
}
