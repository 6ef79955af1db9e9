package app.view;

import android.view.View;

/** Stand-in for androidx.core ViewCompat.setOnApplyWindowInsetsListener under the name app.view.ViewCompatHelper (s0.H_2). */
public final class ViewCompatHelper extends s0.H_2 {
    private ViewCompatHelper() {
    }

    public static void setInsetsListener(View view, s0.m_2 listener) {
        setOnApplyWindowInsetsListener(view, listener);
    }
}
