/*
 * Opens a saved photo file in an external image viewer through a content URI obtained from
 * FileProvider.
 */
package app.callbacks4;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import eu.telmetix.shop.augmentedreality.photo.ArPhotoFragment;

import kotlin.jvm.functions.Function0;

import java.io.File;

import kotlin.Unit;

public final class SharePhotoAction implements Function0<Unit> {
    public final ArPhotoFragment fragment;
    public final String path;

    public SharePhotoAction(ArPhotoFragment fragment, String path) {
        this.fragment = fragment;
        this.path = path;
    }

    @Override
    public final Unit invoke() {
        Context context = fragment.getActivity();
        // With no attached activity there is no context, so nothing happens and Unit is still
        // returned.
        if (context != null) {
            File file = new File(path);
            // The package name serves as the FileProvider authority, so a provider must be
            // declared under that authority and the file must lie in one of its configured paths,
            // or getUriForFile throws IllegalArgumentException.
            String authority = context.getPackageName();
            Uri uri = FileProvider.getUriForFile(context, authority, file);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            // Sets the image MIME type together with the same URI, because setting the data on its
            // own would clear the type.
            intent.setDataAndType(uri, "image/*");
            // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which gives the receiving app read access
            // to the content URI.
            intent.addFlags(1);
            // Throws ActivityNotFoundException if no installed app handles viewing images.
            context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
