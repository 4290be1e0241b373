package com.welvivio.core.bean

/** A parser of a source; parse_type "sniff" means a web page is sniffed. */
data class Parse(var parse_name: String = "", var parse_url: String = "", var parse_type: String = "")
