// Stand-in for outside library code (coil 1.4.0 SuccessResult).
package c3

class n_2(@JvmField val a: android.graphics.drawable.Drawable) : j_2()
