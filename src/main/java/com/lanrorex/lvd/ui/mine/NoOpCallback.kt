/*
 * Shared callback that does nothing, passed where VipDialog requires a Function0.
 */
package com.lanrorex.lvd.ui.mine

object NoOpCallback :Function0<Unit>{
    override fun invoke() {
    }
}
