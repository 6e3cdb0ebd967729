/*
 * One-argument callback covering four cases chosen by selector. Selector 0 fires a clickable
 * node's onClick on a pointer event while the node is enabled. Selector 1 inserts the captured
 * banner state into a home block's content, and selector 2 dispatches ApplyFilters to the filter
 * fragment. Any other selector resolves an integer resource against the captured view's context.
 * Every case ends at the single return at the bottom.
 */
package app.handlers;

import android.view.View;

import kotlin.jvm.functions.Function1;

import app.geometry.PointerOffset;
import app.mvi.IntentDispatcher;
import kotlin.reflect.KProperty;
import app.resources.ResourceResolver;
import kotlin.Unit;

import app.ui.banner2.BannerState;

import app.view3.StyledView;

import eu.telmetix.shop.presentation.home.HomeBlockState;
import eu.telmetix.shop.search.filter.FilterAction;
import eu.telmetix.shop.search.filter.FilterFragment;

public final class HomeSearchLambda implements Function1 {
    public final int selector;
    public final Object captured;

    public HomeSearchLambda(int i, Object obj) {
        this.selector = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        int i = this.selector;
        Object obj2 = this.captured;
        switch (i) {
            case 0: {
                ClickableNode node = (ClickableElementNode) obj2;
                PointerOffset offset = (PointerOffset) obj;
                // A disabled node drops the tap and still returns Unit; the pointer position is
                // not read.
                if (node.enabled) {
                    node.onClick.invoke();
                }
                result = Unit.INSTANCE;
                break;
            }
            case 1: {
                BannerState bannerState = (BannerState) obj2;
                HomeBlockState homeBlockState = (HomeBlockState) obj;
                HomeBlockState.ContentState contentState = homeBlockState.content;
                // Only a Content state gets the banner; any other content state returns the same
                // HomeBlockState instance, so no banner is stored until content exists.
                if (contentState instanceof HomeBlockState.ContentState.Content) {
                    HomeBlockState.ContentState.Content content = (HomeBlockState.ContentState.Content) contentState;
                    // Two copies are chained: the content copy receives bannerState, then the
                    // block copy receives that new content.
                    result = HomeBlockState.copy$default(homeBlockState, HomeBlockState.ContentState.Content.copy$default(content, null, null, null, null, null, null, null, null, bannerState, false, false, 507903), null, null, 6);
                } else {
                    result = homeBlockState;
                }
                break;
            }
            case 2: {
                IntentDispatcher filterFragment = (FilterFragment) obj2;
                Unit unit = (Unit) obj;
                KProperty<Object>[] propertyDelegates = FilterFragment.propertyDelegates;
                // Each Unit event dispatches ApplyFilters once.
                filterFragment.dispatchIntent(FilterAction.ApplyFilters.INSTANCE);
                result = Unit.INSTANCE;
                break;
            }
            default: {
                View view = (StyledView) obj2;
                Integer integer = (Integer) obj;
                // The Integer, even if null, goes straight to ResourceResolver.resolve with the
                // view's Context, and its result is returned as is.
                result = ResourceResolver.resolve(view.getContext(), integer);
                break;
            }
        }
        return result;
    }
}
