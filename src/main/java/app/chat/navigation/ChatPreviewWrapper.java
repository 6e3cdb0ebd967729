/*
 * Draws one of two chat screens depending on kind. Kind 0 calls LoadingContent with a Function0.
 * Any other kind calls ChatPreviewContent.Content with a Function1.
 */
package app.chat.navigation;

import chatpreview.ChatPreviewContent;
import androidx.compose.runtime.Composer;
import textutil.ComposeUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import stdlib.Function;
import kotlin.Unit;

public final class ChatPreviewWrapper implements Function2 {

	public final int flags;
	public final int kind;
	/**
	 * Cast to Function0 or Function1 in invoke, so its real type must match kind.
	 */
	public final Function state;

	/**
	 * The second argument is the flags and the third is the kind, the reverse of what the field
	 * layout might suggest.
	 */
	public ChatPreviewWrapper(Function function, int i, int i2) {
		this.kind = i2;
		this.state = function;
		this.flags = i;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.kind) {
			case 0:
				Function0 function0 = (Function0) this.state;
				Composer composer = (Composer) obj;
				((Integer) obj2).intValue();
				ChatScreenKt.LoadingContent(function0, composer, ComposeUtils.changedFlags(this.flags | 1));
				return Unit.INSTANCE;
			default:
				Function1 function1 = (Function1) this.state;
				Composer composer2 = (Composer) obj;
				((Integer) obj2).intValue();
				ChatPreviewContent.Content(function1, composer2, ComposeUtils.changedFlags(this.flags | 1));
				return Unit.INSTANCE;
		}
	}
}
