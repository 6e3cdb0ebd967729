/*
 * Provides three stateless one-argument functions chosen by kind: filling a lazy layout with
 * placeholder items, dismissing typing in the search toolbar, and switching the login screen to
 * loading. None of them keeps state between calls, so one instance can be reused.
 */
package app.quincy;

import kotlin.jvm.functions.Function1;

import eu.telmetix.shop.presentation.search.SearchViewState;
import eu.telmetix.shop.presentation.search.toolbar.ToolbarState;

import java.util.ArrayList;

import lazy.layout.LazyContentSlotApi;

import login.LoginViewState;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;

public final class ReasonItemsBuilder implements Function1 {
    public final int kind;

    public ReasonItemsBuilder(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                LazyContentSlotApi scope = (LazyContentSlotApi) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyOrientationAwareLayout");
                // Three Unit entries give the layout exactly three items; the same list backs both
                // the index callback and the item content, so the two stay in step.
                ArrayList list = new ArrayList(3);
                for (int i = 0; i < 3; i++) {
                    list.add(Unit.INSTANCE);
                }
                LazyContentSlotApi lazyContentSlotApi = scope;
                lazyContentSlotApi.setItemContent(list.size(), null, new ListIndexHandler(list), new ComposableLambdaImpl(2039820996, true, new ListItemContent(list)));
                return Unit.INSTANCE;
            case 1:
                SearchViewState oldState = (SearchViewState) obj;
                // Copies the old search state with its QR-enabled toolbar content set to
                // TypingDismissed; unlike the other branches, no null check runs first.
                return SearchViewState.copy(oldState, ToolbarState.QrEnabled.copy(oldState.toolbarViewState, ToolbarState.ToolbarContent.Typing.TypingDismissed.INSTANCE, null, 6), null, 6);
            default:
                LoginViewState loginState = (LoginViewState) obj;
                Intrinsics.checkNotNullParameter(loginState, "oldState");
                // Any other kind returns a copy of the login state whose content is
                // LoadingContent.
                return LoginViewState.copy(loginState, LoginViewState.LoginViewStateContent.LoadingContent.INSTANCE);
        }
    }
}
