/*
 * Each invoke casts its first argument to Composer and calls GarvoDexKt.GarvoDexItem with the four
 * stored objects, that Composer, and the stored flags with bit 0 forced on. The changed argument
 * supplied by the caller is not used.
 */
package app.garvodex;

import androidx.compose.runtime.Composer;
import app.collapsible.text.GarvoDexItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import textutil.ComposeUtils;

/**
 * Re-invokes {@code GarvoDexItem} with the captured arguments.
 */
public final class ParameterizedComposable implements Function2 {
	public final GarvoDexItem source;
	public final Function2 content;
	public final Function1 first;
	public final Function1 second;
	/**
	 * Raw value, adjusted only at call time: 0 is sent as ComposeUtils.flags(1) and 6 as
	 * ComposeUtils.flags(7).
	 */
	public final int flags;

	public ParameterizedComposable(GarvoDexItem source, Function2 content, Function1 first, Function1 second, int flags) {
		this.source = source;
		this.content = content;
		this.first = first;
		this.second = second;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).intValue();
		GarvoDexItem source = this.source;
		Function2 content = this.content;
		Function1 first = this.first;
		Function1 second = this.second;
		int flags = this.flags;
		// The arguments keep the constructor's order, with the Composer placed just before the
		// flags.
		GarvoDexKt.GarvoDexItem(source, content, first, second, composer, ComposeUtils.flags(flags | 1));
		return Unit.INSTANCE;
	}
}
