/*
 * Adapts two animatable values to android.util.Property, with kind fixed by the constructor. Kind
 * 0 reads and writes an ImageView's image matrix, and value holds one reusable Matrix. Kind 1
 * treats an ExtendedFloatingActionButton's label opacity as a 0..1 fraction of the alpha its text
 * colour has in the current drawable state, and value holds a FabHolder whose fab supplies the
 * fallback colour.
 */
package ui.animation;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import fab.FabHolder;

public final class MatrixOrOpacityProperty extends Property {
    /** 0: image matrix of an ImageView, 1: label opacity of an ExtendedFloatingActionButton. */
    public final int kind;
    public final Object value;

    public MatrixOrOpacityProperty() {
        super(Matrix.class, "imageMatrixProperty");
        this.kind = 0;
        // Every get reuses this Matrix, so a returned matrix is overwritten by the next call and
        // must be copied if kept.
        this.value = new Matrix();
    }

    public MatrixOrOpacityProperty(final FabHolder state) {
        super(Float.class, "LABEL_OPACITY_PROPERTY");
        this.kind = 1;
        this.value = state;
    }

    @Override
    public final Object get(Object object) {
        switch (kind) {
            case 0:
            {
                ImageView view = (ImageView) object;
                Matrix matrix = (Matrix) value;
                matrix.set(view.getImageMatrix());
                return matrix;
            }
            default:
            {
                final ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) object;
                // The fraction is the current text alpha over the base alpha for the current
                // state; for example, base 200 and current 100 give 100/255 ÷ 200/255 = 0.5, and
                // lerp from 0 to 1 returns that fraction unchanged.
                final int initialTextColor = Color.alpha(fab.v0.getColorForState(fab.getDrawableState(), ((FabHolder) value).fab.v0.getDefaultColor()));
                final float textAlpha = Color.alpha(fab.getCurrentTextColor()) / 255f;
                return AnimationUtils.lerp(0f, 1f, textAlpha / (initialTextColor / 255f));
            }
        }
    }

    @Override
    public final void set(Object object, Object value) {
        switch (kind) {
            case 0:
            {
                ImageView view = (ImageView) object;
                Matrix matrix = (Matrix) value;
                view.setImageMatrix(matrix);
                break;
            }
            default:
            {
                Float alpha = (Float) value;
                ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) object;
                int initialTextColor = fab.v0.getColorForState(fab.getDrawableState(), ((FabHolder) this.value).fab.v0.getDefaultColor());
                // Scales the base alpha by the animated value: 0.5 with base 200 gives 200/255 ×
                // 0.5 ≈ 0.392, then (int)(0.392 × 255) = 100 in the new colour, which keeps the
                // base red, green and blue.
                float testAlpha = AnimationUtils.lerp(0f, Color.alpha(initialTextColor) / 255f, alpha);
                int textColor = Color.argb((int) (testAlpha * 255), Color.red(initialTextColor), Color.green(initialTextColor),
                        Color.blue(initialTextColor));
                // At exactly 1, fab.v0 itself is passed back instead of a one-colour list, because
                // ColorStateList.valueOf gives the same colour for every state.
                if (alpha == 1f) {
                    fab.f(fab.v0);
                } else {
                    fab.f(ColorStateList.valueOf(textColor));
                }
                break;
            }
        }
    }
}
