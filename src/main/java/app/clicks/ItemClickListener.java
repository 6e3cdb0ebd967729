/*
 * Click listener bound to one fixed position. On each click it reads the name and label from the
 * host's data and the host's index, then pushes a ClickEvent carrying them and the stored position
 * onto the host's PublishRelay.
 */
package app.clicks;

import android.view.View;
import com.jakewharton.rxrelay3.PublishRelay;

public final class ItemClickListener implements View.OnClickListener {
    public final ClickTarget host;
    public final int position;

    public ItemClickListener(ClickTarget host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ClickTarget target = this.host;
        PublishRelay<ClickTarget.ClickEvent> events = target.events;
        ClickData data = target.data;
        String name = data.name;
        String label = data.label;
        int index = target.index;
        events.accept(new ClickTarget.ClickEvent(name, this.position, label, index));
    }
}
