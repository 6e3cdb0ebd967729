/*
 * Column-scoped lambda that renders a MaterialChip with the stored chipStyle. The chip's inner
 * content is a kind-0 ChipLambda built from the stored ImageAdapter and this call's column scope.
 * Scope bits are added to the incoming flags as in ChipAnimatedContent before the gate decides
 * whether to emit.
 */
package chip;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.typography.TextStyle2;
import app.ui.generated.MaterialChipKt;
import androidx.compose.foundation.layout.ColumnScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public class ChipContent implements Function3<ColumnScope, Composer, Integer, Unit> {
	public final TextStyle2 chipStyle;
	/**
	 * Supplies the content lambda that ChipLambda kind 0 runs with the column scope.
	 */
	public final ImageAdapter content;

	public ChipContent(TextStyle2 chipStyle, ImageAdapter content) {
		this.chipStyle = chipStyle;
		this.content = content;
	}

	@Override
	public Unit invoke(ColumnScope columnState, Composer composer2, Integer i) {
		Intrinsics.checkNotNullParameter(columnState, "$this$MaterialChip");
		int i2 = i;
		if ((i & 6) == 0) {
			i2 |= composer2.N(columnState) ? 4 : 2;
		}
		if (composer2.q(i2 & 1, (i2 & 19) != 18)) {
			// A fresh ChipLambda is built on each pass under a fixed key, so the inner content
			// receives the scope from this very call.
			ComposableLambda lambda = ComposableLambdaKt.c(1950072985, new ChipLambda(content, columnState), composer2);
			MaterialChipKt.MaterialChip(chipStyle, lambda, composer2, 48);
		} else {
			composer2.H();
		}
		return Unit.INSTANCE;
	}
}
