package app.loader

import com.torvera.data.FileParserViewModel
import parsing.ParseState as LoadState

/**
 * Maps the received byte counts to a percentage and posts it as progress state.
 */
class ProgressCallback(
    val viewModel: FileParserViewModel
) : DownloadCallbacks.ProgressListener {
    override fun onProgress(totalBytesRead: Long, totalSizeInBytes: Long) {
        // Integer percentage: 512 of 2048 bytes gives 25, fractions truncated.
        val progress = (totalBytesRead * 100L) / totalSizeInBytes
        viewModel.state.postValue(LoadState.Progress(progress.toInt()))
    }

}
