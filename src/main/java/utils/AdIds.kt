package utils

object AdIds {
    /** The ad unit id as stored by the remote config, without stray whitespace. */
    fun resolve(id: String): String = id.trim()
}
