// Stand-in for outside library code (kotlin createFailure).
package n9

object t0_2 {
    @JvmStatic fun i(exception: Throwable): Any = Result.failure<Any?>(exception)
}
