package oj1

import zi1.f_2

/**
 * Represents a function with no parameters, returning a value of type R.
 */
public interface a_2<out R> : f_2<R> {
    /** Invokes the function. */
    public abstract fun f(): R
}
