/*
 * Shared registry created lazily by getInstance. Its static ExecutorAdapter routes tasks back
 * through getInstance, so submitting the first task also creates the registry if needed.
 */
package util.executor;

import registry.BaseRegistry;

public final class ExecutorRegistry extends BaseRegistry {
    public static volatile ExecutorRegistry instance;
    public final ExecutorHolder holder = new ExecutorHolder();
    public static final ExecutorAdapter executor = new ExecutorAdapter();

    public ExecutorRegistry() {
        super(0);
    }

    public static ExecutorRegistry getInstance() {
        if (instance != null) {
            return instance;
        }
        // The second null check, inside the lock, stops two racing threads from each creating an
        // instance. The volatile field lets threads that skip the lock see the finished instance.
        synchronized (ExecutorRegistry.class) {
            if (instance == null) {
                instance = new ExecutorRegistry();
            }
            return instance;
        }
    }
}
