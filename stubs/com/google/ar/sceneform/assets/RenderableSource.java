// Stand-in for Sceneform's RenderableSource (com.google.ar.sceneform:assets, which no registry
// serves; see README "Stand-ins"): where a model is loaded from at run time, and its format.
package com.google.ar.sceneform.assets;

import android.content.Context;
import android.net.Uri;

public class RenderableSource {
    public enum SourceType { GLB }

    private final Uri uri;

    private RenderableSource(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Uri uri;

        public Builder setSource(Context context, Uri uri, SourceType sourceType) {
            this.uri = uri;
            return this;
        }

        public RenderableSource build() {
            return new RenderableSource(uri);
        }
    }
}
