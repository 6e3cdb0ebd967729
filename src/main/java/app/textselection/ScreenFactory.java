/*
 * A Function4 that builds a QuestionAnswerAdapter from scope context, context, article adapter and
 * screen config, in that argument order. An argument of the wrong type throws ClassCastException.
 */
package app.textselection;

import android.content.Context;

import app.coroutines.ScopeContext;
import app.locale4.ScreenConfig;
import kotlin.jvm.functions.Function4;

public final class ScreenFactory implements Function4 {
    public ScreenFactory() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return new QuestionAnswerAdapter((ScopeContext) obj, (Context) obj2, (ArticleFragmentAdapter) obj3, (ScreenConfig) obj4);
    }
}
