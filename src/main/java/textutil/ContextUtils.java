package textutil;

import app.mvi.Reducer;
import app.mvi.UiState;

/**
 * Runs a reducer over a screen state.
 */
public final class ContextUtils {
    public static UiState reduce(UiState state, Reducer reducer) {
        return reducer.reduce(state);
    }

    public static UiState applyReducer(UiState state, Reducer reducer) {
        return reducer.reduce(state);
    }
}
