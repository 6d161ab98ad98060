package app.loader

/** The app's download callbacks; Volley 1.2.1 has no progress listener. */
interface DownloadCallbacks {
    /** Told the bytes read so far and the total size of a download. */
    interface ProgressListener {
        fun onProgress(totalBytesRead: Long, totalSizeInBytes: Long)
    }
}
