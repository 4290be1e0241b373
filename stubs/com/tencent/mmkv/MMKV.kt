// Stand-in for MMKV (com.tencent.mmkv): the same keys kept in SharedPreferences, as MMKV's native library cannot load on the JVM
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64

class MMKV private constructor(private val prefs: SharedPreferences) {

    private fun put(block: SharedPreferences.Editor.() -> Unit): Boolean {
        prefs.edit().apply(block).apply()
        return true
    }

    fun encode(key: String, value: Boolean) = put { putBoolean(key, value) }

    fun encode(key: String, value: Int) = put { putInt(key, value) }

    fun encode(key: String, value: Long) = put { putLong(key, value) }

    fun encode(key: String, value: Float) = put { putFloat(key, value) }

    fun encode(key: String, value: String?) = put { putString(key, value) }

    fun encode(key: String, value: ByteArray?) = put { putString(key, value?.let { Base64.encodeToString(it, Base64.NO_WRAP) }) }

    fun decodeBool(key: String, defaultValue: Boolean) = prefs.getBoolean(key, defaultValue)

    fun decodeInt(key: String, defaultValue: Int) = prefs.getInt(key, defaultValue)

    fun decodeLong(key: String, defaultValue: Long) = prefs.getLong(key, defaultValue)

    fun decodeFloat(key: String, defaultValue: Float) = prefs.getFloat(key, defaultValue)

    fun decodeString(key: String, defaultValue: String?): String? = prefs.getString(key, defaultValue)

    fun decodeBytes(key: String): ByteArray? = prefs.getString(key, null)?.let { Base64.decode(it, Base64.NO_WRAP) }

    fun remove(key: String) = put { remove(key) }

    companion object {
        private lateinit var context: Context

        /** Must run before the first store is opened. */
        @JvmStatic
        fun initialize(context: Context) {
            this.context = context.applicationContext
        }

        @JvmStatic
        fun mmkvWithID(mmapID: String) = MMKV(context.getSharedPreferences(mmapID, Context.MODE_PRIVATE))

        @JvmStatic
        fun defaultMMKV() = mmkvWithID("mmkv.default")
    }
}
