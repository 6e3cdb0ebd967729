/*
 * Single-argument callback whose branch is chosen by switchId. Branch 0 forwards a linked text's
 * link as a saving tip click, and branch 1 hands a request to RequestHandling.handle with the
 * given continuation. Any other value places a list of placeables in a layout scope. first and
 * second are cast for each branch, so their types must match the switchId given to the
 * constructor.
 */
package app.ui.composables;

import blocks.LinkedText;

import java.util.ArrayList;
import java.util.List;

import requests.Request;
import requests.RequestHandler;
import requests.RequestHandling;

import savings.SavingsIntent;

import app.ui3.u1_2;
import kotlin.Unit;

public final class ListLayoutLambda implements oj1.l_2 {
    public final int switchId;
    public final Object first;
    public final Object second;

    public ListLayoutLambda(Object first, Object second, int switchId) {
        this.switchId = switchId;
        this.first = first;
        this.second = second;
    }

    @Override // oj1.l_2
    public final Object j(Object obj) {
        switch (this.switchId) {
            case 0: {
                LinkedText query = (LinkedText) this.first;
                oj1.l_2 onQuery = (oj1.l_2) this.second;
                // The clicked string is ignored: the link comes from the captured LinkedText, and
                // nothing is sent when it is null.
                String it = (String) obj;
                String link = query.link;
                if (link != null) {
                    onQuery.j(new SavingsIntent.SavingTipLinkClick(link));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RequestHandler handler = (RequestHandler) this.first;
                Request request = (Request) this.second;
                dj1.f_2 continuation = (dj1.f_2) obj;
                // getClass throws a NullPointerException if handler is null. Otherwise the result
                // of handle is returned unchanged.
                handler.getClass();
                return RequestHandling.handle(handler, request, continuation);
            }
            default: {
                List placeables = (List) this.first;
                u1_2 spacer = (u1_2) this.second;
                androidx.compose.ui.layout.w_2.a_2 layout = (androidx.compose.ui.layout.w_2.a_2) obj;
                // A null result from t0.t_2.d places nothing. In each pair, a is the placeable and
                // b an optional offset supplier, and a missing supplier gives offset 0L.
                ArrayList placements = t0.t_2.d(placeables, spacer.a);
                if (placements != null) {
                    int size = placements.size();
                    for (int i = 0; i < size; i++) {
                        zi1.l_2 placement = (zi1.l_2) placements.get(i);
                        androidx.compose.ui.layout.w_2 placeable = (androidx.compose.ui.layout.w_2) placement.a;
                        oj1.a_2 offset = (oj1.a_2) placement.b;
                        androidx.compose.ui.layout.w_2.a_2.v(layout, placeable, offset != null ? ((y3.k_2) offset.f()).a : 0L);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
