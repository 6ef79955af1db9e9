package com.google.android.material.datepicker;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for material MaterialCalendar (R8 name m_2) as far as the code uses it: Q0 = the shown
 * selector (1 = days, 2 = years), V(int) switches it, showing the year list (T0) for 2 and the day
 * view for 1.
 */
public class m_2 {
    public static final int DAY = 1;
    public static final int YEAR = 2;

    public int Q0 = DAY;
    public RecyclerView T0;
    public View dayFrame;

    public final void V(int selector) {
        Q0 = selector;
        if (T0 != null) {
            T0.setVisibility(selector == YEAR ? View.VISIBLE : View.GONE);
        }
        if (dayFrame != null) {
            dayFrame.setVisibility(selector == DAY ? View.VISIBLE : View.GONE);
        }
    }
}
