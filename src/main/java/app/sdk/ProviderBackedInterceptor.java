/*
 * OkHttp Call.Factory given to Retrofit that takes its OkHttpClient from a dagger Lazy on each
 * newCall and delegates the request to that client.
 */
package app.sdk;

import dagger.Lazy;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.connection.RealCall;

public final class ProviderBackedInterceptor implements Call.Factory {
    public final Lazy provider;

    public ProviderBackedInterceptor(Lazy lazy) {
        this.provider = lazy;
    }

    @Override
    public final RealCall newCall(Request request) {
        Intrinsics.checkNotNullParameter(request, "it");
        return (RealCall) ((OkHttpClient) this.provider.get()).newCall(request);
    }
}
