/*
 * Aligns the high 32 bits of a packed y3.m_2 value and returns the result as a y3.k_2 whose low
 * half is 0.
 */
package ui.layout.lambda;

public final class OffsetMapper implements oj1.p_2 {
    public final z1.f_2.a_2 alignment;

    public OffsetMapper(z1.f_2.a_2 alignment) {
        this.alignment = alignment;
    }

    @Override
    public final Object v(Object first, Object second) {
        y3.m_2 pair = (y3.m_2) first;
        y3.n_2 direction = (y3.n_2) second;
        long a = pair.a;
        // The signed shift keeps the sign of the high half; for example, a = (300 << 32) | 40
        // gives b 300.
        int b = (int) (a >> 32L);
        int aligned = this.alignment.a(0, b, direction);

        // aligned x in the high 32 bits, y stays 0
        long offset = 0L;
        offset |= ((long) aligned << 32L) & 0xFFFFFFFF00000000L;

        return new y3.k_2(offset);
    }
}
