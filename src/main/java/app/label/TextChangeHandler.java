package app.label;

import androidx.compose.ui.text.TextLayoutResult;

import oj1.l_2;

import pj1.k_2;

import zi1.b0_2;

/**
 * No-op text callback that only rejects a null argument.
 */
public final class TextChangeHandler implements l_2 {
    @Override
    public final Object j(Object obj) {
        k_2.h((TextLayoutResult) obj, "it");
        return b0_2.a;
    }
}
