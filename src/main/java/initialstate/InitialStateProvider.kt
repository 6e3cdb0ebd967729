package initialstate

import theming.AppTheme

/**
 * Gives the main screen its first state from [source], before anything else has loaded.
 */
class InitialStateProvider(val source: Source) {

    /**
     * Builds the initial state: the app's theme.
     */
    fun interface Source {
        fun initialState(): AppTheme
    }
}
