/*
 * Serves one of two instances from a single delegate, chosen by switchId: 0 wraps the delegate's
 * Tracker in a new ValueHolder on each call, and any other value returns the delegate's
 * LiveChatSource directly.
 */
package app.chat.model;

import app.livechat.source.LiveChatSource;
import app.livechat.source.LiveChatSourceProvider;
import app.analytics6.Tracker;
import provider.InstanceProvider;
import provider.Provider;

public final class ServiceProvider implements InstanceProvider {

    public final int switchId;
    public final Provider delegate;

    public ServiceProvider(InstanceProvider delegate, int switchId) {
        this.switchId = switchId;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        switch (switchId) {
        case 0: {
            Tracker tracker = (Tracker) this.delegate.get();

            ValueHolder output = new ValueHolder(tracker);

            return output;
        }
        default: {
            // Any switchId other than 0 requires the delegate to be a LiveChatSourceProvider, or
            // this cast throws ClassCastException.
            LiveChatSource output = (LiveChatSource) ((LiveChatSourceProvider) this.delegate).get();

            return (LiveChatSource) output;
        }
        }
    }
}
