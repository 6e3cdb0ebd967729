// Stand-in for Sceneform's ModelRenderable (com.google.ar.sceneform:core, which no registry serves;
// see README "Stand-ins"): a 3D model, loaded from an app resource or from the address of its
// source. The builder reads the model's bytes (an address over the network) away from the main
// thread and completes on the main thread, failing as the load fails; one built under a registry id
// is built once. No renderer reads the bytes here: the renderable keeps where it came from.
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.ar.sceneform.assets.RenderableSource;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.concurrent.CompletableFuture;

public class ModelRenderable extends Renderable {
    private static final HashMap<Object, CompletableFuture<ModelRenderable>> registry = new HashMap<>();

    private final Uri sourceUri;

    private ModelRenderable(Uri sourceUri) {
        this.sourceUri = sourceUri;
    }

    /** The address the model was read from; null for an app resource. */
    public Uri getSourceUri() {
        return sourceUri;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Context context;
        private Uri uri;
        private int resourceId;
        private Object registryId;

        public Builder setSource(Context context, int resourceId) {
            this.context = context;
            this.resourceId = resourceId;
            return this;
        }

        public Builder setSource(Context context, RenderableSource source) {
            this.context = context;
            this.uri = source.getUri();
            return this;
        }

        public Builder setRegistryId(Object registryId) {
            this.registryId = registryId;
            return this;
        }

        public CompletableFuture<ModelRenderable> build() {
            synchronized (registry) {
                CompletableFuture<ModelRenderable> registered = registryId == null ? null : registry.get(registryId);
                if (registered != null && !registered.isCompletedExceptionally() && !registered.isCancelled()) {
                    return registered;
                }
                CompletableFuture<ModelRenderable> future = new CompletableFuture<>();
                if (registryId != null) {
                    registry.put(registryId, future);
                }
                Context appContext = context.getApplicationContext();
                Uri source = uri;
                int resource = resourceId;
                Handler main = new Handler(Looper.getMainLooper());
                CompletableFuture.runAsync(() -> {
                    try (InputStream in = source == null ? appContext.getResources().openRawResource(resource)
                            : source.getScheme() != null && source.getScheme().startsWith("http") ? new URL(source.toString()).openStream()
                            : appContext.getContentResolver().openInputStream(source)) {
                        in.readAllBytes();
                        ModelRenderable renderable = new ModelRenderable(source);
                        main.post(() -> future.complete(renderable));
                    } catch (Exception e) {
                        main.post(() -> future.completeExceptionally(e));
                    }
                });
                return future;
            }
        }
    }
}
