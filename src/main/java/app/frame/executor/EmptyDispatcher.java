/*
 * FrameScheduler implementation that declares no members of its own and relies entirely on the
 * interface.
 */
package app.frame.executor;

public final class EmptyDispatcher implements FrameScheduler {}
