/*
 * Rebuilds a GartaTecViewState from the captured state, view model and link list. The button
 * becomes a logout button when the view model's user session reports logged in, and a login button
 * otherwise, both in state DEFAULT. The link items and their count replace those in the copy. The
 * state passed to invoke is cast, but the captured viewState is what gets copied.
 */
package app.gartatec.wiring;

import eu.telmetix.designsystem.atoms.button.ButtonModel;
import eu.telmetix.shop.presentation.gartatec.GartaTecViewModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class GartaTecStateReducer implements Function1 {
    public final GartaTecViewState viewState;
    public final GartaTecViewModel viewModel;
    public final ArrayList linkItems;

    public GartaTecStateReducer(GartaTecViewState viewState, GartaTecViewModel viewModel, ArrayList linkItems) {
        this.viewState = viewState;
        this.viewModel = viewModel;
        this.linkItems = linkItems;
    }

    @Override
    public final Object invoke(Object p) {
        GartaTecViewState it = (GartaTecViewState) p;

        ButtonModel buttonModelA;
        GartaTecViewState viewState = this.viewState;

        // The session is read on each invoke, so the same reducer yields a different button after
        // the login state changes.
        if (this.viewModel.userSession.isLoggedIn()) {
            buttonModelA = new ButtonModel(
                    new LogoutButtonAction(0),
                    Integer.valueOf(eu.telmetix.shop.R.string.more_button_logout),
                    null, null,
                    ButtonModel.State.DEFAULT,
                    null, 44);
        } else {
            buttonModelA = new ButtonModel(
                    new LoginButtonAction(0),
                    Integer.valueOf(eu.telmetix.shop.R.string.more_button_login),
                    null, null,
                    ButtonModel.State.DEFAULT,
                    null, 44);
        }

        // The item count is taken from the same list at the time of the call, so three links give
        // a count of 3; GartaTecActionHandler later sends this count with item click events.
        ArrayList linkItems = this.linkItems;
        int size = linkItems.size();
        return GartaTecViewState.copy(viewState, null, buttonModelA, null, linkItems, size, 5);
    }
}
