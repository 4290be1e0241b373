// Stand-in for Spannable's ColorSpan (com.drake.spannable.span): text in one colour
package com.drake.spannable.span

import android.text.style.ForegroundColorSpan

class ColorSpan(color: Int) : ForegroundColorSpan(color)
