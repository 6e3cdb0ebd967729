/*
 * Three unrelated single-argument mappers selected by switchId: 0 returns 1 for any non-null
 * wo.e_2, 1 formats a byte as hex, and any other value registers content with a lazy
 * orientation-aware layout scope.
 */
package app.ui.composables;

import java.util.Arrays;

import orientation.OrientationContent;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FormatLambda implements oj1.l_2 {
    public final int switchId;

    public FormatLambda(int switchId) {
        this.switchId = switchId;
    }

    @Override // oj1.l_2
    public final Object j(Object obj) {
        switch (this.switchId) {
            case 0:
                Intrinsics.checkNotNullParameter((wo.e_2) obj, "it");
                return 1;
            case 1: {
                Byte value = (Byte) obj;
                Object[] args = new Object[1];
                args[0] = value;
                value.byteValue();
                // %02x gives two lowercase hex digits and prints a negative byte as unsigned, so
                // 10 gives 0a and -1 gives ff. A null Byte throws at byteValue().
                String formatted = String.format("%02x", Arrays.copyOf(args, 1));
                return formatted;
            }
            default: {
                m0.d0_2 layoutScope = (m0.d0_2) obj;
                Intrinsics.checkNotNullParameter(layoutScope, "$this$LazyOrientationAwareLayout");
                // The scope's f receives the fixed value 15, null, m0.b0_2.a and
                // OrientationContent.contentLambda, and the mapper returns Unit.
                layoutScope.f(15, null, m0.b0_2.a, OrientationContent.contentLambda);
                return Unit.INSTANCE;
            }
        }
    }
}
