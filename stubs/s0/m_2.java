package s0;

import android.view.View;

/** Stand-in for androidx.core OnApplyWindowInsetsListener (R8 name m_2): k = onApplyWindowInsets. */
public interface m_2 {
    g0_2 k(View view, g0_2 insets);
}
