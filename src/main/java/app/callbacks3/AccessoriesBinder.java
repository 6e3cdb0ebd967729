/*
 * A Function1 whose behaviour is picked by the kind given at construction, with target and second
 * holding the values the chosen branch needs. Kind 0 runs inside a disposable effect. It adds the
 * captured session entry to the holder's accessories and returns an AccessoryComposable built from
 * that same holder and entry. Any other kind receives an AccessoriesView and binds it to the
 * captured view model and to the accessories view state taken from the captured home content.
 */
package app.callbacks3;

import eu.telmetix.shop.presentation.home.HomeBlockState;
import eu.telmetix.shop.presentation.product.accessories.AccessoriesView;
import eu.telmetix.shop.presentation.product.accessories.AccessoriesViewModel;
import kotlin.Unit;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;

public final class AccessoriesBinder implements Function1 {
    public final int kind;
    public final Object second;
    public final Object target;

    public AccessoriesBinder(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0: {
                SessionHolder sessionHolder = (SessionHolder) obj2;
                SessionHolder.SessionEntry sessionEntry = (SessionHolder.SessionEntry) this.second;
                DisposableEffectScope compositionLocalSet = (DisposableEffectScope) obj;
                // The entry is added each time the effect runs and before the returned object is
                // created, so the holder already lists it when AccessoryComposable is constructed.
                sessionHolder.accessories.add(sessionEntry);
                return new AccessoryComposable(sessionHolder, sessionEntry);
            }
            default: {
                AccessoriesViewModel accessoriesViewModel = (AccessoriesViewModel) obj2;
                HomeBlockState.ContentState.Content content = (HomeBlockState.ContentState.Content) this.second;
                AccessoriesView view = (AccessoriesView) obj;
                AccessoriesView.ViewState viewState = content.accessoriesViewState;
                // The view model is assigned before the state, so anything setCurrentViewState
                // triggers on the view already sees it.
                view.viewModel = accessoriesViewModel;
                view.setCurrentViewState(viewState);
                return Unit.INSTANCE;
            }
        }
    }
}
