/*
 * GlideRequestBuilder is the com.bumptech.glide.o_2 subclass that GlideRequestManager.k creates.
 * Its overrides run the inherited behavior and cast the result back to GlideRequestBuilder, so
 * each one requires the superclass to return this object or another GlideRequestBuilder, or else a
 * ClassCastException is thrown. A few overrides route to a different inherited method than their
 * own name, which keeps those pairs behaving identically.
 */
package app.mainscreen;

import android.content.Context;
import android.content.res.Resources;

import fc.i_2;

import wb.j_2;

public final class GlideRequestBuilder<TranscodeType> extends com.bumptech.glide.o_2 {
    public GlideRequestBuilder() {
        super(null, null, null, null);
        // Always throws; only the four-argument constructor is usable.
        throw null;
    }

    /**
     * The manager passes its own a and b fields plus itself; this is the only constructor that
     * completes.
     */
    public GlideRequestBuilder(com.bumptech.glide.c_2 componentCbr, com.bumptech.glide.p_2 requestManagerCbr, Class cls, Context context) {
        super(componentCbr, requestManagerCbr, cls, context);
    }

    /**
     * Delegates to the inherited D with the flag true instead of calling super.C.
     */
    @Override
    public final mc.a_2 C(ub.l_2 transformation) {
        return (GlideRequestBuilder) D(transformation, true);
    }

    @Override
    public final mc.a_2 E() {
        return (GlideRequestBuilder) super.E();
    }

    @Override
    public final com.bumptech.glide.o_2 F(mc.f_2 listener) {
        return (GlideRequestBuilder) super.F(listener);
    }

    @Override
    public final com.bumptech.glide.o_2 G_2(mc.a_2 options) {
        return (GlideRequestBuilder) super.G_2(options);
    }

    @Override
    public final com.bumptech.glide.o_2 I_2() {
        return (GlideRequestBuilder) super.I_2();
    }

    @Override
    public final com.bumptech.glide.o_2 M(Integer resourceId) {
        return (GlideRequestBuilder) super.M(resourceId);
    }

    /**
     * N and O both funnel into the inherited P, so a String model and an sb.e_2 model take the
     * same path.
     */
    @Override
    public final com.bumptech.glide.o_2 N(String str) {
        return (GlideRequestBuilder) P(str);
    }

    @Override
    public final com.bumptech.glide.o_2 O(sb.e_2 model) {
        return (GlideRequestBuilder) P(model);
    }

    @Override
    public final com.bumptech.glide.o_2 R(com.bumptech.glide.o_2 other) {
        return (GlideRequestBuilder) super.R(other);
    }

    @Override
    public final com.bumptech.glide.o_2 S(i_2 transition) {
        return (GlideRequestBuilder) super.S(transition);
    }

    /**
     * a and G_2 apply options through the same super.G_2 call.
     */
    @Override
    public final mc.a_2 a(mc.a_2 options) {
        return (GlideRequestBuilder) super.G_2(options);
    }

    @Override
    public final mc.a_2 c_6() {
        return (GlideRequestBuilder) super.I_2();
    }

    /**
     * clone and c_6 both return super.I_2(), so clone follows the I_2 path instead of calling
     * Object.clone directly.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        return (GlideRequestBuilder) super.I_2();
    }

    @Override
    public final mc.a_2 e(Class cls) {
        return (GlideRequestBuilder) super.e(cls);
    }

    @Override
    public final mc.a_2 f(j_2 strategy) {
        return (GlideRequestBuilder) super.f(strategy);
    }

    @Override
    public final mc.a_2 g(dc.n_2 downsampleStrategy) {
        return (GlideRequestBuilder) super.g(downsampleStrategy);
    }

    @Override
    public final mc.a_2 h() {
        return (GlideRequestBuilder) super.h();
    }

    /**
     * Sets the inherited m flag directly and returns this object, without calling super.k.
     */
    @Override
    public final mc.a_2 k() {
        this.m = true;
        return this;
    }

    @Override
    public final mc.a_2 l() {
        return (GlideRequestBuilder) super.l();
    }

    @Override
    public final mc.a_2 m() {
        return (GlideRequestBuilder) super.m();
    }

    @Override
    public final mc.a_2 n() {
        return (GlideRequestBuilder) super.n();
    }

    /**
     * Uses one value for both dimensions: p(64) becomes q(64, 64).
     */
    @Override
    public final mc.a_2 p(int size) {
        return (GlideRequestBuilder) q(size, size);
    }

    @Override
    public final mc.a_2 q(int width, int height) {
        return (GlideRequestBuilder) super.q(width, height);
    }

    @Override
    public final mc.a_2 r(com.bumptech.glide.l_2 priority) {
        return (GlideRequestBuilder) super.r(priority);
    }

    @Override
    public final mc.a_2 v(ub.g_2 option, Object value) {
        return (GlideRequestBuilder) super.v(option, value);
    }

    @Override
    public final mc.a_2 w(ub.e_2 signature) {
        return (GlideRequestBuilder) super.w(signature);
    }

    @Override
    public final mc.a_2 x() {
        return (GlideRequestBuilder) super.x();
    }

    @Override
    public final mc.a_2 y(Resources.Theme theme) {
        return (GlideRequestBuilder) super.y(theme);
    }
}
