/*
 * User actions the selection screen sends: picking a listed item, picking the other option, going
 * back, or continuing.
 */
package app.lorvetec.viewmodel

import app.compose.screen.UiAction
import product2.LorveTec2

internal sealed interface LorveTecAction : UiAction {

    data class ItemClicked(
        val lorveTec: LorveTec2
    ) : LorveTecAction
    object OtherLorveTecClicked : LorveTecAction
    object BackClicked : LorveTecAction
    object ContinueClicked : LorveTecAction
}
