package oj1


/**
 * Represents a function with six parameters.
 */
public interface t_2<in P1, in P2, in P3, in P4, in P5, in P6, out R> : Function<R> {

    /** Invokes the function with the specified arguments. */
    public abstract fun p(a1: P1, a2: P2, a3: P3, a4: P4, a5: P5, a6: P6): R
}
