/*
 * Parses a playlist source and reports the outcome through viewModel.state. A fileUrl that matches
 * Android's web URL pattern goes to parseUrl. Any other value is read by parser.parseFile, but
 * only after a Loading state is set. Either path returns an Int, which is wrapped in Success.
 */
package app.loader

import android.util.Patterns
import parsing.ParseState as UiState
import com.torvera.data.FileParserViewModel
import com.torvera.data.model.MoviesPlayList
import java.io.FileNotFoundException

suspend fun parsePlayListCoroutine(game: MoviesPlayList, viewModel: FileParserViewModel) {

    try {
        val result: Int = if (Patterns.WEB_URL.matcher(game.fileUrl).matches()) {
            val result = viewModel.parseUrl(game)
            result
        } else {
            viewModel.state.value = UiState.Loading("Parsing file ....")
            val result = viewModel.parser
                .parseFile(game, game.fileUrl)


            result
        }


        viewModel.state.value = UiState.Success(result)
    } catch (e: FileNotFoundException) {
        // A FileNotFoundException is replaced by an exception with a fixed message. Every other
        // exception is passed on unchanged.
        viewModel.state.postValue(
            UiState.Failure(
                Exception("Error while lading data from url please try again")
            )
        )
    } catch (e: Exception) {

        viewModel.state.value = UiState.Failure(e)


    }
}
