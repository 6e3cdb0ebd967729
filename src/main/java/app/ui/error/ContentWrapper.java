/*
 * Re-invokes ErrorNotice with the captured content action each time v is called. It passes the
 * composer from the first argument and ignores the second.
 */
package app.ui.error;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentWrapper implements oj1.p_2 {

	public final oj1.a_2 content;

	public final int flags;

	public ContentWrapper(int flags, oj1.a_2 content) {
		this.content = content;
		this.flags = flags;
	}

	@Override
	public final Object v(Object s, Object i) {
		n1.j_2 s2 = (n1.j_2) s;
		// Setting the low bit makes the value handed to updateChangedFlags always odd; for
		// example, a stored 4 becomes 5.
		int flags = this.flags | 1;
		int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags);
		ErrorNoticeKt.ErrorNotice(this.content, s2, updatedFlags);
		return Unit.INSTANCE;
	}
}
