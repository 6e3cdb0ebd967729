/*
 * Composable lazy-list item body that renders the action item of a comparison section. It
 * remembers one ComparisonSectionAction built from the content callback and the section, so
 * recompositions reuse the same click handler until either input changes. That handler is then
 * passed to ComparisonSection.actionItem.
 */
package app.belneza;

import androidx.compose.runtime.Composer;

import app.belneza.BelneZaState.Content;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.lazy.LazyItemScope;

public final class ComparisonContentLambda implements Function3 {
    public final Function1 $content;
    public final Content $section;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
        Composer composer2 = (Composer) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
        // When shouldExecute is false, the composer skips the body and keeps the UI it emitted
        // before.
        if (composer2.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            Function1 function1 = this.$content;
            boolean N = (composer2.changed(function1) | composer2.changedInstance(this.$section));
            Object A5 = composer2.rememberedValue();
            // A new action is stored on the first composition, when the slot is still empty, or
            // when the callback or the section instance has changed.
            if (N || A5 == Composer.Companion.getEmpty()) {
                A5 = new ComparisonSectionAction(function1, this.$section);
                composer2.updateRememberedValue(A5);
            }
            ComparisonSection.actionItem(this.$section, (Function0) A5, composer2, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public ComparisonContentLambda(Function1 function1, Content content) {
        this.$section = content;
        this.$content = function1;
    }
}
