/*
 * A zero-size view that copies its visibility and elevation onto the sibling views whose ids it
 * holds, under any parent view.
 */
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

/**
 * Stand-in for androidx ConstraintLayout's Group: an invisible, zero-size view whose visibility is
 * applied to the views it references (app:constraint_referenced_ids="a,b", ids by name, or
 * setReferencedIds).
 */
public class Group extends View {
    private int[] referencedIds = new int[0];

    public Group(Context context) {
        this(context, null);
    }

    public Group(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Group(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            int attr = context.getResources().getIdentifier("constraint_referenced_ids", "attr", context.getPackageName());
            if (attr != 0) {
                android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, new int[] {attr});
                String names = a.getString(0);
                a.recycle();
                if (names != null) {
                    String[] parts = names.split(",");
                    int[] ids = new int[parts.length];
                    int n = 0;
                    for (String part : parts) {
                        int id = context.getResources().getIdentifier(part.trim(), "id", context.getPackageName());
                        if (id != 0) {
                            ids[n++] = id;
                        }
                    }
                    referencedIds = java.util.Arrays.copyOf(ids, n);
                }
            }
        }
    }

    public void setReferencedIds(int[] ids) {
        referencedIds = ids.clone();
        applyToReferenced();
    }

    public int[] getReferencedIds() {
        return referencedIds.clone();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        applyToReferenced();
    }

    @Override
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        ViewParent parent = getParent();
        if (parent instanceof View) {
            for (int id : referencedIds) {
                View v = ((View) parent).findViewById(id);
                if (v != null) {
                    v.setElevation(elevation);
                }
            }
        }
    }

    /** Gives every referenced sibling this group's visibility. */
    void applyToReferenced() {
        ViewParent parent = getParent();
        // Without a parent nothing changes. Unlike ConstraintLayout's Group, which reapplies its
        // visibility on every layout, this stub never applies it again, so a call made before
        // attaching is lost.
        if (!(parent instanceof View) || referencedIds == null) {
            return;
        }
        int visibility = getVisibility();
        for (int id : referencedIds) {
            View v = ((View) parent).findViewById(id);
            if (v != null && v != this) {
                v.setVisibility(visibility);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
