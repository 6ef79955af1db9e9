package app.presentation.main;

import androidx.activity.OnBackPressedCallback;

/**
 * Back-press callback the screens register while they must not be left with the back button
 * (kind: 0 causale, 1 causale ticket, 2 contenitore, 3 home, 4 sessione, 5 settings, 6 error screen,
 * 7 associazione). It holds no screen, so every kind just consumes the back press.
 */
public final class CausaleBackCallback extends OnBackPressedCallback {
    public final int kind;

    public CausaleBackCallback(int kind, boolean enabled) {
        super(enabled);
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
    }
}
