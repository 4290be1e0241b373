// Stand-in for XPopup's PopupInfo (com.lxj.xpopup.core): how a popup may be closed and where it is attached
package com.lxj.xpopup.core

import android.view.View

class PopupInfo {
    var isDismissOnTouchOutside = true
    var isDismissOnBackPressed = true
    /** The view an attached popup opens under. */
    var atView: View? = null
}
