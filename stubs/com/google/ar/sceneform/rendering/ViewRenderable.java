// Stand-in for Sceneform's ViewRenderable (com.google.ar.sceneform:core, which no registry serves;
// see README "Stand-ins"): an Android view shown flat in the scene, sized by its sizer. The builder
// inflates the view; no renderer draws it here.
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.concurrent.CompletableFuture;

public class ViewRenderable extends Renderable {
    private final View view;

    private ViewRenderable(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private View view;

        public Builder setView(Context context, int layoutResId) {
            this.view = LayoutInflater.from(context).inflate(layoutResId, null);
            return this;
        }

        public Builder setView(Context context, View view) {
            this.view = view;
            return this;
        }

        public Builder setSizer(ViewSizer sizer) {
            return this;
        }

        public CompletableFuture<ViewRenderable> build() {
            return CompletableFuture.completedFuture(new ViewRenderable(view));
        }
    }
}
