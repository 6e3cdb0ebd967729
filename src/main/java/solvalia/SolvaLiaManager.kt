/*
 * Singleton holding a tag string, a cached thread pool that is created only on first access, and
 * an initialized flag that starts as false.
 */
package solvalia

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

object SolvaLiaManager {

    private val TAG = SolvaLiaManager::class.java.toString()
    private val instance: ExecutorService by lazy { Executors.newCachedThreadPool() }
    private val initialized = AtomicBoolean(false)
}
