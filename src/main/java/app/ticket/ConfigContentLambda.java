/*
 * Re-invokes TicketScreenKt.TicketContent with the stored config and content, passing the composer
 * taken from the first argument.
 */
package app.ticket;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ConfigContentLambda implements Function2 {
    public final TicketViewState f$0;
    public final Function1 $content;
    public final int $flags;

    public ConfigContentLambda(TicketViewState config, Function1 content, int flags) {
        this.f$0 = config;
        this.$content = content;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        n1.j_2 composer = (n1.j_2) p0;
        ((Integer) p1).intValue();
        // The Integer second argument is only unboxed. The changed flags come from the stored
        // $flags with the value 1 ORed in, passed through Compose's updateChangedFlags, so 4
        // becomes 5.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
        TicketScreenKt.TicketContent(this.f$0, this.$content, composer, $changed);
        return Unit.INSTANCE;
    }
}
