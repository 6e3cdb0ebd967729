/*
 * A one-argument mapper whose behaviour is picked by a type code. With code 0 it converts a facet
 * item intent into the matching filter action and dispatches it to the filter fragment. Item
 * clicks become details actions, explanation clicks become explanation actions, value taps become
 * apply actions carrying the checked flag, and show-more clicks become expand-level actions. With
 * any other code it builds an article click intent from a small article item's path and article id
 * and returns it without dispatching. The target's runtime class must match the code.
 */
package app.search.filter;

import app.compose.screen.BaseFragment;

import eu.telmetix.shop.producthub.presentation.articles.components.ArticleIntent;
import eu.telmetix.shop.producthub.presentation.articles.components.ItemArticleSmall;
import eu.telmetix.shop.search.filter.CollapsibleValueFacetItem;
import eu.telmetix.shop.search.filter.FilterAction;
import eu.telmetix.shop.search.filter.FilterFragment;
import eu.telmetix.shop.search.filter.PropertyExplanationViewState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class FilterEventMapper implements Function1 {
    public final int type;
    public final Object target;

    public FilterEventMapper(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Object target = this.target;
        switch (this.type) {
            case 0:
                {
                    BaseFragment filterFragment = (FilterFragment) target;
                    CollapsibleValueFacetItem.Intent2 intent2 = (CollapsibleValueFacetItem.Intent2) obj;
                    KProperty<Object>[] kPropertyArr = FilterFragment.propertyDelegates;
                    FilterAction filterAction;
                    // The first matching subtype wins and its fields are copied into the action
                    // unchanged; any other Intent2 subtype throws rather than dispatching nothing.
                    if (intent2 instanceof CollapsibleValueFacetItem.Intent2.ItemClicked) {
                        filterAction = new FilterAction.FilterDetailsClicked(((CollapsibleValueFacetItem.Intent2.ItemClicked) intent2).displayName);
                    } else if (intent2 instanceof CollapsibleValueFacetItem.Intent2.ExplanationClicked) {
                        CollapsibleValueFacetItem.Intent2.ExplanationClicked explanationClicked = (CollapsibleValueFacetItem.Intent2.ExplanationClicked) intent2;
                        // The explanation path is reduced to a PropertyExplanationViewState
                        // holding its property id and property type id, and the facet key is
                        // passed last, after that view state.
                        filterAction = new FilterAction.FilterExplanationClicked(explanationClicked.title, explanationClicked.facetName, explanationClicked.facetValue, new PropertyExplanationViewState(explanationClicked.explanationPath.propertyId, explanationClicked.explanationPath.propertyTypeId), explanationClicked.facetKey);
                    } else if (intent2 instanceof CollapsibleValueFacetItem.Intent2.TapFacetValue) {
                        CollapsibleValueFacetItem.Intent2.TapFacetValue tapFacetValue = (CollapsibleValueFacetItem.Intent2.TapFacetValue) intent2;
                        filterAction = new FilterAction.ApplyFacetValue(tapFacetValue.trackingValue, tapFacetValue.facetName, tapFacetValue.facetKey, tapFacetValue.facetValue, tapFacetValue.checked);
                    } else {
                        if (!(intent2 instanceof CollapsibleValueFacetItem.Intent2.ShowMoreClicked)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // Only the intent's title is carried into the expand-level action.
                        filterAction = new FilterAction.FacetExpandLevelChanged(((CollapsibleValueFacetItem.Intent2.ShowMoreClicked) intent2).title);
                    }
                    filterFragment.dispatchIntent(filterAction);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ItemArticleSmall itemArticleSmall = (ItemArticleSmall) target;
                    // The incoming Unit is only null-checked, so the intent is built entirely from
                    // the item's own fields.
                    Unit unit = (Unit) obj;
                    int i2 = ItemArticleSmall.ZERO;
                    Intrinsics.checkNotNullParameter(unit, "it");
                    String path = itemArticleSmall.path;
                    // Path and article id are Kotlin lateinit properties. Reading either before it
                    // is set throws an uninitialized-property exception, so the item must be bound
                    // before a click is mapped.
                    if (path == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("path");
                        throw null;
                    }
                    String articleId = itemArticleSmall.articleId;
                    if (articleId == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("articleId");
                        throw null;
                    }
                    return new ArticleIntent.ClickIntent(path, articleId);
                }
        }
    }
}
