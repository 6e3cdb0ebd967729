/*
 * A Function1 with two behaviors picked by kind. Kind 0 treats target as a SearchFragment and, for
 * each CancelOrderIntent.Result it receives, sends ClearSuggestions to the fragment's view model
 * without looking at the result. Any other kind treats target as a Placeable and hands it to the
 * placement scope's n with zero offsets.
 */
package app.search.bridge;

import androidx.compose.ui.layout.Placeable;

import cancelorder.CancelOrderIntent;

import kotlin.Unit;

import eu.telmetix.shop.presentation.search.SearchEvent;
import eu.telmetix.shop.presentation.search.SearchFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class SearchLayoutLambda implements Function1 {
    public final Object target;
    /**
     * Decides how target and the argument are cast in invoke. The caller must pass a matching
     * target, because both casts are unchecked until they run.
     */
    public final int kind;

    public SearchLayoutLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                SearchFragment fragment = (SearchFragment) target;
                CancelOrderIntent.Result result = (CancelOrderIntent.Result) obj;
                KProperty<Object>[] properties = SearchFragment.delegatedProperties;
                fragment.getViewModel().onAction(SearchEvent.ClearSuggestions.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                Placeable placeable = (Placeable) target;
                Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$layout");
                scope.n(placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            }
        }
    }
}
