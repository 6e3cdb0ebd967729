/*
 * Maps its argument in one of two modes set by the constructor: mode 0 turns any article state
 * into the shared Loading instance, and any other mode renders a Throwable as its string form
 * wrapped in braces.
 */
package app.hemingway.article2;

import eu.telmetix.shop.common.throwables.MultiThrowables;

import oj1.l_2;
import kotlin.jvm.internal.Intrinsics;

public final class ArticleStateMapper implements l_2 {

    public final int mode;

    public ArticleStateMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object j(Object it) {
        switch (this.mode) {
            case 0: {
                ArticleState state = (ArticleState) it;
                Intrinsics.checkNotNullParameter(state, "it");
                return ArticleState.Loading.INSTANCE;
            }
            default: {
                Throwable throwable = (Throwable) it;
                int i = MultiThrowables.INIT_MARKER;
                Intrinsics.checkNotNullParameter(throwable, "it");
                // For example, a throwable whose toString gives boom yields {boom}.
                StringBuilder sb = new StringBuilder();
                sb.append("{");
                sb.append(throwable);
                sb.append("}");
                return sb.toString();
            }
        }
    }
}
