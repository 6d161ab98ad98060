/*
 * Interface for a function of no arguments, called through invoke.
 */
package app.functions

interface NullaryFunction<out R> : Function<R> {
    operator fun invoke(): R
}
