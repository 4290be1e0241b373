// Stand-in for BRV's DividerOrientation (com.drake.brv.annotaion): lines between rows, or gaps around grid cells
package com.drake.brv.annotaion

/**
 * This enum has no VERTICAL value, unlike BRV's, which also has it.
 */
enum class DividerOrientation { HORIZONTAL, GRID }
