/*
 * Runs a zero-argument callback whose behaviour is chosen by kind, with target as the object it
 * acts on. Kind 0 casts target to the catalog search fragment and sends BackIntent to its lazily
 * obtained view model. Kind 1 finds the NavController of an insights fragment and wraps it in a
 * new InsightsFragmentNavigator. Any other kind sets a MutableState to false. Callers must pair
 * each kind with a target of the matching type, since the cast fails otherwise.
 */
package app.catalog.search;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import eu.telmetix.shop.energy.insights.presentation.ui.InsightsFragment;
import eu.telmetix.shop.presentation.catalog.search.CatalogSearchFragment;
import eu.telmetix.shop.presentation.catalog.search.CatalogSearchIntent;
import eu.telmetix.shop.presentation.catalog.search.CatalogSearchViewModel;

import app.energy.insight.InsightsFragmentNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import nav.NavControllerLookup;

public final class SearchActionLambda implements Function0 {
    /**
     * Selects the branch in invoke; every value other than 0 and 1 falls to the MutableState
     * branch.
     */
    public final int kind;
    public final Object target;

    public SearchActionLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    CatalogSearchFragment fragment = (CatalogSearchFragment) target;
                    KProperty<Object>[] kPropertyArr = CatalogSearchFragment.bindingProperties;
                    ((CatalogSearchViewModel) fragment.viewModelLazy.getValue())
                            .handleIntent(CatalogSearchIntent.BackIntent.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Unlike the other branches, this one returns a navigator object rather than
                    // Unit, so callers of kind 1 use the result.
                    NavController navController = NavControllerLookup.findNavController((InsightsFragment) target);
                    Intrinsics.checkNotNullParameter(navController, "navController");
                    return new InsightsFragmentNavigator(navController);
                }
            default:
                ((MutableState) target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
