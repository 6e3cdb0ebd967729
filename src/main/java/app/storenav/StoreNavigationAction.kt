/*
 * Screen state with no properties, so it holds nothing beyond its type.
 */
package app.storenav

import app.compose.contract.UiState

class StoreNavigationAction : UiState
