/*
 * An abstract base for RendererFactory with no members, so subclasses must supply createRenderer.
 */
package app.markup;

public abstract class BaseRenderer implements RendererFactory {
}
