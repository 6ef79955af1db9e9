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

    // --- members only the R8-merged hub classes reach (declaration only) ---
    public Object V;
    public preview.CropTracker U;
    public preview.PreviewOutput O_3;
    public static preview.TransformMode b;
    public static boolean b(camera.OutputRequest p0, preview.TransformMode p1) { throw new UnsupportedOperationException(); }
    public preview.DeferredSource Q_3;
    public preview.StateObserver S;
    public Object T;
    public android.view.View P;
    public static int c0;
    public void a() { throw new UnsupportedOperationException(); }
    public void getViewPort() { throw new UnsupportedOperationException(); }
}
