package app.provider2;

import app.graphql.GraphqlErrorMapper;
import app.rest.RestErrorMapper;
import provider.InstanceProvider;

/**
 * Each get() builds a new executor with its own pair of error mappers; nothing is shared between
 * calls.
 */
public final class ContentProviderFactory implements InstanceProvider {
    @Override
    public final Object get() {
        return new OperationExecutor(new GraphqlErrorMapper(), new RestErrorMapper());
    }
}
