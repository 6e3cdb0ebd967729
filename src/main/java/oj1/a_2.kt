package oj1


/**
 * Represents a function with no parameters, returning a value of type R.
 */
public interface a_2<out R> : Function<R> {
    /** Invokes the function. */
    public abstract fun f(): R
}
