/*
 * Three unrelated Function1 bodies share one class, and the type field picks one per instance.
 * Type 0 maps an InStoreState to a copy whose store hours read Loading. Type 1 maps a Context to
 * the activities that can handle a text/plain PROCESS_TEXT intent and that this app may start. Any
 * other value passes the argument to every listener in ActionListeners while holding its lock.
 * Calls keep no state of their own; the only shared state is the ActionListeners list and lock.
 */
package app.instore;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.storehours.StoreHoursState;
import app.util.actions.ActionListeners;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionLambda implements Function1 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int type;

    public ActionLambda(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object T) {
        switch (type) {
            case 0: {
                InStoreState oldState = (InStoreState) T;
                Intrinsics.checkNotNullParameter(oldState, "it");

                // Mask 495 leaves only the store-hours position clear, so only that argument
                // replaces a field; the other nulls and falses are placeholders.
                return InStoreState.copy(oldState, null, false, false, StoreHoursState.Loading.INSTANCE,
                        null, null, null, null, 495);
            }
            case 1: {
                List arrayList;

                Context context = (Context) T;
                Intent intent = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain");

                // query supported actions from current context
                PackageManager packageManager = context.getPackageManager();
                List<ResolveInfo> resolveInfo = packageManager.queryIntentActivities(intent, 0);
                // Presized to the query result, which is the most the filtered list can hold.
                arrayList = new ArrayList(resolveInfo.size());

                for (ResolveInfo listItem : resolveInfo) {
                    boolean res;

                    // Activities from this app's own package skip the export and permission
                    // checks, so an own-package activity that is not exported still stays in the
                    // list.
                    if (!context.getPackageName().equals(listItem.activityInfo.packageName)) {
                        // Keeps only exported activities whose permission, if any, is granted
                        ActivityInfo activityInfo = listItem.activityInfo;
                        if (activityInfo.exported) {
                            String permission = activityInfo.permission;

                            // Example: an exported activity of another app that needs a permission
                            // checkSelfPermission reports as denied is dropped, while the same
                            // activity with no permission is kept.
                            if (permission == null || context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                                res = true;
                            } else {
                                res = false;
                            }
                        } else {
                            res = false;
                        }
                    } else {
                        res = true;
                    }

                    if (res) {
                        arrayList.add(listItem);
                    }
                }
                return arrayList;
            }
            default:
                synchronized (ActionListeners.lock) {
                    Object listeners = ActionListeners.listeners;
                    // The size is read once before the loop and listeners are called by index over
                    // that count, on the calling thread, while the lock is held.
                    int size = ((Collection) listeners).size();
                    for (int i = 0; i < size; i++) {
                        ((Function1) ((List) listeners).get(i)).invoke(T);
                    }
                }

                return Unit.INSTANCE;
        }
    }
}
