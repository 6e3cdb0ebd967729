/*
 * Draws the catalog search top bar as a composable content lambda. Each invocation reads the
 * search bar state from the search view state, gets two callbacks bound to the fragment through
 * the composer's cache, and passes them with the text state to SearchTopBar. The first callback
 * sends a back intent to the fragment's view model; the second is a CatalogSearchCallback built
 * with kind 0. When the composer check fails, nothing is drawn and composer.H runs instead.
 */
package app.catalog.search;

import androidx.compose.runtime.Composer;

import eu.telmetix.shop.presentation.catalog.search.CatalogSearchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

import searchbar.SearchBarState;
import search.base.BaseSearchViewState;
import searchui.SearchTopBarKt;
import app.ui.state2.TextViewState;

/**
 * The three fields are captured once at construction and read on every invocation, so a new
 * instance is needed to draw a different text state, search state or fragment.
 */
public final class CatalogSearchContent implements Function2 {
    public final TextViewState textViewState;
    public final BaseSearchViewState searchViewState;
    public final CatalogSearchFragment fragment;

    public CatalogSearchContent(TextViewState textViewState, BaseSearchViewState searchViewState, CatalogSearchFragment fragment) {
        this.textViewState = textViewState;
        this.searchViewState = searchViewState;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        Composer composer = (Composer) p;
        int changed = (Integer) p2;
        KProperty<Object>[] kPropertyArr = CatalogSearchFragment.bindingProperties;
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            SearchBarState searchBarState = searchViewState.searchBarState;
            CatalogSearchFragment fragment = this.fragment;
            // Both callbacks are remembered and only recreated when the fragment instance changes.
            boolean fragmentChanged = composer.C(fragment);
            Object remembered = composer.A();
            Object empty = Composer.Companion.getEmpty();
            // The cached slot is compared by reference with Composer.Companion.getEmpty(), so an
            // empty slot also triggers construction even when the fragment is unchanged.
            if (fragmentChanged || remembered == empty) {
                remembered = new SearchActionLambda(0, fragment);
                composer.s(remembered);
            }
            Function0 firstCallback = (Function0) remembered;
            // Repeats the same check, read and store sequence for the second callback, which is
            // built around the same fragment.
            boolean fragmentChangedAgain = composer.C(fragment);
            Object rememberedSecond = composer.A();
            if (fragmentChangedAgain || rememberedSecond == empty) {
                rememberedSecond = new CatalogSearchCallback(0, fragment);
                composer.s(rememberedSecond);
            }
            Function0 secondCallback = (Function0) rememberedSecond;
            // Text state, bar state and the two callbacks go to SearchTopBar in that order, with
            // the composer passed through.
            SearchTopBarKt.SearchTopBar(textViewState, searchBarState, firstCallback, secondCallback, composer, 64);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
