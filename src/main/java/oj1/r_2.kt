package oj1


/**
 * Represents a function with four parameters.
 */
public interface r_2<in P1, in P2, in P3, in P4, out R> : Function<R> {

    /** Invokes the function with the specified arguments. */
    public fun o(a1: P1, a2: P2, a3: P3, a4: P4): R
}
