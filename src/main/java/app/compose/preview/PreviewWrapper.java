/*
 * Calls the InStoreBanner composable with the given Composer and ComposeUtils.flags(1), returning
 * Unit; nothing is captured, so every invocation makes the identical call.
 */
package app.compose.preview;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import textutil.ComposeUtils;

public final class PreviewWrapper implements Function2 {
	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).intValue();
		InStoreFeaturesKt.InStoreBanner(composer, ComposeUtils.flags(1));
		return Unit.INSTANCE;
	}
}
