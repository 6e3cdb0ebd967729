/*
 * Two-way p_2 selected by branch. Branch 0 renders StoreSelectionSections.StoreSelectionSection
 * for a captured StoreListState.Loading, and any other value renders
 * PlaceholderComposables.ContentPlaceholder with a captured Modifier. Both paths pass
 * updateChangedFlags(1) and return Unit.
 */
package app.postalcode;

import androidx.compose.ui.Modifier;


import app.functions2.j_2;

import oj1.p_2;

import screens.PlaceholderComposables;

import app.storeselection.StoreListState;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ModifierContentLambda implements p_2 {
    public final int branch;
    public final Object value;

    /**
     * The third argument, not the second, becomes branch. value must be the type that this branch
     * casts to, or v throws.
     */
    public ModifierContentLambda(Object obj, int i, int i2) {
        this.branch = i2;
        this.value = obj;
    }

    @Override
    public final Object v(Object obj, Object obj2) {
        switch (branch) {
            case 0:
                StoreListState.Loading loading = (StoreListState.Loading) value;
                j_2 composer = (j_2) obj;
                ((Number) obj2).intValue();
                StoreSelectionSections.StoreSelectionSection(loading, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Modifier modifier = (Modifier) value;
                j_2 composer2 = (j_2) obj;
                ((Number) obj2).intValue();
                PlaceholderComposables.ContentPlaceholder(modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
