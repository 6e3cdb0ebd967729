/*
 * Two helpers: one runs CheckoutActions(0, deps) over a state, the other appends four parts to a
 * builder.
 */
package app.chat.viewmodel;

import app.mvi.UiState;
import textutil.ContextUtils;

public final class ReducerUtils {
    public static final UiState applyStoreEffect(ChatDependencies chatDependencies, UiState uiState) {
        return ContextUtils.reduce(uiState, new CheckoutActions(0, chatDependencies));
    }

    /**
     * Example: (3, "/", 5, ")") appends "3/5)".
     */
    public static void appendParts(StringBuilder builder, int first, String separator, int second, String suffix) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
    }
}
