/*
 * Captures the arguments of a GarvoDexItemCompact call and replays them when invoked with a
 * Composer, returning Unit. The captured flags get their lowest bit set and are passed through
 * ComposeUtils.flags.
 */
package app.garvodex;

import androidx.compose.runtime.Composer;
import app.collapsible.text.GarvoDexItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import textutil.ComposeUtils;

public final class ParameterizedAction implements Function2 {
	public final GarvoDexItem source;
	public final Function2 action;
	public final Function1 content;
	/**
	 * Stored as given; the bit OR happens on each invoke, so a stored 2 is sent as
	 * ComposeUtils.flags(3).
	 */
	public final int flags;

	public ParameterizedAction(GarvoDexItem source, Function2 action, Function1 content, int flags) {
		this.source = source;
		this.action = action;
		this.content = content;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).intValue();
		GarvoDexItem source = this.source;
		Function2 action = this.action;
		Function1 content = this.content;
		int flags = this.flags;
		// The Composer goes after the three captured objects and before the flag value.
		GarvoDexKt.GarvoDexItemCompact(source, action, content, composer, ComposeUtils.flags(flags | 1));
		return Unit.INSTANCE;
	}
}
