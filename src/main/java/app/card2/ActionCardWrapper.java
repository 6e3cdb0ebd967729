/*
 * Packages a ProductPlusUspBlockState, an action and two ints so that a later call to v with a
 * composer draws PromotionActionButton.showPromotionAction with them. v then returns
 * Unit.INSTANCE.
 */
package app.card2;

import app.functions2.j_2;

import oj1.p_2;

import app.promotion.ui.ProductPlusUspBlockState;

import textutil.ComposeUtils;

import kotlin.Unit;

public final class ActionCardWrapper implements p_2 {
	public final ProductPlusUspBlockState state;
	public final oj1.a_2 onAction;
	public final int flags;
	public final int mode;

	public ActionCardWrapper(ProductPlusUspBlockState state, oj1.a_2 onAction, int flags, int mode) {
		this.state = state;
		this.onAction = onAction;
		this.flags = flags;
		this.mode = mode;
	}

	@Override
	public final Object v(Object v, Object v2) {
		j_2 composer = (j_2) v;
		((Integer) v2).getClass();
		// Bit 0 is set before the flags are updated, so stored flags 4 reach the helper as
		// updateChangedFlags(5). mode is passed through untouched.
		int changedFlags = ComposeUtils.updateChangedFlags(flags | 1);
		ProductPlusUspBlockState productPlusUspBlockState = state;
		oj1.a_2 function0 = onAction;
		PromotionActionButton.showPromotionAction(productPlusUspBlockState, function0, composer, changedFlags, mode);
		return Unit.INSTANCE;
	}
}
