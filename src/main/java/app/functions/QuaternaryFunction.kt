/*
 * Interface for a function of four arguments, called through invoke.
 */
package app.functions

interface QuaternaryFunction<P1, P2, P3, P4, out R> : Function<R> {
    operator fun invoke(p1: P1, p2: P2, p3: P3, p4: P4): R
}
