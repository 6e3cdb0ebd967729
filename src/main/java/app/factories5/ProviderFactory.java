/*
 * Hands out one of two values from a single untyped dependency whose expected class depends on
 * type. For 0 it is a Provider whose ApolloClient feeds a new ApolloQueryExecutor on every call;
 * otherwise it is a ServiceModule, and its settingsStorage field is returned.
 */
package app.factories5;

import app.di.Preconditions;
import com.apollographql.apollo3.ApolloClient;
import app.modules.ServiceModule;
import provider.InstanceProvider;
import provider.Provider;
import app.settings.Settings;
import app.storage.Storage;

public final class ProviderFactory implements InstanceProvider {


    public final int type;
    final public Object dependency;



    public ProviderFactory(int type, Object dependency){
        this.type=type;
        this.dependency=dependency;
    }


    @Override
    public final Object get() {
        switch (this.type){
            case 0:{
                ApolloClient client=(ApolloClient)((Provider)this.dependency).get();
                return new ApolloQueryExecutor(client);
            }

            default: {
                // This branch returns the same stored instance each time, unlike case 0, which
                // builds a new executor per call.
                Storage<Settings> storage=((ServiceModule)this.dependency).settingsStorage;
                Preconditions.checkNotNull(storage);
                return storage;
            }
        }


    }
}
