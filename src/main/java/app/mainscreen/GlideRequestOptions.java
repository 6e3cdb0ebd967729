/*
 * An mc.g_2 subclass whose overrides keep results typed as GlideRequestOptions by casting each
 * inherited result, so the superclass must return this object or another GlideRequestOptions.
 * GlideRequestManager.t relies on applyOptions to bring other options objects into this type, and
 * some overrides reuse a different inherited method than their own name.
 */
package app.mainscreen;

import android.content.res.Resources;

import wb.j_2;

public final class GlideRequestOptions extends mc.g_2 {
    /**
     * Uses the inherited D with true instead of super.C, as GlideRequestBuilder.C does.
     */
    @Override
    public final mc.a_2 C(ub.l_2 transformation) {
        return (GlideRequestOptions) D(transformation, true);
    }

    @Override
    public final mc.a_2 E() {
        return (GlideRequestOptions) super.E();
    }

    /**
     * Same inherited call as a, but typed for mc.g_2 input; GlideRequestManager.t calls it on a
     * newly created instance.
     */
    public final GlideRequestOptions applyOptions(mc.g_2 options) {
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    public final mc.a_2 a(mc.a_2 options) {
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    public final mc.a_2 b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    public final mc.a_2 c_6() {
        return (GlideRequestOptions) super.c_6();
    }

    /**
     * Returns super.c_6() like c_6 itself, so clone follows the c_6 path instead of calling
     * Object.clone directly.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        return (GlideRequestOptions) super.c_6();
    }

    @Override
    public final mc.a_2 e(Class cls) {
        return (GlideRequestOptions) super.e(cls);
    }

    @Override
    public final mc.a_2 f(j_2 strategy) {
        return (GlideRequestOptions) super.f(strategy);
    }

    @Override
    public final mc.a_2 g(dc.n_2 downsampleStrategy) {
        return (GlideRequestOptions) super.g(downsampleStrategy);
    }

    /**
     * Sets the inherited m flag and returns this object without calling super.k.
     */
    @Override
    public final mc.a_2 k() {
        this.m = true;
        return this;
    }

    @Override
    public final mc.a_2 l() {
        return (GlideRequestOptions) super.l();
    }

    @Override
    public final mc.a_2 m() {
        return (GlideRequestOptions) super.m();
    }

    @Override
    public final mc.a_2 n() {
        return (GlideRequestOptions) super.n();
    }

    @Override
    public final mc.a_2 q(int width, int height) {
        return (GlideRequestOptions) super.q(width, height);
    }

    @Override
    public final mc.a_2 r(com.bumptech.glide.l_2 priority) {
        return (GlideRequestOptions) super.r(priority);
    }

    @Override
    public final mc.a_2 v(ub.g_2 option, Object value) {
        return (GlideRequestOptions) super.v(option, value);
    }

    @Override
    public final mc.a_2 w(ub.e_2 signature) {
        return (GlideRequestOptions) super.w(signature);
    }

    @Override
    public final mc.a_2 x() {
        return (GlideRequestOptions) super.x();
    }

    @Override
    public final mc.a_2 y(Resources.Theme theme) {
        return (GlideRequestOptions) super.y(theme);
    }
}
