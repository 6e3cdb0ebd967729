/*
 * Four callbacks: e takes a b_2, d an item of type T, onError a Throwable, and a takes nothing.
 */
package np1;

public interface a_2<T> {
    void e(b_2 subscription);

    void d(T item);

    void onError(Throwable error);

    void a();
}
