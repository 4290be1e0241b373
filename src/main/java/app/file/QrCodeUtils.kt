/*
 * Renders text as a black-and-white QR code bitmap of the requested pixel size with ZXing. The
 * content is encoded with UTF-8, error correction level H and a margin of 2 into a bit matrix,
 * which is copied pixel by pixel into an ARGB_8888 bitmap. Empty content, a non-positive size or
 * an encoding failure gives null.
 */
package app.file

import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextUtils
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.util.Hashtable

object QrCodeUtils {

    /**
     * 生成二维码
     * @param content 内容
     * @param widthPix 宽
     * @param heightPix 高
     * @return Bitmap
     */
    fun generateQrCode(content: String, widthPix: Int, heightPix: Int): Bitmap? {
        // Empty content or a size that is not positive, such as an unmeasured view's, returns null.
        if (TextUtils.isEmpty(content) || widthPix <= 0 || heightPix <= 0) {
            return null
        }
        try {
            /** 配置参数  */
            val hints = Hashtable<EncodeHintType, Any>()
            /** 字符转码格式设置  */
            if (!TextUtils.isEmpty("UTF-8")) {
                // The literal is never empty, so the character set hint is always set; the error
                // correction hint below works the same way.
                hints[EncodeHintType.CHARACTER_SET] = "UTF-8"
            }
            /** 容错率设置  */
            if (!TextUtils.isEmpty("H")) {
                hints[EncodeHintType.ERROR_CORRECTION] = "H"
            }
            /** 空白边距设置  */
            hints[EncodeHintType.MARGIN] = "2"

            /** 生成二维矩阵,new一个二维矩阵  */
            val bitMatrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints)
            /** 定义数组长度为矩阵高度*矩阵宽度，用于记录矩阵中像素信息  */
            val pixel = IntArray(widthPix * heightPix)

            // Rows are packed one after another, so for width 300 the point x = 5, y = 2 lands at
            // index 605 of a 90,000-entry array.
            for (y in 0 until heightPix) {
                for (x in 0 until widthPix) {
                    /** 记录矩阵中该点的值  */
                    if (bitMatrix[x, y]) {
                        /** 如果有黑块点，记录信息  */
                        pixel[y * widthPix + x] = Color.BLACK

                    } else {
                        pixel[y * widthPix + x] = Color.WHITE
                    }
                }
            }
            /** 生成二维码图片，格式为ARGB_8888  */
            val mBitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888)
            // A stride of widthPix matches the row packing of the array above.
            mBitmap.setPixels(pixel, 0/* offset */, widthPix /* stride */, 0, 0, widthPix, heightPix)
            return mBitmap
        } catch (e: WriterException) {
            // Only WriterException is caught; its trace is printed and null is returned below.
            e.printStackTrace()
        }
        return null
    }
}
