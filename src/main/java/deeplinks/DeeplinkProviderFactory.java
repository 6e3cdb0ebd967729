package deeplinks;

import auth.AuthHandlerFactory;
import deeplinkparsing.DeeplinkParserFactory;
import di.ValueProvider;
import networking.OperationExecutor;

/**
 * Holds the operation executor, the handler factory and the deeplink parser factory that the
 * container wires into it.
 */
public final class DeeplinkProviderFactory {
    public final ValueProvider<OperationExecutor> operationExecutor;
    public final AuthHandlerFactory handlerFactory;
    public final DeeplinkParserFactory deeplinkParserFactory;

    public DeeplinkProviderFactory(ValueProvider<OperationExecutor> operationExecutor, AuthHandlerFactory handlerFactory, DeeplinkParserFactory deeplinkParserFactory) {
        this.operationExecutor = operationExecutor;
        this.handlerFactory = handlerFactory;
        this.deeplinkParserFactory = deeplinkParserFactory;
    }
}
