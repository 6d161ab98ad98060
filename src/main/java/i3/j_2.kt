package i3

/** The app's download callbacks; Volley 1.2.1 has no progress listener. */
interface j_2 {
    /** Told the bytes read so far and the total size of a download. */
    interface c_2 {
        fun b(totalBytesRead: Long, totalSizeInBytes: Long)
    }
}
