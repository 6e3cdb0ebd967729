/*
 * Function0 that does one of three things depending on kind. It builds a PresenterAdapter from a
 * DordeLioFragment's nav controller, runs a stored click handler, or returns a ProductFragment's
 * compare view-model factory. source is cast to the type each case expects, so a kind and source
 * that don't match fail with ClassCastException.
 */
package productpage;

import app.common2.ViewModelFactory;
import eu.telmetix.shop.instore.quincy.ui.dordelio.screen.DordeLioFragment;
import eu.telmetix.shop.presentation.product.ProductFragment;
import eu.telmetix.shop.belneza.comparecheckbox.CompareViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import nav.NavControllerLookup;
import p6.a0_2;
import textlink.adapter.PresenterAdapter;

public class ProductPageLambda implements Function0<Object> {
    public final int kind;
    public final Object source;

    public ProductPageLambda(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

	@Override
	public Object invoke() {
		switch (kind) {
		case 0:
			DordeLioFragment fragment = (DordeLioFragment) source;
			a0_2 navController = NavControllerLookup.findNavController(fragment);
			// A null result from findNavController throws here, before any adapter is built.
			Intrinsics.checkNotNullParameter(navController, "navController");
			return new PresenterAdapter(navController);
		case 1:
			Function0<Unit> onClick = (Function0<Unit>) source;
			onClick.invoke();
			// Returns Unit rather than anything from the handler.
			return Unit.INSTANCE;
		default:
			ProductFragment productFragment = (ProductFragment) source;
			ViewModelFactory<CompareViewModel> compareViewModelFactory = productFragment.compareViewModelFactory;
			// If the field is still null, the call does not return normally: Intrinsics.n is
			// called and then null is thrown.
			if (compareViewModelFactory == null) {
			    Intrinsics.n("compareViewModelFactory");
			    throw null;
			}
			return compareViewModelFactory;
		}
	}
}
