/*
 * A SurfaceView that shows a Camera's live preview and can swap in a different camera. It
 * registers itself as its holder's callback, so the preview starts when the surface is created and
 * restarts on every size or format change. restartPreview also lets outside code stop the current
 * preview and start another camera on the same surface.
 */
package app.fakecall.core;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    public SurfaceHolder surfaceHolder;
    /**
     * The camera currently shown; surfaceCreated starts nothing while this is null.
     */
    public Camera camera;

    public CameraPreview(Context context, Camera camera) {
        super(context);

        this.surfaceHolder = this.getHolder();
        this.camera = camera;
        this.surfaceHolder.addCallback(this);
        this.surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    public void restartPreview(Camera camera) {
        // Without a surface there is nothing to attach the preview to, so the camera is left
        // unchanged as well.
        if (surfaceHolder.getSurface() == null) {
            //if preview surface does not exist
            return;
        }

        try {
            // Any exception here is swallowed so that the new camera can still be bound.
            this.camera.stopPreview();
        } catch (Exception e) {
            //ignore
        }

        setCamera(camera);
        try {
            // The new camera is bound to the same holder, then started; failures are logged, not
            // thrown.
            this.camera.setPreviewDisplay(this.surfaceHolder);
            this.camera.startPreview();
        } catch (Exception e) {
            Log.d("View", "Error starting camera preview: " + e.getMessage());
        }
    }

    public void setCamera(Camera camera) {
        this.camera = camera;
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        try {
            if (this.camera != null) {
                this.camera.setPreviewDisplay(surfaceHolder);
                this.camera.startPreview();
            }
        } catch (IOException e) {
            Log.d("View", "Error setting camera preview: " + e.getMessage());
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        // Restarts with the current camera, so a resize keeps showing the same source.
        restartPreview(this.camera);
    }
}
