package util

/**
 * Stands for the app's hidden ad unit id strings. No decoder is written here: each value is
 * handed on as it is.
 */
object AdIdCipher {

    fun decode(value: String?): String? = value
}
