/*
 * Captures every argument of a GarvoDexList call so that the composable can be called again with
 * just a Composer. invoke copies the nine fields into locals and forwards them in the same order,
 * with the Composer added before the two int values.
 */
package app.garvodex;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.collapsible.text.GarvoDexList;
import app.textstyle.TextStyle2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import textutil.ComposeUtils;

public final class ComposableWrapper implements Function2 {
	public final GarvoDexList state;
	public final Modifier modifier;
	public final TextStyle2 layout;
	public final Function1 content;
	public final Function2 slot;
	public final Function1 first;
	public final Function1 second;
	/**
	 * Forwarded through ComposeUtils.flags after its lowest bit is set; for example 4 becomes 5,
	 * and 5 stays 5.
	 */
	public final int flags;
	/**
	 * Passed to GarvoDexList unchanged, without the bit OR that flags receives.
	 */
	public final int extraFlags;

	public ComposableWrapper(GarvoDexList state, Modifier modifier, TextStyle2 layout, Function1 content, Function2 slot, Function1 first, Function1 second, int flags, int extraFlags) {
		this.state = state;
		this.modifier = modifier;
		this.layout = layout;
		this.content = content;
		this.slot = slot;
		this.first = first;
		this.second = second;
		this.flags = flags;
		this.extraFlags = extraFlags;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).intValue();
		GarvoDexList state = this.state;
		Modifier modifier = this.modifier;
		TextStyle2 layout = this.layout;
		Function1 content = this.content;
		Function2 slot = this.slot;
		Function1 first = this.first;
		Function1 second = this.second;
		int flags = this.flags;
		int extraFlags = this.extraFlags;
		// The Composer sits between the seven captured values and the two int values, which is the
		// order GarvoDexList takes them in.
		GarvoDexKt.GarvoDexList(state, modifier, layout, content, slot, first, second, composer, ComposeUtils.flags(flags | 1), extraFlags);
		return Unit.INSTANCE;
	}
}
