package apiclient;

import responses.ResponseCache;
import di.ValueProvider;

/**
 * Builds a new response cache on each get().
 */
public final class ResponseFactory implements ValueProvider<ResponseCache> {
    @Override
    public ResponseCache get() {
        return new ResponseCache();
    }
}
