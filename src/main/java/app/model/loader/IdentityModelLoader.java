package app.model.loader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cache.key.ObjectKey;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import load.DataSource;
import load.Options;

/**
 * A {@link ModelLoader} that hands the model itself back as the loaded data, keyed by an
 * {@link ObjectKey} of the model.
 *
 * @param <Model> The type of model that is also the loaded data.
 */
public final class IdentityModelLoader<Model> implements ModelLoader<Model, Model> {

    /**
     * Shared stateless instance; the factory casts it to any model type.
     */
    public static final IdentityModelLoader<?> INSTANCE = new IdentityModelLoader<>();

    /**
     * Always returns {@code true}.
     */
    @Override
    public boolean canHandle(@NonNull Model model) {
        return true;
    }

    @Nullable
    @Override
    public LoadData<Model> buildLoadData(@NonNull Model model, int width, int height, @NonNull Options options) {
        // The key is the model itself, so equal models share a cache entry.
        return new LoadData<>(new ObjectKey(model), new IdentityDataFetcher<>(model));
    }

    public static final class IdentityDataFetcher<Model> implements DataFetcher<Model> {
        public final Model model;

        public IdentityDataFetcher(Model model) {
            this.model = model;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        @Override
        public Class<Model> getDataClass() {
            // Reports the runtime class of this model, so two models of one declared type can
            // report different subclasses.
            return (Class<Model>) model.getClass();
        }

        @Override
        public void cleanup() {
            // Do nothing.
        }

        @Override
        public void cancel() {
            // Do nothing.
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            // The data is the model already in memory, so it is reported as local.
            return DataSource.LOCAL;
        }

        @Override
        public void loadData(@NonNull Priority priority,
                             @NonNull DataCallback<? super Model> callback) {
            // Delivers synchronously on the calling thread; there is nothing to cancel or release.
            callback.onDataReady(model);
        }
    }

    /**
     * Factory that always returns the shared {@link IdentityModelLoader} instance.
     */
    @SuppressWarnings("unchecked")
    public static final class IdentityModelLoaderFactory<Model>
            implements ModelLoaderFactory<Model, Model> {
        public static final IdentityModelLoaderFactory<?> INSTANCE = new IdentityModelLoaderFactory<>();

        @NonNull
        @Override
        public ModelLoader<Model, Model> build(
                @NonNull MultiModelLoaderFactory multiFactory) {
            // Unchecked cast is sound because the loader never inspects the model's type.
            return (ModelLoader<Model, Model>) IdentityModelLoader.INSTANCE;
        }
    }
}
