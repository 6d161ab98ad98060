// Stand-in for outside library code (coil 1.4.0 internal Bitmap.safeConfig).
package coil.util

import android.graphics.Bitmap

val Bitmap.safeConfig: Bitmap.Config get() = config ?: Bitmap.Config.ARGB_8888
