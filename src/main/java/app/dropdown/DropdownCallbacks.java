/*
 * Implements three one-argument callbacks in a single class, chosen by kind: run a no-argument
 * function, return the stored target, or turn a clicked article intent into an open-article
 * request sent to the view model's intents.
 */
package app.dropdown;

import kotlin.NoWhenBranchMatchedException;

import app.articles.ArticlesViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import eu.telmetix.shop.producthub.presentation.articles.components.ArticleIntent;

import kotlin.Unit;

public final class DropdownCallbacks implements Function1 {
    public final int kind;
    public final Object target;

    public DropdownCallbacks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        // The type of target must match kind: a Function0 for 0, anything for 1, an
        // ArticlesViewModel for every other value; a mismatch fails with ClassCastException.
        switch (this.kind) {
            case 0: {
                Function0 callback = (Function0) this.target;
                callback.invoke();
                return Unit.INSTANCE;
            }
            case 1:
                return this.target;
            default: {
                ArticlesViewModel viewModel = (ArticlesViewModel) this.target;
                ArticleIntent intent = (ArticleIntent) value;
                // Only Clicked intents are handled; any other intent throws
                // NoWhenBranchMatchedException.
                if (!(intent instanceof ArticleIntent.Clicked)) {
                    throw new NoWhenBranchMatchedException();
                }
                ArticleIntent.Clicked clicked = (ArticleIntent.Clicked) intent;
                viewModel.intents.send(new ArticlesViewModel.Intent.OpenArticle(clicked.article, clicked.position));
                return Unit.INSTANCE;
            }
        }
    }
}
