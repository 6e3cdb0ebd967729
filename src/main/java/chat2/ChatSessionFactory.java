/*
 * Supplies one of three dependencies from a single wrapped provider, chosen by variant. Variant 0
 * returns the static ChatSession held in ChatSessionProvider.b, creating it from the provided
 * Context on first use, and applies a new GlobalConfig with the EU_CENTRAL_1 region on each call.
 * Variant 1 wraps a RemoteSource in hh_2. Any other variant builds a PropertyHandler from a
 * PropertyRepositoryFactory's repository.
 */
package chat2;

import android.content.Context;

import com.amazon.connect.chat.sdk.ChatSession;
import com.amazon.connect.chat.sdk.model.GlobalConfig;
import com.amazon.connect.chat.sdk.provider.ChatSessionProvider;
import com.amazonaws.regions.Regions;
import com.google.android.gms.internal.ads.hh_2;

import injection.ContextProvider;

import kotlin.jvm.internal.Intrinsics;

import properties.PropertyRepository;

import propertiesdi.PropertyRepositoryFactory;

import propertyhandling.PropertyHandler;

import provider.InstanceProvider;
import provider.Provider;

import remotesource.RemoteSource;

public final class ChatSessionFactory implements InstanceProvider {
    public final int variant;
    public final Provider provider;

    /**
     * Here the caller chooses the variant; the module constructor below always sets 0.
     */
    public ChatSessionFactory(InstanceProvider instanceProvider, int variant) {
        this.variant = variant;
        provider = instanceProvider;
    }

    @Override
    public final Object get() {
        // The variant selects which dependency this factory supplies.
        switch (this.variant) {
            case 0:
                {
                    Context context = (Context) this.provider.get();
                    // A null Context throws here, before any session lookup.
                    Intrinsics.checkNotNullParameter(context, "context");
                    ChatSessionProvider sessionProvider = ChatSessionProvider.a;
                    // Lazily creates the shared chat session with double-checked locking.
                    ChatSession session = ChatSessionProvider.b;
                    if (session == null) {
                        // The lock is the ChatSessionProvider.a object, and the field is read
                        // again inside it, so threads that pass the outer check together still
                        // create only one session.
                        synchronized (sessionProvider) {
                            session = ChatSessionProvider.b;
                            if (session == null) {
                                session = ChatSessionProvider.b = ChatSessionProvider.b(context);
                            }
                        }
                    }
                    // This runs on every call, not only on creation, so the config is applied
                    // again each time a session is returned.
                    session.g(new GlobalConfig(Regions.EU_CENTRAL_1, 6));
                    return session;
                }
            case 1:
                {
                    RemoteSource remoteSource = (RemoteSource) this.provider.get();
                    return new hh_2(remoteSource);
                }
            default:
                {
                    // The provider must be a PropertyRepositoryFactory for this variant, or the
                    // cast fails.
                    PropertyRepository repository = (PropertyRepository) ((PropertyRepositoryFactory) this.provider).get();
                    return new PropertyHandler(repository);
                }
        }
    }

    public ChatSessionFactory(ChatNetworkModule chatNetworkModule, ContextProvider contextProvider) {
        variant = 0;
        this.provider = contextProvider;
    }
}
