/*
 * A one-argument function whose branch is chosen by type, with two untyped objects held and cast
 * only at invoke time. One branch maps optional electricity and gas commodities into CaldaBex
 * content. The other assembles a chat success state from view-model fields. A pairing of type and
 * objects that does not match fails with ClassCastException when invoke runs.
 */
package stories.presentation;

import chat.mvi.ChatState;
import chat.mvi.ChatViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

import caldabex.CommodityComparison;
import app.caldabex.CaldaBexState;

import yearlyreport.CaldaBex;
import yearlyreport.CaldaBexCommodity;

public final class DetailMapper implements Function1 {
    public DetailMapper(Object context, Object mapper, int type) {
        this.type = type;
        this.context = context;
        this.mapper = mapper;
    }

    @Override
    public final Object invoke(Object o)
    {
        // type fixes what context and mapper must be. With 0 they are CaldaBex and
        // CaldaBexStoriesReducer; with any other value, ChatViewModel and LinkedHashMap.
        switch (type) {
            case 0:
                CaldaBex caldaBex = (CaldaBex) context;
                CaldaBexStoriesReducer reducer = (CaldaBexStoriesReducer) mapper;
                // The incoming state is only null-checked; the content is derived from caldaBex
                // and the reducer.
                Intrinsics.checkNotNullParameter((CaldaBexState) o, "it");
                CaldaBexCommodity element = caldaBex.electricity;
                // A missing commodity stays null in the content rather than being mapped, so
                // either side, or both, can be absent.
                CommodityComparison electricity = element != null ? reducer.caldaBexMapper.map(element) : null;
                CaldaBexCommodity product = caldaBex.gas;
                CommodityComparison gas = product != null ? reducer.caldaBexMapper.map(product) : null;
                return new CaldaBexState.Content(electricity, gas);
            default:
                ChatViewModel viewModel = (ChatViewModel) context;
                LinkedHashMap headers = (LinkedHashMap) mapper;
                ChatState state = (ChatState) o;
                // preferences.read() runs on every invocation, so the result reflects the stored
                // value at that moment, together with the captured headers.
                return new ChatState.Success(viewModel.chatUrl, headers, viewModel.logger, viewModel.httpClient, viewModel.preferences.read());
        }
    }

    public final Object context;
    public final Object mapper;
    public final int type;
}
