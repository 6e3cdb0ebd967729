/*
 * Holds an atomically swappable snapshot pairing two values, which starts as null, alongside a
 * scope obtained from e_2.a() at construction.
 */
package app.functions

import app.handlers.o1_2
import fn1.d_2
import fn1.e_2
import um1.m1_2
import java.util.concurrent.atomic.AtomicReference

public class StateHolder {

    private class Snapshot(
        val left: o1_2,
        val right: m1_2
    )

    private val state = AtomicReference<Snapshot?>(null)

    private val scope: d_2 = e_2.a()
}
