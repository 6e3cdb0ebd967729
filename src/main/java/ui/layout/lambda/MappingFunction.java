/*
 * Maps two arguments in one of two ways by kind. Kind 0 aligns a packed y3.m_2 value with a z1.d_2
 * and wraps the result in a y3.k_2. Any other kind builds an OnConsentChanged event and passes it
 * to a captured listener.
 */
package ui.layout.lambda;

import consent.ConsentEvent;
import consentmodel.ConsentOption;
import kotlin.Unit;

public final class MappingFunction implements oj1.p_2 {
    public final int kind;
    public final Object target;

    public MappingFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object v(Object a, Object b) {
        switch (this.kind) {
            case 0:
                z1.d_2 alignment = (z1.d_2) this.target;
                y3.m_2 rect = (y3.m_2) a;
                y3.n_2 direction = (y3.n_2) b;

                long packed = rect.a;
                // The first argument is always 0L here, so only the packed rect value and the
                // direction vary.
                long aligned = alignment.a(0L, packed, direction);
                return new y3.k_2(aligned);

            default:
                oj1.l_2 listener = (oj1.l_2) this.target;

                ConsentOption option = (ConsentOption) a;
                // Unboxing throws NullPointerException if b is null.
                boolean value = ((Boolean) b).booleanValue();

                ConsentEvent.OnConsentChanged event = new ConsentEvent.OnConsentChanged(option, value);
                listener.j(event);

                return Unit.INSTANCE;
        }
    }
}
