/*
 * Kind 0 sends a refresh-screen chat event to a Function1 target. Any other kind returns the
 * filter fragment's facets view model factory. That factory must already be assigned, or an
 * uninitialized property exception naming it is thrown.
 */
package app.chat.navigation;

import support.chat.ChatEvent;
import eu.telmetix.shop.search.filter.compose.FilterFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import searchfilter.FacetsViewModel;
import kotlin.Unit;
import app.common2.ViewModelFactory;

public final class FacetsViewModelProvider implements Function0 {

    public final int kind;
    public final Object target;

    public FacetsViewModelProvider(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(ChatEvent.OnRefreshScreenClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Returned as is, not wrapped, so callers receive the fragment's own factory
                // instance.
                ViewModelFactory<FacetsViewModel> viewModelFactory = ((FilterFragment) this.target).facetsViewModelFactory;
                if (viewModelFactory != null) {
                    return viewModelFactory;
                }
                Intrinsics.throwUninitializedPropertyAccessException("facetsViewModelFactory");
                throw null;
        }
    }
}
