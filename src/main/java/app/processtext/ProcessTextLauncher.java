/*
 * Launches a chosen PROCESS_TEXT activity for part of a text: w casts its five untyped arguments,
 * cuts the range out of the text, and starts the activity named by the ResolveInfo with that
 * substring and the read-only flag.
 */
package app.processtext;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import k3.u1_2;

import oj1.s_2;

import kotlin.Unit;

public final class ProcessTextLauncher implements s_2 {
    @Override
    public final Object w(Object contextArg, Object resolveInfoArg, Object readOnlyArg, Object textArg, Object rangeArg) {
        String substring;
        Context context = (Context) contextArg;
        ResolveInfo resolveInfo = (ResolveInfo) resolveInfoArg;
        boolean booleanValue = ((Boolean) readOnlyArg).booleanValue();
        CharSequence text = (CharSequence) textArg;
        long range = ((u1_2) rangeArg).a;
        int start = u1_2.f(range);
        int end = u1_2.e(range);
        // The values from u1_2.f and u1_2.e are the subSequence bounds, so they must satisfy 0 <=
        // start <= end <= text.length(), or else IndexOutOfBoundsException is thrown.
        substring = text.subSequence(start, end).toString();
        Intent intent = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", booleanValue);
        ActivityInfo activityInfo = resolveInfo.activityInfo;
        intent.setClassName(activityInfo.packageName, activityInfo.name);
        intent.putExtra("android.intent.extra.PROCESS_TEXT", substring);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
