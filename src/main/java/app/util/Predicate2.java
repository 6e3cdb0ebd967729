/*
 * Declares a parameterless boolean check that implementations answer through isTrue.
 */
package app.util;

public interface Predicate2 {
    boolean isTrue();
}
