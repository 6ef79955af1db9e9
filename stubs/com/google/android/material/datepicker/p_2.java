// Stand-in for material MaterialDatePicker under its R8 name p_2, as far as its input-mode toggle
// (app.scanner.ViewClickListener kind 3) uses it: A1 = the confirm button, X() = the date selector
// (its b = the selection, null while nothing is chosen), y1 = the toggle between calendar and text
// input, n1 = the input mode (0 calendar, 1 text), d0(toggle) = the toggle's description for the
// mode, b0() = shows the selector for the mode.
package com.google.android.material.datepicker;

import android.view.View;
import android.widget.CompoundButton;

public class p_2 {
    /** The picker's date selector: b holds the selection. */
    public static class Selector {
        public Object b;
    }

    public View A1;
    public CompoundButton y1;
    public int n1;
    public final Selector selector = new Selector();
    public View calendarView;
    public View textInputView;

    public final Selector X() {
        return selector;
    }

    public final void d0(CompoundButton toggle) {
        toggle.setContentDescription(n1 == 1 ? "Passa al calendario" : "Passa all'inserimento testo");
    }

    public final void b0() {
        if (calendarView != null) {
            calendarView.setVisibility(n1 == 0 ? View.VISIBLE : View.GONE);
        }
        if (textInputView != null) {
            textInputView.setVisibility(n1 == 1 ? View.VISIBLE : View.GONE);
        }
    }
}
