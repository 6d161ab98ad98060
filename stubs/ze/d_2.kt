// Stand-in for outside library code (kotlin.coroutines.Continuation).
package ze

typealias d_2<T> = kotlin.coroutines.Continuation<T>
