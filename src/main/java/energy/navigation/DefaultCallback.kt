/*
 * Stateless singleton UiState that carries no data.
 */
package energy.navigation

import presentation.UiState

object DefaultCallback : UiState
