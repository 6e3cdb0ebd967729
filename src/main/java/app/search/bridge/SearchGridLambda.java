/*
 * One Function1 whose behavior is fixed by the int given at construction. Kind 0 maps a
 * SearchViewState to a copy whose toolbar content is TypingStarted. Kind 1 adds items to a
 * LazyVerticalGrid scope. Any other kind sets item content on a LazyContentSlotApi. The argument
 * must have the type its kind expects, or the cast in invoke throws ClassCastException.
 */
package app.search.bridge;

import deviceupgrade.brand.ComposableCache;

import kotlin.Unit;

import eu.telmetix.shop.presentation.search.SearchViewState;
import eu.telmetix.shop.presentation.search.toolbar.ToolbarState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.ui.layout2.DefaultValues;

import lazygrid.GridItemSingletons;
import lazygrid.LazyGridScope;

import lazy.layout.EmptyIntLambda;
import lazy.layout.LazyContentSlotApi;

import v1.AnimationSpec;

public final class SearchGridLambda implements Function1 {
    /**
     * Set once in the constructor. Any value other than 0 or 1 takes the default branch.
     */
    public final int switchId;

    public SearchGridLambda(int kind) {
        switchId = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (switchId) {
            case 0: {
                SearchViewState state = (SearchViewState) obj;
                return SearchViewState.copy(state, ToolbarState.QrEnabled.copy(state.toolbarViewState, ToolbarState.ToolbarContent.Typing.TypingStarted.INSTANCE, null, 6), null, 6);
            }
            case 1: {
                LazyGridScope receiver = (LazyGridScope) obj;
                Intrinsics.checkNotNullParameter(receiver, "$this$LazyVerticalGrid");
                AnimationSpec brandSelectionLambda = ComposableCache.brandSelectionLambda;
                // Passes a count of 10, the shared GridItemSingletons instance and the cached
                // brandSelectionLambda, so every grid built this way gets the same items.
                receiver.items(10, GridItemSingletons.INSTANCE, brandSelectionLambda);
                return Unit.INSTANCE;
            }
            default: {
                LazyContentSlotApi lambda = (LazyContentSlotApi) obj;
                Intrinsics.checkNotNullParameter(lambda, "$this$LazyOrientationAwareLayout");
                lambda.setItemContent(4, null, EmptyIntLambda.INSTANCE, DefaultValues.itemContent);
                return Unit.INSTANCE;
            }
        }
    }
}
