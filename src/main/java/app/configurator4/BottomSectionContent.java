/*
 * Holds every argument of one ProductOptionsKt.ProductOptionsScreen call so that the call can be
 * repeated with whatever Composer is later passed to invoke. The second invoke argument is unboxed
 * and then ignored. The flags stored at construction get bit 0x1 forced on before
 * ComposeUtils.updateChangedFlags maps them, so each repeat passes the same eight captured values
 * with adjusted flags.
 */
package app.configurator4;

import alternatives.AlternativesStore.AlternativesConfiguration;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import textutil.ComposeUtils;

public final class BottomSectionContent implements Function2 {
    public final AlternativesConfiguration $header;
    public final Function0 $onFirst;
    public final Function1 $onSecond;
    public final Function2 $content;
    public final Function1 $onThird;
    public final Function1 $onFourth;
    public final Function0 $onFifth;
    public final Function0 $onSixth;
    /**
     * Changed-flags value from the original call; it is never passed on as is, only after OR-ing
     * in 0x1 and mapping through ComposeUtils.updateChangedFlags.
     */
    public final int $flags;

    public BottomSectionContent(final AlternativesConfiguration $header, final Function0 $onFirst, final Function1 $onSecond, final Function2 $content, final Function1 $onThird, final Function1 $onFourth, final Function0 $onFifth, final Function0 $onSixth, final int $flags) {
        this.$header = $header;
        this.$onFirst = $onFirst;
        this.$onSecond = $onSecond;
        this.$content = $content;
        this.$onThird = $onThird;
        this.$onFourth = $onFourth;
        this.$onFifth = $onFifth;
        this.$onSixth = $onSixth;
        this.$flags = $flags;
    }

    @Override
    public final Object invoke(final Object object, final Object o) {
        final Composer composer = (Composer)object;
        ((Integer)o).intValue();
        // Arguments keep the constructor's order. For example, stored flags 0x6 become 0x7 before
        // updateChangedFlags sees them.
        ProductOptionsKt.ProductOptionsScreen($header, $onFirst, $onSecond, $content, $onThird, $onFourth, $onFifth, $onSixth, composer, ComposeUtils.updateChangedFlags($flags | 0x1));
        return Unit.INSTANCE;
    }
}
