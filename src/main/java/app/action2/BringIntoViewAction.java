/*
 * Computes, on demand, the rectangle that a bring-into-view request should target, measured
 * relative to the node's own position. ArPhotoArgs.findRect picks the raw target from the node,
 * requester and density. When a target is found, the node's coordinates turn it into an offset
 * that is subtracted from it. A null target yields null.
 */
package app.action2;

import logging.Logger;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.geometry.Rect;

import layoututil.LayoutUtils;

import relocation.BringIntoViewRequester;

import state.NodeCoordinates;

import androidx.compose.ui.unit.Density;

public final class BringIntoViewAction implements Function0 {
    public final Density density;
    public final ArPhotoArgs node;
    public final BringIntoViewRequester requester;

    public BringIntoViewAction(ArPhotoArgs arPhotoArgs, BringIntoViewRequester bringIntoViewRequester, Density density) {
        this.node = arPhotoArgs;
        this.requester = bringIntoViewRequester;
        this.density = density;
    }

    @Override
    public final Object invoke() {
        Rect findRect;
        BringIntoViewRequester requester = this.requester;
        Density density = this.density;
        ArPhotoArgs node = this.node;
        Rect target = ArPhotoArgs.findRect(node, requester, density);
        if (target != null) {
            NodeCoordinates nodeCoordinates = node.coordinates;
            // A zero packed position means the node has not been placed yet. The warning is only
            // logged and the translation still runs, so the result can be off in that case.
            if (LayoutUtils.isEqual(nodeCoordinates.position, 0L)) {
                Logger.warn("Expected BringIntoViewRequester to not be used before parents are placed.");
            }
            // Flipping both sign bits negates the two packed float components of the offset
            findRect = target.translate(nodeCoordinates.localPositionOf(target, nodeCoordinates.position) ^ 0x8000000080000000L);
        } else {
            findRect = null;
        }
        return findRect;
    }
}
