/*
 * One-argument callback whose mode decides how value is read. An annotation tagged
 * pre_order_text_span runs a Function0. A link string becomes an insurance read-more event for a
 * Function1. A RenbeBexItem action becomes the matching ProductHubAction on the fragment's view
 * model.
 */
package app.callbacks;

import app.annotatedtext.AnnotationData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import eu.telmetix.shop.presentation.search.results.SearchResultsOrganism;
import eu.telmetix.shop.producthub.presentation.ProductHubAction;
import eu.telmetix.shop.producthub.presentation.RenbeBexFragment;

import app.insurance.ui.InsuranceEvent;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import renbebex.RenbeBexItem;

import kotlin.Unit;

/**
 * Target type depends on mode: Function0, Function1, SearchResultsOrganism or RenbeBexFragment.
 */
public final class ActionDispatcher implements Function1 {
    public final int mode;
    public final Object target;

    public ActionDispatcher(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                Function0 function0 = (Function0) target;
                // Annotations with any other tag are ignored, and the action does not run.
                if (Intrinsics.areEqual(((AnnotationData) value).tag, "pre_order_text_span")) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                String link = (String) value;
                // A null link throws here, before any event is built.
                Intrinsics.checkNotNullParameter(link, "link");
                ((Function1) target).invoke(new InsuranceEvent.ReadMoreClicked(link));
                return Unit.INSTANCE;
            case 2:
                value = (Integer) value;
                int defaultValue = SearchResultsOrganism.DEFAULT_VALUE;
                ((SearchResultsOrganism) target).getClass();
                Intrinsics.throwUninitializedPropertyAccessException("currentViewState");
                throw null;
            default:
                // Only the default branch reaches this point, so every mode of 3 or above needs a
                // RenbeBexFragment target.
                RenbeBexItem.Action action = (RenbeBexItem.Action) value;
                KProperty<Object>[] properties = RenbeBexFragment.properties;
                // Both action kinds copy their first and second values unchanged into the
                // view-model action. Any other subtype throws NoWhenBranchMatchedException.
                if (action instanceof RenbeBexItem.Action.ViewAllClicked) {
                    ((RenbeBexFragment) target).getViewModel().onAction(new ProductHubAction.ViewAllSupportSolutionsArticlesClicked(((RenbeBexItem.Action.ViewAllClicked) action).first, ((RenbeBexItem.Action.ViewAllClicked) action).second));
                } else if (action instanceof RenbeBexItem.Action.ArticleClicked) {
                    ((RenbeBexFragment) target).getViewModel().onAction(new ProductHubAction.RenbeBexSolutionArticleClicked(((RenbeBexItem.Action.ArticleClicked) action).first, ((RenbeBexItem.Action.ArticleClicked) action).second));
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
        }
    }
}
