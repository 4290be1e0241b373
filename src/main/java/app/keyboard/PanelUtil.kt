/*
 * Keeps the soft-keyboard panel height for each orientation, and stores arbitrary values in MMKV
 * as bytes. The heights live in the "ky_panel_name" shared preferences, with an in-memory cache in
 * front of them. getKeyboardHeight tries the cache, then the preferences, then a density-scaled
 * default. saveKeyboardHeight asks getKeyboardHeight first and updates the cache only after a
 * successful commit. putValues and decodeValue are a pair: a value has to be read back through the
 * same Parcelable or Java-serialization path that wrote it. The BigDecimal helpers limit input
 * length and scale before parsing goes on.
 */
package app.keyboard

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import log.Logger
import app.util.OrientationUtil
import com.tencent.mmkv.MMKV
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.lang.reflect.Field
import java.math.BigDecimal
import kotlin.math.abs

object PanelUtil {

    @JvmField
    var panelShown = false

    @JvmField
    var pendingSave = false

    /**
     * -1 means no portrait height is cached, so getKeyboardHeight falls through to the
     * preferences.
     */
    @JvmField
    var portraitKeyboardHeight = -1

    /**
     * -1 means no landscape height is cached, with the same fall-through as the portrait field.
     */
    @JvmField
    var landscapeKeyboardHeight = -1


    /**
     * Throws an IllegalArgumentException with no message when check is false; otherwise it returns
     * without effect.
     */
    @JvmStatic
    fun requireTrue(check: Boolean) {
        if (!check) {
            throw IllegalArgumentException()
        }
    }

    @Suppress("WeakerAccess")
    @JvmStatic
    fun checkDecimalLength(value: String) {
        // A string of 10001 characters is rejected. The message shows only the first 30
        // characters, and substring cannot overrun because the length is then far above 30.
        if (value.length > 10000) {
            throw NumberFormatException("Number string too large: ${value.substring(0, 30)}...")
        }
    }

    /**
     * Writes each pair to [mv]: a null value removes the key, a [Parcelable] is marshalled
     * through a [Parcel], anything else is written with Java serialization.
     */
    @JvmStatic
    fun putValues(mv: MMKV, vararg args: Pair<String, Any?>) {
        for (kv in args) {
            if (kv.second == null) {
                mv.remove(kv.first)
                continue
            }
            // The encoding is picked from the runtime class of the value, while decodeValue picks
            // from its type argument, so a caller must decode with a class of the same kind.
            val bytes = if (!Parcelable::class.java.isAssignableFrom(kv.second!!.javaClass)) {
                val baos = ByteArrayOutputStream()
                baos.use {
                    ObjectOutputStream(baos).use {
                        it.writeObject(kv.second!!)
                        baos.toByteArray()
                    }
                }
            } else {
                // writeToParcel gets flags 0. The Parcel is recycled once marshall has copied its
                // contents out into the returned bytes.
                val parcel = Parcel.obtain()
                (kv.second as Parcelable).writeToParcel(parcel, 0)
                val marshalled = parcel.marshall()
                parcel.recycle()
                marshalled
            }
            mv.encode(kv.first, bytes)
        }
    }

    /**
     * Reads a value written by [putValues], returning [default] when the key is missing
     * or the stored data yields no object.
     */
    @JvmStatic
    fun decodeValue(mv: MMKV, type: Class<*>, name: String, default: Any?): Any? {
        // A missing key returns default without running either decoder.
        val bytes = mv.decodeBytes(name) ?: return default
        if (!Parcelable::class.java.isAssignableFrom(type)) {
            val value = ByteArrayInputStream(bytes).use { stream ->
                ObjectInputStream(stream).use {
                    it.readObject()
                }
            }
            return value ?: default
        }
        val parcel = Parcel.obtain()
        parcel.unmarshall(bytes, 0, bytes.size)
        // unmarshall leaves the read position at the end of the data, so it is moved back to 0
        // before the creator reads.
        parcel.setDataPosition(0)
        val value = try {
            // CREATOR is read by reflection as a public static field. A missing field, a wrong
            // type or a throwing createFromParcel all land in the catch and yield default.
            val creatorField: Field = type.getField("CREATOR") // 获取 CREATOR 字段
            val creator = creatorField[null] as Parcelable.Creator<*>
            creator.createFromParcel(parcel) // 使用 CREATOR 创建对象
        } catch (e: Exception) {
            null
        } finally {
            parcel.recycle()
        }
        return value ?: default
    }

