// Stand-in for outside library code (coil 1.4.0 Target).
package e3

import android.graphics.drawable.Drawable

interface b_2 {
    fun e(result: Drawable) // onSuccess
    fun f(error: Drawable?) // onError
}
