// Stand-in for Sceneform's ArSceneView (com.google.ar.sceneform:core, which no registry serves; see
// README "Stand-ins"): the view that shows the camera through an ARCore session with the scene over
// it. Nothing is drawn here: while resumed it asks its session for a frame 30 times a second and
// tells the scene's update listeners; a touch on it reaches the scene hitting no node.
package com.google.ar.sceneform;

import android.content.Context;
import android.util.AttributeSet;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceView;

import com.google.ar.core.Frame;
import com.google.ar.core.Session;
import com.google.ar.core.exceptions.CameraNotAvailableException;
import com.google.ar.sceneform.rendering.PlaneRenderer;

public class ArSceneView extends SurfaceView implements Runnable {
    private static final long FRAME_MILLIS = 33;

    private final Scene scene = new Scene();
    private final PlaneRenderer planeRenderer = new PlaneRenderer();
    private Session session;
    private Frame arFrame;
    private boolean resumed;
    private long lastFrameNanos;
    private final Handler frames = new Handler(Looper.getMainLooper());

    public ArSceneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Scene getScene() {
        return scene;
    }

    public PlaneRenderer getPlaneRenderer() {
        return planeRenderer;
    }

    public Session getSession() {
        return session;
    }

    public void setupSession(Session session) {
        this.session = session;
    }

    /** The frame the session gave for the latest display frame, null before the first. */
    public Frame getArFrame() {
        return arFrame;
    }

    public void setLightEstimationEnabled(boolean enabled) {
    }

    public void resume() throws CameraNotAvailableException {
        if (session != null) {
            session.resume();
        }
        if (!resumed) {
            resumed = true;
            frames.postDelayed(this, FRAME_MILLIS);
        }
    }

    public void pause() {
        resumed = false;
        frames.removeCallbacks(this);
        if (session != null) {
            session.pause();
        }
    }

    public void destroy() {
        pause();
    }

    @Override
    public void run() {
        if (!resumed) {
            return;
        }
        long frameTimeNanos = SystemClock.uptimeMillis() * 1_000_000L;
        if (session != null) {
            try {
                arFrame = session.update();
            } catch (CameraNotAvailableException e) {
                arFrame = null;
            }
        }
        scene.dispatchUpdate(new FrameTime(frameTimeNanos, lastFrameNanos == 0 ? 0 : frameTimeNanos - lastFrameNanos));
        lastFrameNanos = frameTimeNanos;
        frames.postDelayed(this, FRAME_MILLIS);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        scene.dispatchTouchEvent(new HitTestResult(), motionEvent);
        return true;
    }
}
