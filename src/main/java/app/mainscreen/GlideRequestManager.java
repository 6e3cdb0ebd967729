/*
 * Makes every builder it hands out a GlideRequestBuilder and every options object it stores a
 * GlideRequestOptions. k constructs the builder from the manager's a and b fields, m reaches it
 * through k(Drawable.class), and the remaining overrides only cast the inherited result.
 */
package app.mainscreen;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class GlideRequestManager extends com.bumptech.glide.p_2 {
    public GlideRequestManager(com.bumptech.glide.c_2 componentCbr, jc.h_2 requestTrackerCbr, jc.n_2 treeNodeCbr, Context context) {
        super(componentCbr, requestTrackerCbr, treeNodeCbr, context);
    }

    @Override
    public final com.bumptech.glide.o_2 k(Class cls) {
        return new GlideRequestBuilder<>(this.a, this, cls, this.b);
    }

    @Override
    public final com.bumptech.glide.o_2 l() {
        return (GlideRequestBuilder) super.l();
    }

    @Override
    public final com.bumptech.glide.o_2 m() {
        return (GlideRequestBuilder) k(Drawable.class);
    }

    @Override
    public final com.bumptech.glide.o_2 p(Integer num) {
        return (GlideRequestBuilder) super.p(num);
    }

    @Override
    public final com.bumptech.glide.o_2 q(String str) {
        return (GlideRequestBuilder) super.q(str);
    }

    @Override
    public final void t(mc.g_2 options) {
        // Options of any other class are applied onto a new GlideRequestOptions through
        // applyOptions before super.t receives them.
        if (!(options instanceof GlideRequestOptions)) {
            options = new GlideRequestOptions().applyOptions(options);
        }
        super.t(options);
    }
}
