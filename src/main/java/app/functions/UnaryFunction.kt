/*
 * Interface for a function of one argument, called through invoke.
 */
package app.functions

interface UnaryFunction<P1, out R> : Function<R> {
    operator fun invoke(p1: P1): R
}
