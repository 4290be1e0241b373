// Stand-in for ShapeView's ShapeLinearLayout (com.hjq.shape.layout): a plain linear layout
package com.hjq.shape.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

open class ShapeLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
