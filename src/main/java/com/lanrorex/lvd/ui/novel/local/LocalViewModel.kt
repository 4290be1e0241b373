package com.lanrorex.lvd.ui.novel.local

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lanrorex.lvd.bean.novel.FileTxtBean
import com.welvivio.core.base.LBaseViewModel
import java.io.File

/** Lists the device's folders and files. */
class LocalViewModel(application: Application) : LBaseViewModel(application) {
    class SysLocalBean(val list: List<FileTxtBean>)

    val sysLocalBean by lazy { MutableLiveData<SysLocalBean>() }

    /** Posts what [dir] holds, by name: its folders only when [dirsOnly]. */
    fun getFileList(dir: File, dirsOnly: Boolean) {
        execute {
            dir.listFiles().orEmpty().filter { !dirsOnly || it.isDirectory }.sortedBy { it.name }.map { FileTxtBean(it.absolutePath) }
        }.onSuccess { sysLocalBean.value = SysLocalBean(it) }
    }
}
