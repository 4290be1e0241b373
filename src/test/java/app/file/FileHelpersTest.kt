/*
 * Robolectric tests of QrCodeUtils and DateUtils. The QR bitmap must have the asked size and only
 * pure black and white pixels, and bad input gives null. Relative times are checked at fixed
 * offsets from now.
 */
package app.file

import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FileHelpersTest {

    @Test
    fun qrCodeIsDrawnBlackOnWhiteAtTheAskedSize() {
        val bitmap = QrCodeUtils.generateQrCode("http://127.0.0.1/share?code=AB12", 120, 120)!!
        assertEquals(120, bitmap.width)
        assertEquals(120, bitmap.height)
        // Collects the colours of all 14,400 pixels into a set, so any grey from smoothing would
        // add a third entry.
        val colours = (0 until 120).flatMap { y -> (0 until 120).map { x -> bitmap.getPixel(x, y) } }.toSet()
        assertEquals(setOf(Color.BLACK, Color.WHITE), colours)
        // the quiet zone of two modules stays white
        assertEquals(Color.WHITE, bitmap.getPixel(0, 0))
    }

    @Test
    fun qrCodeOfNothingIsNull() {
        assertNull(QrCodeUtils.generateQrCode("", 100, 100))
        assertNull(QrCodeUtils.generateQrCode("x", -1, 100))
        // a view that is not measured yet
        assertNull(QrCodeUtils.generateQrCode("x", 0, 100))
    }

    @Test
    fun relativeTimeCountsMinutesHoursAndDays() {
        val now = System.currentTimeMillis()
        assertEquals("", DateUtils.formatRelativeTime(null))
        assertEquals("刚刚", DateUtils.formatRelativeTime(now - 10_000))
        assertEquals("5天前", DateUtils.formatRelativeTime(now - 5 * 24 * 3600_000L))
        // Thirty days back is past the day range, so the expected text is that moment's plain date
        // format.
        assertEquals(DateUtils.formatDate(now - 30 * 24 * 3600_000L), DateUtils.formatRelativeTime(now - 30 * 24 * 3600_000L))
        assertNotEquals("", DateUtils.formatRelativeTime(now - 2 * 3600_000L))
    }
}
