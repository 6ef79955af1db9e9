package s0;

import android.view.WindowInsets;

import graphics.InsetValues;

/**
 * Stand-in for androidx.core WindowInsetsCompat (R8 name g0_2) over the framework WindowInsets:
 * a = the implementation, whose f(typeMask) gives the insets of those types (androidx type bits:
 * 1 status bars, 2 navigation bars, 4 caption bar, 8 ime, 16 system gestures, 32 mandatory
 * gestures, 64 tappable element, 128 display cutout; other bits are ignored);
 * a()/b()/c() = system window inset bottom/left/right.
 */
public final class g0_2 {
    /** The part that answers per-type queries (R8 name of the field: a). */
    public static final class Impl {
        private final WindowInsets insets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        public InsetValues f(int typeMask) {
            int types = 0;
            for (int bit = 0; bit < FRAMEWORK_TYPES.length; bit++) {
                if ((typeMask & (1 << bit)) != 0) {
                    types |= FRAMEWORK_TYPES[bit];
                }
            }
            return insets == null || types == 0 ? InsetValues.NONE : InsetValues.of(insets.getInsets(types));
        }
    }

    private static final int[] FRAMEWORK_TYPES = {
            WindowInsets.Type.statusBars(), WindowInsets.Type.navigationBars(), WindowInsets.Type.captionBar(),
            WindowInsets.Type.ime(), WindowInsets.Type.systemGestures(), WindowInsets.Type.mandatorySystemGestures(),
            WindowInsets.Type.tappableElement(), WindowInsets.Type.displayCutout(),
    };

    public final Impl a;
    private final WindowInsets insets;

    public g0_2(WindowInsets insets) {
        this.insets = insets;
        this.a = new Impl(insets);
    }

    public static g0_2 toWindowInsetsCompat(WindowInsets insets) {
        return new g0_2(insets);
    }

    public WindowInsets toWindowInsets() {
        return insets;
    }

    private InsetValues systemWindow() {
        return a.f(1 | 2 | 4 | 8);
    }

    public int a() {
        return systemWindow().d;
    }

    public int b() {
        return systemWindow().a;
    }

    public int c() {
        return systemWindow().c;
    }
}
