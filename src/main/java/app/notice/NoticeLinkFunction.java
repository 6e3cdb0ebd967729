/*
 * Adapts NoticeLinkMapper to the stream mapping interface: apply rejects a null input, runs the
 * mapper and casts its result to LinkClicked.
 */
package app.notice;

import app.checks.NullChecks;
import app.streams.StreamMapper;

import eu.telmetix.designsystem.mobilecomponents.notice.NoticeWithLink;

public final class NoticeLinkFunction implements StreamMapper {
    public final NoticeLinkMapper mapper;

    public NoticeLinkFunction(NoticeLinkMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object p0) {
        int defaultValue = NoticeWithLink.DEFAULT_VALUE;
        NullChecks.checkParameter(p0, "p0");
        // A null mapper result passes the cast unchanged and is returned as null.
        return (NoticeWithLink.NoticeWithLinkIntent.LinkClicked) mapper.invoke(p0);
    }
}
