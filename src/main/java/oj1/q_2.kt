package oj1


/**
 * Represents a function with three parameters, returning a value of type R.
 */
public interface q_2<in P1, in P2, in P3, out R> : Function<R> {
    /** Invokes the function with the specified arguments. */
    public abstract fun r(a1: P1, a2: P2, a3: P3): R
}
