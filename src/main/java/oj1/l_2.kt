package oj1

import zi1.f_2

/**
 * Represents a function with one parameter, taking a P1 and returning R.
 */
public interface l_2<in P1, out R> : f_2<R> {

    /** Invokes the function with the specified argument. */
    public abstract fun j(a1: P1): R
}
