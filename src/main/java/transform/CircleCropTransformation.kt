/*
 * Crops a bitmap to a circle for Coil image requests. It takes a square bitmap, sized to the
 * shorter side, from the pool and draws a filled circle on it. It then draws the input centred
 * with SRC_IN, so only pixels inside the circle remain. Equality and the cache key depend only on
 * the class, so every instance counts as the same transformation.
 */
package transform

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import coil.bitmap.BitmapPool
import coil.size.Size
import coil.util.safeConfig
import kotlin.math.min

/**
 * A [Transformation] that crops an image into a circle centered in the input [Bitmap]'s bounds.
 */
class CircleCropTransformation : Transformation, coil.transform.Transformation {

    companion object {
        @Suppress("Deprecation")
        private val SRC_IN_XFERMODE = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }

    override suspend fun transform(pool: BitmapPool, input: Bitmap, size: Size): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

        val minSize = min(input.width, input.height)
        val r = minSize / 2f
        val output = pool.get(minSize, minSize, input.safeConfig)
        Canvas(output).apply {
            drawCircle(r, r, r, paint)
            paint.xfermode = SRC_IN_XFERMODE
            // Example: a 200x100 input gives r 50, so it is drawn at x -50, y 0, and 50 px are cut
            // from each side.
            drawBitmap(
                input,
                r - input.width / 2f,
                r - input.height / 2f,
                paint
            )
        }
        return output
    }

    override fun cacheKey() = javaClass.name
    override fun key() = cacheKey()

    override fun equals(other: Any?) = other is CircleCropTransformation

    override fun hashCode() = javaClass.hashCode()

    override fun toString() = "CircleCropTransformation()"
}
