/*
 * Returns a new LoggedInEventFlows on every get(). SingletonHolder shares one factory, created
 * when the holder class is first used.
 */
package app.customer.session;

import provider.InstanceProvider;

public final class DefaultFactory implements InstanceProvider {

    @Override
    public final Object get() {
        return new LoggedInEventFlows();
    }

    public static final class SingletonHolder {
        public static final DefaultFactory INSTANCE = new DefaultFactory();
    }
}
