/*
 * Handles a response: only when its c field is null and its JSON body d holds a true "success"
 * flag is the a field of each stored c_2 item passed to g_2.a.
 */
package app.request;

import com.facebook.f_2;
import com.facebook.j_2;

import java.util.Iterator;
import java.util.List;

import od.c_2;
import od.g_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class BatchCallback implements f_2.b_2 {
    public final List items;

    public BatchCallback(List list) {
        this.items = list;
    }

    @Override // com.facebook.f_2.b_2
    public final void a(j_2 response) {
        List list = this.items;
        if (rd.a_2.b(ImageAdapter.class)) {
            return;
        }
        try {
            if (response.c == null) {
                JSONObject jsonObject = response.d;
                // getBoolean throws JSONException when "success" is missing or not a boolean,
                // which the first catch drops silently, so nothing is passed on.
                if (jsonObject != null && jsonObject.getBoolean("success")) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        g_2.a(((c_2) it.next()).a);
                    }
                }
            }
        } catch (JSONException ignored) {
            // A response without a readable "success" flag is ignored.
        } catch (Throwable th) {
            rd.a_2.a(ImageAdapter.class, th);
        }
    }
}
