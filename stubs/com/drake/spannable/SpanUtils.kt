// Stand-in for Spannable (com.drake.spannable): text added with a span, and spans or text put in place of matches
package com.drake.spannable

import android.text.SpannableStringBuilder
import android.text.Spanned

fun CharSequence.addSpan(text: CharSequence, what: Any? = null): CharSequence {
    val builder = SpannableStringBuilder(this)
    val start = builder.length
    builder.append(text)
    if (what != null) builder.setSpan(what, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return builder
}

/**
 * For each match, [replacement] gives text to put in its place, a span to lay over it, or null
 * to leave it as it is.
 */
fun CharSequence.replaceSpan(regex: Regex, replacement: (MatchResult) -> Any?): CharSequence {
    val builder = SpannableStringBuilder(this)
    for (match in regex.findAll(this).toList().asReversed()) {
        val end = match.range.last + 1
        when (val with = replacement(match)) {
            null -> {}
            is CharSequence -> builder.replace(match.range.first, end, with)
            else -> builder.setSpan(with, match.range.first, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return builder
}

fun CharSequence.replaceSpan(oldValue: String, replacement: (MatchResult) -> Any?) =
    replaceSpan(Regex.fromLiteral(oldValue), replacement)
