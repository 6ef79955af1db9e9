/*
 * Callback invoked with a back stack entry. It sets the shared navigated flag, then asks the
 * controller to add the captured destination and arguments together with that entry and an empty
 * list. The caller holds the same BooleanRef, so it can read the flag afterwards to learn whether
 * the callback ran.
 */
package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class NavEntryConsumer implements Function1 {
    public final Ref.BooleanRef navigated;
    public final NavigationController controller;
    public final NavDestination destination;
    public final Bundle arguments;

    public NavEntryConsumer(Ref.BooleanRef navigated, NavigationController controller, NavDestination destination, Bundle arguments) {
        this.navigated = navigated;
        this.controller = controller;
        this.destination = destination;
        this.arguments = arguments;
    }

    @Override
    public final Object invoke(Object obj) {
        NavBackStackEntry entry = (NavBackStackEntry) obj;
        this.navigated.element = true;
        EmptyList emptyList = EmptyList.INSTANCE;
        this.controller.addEntryToBackStack(this.destination, this.arguments, entry, emptyList);
        return Unit.INSTANCE;
    }
}
