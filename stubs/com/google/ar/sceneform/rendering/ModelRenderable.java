// Stand-in for Sceneform's ModelRenderable (com.google.ar.sceneform:core, which no registry serves;
// see README "Stand-ins"): a 3D model, loaded from an app resource or from the address of its
// source. The builder reads the model's bytes (an address over the network) away from the main
// thread and completes on the main thread, failing as the load fails; one built under a registry id
// is built once. No renderer reads the bytes here: the renderable keeps where it came from, and the
// submeshes that a glTF binary's JSON chunk names (one for each primitive of each mesh, under its
// mesh's name), each with its own material.
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.ar.sceneform.assets.RenderableSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class ModelRenderable extends Renderable {
    private static final HashMap<Object, CompletableFuture<ModelRenderable>> registry = new HashMap<>();

    private final Uri sourceUri;
    private final List<String> submeshNames;
    private final List<Material> materials = new ArrayList<>();

    private ModelRenderable(Uri sourceUri, List<String> submeshNames) {
        this.sourceUri = sourceUri;
        this.submeshNames = submeshNames;
        for (int i = 0; i < submeshNames.size(); i++) {
            materials.add(new Material());
        }
    }

    public int getSubmeshCount() {
        return submeshNames.size();
    }

    public String getSubmeshName(int index) {
        return submeshNames.get(index);
    }

    public Material getMaterial(int index) {
        return materials.get(index);
    }

    /** The submeshes that a glTF binary's JSON chunk names; none for other bytes. */
    private static List<String> submeshNames(byte[] bytes) throws JSONException {
        List<String> names = new ArrayList<>();
        ByteBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        // The header's magic "glTF", then the first chunk's length and its type "JSON".
        if (bytes.length < 20 || buffer.getInt(0) != 0x46546C67 || buffer.getInt(16) != 0x4E4F534A) {
            return names;
        }
        JSONArray meshes = new JSONObject(new String(bytes, 20, buffer.getInt(12), StandardCharsets.UTF_8)).optJSONArray("meshes");
        for (int i = 0; meshes != null && i < meshes.length(); i++) {
            JSONObject mesh = meshes.getJSONObject(i);
            for (int j = 0; j < mesh.getJSONArray("primitives").length(); j++) {
                names.add(mesh.optString("name"));
            }
        }
        return names;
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
                        ModelRenderable renderable = new ModelRenderable(source, submeshNames(in.readAllBytes()));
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
