/*
 * Holds an item list and a block so that the InStoreFeatureList composable can be called again
 * later with only a Composer supplied. invoke casts its first argument to Composer, forwards the
 * stored pair and returns Unit.
 */
package app.compose.preview;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import textutil.ComposeUtils;

public final class ParameterizedLambda implements Function2 {
	public final List items;
	public final Function1 block;

	/**
	 * The leading int is accepted but not stored; only items and block are kept.
	 */
	public ParameterizedLambda(int i, List items, Function1 block) {
		this.items = items;
		this.block = block;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).intValue();
		List items = this.items;
		Function1 block = this.block;
		// The caller's changed value is read but not passed on; this call passes
		// ComposeUtils.flags(1) instead.
		InStoreFeaturesKt.InStoreFeatureList(items, block, composer, ComposeUtils.flags(1));
		return Unit.INSTANCE;
	}
}
