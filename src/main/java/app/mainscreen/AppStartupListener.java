/*
 * Handles the w_2 callback by calling saveChannelId on the held App; the channelId argument itself
 * is not passed along.
 */
package app.mainscreen;

import eu.telmetix.shop.presentation.App;

import qq.w_2;

public final class AppStartupListener implements w_2 {
    public final App app;

    public AppStartupListener(App app) {
        this.app = app;
    }

    @Override
    public final void a(String channelId) {
        int i = App.DEFAULT_VALUE;
        this.app.saveChannelId();
    }
}
