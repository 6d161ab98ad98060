// Stand-in for outside library code (kotlin Result.exceptionOrNull).
package we

object i_2 {
    @JvmStatic fun a(result: Any?): Throwable? = (result as? Result<*>)?.exceptionOrNull()
}
