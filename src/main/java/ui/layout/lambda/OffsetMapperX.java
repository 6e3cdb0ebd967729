/*
 * Aligns the low 32 bits of a packed y3.m_2 value with a z1.d_2.c_2 and returns the result as a
 * y3.k_2 whose high half is 0.
 */
package ui.layout.lambda;

public final class OffsetMapperX implements oj1.p_2 {
    public final z1.d_2.c_2 alignment;

    public OffsetMapperX(z1.d_2.c_2 alignment) {
        this.alignment = alignment;
    }

    @Override
    public final Object v(Object first, Object second) {
        y3.m_2 bounds = (y3.m_2) first;
        y3.n_2 direction = (y3.n_2) second;
        long a = bounds.a;
        int b = (int) (a & 0xFFFFFFFF);
        int align = this.alignment.a(0, b);
        // aligned y in the low 32 bits, x stays 0
        long coords = 0L;
        // Masking with 0xFFFFFFFFL stops a negative align, such as -1, from filling the high half.
        coords = (coords & 0xFFFFFFFF00000000L) | (align & 0xFFFFFFFFL);
        return new y3.k_2(coords);
    }
}
