/*
 * Lets animators fade all direct children of a ViewGroup together, keeping the last value in the
 * children_alpha tag because the group has no field of its own for it.
 */
package ui.animation;

import android.util.Property;
import android.view.ViewGroup;

import com.pridevan.sigmanota.R;

public final class ChildrenAlphaProperty extends Property<ViewGroup, Float> {

    public static final ChildrenAlphaProperty CHILDREN_ALPHA =
            new ChildrenAlphaProperty(Float.class, "childrenAlpha");

    @Override
    public void set(ViewGroup object, Float value) {
        float alpha = value;
        // Only children present now are updated; children added later keep their own alpha until
        // the next set.
        object.setTag(R.id.children_alpha, value);
        int count = object.getChildCount();
        for (int i = 0; i < count; i++) {
            object.getChildAt(i).setAlpha(alpha);
        }
    }

    @Override
    public Float get(ViewGroup object) {
        Float alpha = (Float) object.getTag(R.id.children_alpha);
        if (alpha != null) {
            return alpha;
        }
        // A group never set through this property reports full opacity.
        return 1F;
    }

    public ChildrenAlphaProperty(Class<Float> type, String name) {
        super(type, name);
    }
}
