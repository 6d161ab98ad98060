package livedata

/**
 * Interface to emit values to a LiveData.
 */
public interface LiveDataEmitter<T> {

    /**
     * Sets the LiveData value to the given value.
     */
    public suspend fun emit(value: T)
}
