/*
 * render measures the output length before and after visiting the image's children, so that the
 * span covers exactly the text they produce.
 */
package app.richtext;

import kotlin.jvm.internal.Intrinsics;
import markdown.ast.Node;
import markdown.attrs.SpanAttributes;
import markdown.node.ImageLinkNode;
import markdown.node.ImageNode;
import markdown.render.NodeHandler;
import markdown.render.NodeRenderer;
import markdown.render.RenderContext;
import markdown.render.RenderState;
import markdown.render.SpanBuilder;
import markdown.theme.ImageUrlProcessor;

/**
 * Renders image nodes and applies the image span over their text.
 */
public final class TextNodeRenderer implements NodeRenderer {

	@Override
	public final void render(final RenderContext context, final Node node) {
		ImageNode imageNode = (ImageNode) node;
		RenderState renderState = context.state;
		NodeHandler nodeHandler = renderState.handlers.find(ImageNode.class);
		// Without a registered ImageNode handler, the children are still written out, but no span
		// is added.
		if (nodeHandler == null) {
			context.visitChildren(imageNode);
			return;
		}
		// This is the span start. For example, with 10 characters already written and alt text of
		// 4 characters, the span runs from 10 to 14; with empty alt text, the appended placeholder
		// makes it run from 10 to 11.
		int length = context.length();
		context.visitChildren(imageNode);
		// an image without alt text still needs a character to carry the span
		if (length == context.length()) {
			context.out.append('\uFFFC');
		}
		// Tests whether the node's direct child is an ImageLinkNode.
		boolean isLink = ((Node) imageNode.child) instanceof ImageLinkNode;
		ImageUrlProcessor.NoOp imageUrlProcessor = renderState.urlProcessor;
		String url = imageNode.url;
		imageUrlProcessor.getClass();
		Intrinsics.checkNotNullExpressionValue(url, "process(...)");
		SpanBuilder spanBuilder = context.builder;
		// These attributes are written on the shared builder just before the handler's render
		// reads it.
		SpanAttributes.DESTINATION.set(spanBuilder, url);
		SpanAttributes.IS_IMAGE.set(spanBuilder, Boolean.valueOf(isLink));
		// The title is set to null explicitly instead of being left unset.
		SpanAttributes.IMAGE_TITLE.set(spanBuilder, null);
		// replace applies the handler's result from the recorded start offset.
		context.replace(length, nodeHandler.render(renderState, spanBuilder));
	}
}
