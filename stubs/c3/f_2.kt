// Stand-in for outside library code (coil 1.4.0 ErrorResult).
package c3

class f_2(private val drawable: android.graphics.drawable.Drawable?) : j_2() {
    fun a() = drawable
}
