/*
 * Forwards a click on the info view to the controller's event provider as InfoClicked.
 */
package app.ar.scene;

import events.Provider;

public final class InfoClickListener implements android.view.View.OnClickListener {
    public final ArSceneController presenter;

    public InfoClickListener(ArSceneController controller) {
        this.presenter = controller;
    }

    @Override
    public final void onClick(android.view.View view) {
        Provider<ArEvent> events = this.presenter.events;
        // If the controller has no event provider yet, the click is dropped.
        if (events != null) {
            events.send(ArEvent.InfoClicked.INSTANCE);
        }
    }
}
