/*
 * Lets a Uri-based loader accept string models. buildLoadData turns the string into a Uri and
 * forwards it to the delegate. It returns null when no Uri results or the delegate declines it.
 * The nested factories each wrap the MultiModelLoaderFactory's Uri loader for InputStream,
 * ParcelFileDescriptor or AssetFileDescriptor data.
 */
package app.model.loader;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.InputStream;

import load.Options;

public final class StringUriLoader<Data> implements ModelLoader<String, Data> {

    public final ModelLoader<Uri, Data> delegate;

    public StringUriLoader(ModelLoader<Uri, Data> delegate) {
        this.delegate = delegate;
    }


    @Nullable
    @Override
    public LoadData<Data> buildLoadData(@NonNull String model, int width, int height, @NonNull Options options) {
        Uri uri;
        // An empty string yields no Uri and so a null load.
        if (TextUtils.isEmpty(model)) {
            uri = null;
        } else if (model.charAt(0) == '/') {
            // A leading slash marks an absolute path, so "/sdcard/a.jpg" becomes a file Uri
            // without being parsed.
            uri = Uri.fromFile(new File(model));
        } else {
            uri = Uri.parse(model);
            String scheme = uri.getScheme();
            if (scheme == null) {
                uri = Uri.fromFile(new File(model));
            }
        }
        if (uri == null || !delegate.canHandle(uri)) {
            return null;
        }
        return delegate.buildLoadData(uri, width, height, options);
    }

    @Override
    public boolean canHandle(@NonNull String model) {
        // Every string is accepted here; the real check is the delegate's canHandle inside
        // buildLoadData.
        return true;
    }

    public static final class InputStreamFactory implements ModelLoaderFactory<String, InputStream> {
        @Override
        @NonNull
        public ModelLoader<String, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new StringUriLoader<>(multiFactory.build(Uri.class, InputStream.class));
        }

    }

    public static final class ParcelFileDescriptorFactory
            implements ModelLoaderFactory<String, ParcelFileDescriptor> {

        @Override
        @NonNull
        public ModelLoader<String, ParcelFileDescriptor> build(
                @NonNull MultiModelLoaderFactory multiFactory) {
            return new StringUriLoader<>(multiFactory.build(Uri.class, ParcelFileDescriptor.class));
        }
    }

    public static final class AssetFileDescriptorFactory
            implements ModelLoaderFactory<String, AssetFileDescriptor> {

        @Override
        @NonNull
        public ModelLoader<String, AssetFileDescriptor> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new StringUriLoader<>(multiFactory.build(Uri.class, AssetFileDescriptor.class));
        }
    }


}
