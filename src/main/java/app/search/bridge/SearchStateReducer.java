/*
 * Provides two pure state transforms, picked by kind. One switches the search toolbar's state to
 * QrEnabled, and the other moves a login state to its loading content.
 */
package app.search.bridge;

import kotlin.jvm.functions.Function1;
import eu.telmetix.shop.presentation.search.SearchViewState;
import eu.telmetix.shop.presentation.search.toolbar.Toolbar;
import login.LoginViewState;

public final class SearchStateReducer implements Function1 {
    public final int $kind;

    public SearchStateReducer(int kind) {
        this.$kind = kind;
    }

    @Override
    public final Object invoke(Object arg0) {
        switch ($kind) {
            case 0: {
                SearchViewState state = (SearchViewState) arg0;
                // The incoming state is left untouched, and a new one carrying the QrEnabled
                // toolbar state is returned.
                return SearchViewState.copy$default(state,
                        Toolbar.ToolbarViewState.copy$default(state.toolbar,
                                Toolbar.ToolbarState.Actions.QrEnabled.INSTANCE, null, 6), null, 6);
            }
            default:
                return LoginViewState.copy$default((LoginViewState) arg0, LoginViewState.LoginViewStateContent.LoadingContent.INSTANCE);
        }
    }
}
