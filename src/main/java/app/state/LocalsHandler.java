/*
 * One-argument function switched on kind: kind 0 reads the Android Context from a composition
 * scope and picks a value by whether the device reports the leanback feature, kind 1 returns Unit,
 * and other kinds replace a FilterBlockState's content with the Loading state while keeping its
 * button state.
 */
package app.state;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import composition.CompositionScope;
import kotlin.jvm.functions.Function1;

import eu.telmetix.shop.search.filter.FilterBlockState;

import kotlin.Unit;

public final class LocalsHandler implements Function1 {
    public final int kind;

    public LocalsHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                CompositionScope scope = (CompositionScope) arg;
                // The cast assumes the composition local b_7 holds a Context; anything else throws
                // ClassCastException.
                Context context = (Context) scope.consume(AndroidCompositionLocals_androidKt.b_7);
                // leanback is only present on TV devices
                boolean isTv = context.getPackageManager().hasSystemFeature("android.software.leanback");
                // Devices with the feature get DeeplinkViewModel.INSTANCE and all others get the
                // companion's DEFAULT value.
                return isTv ? DeeplinkViewModel.INSTANCE : ArPhotoViewModelFactory.Companion.DEFAULT;
            }
            case 1:
                return Unit.INSTANCE;
            default:
                FilterBlockState state = (FilterBlockState) arg;
                FilterBlockState.FilterContentState.Loading loading = FilterBlockState.FilterContentState.Loading.INSTANCE;
                // Whatever content the state held before is dropped and replaced by the shared
                // Loading instance.
                return FilterBlockState.create(state.buttonViewState, loading);
        }
    }
}
