/*
 * Column-scoped composable lambda. It reads the secondary text colour from the current theme
 * colours and draws a LabelText tinted with it. It then passes the column scope and a
 * ChipAnimatedVisibilityContent lambda on to d_2.b. First, flag bits for the scope are worked out,
 * and they decide whether anything is emitted.
 */
package chip;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.graphics.ContentColor;
import app.labeltext.LabelTextKt;
import androidx.compose.foundation.layout.ColumnScope;
import app.theme12.ThemeColorsProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public class ChipAnimatedContent implements Function3<ColumnScope, Composer, Integer, Unit> {
	@Override
	public Unit invoke(ColumnScope columnState, Composer composer, Integer i) {
		Intrinsics.checkNotNullParameter(columnState, "$this$ChipViewState");
		int i2 = i;
		// When bits 1–2 of the incoming flags are clear, bit 2 or bit 1 is added depending on
		// composer.N(columnState). For example, i = 0 with N true gives i2 = 4, and with N false
		// gives i2 = 2.
		if ((i & 6) == 0) {
			i2 |= composer.N(columnState) ? 4 : 2;
		}
		// The gate is false only when i2 & 19 equals 18. For example, i2 = 18 fails and i2 = 4
		// passes.
		if (composer.q(i2 & 1, (i2 & 19) != 18)) {
			composer.O(1786508179);
			long textSecondary = ThemeColorsProvider.currentColors(composer).getTextSecondary();
			composer.I();
			LabelTextKt.LabelText(0, null, new ContentColor(textSecondary), composer, 0, 2);
			// Only bits 1–3 of i2, the scope's bits, are forwarded, combined with a fixed
			// constant.
			androidx.compose.animation.d_2.b(columnState, false, null, null, null, null, ComposableLambdaKt.c(-1687263716, new ChipAnimatedVisibilityContent(), composer), composer, (i2 & 14) | 1572864, 30);
		} else {
			composer.H();
		}
		return Unit.INSTANCE;
	}
}
