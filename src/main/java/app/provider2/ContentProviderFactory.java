/*
 * Each get call builds a new OperationExecutor with a new GraphQL error mapper and a new REST
 * error mapper.
 */
package app.provider2;

import graphql.GraphqlErrorsToDomainErrorsMapper;
import rest.RestErrorToDomainErrorMapper;
import provider.InstanceProvider;

public final class ContentProviderFactory implements InstanceProvider {
    @Override
    public final Object get() {
        return new OperationExecutor(new GraphqlErrorsToDomainErrorsMapper(), new RestErrorToDomainErrorMapper());
    }
}
