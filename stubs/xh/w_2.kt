// Stand-in for outside library code (kotlinx.coroutines CompletedExceptionally).
package xh

open class w_2(@JvmField val a: Throwable, val handled: Boolean)
