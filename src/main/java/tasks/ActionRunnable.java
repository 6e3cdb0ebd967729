/*
 * Runnable whose constructor kind picks its work. Kind 0 calls u(0L) on an HtmlActivity. Every
 * other kind saves the values of a StringListPreference under its key in SharedPreferences as one
 * joined string.
 */
package tasks;

import android.content.SharedPreferences;

import com.urbanairship.iam.adapter.html.HtmlActivity;

import java.util.Iterator;

import prefs.StringListPreference;

public final class ActionRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public ActionRunnable(int actionType, Object obj) {
        this.kind = actionType;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        StringBuilder sb;
        switch (this.kind) {
            case 0:
                HtmlActivity htmlActivity = (HtmlActivity) this.target;
                int ignored = HtmlActivity.m;
                htmlActivity.u(0L);
                return;
            default:
                StringListPreference preference = (StringListPreference) this.target;
                // Locking on the values list blocks other code that synchronizes on the same list
                // from changing it while it is joined and saved.
                synchronized (preference.values) {
                    SharedPreferences.Editor edit = preference.preferences.edit();
                    String str = preference.key;
                    sb = new StringBuilder();
                    // Every value is followed by the separator, including the last one
                    Iterator it = preference.values.iterator();
                    while (it.hasNext()) {
                        sb.append((String) it.next());
                        sb.append(preference.separator);
                    }
                    // commit() writes synchronously on this thread. For example, values a and b
                    // with separator ; are stored as a;b; and an empty list stores an empty
                    // string.
                    edit.putString(str, sb.toString()).commit();
                    return;
                }
        }
    }
}
