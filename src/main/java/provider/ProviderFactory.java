/*
 * Builds a new ArPhotoViewAction on each get call from the navigation command's content and a
 * fresh error handler. The content is read through get and cast to ArPhotoContent, so another type
 * fails there.
 */
package provider;

import arphoto.ArPhotoContent;

import dagger.internal.Factory;
import errorhandling.ErrorHandler;

import navigation.ArPhotoNavigationCommand;

import javax.inject.Provider;

public final class ProviderFactory implements Factory {
    public final ArPhotoNavigationCommand contentSource;

    public final Provider<ErrorHandler> errorHandlerProvider;

    public ProviderFactory(ArPhotoNavigationCommand arPhotoNavigationCommand, Provider provider) {
        this.contentSource = arPhotoNavigationCommand;
        this.errorHandlerProvider = provider;
    }


    @Override
    public final Object get() {
        return new ArPhotoViewAction((ArPhotoContent) this.contentSource.get(), this.errorHandlerProvider.get());
    }
}
