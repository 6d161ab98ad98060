// Stand-in for outside library code (coil 1.4.0 internal Bitmap.safeConfig).
package v

import android.graphics.Bitmap

object c_2 {
    @JvmStatic fun f(bitmap: Bitmap): Bitmap.Config = bitmap.config ?: Bitmap.Config.ARGB_8888
}
