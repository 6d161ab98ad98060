/*
 * Maps a value of one type to another through a single apply method.
 */
package app.di;

public interface Transformer<F,T> {
	T apply(F result);
}
