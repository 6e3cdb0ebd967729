/*
 * Adapts a Kotlin callback into an RxJava Consumer so that each emitted item is forwarded to it.
 * Kind 0 expects the delegate to be an EmphasisedCardClickAction, and any other kind a
 * HelpArticleClickAction. A delegate of another type fails with a ClassCastException on accept.
 */
package app.card;

import kotlin.jvm.functions.Function1;

import renvalix.HelpArticleClickAction;

import io.reactivex.rxjava3.functions.Consumer;

public final class EventConsumer implements Consumer {
    public final int kind;
    public final Function1 delegate;

    public EventConsumer(int kind, Function1 sportPlayersCallback) {
        this.kind = kind;
        this.delegate = sportPlayersCallback;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Function1 function1 = this.delegate;
        switch (i) {
            case 0:
                ((EmphasisedCardClickAction) function1).invoke(obj);
                return;
            default:
                ((HelpArticleClickAction) function1).invoke(obj);
                return;
        }
    }
}
