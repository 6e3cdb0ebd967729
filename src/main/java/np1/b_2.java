/*
 * Two methods: request takes a long count and cancel takes no arguments.
 */
package np1;

public interface b_2 {
    void request(long count);

    void cancel();
}
