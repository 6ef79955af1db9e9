// Stand-in for CameraX's PreviewView: a FrameLayout whose surface provider shows the preview
// pictures the camera stand-in sends, in a child ImageView.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.camera.Preview;

public class PreviewView extends FrameLayout {
    private ImageView pictureView;
    private Bitmap picture;
    private final Preview.SurfaceProvider surfaceProvider = this::show;

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    /** The picture shown now, or null before the first one. */
    public Bitmap getBitmap() {
        return picture;
    }

    private void show(Bitmap frame) {
        if (pictureView == null) {
            pictureView = new ImageView(getContext());
            pictureView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(pictureView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        picture = frame;
        pictureView.setImageBitmap(frame);
    }

    // CameraX PreviewView internals under their R8 names, reached only by the hub app.media.MultiAdapter's
    // surface-request case (declaration only): camera info V, crop tracker U, output O_3, implementation
    // mode b, transform Q_3, stream state S, stream-state observer T, the preview's own view P.
    public Object V;
    public final preview.CropTracker U = new preview.CropTracker();
    public preview.PreviewOutput O_3;
    public preview.TransformMode b;
    public Object Q_3;
    public Object S;
    public final java.util.concurrent.atomic.AtomicReference<preview.StateObserver> T = new java.util.concurrent.atomic.AtomicReference<>();
    public android.view.View P;

    /** Whether the request needs the texture output (CameraX shouldUseTextureView). */
    public static boolean b(camera.OutputRequest request, preview.TransformMode mode) {
        throw new UnsupportedOperationException();
    }

    // More PreviewView internals, reached only by the library listener app.layout.LayoutChangeListener
    // (declaration only): a shared constant c0, the transform redo a(), the view port.
    public static int c0;

    public void a() {
        throw new UnsupportedOperationException();
    }

    public Object getViewPort() {
        throw new UnsupportedOperationException();
    }
}
