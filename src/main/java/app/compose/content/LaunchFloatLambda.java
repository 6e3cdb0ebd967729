/*
 * Turns each float it receives into a new ScrollToBetterOptions built from the two n0_2 values,
 * that float and the items. It hands that object to um1.g_2.c together with the stored f0_2 scope.
 */
package app.compose.content;

import java.util.List;
import lazy.layout.n0_2;
import um1.f0_2;

public final class LaunchFloatLambda implements oj1.l_2 {

    public final f0_2 scope;
    public final n0_2 startOffset;
    public final n0_2 endOffset;
    public final List items;

    public LaunchFloatLambda(f0_2 animationScope, n0_2 start, n0_2 end, List items) {
        this.scope = animationScope;
        this.startOffset = start;
        this.endOffset = end;
        this.items = items;
    }

    @Override
    public final Object j(Object floatValue) {
        float f = (Float) floatValue;

        // A fresh ScrollToBetterOptions is created on every call, so each float gets its own
        // object.
        um1.g_2.c(
                scope,
                null,
                null,
                new ScrollToBetterOptions(startOffset, f, endOffset, items, null),
                3
        );

        // Returns the same boxed float it was given, not Unit.INSTANCE.
        return floatValue;
    }
}
