/*
 * One Function1 serves two callbacks, chosen by the kind given at construction. Kind 0 answers a
 * toolbar CloseIntent by sending CatalogDetailNavigationCommand.Close to the captured fragment's
 * view model. Any other kind builds a new LanneLioState.Content from a captured list.
 */
package app.catalog.detail;

import eu.telmetix.designsystem.molecules.toolbar.ToolbarIntent;
import eu.telmetix.shop.presentation.catalog.CatalogDetailFragment;
import eu.telmetix.shop.presentation.catalog.CatalogDetailNavigationCommand;
import eu.telmetix.shop.presentation.catalog.CatalogDetailViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import app.lannelio.LanneLioState;

import java.util.List;

public final class CatalogDetailHandler implements Function1 {
	/**
	 * 0 selects the fragment path and every other value selects the list path. target must be the
	 * type that branch casts to, or invoke throws ClassCastException.
	 */
	public final int kind;

	public final Object target;

	public CatalogDetailHandler(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object invoke(Object unappliedSequence) {

		int index = kind;

		final Object target = this.target;
		switch (index) {
			case 0:
				CatalogDetailFragment fragment = (CatalogDetailFragment) target;
				ToolbarIntent.CloseIntent unused = (ToolbarIntent.CloseIntent) unappliedSequence;
				KProperty<Object>[] delegatedPropertiesTest =  CatalogDetailFragment.delegatedProperties;
				((CatalogDetailViewModel) fragment.viewModel.getValue()).handleIntent(CatalogDetailNavigationCommand.Close.instance);
				return Unit.INSTANCE;
			default:
				List list = (List) target;
				// The incoming state is only checked for null. The returned Content depends solely
				// on the captured list passed through om1.a_2.d.
				Intrinsics.checkNotNullParameter((LanneLioState) unappliedSequence, "it");
				return new LanneLioState.Content(om1.a_2.d((Iterable) list));
		}
	}
}
