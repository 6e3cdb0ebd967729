package app.label;

import androidx.compose.ui.text.TextLayoutResult;

import oj1.l_2;

import pj1.k_2;

import kotlin.Unit;

/**
 * No-op text callback that only rejects a null argument.
 */
public final class TextChangeHandler implements l_2 {
    @Override
    public final Object j(Object obj) {
        k_2.h((TextLayoutResult) obj, "it");
        return Unit.INSTANCE;
    }
}
