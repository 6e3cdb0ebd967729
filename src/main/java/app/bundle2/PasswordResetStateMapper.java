package app.bundle2;

import kotlin.jvm.functions.Function1;

import eu.telmetix.shop.presentation.authentication.passwordreset.ContentState;

public final class PasswordResetStateMapper implements Function1 {
    @Override
    public final Object invoke(Object data) {
        // The incoming state is cast but not read, so the result is always the same ready state
        // whatever was passed in.
        ArPhotoViewModel arPhotoViewModel = (ArPhotoViewModel) data;
        // The previous state is replaced by a fresh ready state.
        return new ArPhotoViewModel(ContentState.Ready.INSTANCE);
    }
}
