/*
 * Supplies the body of a BoxWithConstraints block: it reads the maximum width from the scope,
 * scales it by fraction, builds two size modifiers from that width and passes them with the
 * captured values into CardStackKt.CardStackBox. The composer's changed mask decides whether the
 * body runs or the previous output is kept. The scope is the only parameter checked for change;
 * the captured fields are fixed at construction.
 */
package app.cards;

import alignment.ContentAlignment;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import animation.AnimationSpec;
import app.layout3.Orientation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.Brush;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import layout.BoxWithConstraintsScope;
import layout.ListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;

public final class BoxConstraintsContent implements Function3 {
    /**
     * Multiplier applied to the scope's maximum width; it is not clamped, so values above 1
     * produce a width wider than the box reports.
     */
    public final float fraction;
    public final List items;
    public final Orientation arrangement;
    public final Orientation orientation;
    public final Function1 onItemClick;
    public final AnimationSpec measureModifier;
    public final Brush contentPadding;
    public final ListState state;
    public final TextStyle textStyle;
    public final Density density;
    public final Modifier modifier;
    public final long seed;

    public BoxConstraintsContent(float fraction, List items, Orientation arrangement, Orientation orientation,
                                 Function1 onItemClick, AnimationSpec measureModifier,
                                 Brush contentPadding, ListState state, TextStyle textStyle,
                                 Density density, Modifier modifier, long seed) {
        this.fraction = fraction;
        this.items = items;
        this.arrangement = arrangement;
        this.orientation = orientation;
        this.onItemClick = onItemClick;
        this.measureModifier = measureModifier;
        this.contentPadding = contentPadding;
        this.state = state;
        this.textStyle = textStyle;
        this.density = density;
        this.modifier = modifier;
        this.seed = seed;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // Fails fast with the receiver name if the scope is null, before any composer state is
        // touched.
        Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
        // When bits 2 and 4 are both clear, the caller knew nothing about the scope, so
        // composer.changed decides: 4 if it differs from the last composition, 2 if it is the
        // same.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(boxScope) ? 4 : 2;
        }
        // Masked with 19, the value is 18 only when the scope was reported unchanged (2) and bit
        // 16 is set without the low bit; only then is the first argument false and the body may be
        // skipped.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            // Size derived from a fraction of the available width
            float maxContentWidth = boxScope.maxWidth() * this.fraction;
            Modifier.Companion companion = Modifier.Companion.b;
            // contentModifier passes the scaled width to SizeKt.d, then SizeKt.t with
            // CenterHorizontally and true; it fills the slot where WeightedContent passes its
            // modifier field.
            Modifier contentModifier = SizeKt.t(
                    SizeKt.d(companion, maxContentWidth), ContentAlignment.Alignment.CenterHorizontally, true);
            // finalModifier starts again from the empty companion, not from contentModifier, so
            // the two chains are independent; it goes into the last modifier slot of CardStackBox.
            Modifier finalModifier = SizeKt.r(
                    SizeKt.o(companion, maxContentWidth), null, 3);
            // The captured modifier field goes into the slot WeightedContent uses for
            // itemModifier, and all three trailing masks are 0.
            CardStackKt.CardStackBox(items, arrangement, orientation, onItemClick, measureModifier,
                    contentModifier, contentPadding, state, textStyle, density, modifier,
                    seed, finalModifier, composer, 0, 0, 0);
        } else {
            // When skipped, the group is closed at its end so the earlier result of this block
            // stays in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
