// Stand-in for Sceneform's Texture (com.google.ar.sceneform:core, which no registry serves; see
// README "Stand-ins"): an image for a material, from an app resource or a bitmap, with how it is
// sampled. No renderer uploads it here.
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.concurrent.CompletableFuture;

/**
 * Every builder setting here, including the Sampler builder's filters and wrap modes, is ignored,
 * and build returns an already completed future of an empty Texture, unlike Sceneform, which loads
 * the given image.
 */
public class Texture {
    public enum Usage { COLOR }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder setSource(Context context, int resourceId) {
            return this;
        }

        public Builder setSource(Bitmap bitmap) {
            return this;
        }

        public Builder setUsage(Usage usage) {
            return this;
        }

        public Builder setSampler(Sampler sampler) {
            return this;
        }

        public CompletableFuture<Texture> build() {
            return CompletableFuture.completedFuture(new Texture());
        }
    }

    public static class Sampler {
        public enum MinFilter { LINEAR, LINEAR_MIPMAP_LINEAR }

        public enum MagFilter { LINEAR }

        public enum WrapMode { REPEAT }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            public Builder setMinFilter(MinFilter filter) {
                return this;
            }

            public Builder setMagFilter(MagFilter filter) {
                return this;
            }

            public Builder setWrapMode(WrapMode mode) {
                return this;
            }

            public Builder setWrapModeR(WrapMode mode) {
                return this;
            }

            public Builder setWrapModeS(WrapMode mode) {
                return this;
            }

            public Builder setWrapModeT(WrapMode mode) {
                return this;
            }

            public Sampler build() {
                return new Sampler();
            }
        }
    }
}
