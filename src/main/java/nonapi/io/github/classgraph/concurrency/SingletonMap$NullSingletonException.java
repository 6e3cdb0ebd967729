/*
 * Checked exception with only the default constructor and a serial version id of 1.
 */
package nonapi.io.github.classgraph.concurrency;

public class SingletonMap$NullSingletonException extends Exception {
    /** The serialVersionUID. */
    static final long serialVersionUID = 1L;
}
