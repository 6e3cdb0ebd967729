package provider;

import arphoto.ArPhotoContent;

import errorhandling.ErrorHandler;

import navigation.ArPhotoNavigationCommand;

import provider.d_2;

/**
 * Creates a new ArPhotoViewAction from the current content and error handler on every get call.
 */
public final class ProviderFactory implements qs.b_2 {
    public final ArPhotoNavigationCommand contentSource;

    public final d_2<ErrorHandler> errorHandlerProvider;

    public ProviderFactory(ArPhotoNavigationCommand arPhotoNavigationCommand, d_2 provider) {
        this.contentSource = arPhotoNavigationCommand;
        this.errorHandlerProvider = provider;
    }


    @Override
    public final Object get() {
        return new ArPhotoViewAction((ArPhotoContent) this.contentSource.get(), this.errorHandlerProvider.get());
    }
}
