package app.clicks;

import android.view.View;
import xi1.a_2;

/**
 * Click listener that reports which position of the host was clicked.
 */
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
        a_2<ClickTarget.ClickEvent> events = target.events;
        ClickData data = target.data;
        String name = data.name;
        String label = data.label;
        int index = target.index;
        // Fields are read at click time, so later changes to host data are reflected in the event.
        events.d(new ClickTarget.ClickEvent(name, this.position, label, index));
    }
}
