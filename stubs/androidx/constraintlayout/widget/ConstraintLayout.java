/*
 * Child params here are RelativeLayout.LayoutParams, without ConstraintLayout's own fields such as
 * horizontalBias or dimensionRatio.
 */
package androidx.constraintlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.Arrays;

/**
 * Stand-in for androidx ConstraintLayout, built on RelativeLayout. Children may use RelativeLayout's
 * own layout attributes, and the common constraint attributes (declared in res/values/attrs.xml) are
 * turned into RelativeLayout rules: app:layout_constraint{Top,Bottom,Start,End,Left,Right}_to{..}Of
 * with an id or "parent". A view held to both opposite sides of the parent is centred on that axis,
 * unless its size there is 0dp (match constraint), which stretches it. Group children toggle the
 * visibility of the views they reference.
 */
public class ConstraintLayout extends RelativeLayout {

    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        applyGroups();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        applyGroups();
    }

    private void applyGroups() {
        for (int k = 0; k < getChildCount(); k++) {
            View child = getChildAt(k);
            if (child instanceof Group) {
                ((Group) child).applyToReferenced();
            }
        }
    }

    @Override
    public RelativeLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    /** Layout params of a child: RelativeLayout rules, filled from the constraint attributes too. */
    public static class LayoutParams extends RelativeLayout.LayoutParams {
        /**
         * Only these twelve constraint attributes are read; baseline, circular, chain, guideline,
         * dimension-ratio and gone-margin attributes are ignored, unlike in ConstraintLayout.
         */
        private static final String[] NAMES = {
                "layout_constraintTop_toTopOf", "layout_constraintTop_toBottomOf",
                "layout_constraintBottom_toBottomOf", "layout_constraintBottom_toTopOf",
                "layout_constraintStart_toStartOf", "layout_constraintStart_toEndOf",
                "layout_constraintEnd_toEndOf", "layout_constraintEnd_toStartOf",
                "layout_constraintLeft_toLeftOf", "layout_constraintLeft_toRightOf",
                "layout_constraintRight_toRightOf", "layout_constraintRight_toLeftOf",
        };
        /** Rule for a constraint to another view, and for one to the parent (-1: none). */
        private static final int[] TO_VIEW = {ALIGN_TOP, BELOW, ALIGN_BOTTOM, ABOVE, ALIGN_START, END_OF,
                ALIGN_END, START_OF, ALIGN_LEFT, RIGHT_OF, ALIGN_RIGHT, LEFT_OF};
        /**
         * A constraint to the opposite edge of the parent, such as top-to-bottom (the -1 entries),
         * is dropped here, while ConstraintLayout places the view against that parent edge.
         */
        private static final int[] TO_PARENT = {ALIGN_PARENT_TOP, -1, ALIGN_PARENT_BOTTOM, -1,
                ALIGN_PARENT_START, -1, ALIGN_PARENT_END, -1, ALIGN_PARENT_LEFT, -1, ALIGN_PARENT_RIGHT, -1};
        private static final int PARENT = 0;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            if (attrs != null) {
                readConstraints(c, attrs);
            }
        }

        public LayoutParams(int w, int h) {
            super(w, h);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        private void readConstraints(Context c, AttributeSet attrs) {
            int[] ids = new int[NAMES.length];
            int known = 0;
            for (int k = 0; k < NAMES.length; k++) {
                ids[k] = c.getResources().getIdentifier(NAMES[k], "attr", c.getPackageName());
                if (ids[k] != 0) {
                    known++;
                }
            }
            if (known == 0) {
                return;
            }
            int[] sorted = new int[known];
            int s = 0;
            for (int id : ids) {
                if (id != 0) {
                    sorted[s++] = id;
                }
            }
            Arrays.sort(sorted);
            TypedArray a = c.obtainStyledAttributes(attrs, sorted);
            int[] target = new int[NAMES.length];
            Arrays.fill(target, -1);
            for (int k = 0; k < NAMES.length; k++) {
                if (ids[k] == 0) {
                    continue;
                }
                int index = Arrays.binarySearch(sorted, ids[k]);
                if (a.hasValue(index)) {
                    int ref = a.getResourceId(index, 0);
                    target[k] = ref != 0 ? ref : a.getInt(index, -1);
                }
            }
            a.recycle();
            // Bias is not read, so a view held to both parent sides is always centred, where
            // ConstraintLayout would apply layout_constraint*_bias.
            boolean vertCentre = target[0] == PARENT && target[2] == PARENT && height != 0;
            boolean startEndCentre = target[4] == PARENT && target[6] == PARENT && width != 0;
            boolean leftRightCentre = target[8] == PARENT && target[10] == PARENT && width != 0;
            for (int k = 0; k < NAMES.length; k++) {
                int t = target[k];
                if (t < 0) {
                    continue;
                }
                if ((vertCentre && (k == 0 || k == 2)) || (startEndCentre && (k == 4 || k == 6))
                        || (leftRightCentre && (k == 8 || k == 10))) {
                    continue;
                }
                if (t == PARENT) {
                    if (TO_PARENT[k] >= 0) {
                        addRule(TO_PARENT[k]);
                    }
                } else {
                    addRule(TO_VIEW[k], t);
                }
            }
            if (vertCentre) {
                addRule(CENTER_VERTICAL);
            }
            if (startEndCentre || leftRightCentre) {
                addRule(CENTER_HORIZONTAL);
            }
            if (width == 0) {
                width = zeroIfHeldBothSides(target[4], target[6], target[8], target[10]);
            }
            if (height == 0) {
                height = zeroIfHeldBothSides(target[0], target[2], -1, -1);
            }
        }

        /** 0dp with both sides held keeps 0 (RelativeLayout stretches between them); else wrap. */
        private static int zeroIfHeldBothSides(int a, int b, int c, int d) {
            return (a >= 0 && b >= 0) || (c >= 0 && d >= 0) ? 0 : WRAP_CONTENT;
        }
    }
}
