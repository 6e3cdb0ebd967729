/*
 * A one-argument callback switched by kind. Kind 0 takes a visual detailed article link and only
 * checks that it is non-null. Any other kind ignores the postal code check state it is given and
 * returns a new state in the idle content type.
 */
package app.composables;

import app.article.visual.VisualDetailedArticleLink;
import eu.telmetix.shop.presentation.postalcodecheck.PostalCodeCheckViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PostalCodeStateMapper implements Function1 {
    public final int kind;

    public PostalCodeStateMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter((VisualDetailedArticleLink) arg, "it");
                return Unit.INSTANCE;
            default:
                {
                    PostalCodeCheckViewState state = (PostalCodeCheckViewState) arg;
                    PostalCodeCheckViewState.ContentType.IdleState idle = PostalCodeCheckViewState.ContentType.IdleState.INSTANCE;
                    // The getClass call only throws NullPointerException on a null state; no field
                    // of the incoming state is read.
                    state.getClass();
                    return new PostalCodeCheckViewState(idle);
                }
        }
    }
}
