/*
 * Handles two AR-session callbacks chosen by id. Id 0 tells the presenter the session started. Any
 * other id applies a screen-size sheet choice: it updates the sheet's own state through a reducer,
 * then forwards the size to the shared AR view model.
 */
package app.adapters2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.reducers.SizeSelectionReducer;
import app.sessions.SessionMessage;
import app.shared.ARSharedViewModel;
import eu.telmetix.shop.augmentedreality.session.ARSessionPresenter;
import eu.telmetix.shop.augmentedreality.session.SharedAction;
import eu.telmetix.shop.augmentedreality.session.tvsizes.ScreenSizesSheet;
import eu.telmetix.shop.augmentedreality.session.tvsizes.ScreenSizesViewModel;

import kotlin.NoWhenBranchMatchedException;

public final class SessionActions implements Function1 {
    public final int id;
    public final Object target;

    public SessionActions(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p) {
        switch (this.id) {
            case 0: {
                ARSessionPresenter presenter = (ARSessionPresenter) this.target;
                // The argument is ignored; only the Started message is sent.
                presenter.messages.send(SessionMessage.Started.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                ScreenSizesSheet sheet = (ScreenSizesSheet) this.target;
                ScreenSizesSheet.SheetAction action = (ScreenSizesSheet.SheetAction) p;
                // Reads the lazily created view model, which creates it on first use.
                ScreenSizesViewModel viewModel = (ScreenSizesViewModel) sheet.viewModelLazy.getValue();
                // A null action fails here before any state is changed.
                Intrinsics.checkNotNull(action);
                // Local sheet state is updated before the shared view model is checked, so it
                // changes even if the shared model is missing.
                viewModel.setState(new SizeSelectionReducer(viewModel, action));
                ARSharedViewModel sharedViewModel = sheet.arSharedViewModel;
                if (sharedViewModel == null) {
                    // arSharedViewModel must be set before any size action arrives, otherwise this
                    // throws.
                    Intrinsics.throwUninitializedPropertyAccessException("arSharedViewModel");
                    throw null;
                }
                // Forward the chosen size to the shared AR session.
                if (action instanceof ScreenSizesSheet.SheetAction.TvSize) {
                    ScreenSizesSheet.SheetAction.TvSize tvSize = (ScreenSizesSheet.SheetAction.TvSize) action;
                    // A preset passes its size label together with width and height.
                    sharedViewModel.onAction(new SharedAction.ScreenSize.Preset(tvSize.size, tvSize.width, tvSize.height));
                } else {
                    if (!(action instanceof ScreenSizesSheet.SheetAction.CustomSize)) {
                        // Any action that is neither TvSize nor CustomSize throws here, so new
                        // action kinds must be handled above.
                        throw new NoWhenBranchMatchedException();
                    }
                    sharedViewModel.onAction(new SharedAction.ScreenSize.Custom(((ScreenSizesSheet.SheetAction.CustomSize) action).size));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
