/*
 * Captures the arguments for one text-processing launch. When j is called with a w0.h_2 session,
 * it passes them to SharedInstances.sharedInstance.w, with readOnly boxed as a Boolean and the
 * range wrapped in a new u1_2, then closes the session.
 */
package app.processtext;

import android.content.Context;
import android.content.pm.ResolveInfo;

import k3.u1_2;

import oj1.l_2;

import w0.h_2;

import kotlin.Unit;

public final class ProcessTextTask implements l_2 {
    public final Context context;
    public final ResolveInfo resolveInfo;
    public final boolean readOnly;
    public final String text;
    public final long range;

    public ProcessTextTask(Context context, ResolveInfo resolveInfo, boolean readOnly, String text, long range) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.readOnly = readOnly;
        this.text = text;
        this.range = range;
    }

    @Override
    public final Object j(Object sessionArg) {
        h_2 session = (h_2) sessionArg;
        Boolean readOnlyValue = Boolean.valueOf(this.readOnly);
        SharedInstances.sharedInstance.w(this.context, this.resolveInfo, readOnlyValue, this.text, new u1_2(this.range));
        // Reached only if w returns normally, so a throwing launch leaves the session open.
        session.close();
        return Unit.INSTANCE;
    }
}
