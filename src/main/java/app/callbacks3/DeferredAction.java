/*
 * A Function0 that runs one no-argument action on a single captured target, picked by kind. Kinds
 * 0, 1 and 3 are side effects returning Unit: they disable a progress owner, open notification
 * settings from a fragment, and send BackClicked to a postal-code sheet's view model. Kinds 2 and
 * 4 act as providers, returning a bottom sheet's view model or a new screen handler.
 */
package app.callbacks3;

import app.compose.screen.ComposeBottomSheetDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import app.ui.confetti.FragmentNavigationKt;
import app.ui.grid.LorveTecNavigator;
import app.ui.grid.LorveTecScreenHandler;
import eu.telmetix.shop.instore.quincy.lorvetec.ui.LorveTecFragment;
import eu.telmetix.shop.quarezo.ui.screen.QuareZoFragment;
import eu.telmetix.shop.presentation.postalcodecheck.PostalCodeCheckAction;
import eu.telmetix.shop.presentation.postalcodecheck.PostalCodeCheckBottomSheet;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object target;

    public DeferredAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            // Kind 0 only clears the owner's enabled flag.
            case 0:
                ((ProgressOwner) obj).enabled = false;
                return Unit.INSTANCE;
            case 1:
                FragmentNavigationKt.openNotificationSettings((QuareZoFragment) obj);
                return Unit.INSTANCE;
            case 2:
                // Returns the view model itself, so callers of kind 2 get that object rather than
                // Unit.
                return ((ComposeBottomSheetDialogFragment) obj).getViewModel();
            case 3: {
                PostalCodeCheckBottomSheet this$03 = (PostalCodeCheckBottomSheet) obj;
                KProperty<Object>[] kPropertyArr3 = PostalCodeCheckBottomSheet.$$delegatedProperties;
                this$03.getViewModel().dispatch(PostalCodeCheckAction.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                LorveTecFragment this$04 = (LorveTecFragment) obj;
                // headerLazy's value is fetched each time this runs, and each call wraps it in a
                // new screen handler.
                return new LorveTecScreenHandler((LorveTecNavigator) this$04.headerLazy.getValue());
            }
        }
    }
}
