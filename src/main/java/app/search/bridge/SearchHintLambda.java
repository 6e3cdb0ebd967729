/*
 * Maps a SearchViewState to a copy whose toolbar carries a search hint text resolved through the
 * view model's string resolver. If account information with a customer first name is present, that
 * name is formatted into the personalised hint resource. Otherwise the plain hint resource is
 * used.
 */
package app.search.bridge;

import app.account.AccountInformation;

import eu.telmetix.shop.R;
import eu.telmetix.shop.presentation.search.SearchViewModel;
import eu.telmetix.shop.presentation.search.SearchViewState;
import eu.telmetix.shop.presentation.search.toolbar.ToolbarState;

import kotlin.jvm.functions.Function1;

import java.util.Arrays;

import app.common2.StringResolver;

public final class SearchHintLambda implements Function1 {
    public final SearchViewModel $state;
    public final AccountInformation $nameHolder;

    public SearchHintLambda(SearchViewModel state, AccountInformation nameHolder) {
        this.$state = state;
        this.$nameHolder = nameHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        SearchViewState state = (SearchViewState) obj;
        ToolbarState.QrEnabled it = state.toolbarViewState;
        StringResolver resolver = this.$state.config;
        AccountInformation nameHolder = this.$nameHolder;
        String firstName;
        // A null holder and a null first name both fall back to the plain hint. Otherwise the
        // name-hint string is passed to String.format with the first name as its only argument.
        String hint = (nameHolder == null || (firstName = nameHolder.customerFirstName) == null) ? resolver.getString(R.string.atom_search_input_hint) : String.format(resolver.getString(R.string.search_input_hint_with_name), Arrays.copyOf(new Object[]{firstName}, 1));
        return SearchViewState.copy(state, ToolbarState.QrEnabled.copy(it, null, hint, 5), null, 6);
    }
}