    @JvmStatic
    fun getKeyboardHeight(context: Context): Int {
        val portrait = OrientationUtil.isPortrait(context)

        // cache height
        if (portrait && portraitKeyboardHeight != -1) {
            return portraitKeyboardHeight
        } else if (!portrait && landscapeKeyboardHeight != -1) {
            return landscapeKeyboardHeight
        }

        val sp = context.getSharedPreferences("ky_panel_name", Context.MODE_PRIVATE)
        val key = if (portrait) "keyboard_height_for_p" else "keyboard_height_for_l"
        val defValues = if (portrait) {
            230f // portrait
        } else {
            198f // landscape
        }
        // Converts the default from dp to pixels with rounding. In portrait at density 2.75 this
        // gives 230 × 2.75 + 0.5 = 633.0, so 633 px; in landscape at density 2 it gives 396.5,
        // truncated to 396.
        val defValue = (defValues * context.resources.displayMetrics.density + 0.5f).toInt()
        return sp.getInt(key, defValue).also {
            // Only a stored height that differs from the default is cached. When the preferences
            // hold nothing, or exactly the default, every call reads the preferences again.
            if (it != defValue) { // default
                if (portrait) { // cache
                    portraitKeyboardHeight = it
                } else {
                    landscapeKeyboardHeight = it
                }
            }
        }
    }

    /**
     * Parses [value] as a [BigDecimal], rejecting strings longer than 10000 characters
     * and scales of 10000 or more.
     */
    @Suppress("WeakerAccess")
    @JvmStatic
    fun parseBigDecimal(value: String): BigDecimal {
        checkDecimalLength(value)
        val bd = BigDecimal(value)
        // The scale is compared as an absolute value, so "1E+10000" (scale -10000) and "1E-10000"
        // (scale 10000) are both rejected.
        if (abs(bd.scale().toLong()) >= 10_000) {
            throw NumberFormatException("Number has unsupported scale: $value")
        }
        return bd
    }

    @JvmStatic
    fun saveKeyboardHeight(context: Context, heightPixels: Int) {
        // getKeyboardHeight may return the cached, stored or default height, so a height equal to
        // the default is not written when nothing is stored yet.
        if (getKeyboardHeight(context) == heightPixels) {
            Logger.log("PanelUtil#onGlobalLayout", "current KeyBoardHeight is equal，just ignore！")
            return
        }

        val portrait = OrientationUtil.isPortrait(context)
        if (portrait && portraitKeyboardHeight == heightPixels) {
            Logger.log("PanelUtil#onGlobalLayout", "current KeyBoardHeight is equal，just ignore！")
            return
        } else if (!portrait && landscapeKeyboardHeight == heightPixels) {
            Logger.log("PanelUtil#onGlobalLayout", "current KeyBoardHeight is equal，just ignore！")
            return
        }

        val sp = context.getSharedPreferences("ky_panel_name", Context.MODE_PRIVATE)
        val key = if (portrait) "keyboard_height_for_p" else "keyboard_height_for_l"
        // commit writes synchronously and reports success. The cache is set only when it returns
        // true, so it is not given a height that failed to persist.
        val result = sp.edit().putInt(key, heightPixels).commit()
        if (result) {
            if (portrait) { // cache
                portraitKeyboardHeight = heightPixels
            } else {
                landscapeKeyboardHeight = heightPixels
            }
        }
    }

}
