package oj1


/**
 * Represents a function with one parameter, taking a P1 and returning R.
 */
public interface l_2<in P1, out R> : Function<R> {

    /** Invokes the function with the specified argument. */
    public abstract fun j(a1: P1): R
}
