/*
 * One-argument callback whose behaviour is picked by kind. Kinds 0 to 2 ignore the argument and
 * run the stored Function0. Any other kind treats the target as a TextBlockView and forwards the
 * clicked event's value to its onClick handler. Every path returns Unit.
 */
package app.chat.items;

import eu.telmetix.shop.selretec.presentation.components.ArticleComponent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.presentation.compose.TextBlockView;
import kotlin.Unit;

public final class StoreCallbackLambda implements Function1 {
    public final int kind;
    public final Object target;

    public StoreCallbackLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // kind and target must agree: a kind from 0 to 2 with a target that is not a Function0
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 1:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 2:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            default:
                TextBlockView textBlockView = (TextBlockView) this.target;
                ArticleComponent.ClickEvent clickEvent = (ArticleComponent.ClickEvent) obj;
                Function1 function1 = textBlockView.onClick;
                // A TextBlockView without an onClick handler drops the click silently.
                if (function1 != null) {
                    function1.invoke(clickEvent.value);
                }
                return Unit.INSTANCE;
        }
    }
}
