/*
 * A text-layout callback that only checks that its argument is a non-null TextLayoutResult and
 * then returns Unit.
 */
package app.label;

import androidx.compose.ui.text.TextLayoutResult;

import oj1.l_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TextChangeHandler implements l_2 {
    @Override
    public final Object j(Object obj) {
        Intrinsics.checkNotNullParameter((TextLayoutResult) obj, "it");
        return Unit.INSTANCE;
    }
}
