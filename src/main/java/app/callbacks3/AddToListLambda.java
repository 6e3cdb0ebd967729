/*
 * When invoked, ignores its argument, calls add on before.j with after, and returns a new c0.j2_2
 * built from before and after.
 */
package app.callbacks3;

public final class AddToListLambda implements oj1.l_2 {
    public final c0.y1_2 before;
    public final c0.y1_2 after;

    public AddToListLambda(c0.y1_2 before, c0.y1_2 after) {
        this.before = before;
        this.after = after;
    }

    @Override
    public final Object j(Object obj) {
        n1.s0_2 it = (n1.s0_2) obj;
        before.j.add(after);
        return new c0.j2_2(before, after);
    }
}
