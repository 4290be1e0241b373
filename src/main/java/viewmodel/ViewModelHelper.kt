/*
 * ViewModelProvider returns the instance already kept in the owner's store, or creates one and
 * keeps it there.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

object ViewModelHelper {
    /** The [cls] ViewModel kept by [owner] (an activity, or a fragment for its own one). */
    fun <T : ViewModel> getViewModel(owner: ViewModelStoreOwner, cls: Class<T>): T = ViewModelProvider(owner)[cls]
}
