/*
 * Holds the current search term as LiveData, which SearchFragment observes to start a new search.
 */
package com.lanrorex.lvd.ui.search

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welvivio.core.base.LBaseViewModel

class SearchDataViewModel(application: Application) : LBaseViewModel(application) {
    val searchName by lazy {
        MutableLiveData<String>()
    }

}
