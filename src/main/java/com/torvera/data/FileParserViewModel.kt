package com.torvera.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.loader.FileParserRepository
import app.loader.ProgressCallback
import app.loader.ResultCallback
import app.loader.StringCallback
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.torvera.data.model.MoviesPlayList
import java.io.File
import java.io.FileNotFoundException
import kotlin.coroutines.suspendCoroutine
import parsing.ParseState

/** Parses a playlist from a file or a URL (see parsePlayListCoroutine); the screen observes [state]. */
class FileParserViewModel(
    val parser: FileParserRepository,
    private val cacheDir: File,
    private val requestQueue: RequestQueue,
    private val userAgent: String,
) : ViewModel() {

    val state = MutableLiveData<ParseState>()

    /** Downloads the playlist's URL into the cache folder, then parses that file; returns the channel count. */
    suspend fun parseUrl(playList: MoviesPlayList): Int {
        state.value = ParseState.Loading("Downloading file ....")
        val path = try {
            suspendCoroutine<String> { continuation ->
                requestQueue.add(
                    DownloadRequest(
                        playList.fileUrl, File(cacheDir, "playlist.m3u"),
                        StringCallback<String>(continuation), ResultCallback(continuation),
                    )
                )
            }
        } catch (e: VolleyError) {
            // A failed download counts as a missing file (parsePlayListCoroutine shows its message).
            throw FileNotFoundException(e.toString()).apply { initCause(e) }
        }
        state.value = ParseState.Loading("Parsing file ....")
        return parser.parseFile(playList, path)
    }

    /**
     * GET with the stored user agent; the body is written to [file] in chunks, each reported to
     * ProgressCallback (Volley hands the body over whole), and the file's path is delivered.
     */
    private inner class DownloadRequest(
        url: String,
        private val file: File,
        private val listener: Response.Listener<String>,
        errorListener: Response.ErrorListener,
    ) : Request<String>(Method.GET, url, errorListener) {
        private val progress = ProgressCallback(this@FileParserViewModel)

        init {
            setShouldCache(false)
        }

        override fun getHeaders(): Map<String, String> = mapOf("User-Agent" to userAgent)

        override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
            val data = response.data
            file.outputStream().use { out ->
                var written = 0
                while (written < data.size) {
                    val n = minOf(8192, data.size - written)
                    out.write(data, written, n)
                    written += n
                    progress.onProgress(written.toLong(), data.size.toLong())
                }
            }
            return Response.success(file.path, HttpHeaderParser.parseCacheHeaders(response))
        }

        override fun deliverResponse(response: String) = listener.onResponse(response)
    }
}
