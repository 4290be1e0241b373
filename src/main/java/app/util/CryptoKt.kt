/*
 * Decrypts Base64 text with AES/ECB/PKCS5 under a fixed key, and hex-encodes MD5 digests. If
 * cipher.doFinal fails, decryption returns a fixed message. A digest failure returns a message
 * carrying the exception text.
 */
package app.util

import android.annotation.SuppressLint
import android.util.Base64
import java.nio.charset.Charset
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

@SuppressLint("GetInstance")
fun decryptAes(content: String): String {
    val keySpec = SecretKeySpec("YOUR_AES_KEY_16B".toByteArray(Charset.forName("utf-8")), "AES")
    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
    cipher.init(Cipher.DECRYPT_MODE, keySpec)
    // Decoding happens before the try, so malformed Base64 throws to the caller rather than
    // returning the fallback text.
    val encrypted = Base64.decode(
        content.toByteArray(charset("UTF-8")),
        Base64.DEFAULT
    )
    var string = "解密失败"
    try {
        string = String(cipher.doFinal(encrypted), charset("UTF-8"))
    } catch (e: Exception) {
        // 解密出错时返回默认提示
    }
    return string
}
fun md5(content: String): String {
    try {
        // toByteArray with no argument encodes as UTF-8.
        val hash = MessageDigest.getInstance("MD5").digest(content.toByteArray())
        val hex = StringBuffer()
        for (b in hash) {
            // Masking with 0xFF turns negative bytes into 0–255, so -1 becomes "ff". A single hex
            // digit gets a leading 0, which keeps every byte at two characters and the whole
            // digest at 32.
            var str = Integer.toHexString(0xFF.and(b.toInt()))
            if (str.length < 2) {
                str = 0.toString() + str
            }
            hex.append(str)
        }
        return hex.toString()
    } catch (e: Exception) {
        return ("md5加密失败：" + e.message)
    }
}
