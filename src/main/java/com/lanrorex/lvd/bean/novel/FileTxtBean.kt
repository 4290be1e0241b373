package com.lanrorex.lvd.bean.novel

/** A file or folder of the device. */
class FileTxtBean(val path: String = "")
