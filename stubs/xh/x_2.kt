// Stand-in for outside library code (kotlinx.coroutines CompletedWithCancellation).
package xh

class x_2(@JvmField val result: Any?, @JvmField val onCancellation: (Throwable) -> Unit)
