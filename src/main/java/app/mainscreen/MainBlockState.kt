/*
 * Holds the UI state for the main block, which carries only the app theme.
 */
package app.mainscreen

import app.theme.AppTheme
import app.ui.UiState

data class MainBlockState(val appTheme: AppTheme) : UiState
