/*
 * Callback invoked with back stack entries. It sets the shared flag and takes the slice of entries
 * from the shared range start up to and including this entry. It then moves the start past the
 * entry and hands the entry's destination, the captured arguments, the entry and that slice to the
 * controller.
 */
package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class NavEntryListConsumer implements Function1 {
    public final Ref.BooleanRef foundFirstUndone;
    public final ArrayList entries;
    public final Ref.IntRef range;
    public final NavigationController navigator;
    public final Bundle arguments;

    public NavEntryListConsumer(
            Ref.BooleanRef foundFirstUndone,
            ArrayList entries,
            Ref.IntRef range,
            NavigationController navigator,
            Bundle arguments) {
        this.foundFirstUndone = foundFirstUndone;
        this.entries = entries;
        this.range = range;
        this.navigator = navigator;
        this.arguments = arguments;
    }

    @Override
    public final Object invoke(Object obj) {
        NavBackStackEntry entry = (NavBackStackEntry) obj;
        this.foundFirstUndone.element = true;
        ArrayList arrayList = this.entries;
        int indexOf = arrayList.indexOf(entry);
        List sublist;
        if (indexOf != -1) {
            Ref.IntRef intRange = this.range;
            int start = intRange.element;
            // For example, with range at 0 and the entry at index 2, the slice covers indexes 0 to
            // 2 and range becomes 3, so the next entry's slice starts at 3.
            int end = indexOf + 1;
            sublist = arrayList.subList(start, end);
            intRange.element = end;
        } else {
            // An entry missing from the list gets an empty slice and leaves range unchanged.
            sublist = EmptyList.INSTANCE;
        }
        NavDestination destination = entry.destination;
        this.navigator.addEntryToBackStack(destination, this.arguments, entry, sublist);
        return Unit.INSTANCE;
    }
}
