package parsing

/** The states of parsing a playlist, shown by PlayListParserActivity. */
sealed class ParseState {
    data class Loading(val message: String) : ParseState()
    data class Progress(val percent: Int) : ParseState()
    data class Success(val count: Int) : ParseState()
    data class Failure(val exception: Exception) : ParseState()
}
