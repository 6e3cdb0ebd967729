/*
 * Returns a new Content on every get call, built from a fresh ArPhotoNavigationCommand and a fresh
 * ArPhotoViewModel.
 */
package app.checkout.factory;

import provider.InstanceProvider;

public final class CheckoutComponentProvider implements InstanceProvider {
    @Override
    public final Object get() {
        return new Content(
                new ArPhotoNavigationCommand(),
                new ArPhotoViewModel()
        );
    }
}
