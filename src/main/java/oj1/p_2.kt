package oj1


/**
 * Represents a function with two parameters.
 */
public interface p_2<in P1, in P2, out R> : Function<R> {

    /** Invokes the function with the specified arguments. */
    public abstract fun v(a1: P1, a2: P2): R
}
