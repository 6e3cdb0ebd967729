/*
 * A function that always throws IndexOutOfBoundsException naming the stored index, whatever the
 * argument.
 */
package aj1;

public final class x_2 implements oj1.l_2 {
    public final int a;

    public x_2(int a) {
        this.a = a;
    }

    @Override // oj1.l_2
    public final Object j(Object value) {
        ((Integer) value).intValue();
        throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + this.a + ".");
    }
}
