package transform

import android.graphics.Bitmap
import coil.bitmap.BitmapPool
import coil.size.Size

/**
 * Implementations get bitmaps from the pool, as CircleCropTransformation does for its output.
 */
interface Transformation {

    /**
     * Return a new [Bitmap] which has been transformed from the input [Bitmap].
     */
    suspend fun transform(pool: BitmapPool, input: Bitmap, size: Size): Bitmap

    /**
     * Return a string that uniquely identifies this instance's transformation.
     */
    fun cacheKey(): String
}
