/*
 * Screen state is Initial until a video is picked, then Loaded with that video's URI.
 */
package app.factory7

import mvi.UiState
import java.net.URI

sealed interface ViewState : UiState {

    data object Initial : ViewState

    data class Loaded(val videoUploaded: URI) : ViewState
}
