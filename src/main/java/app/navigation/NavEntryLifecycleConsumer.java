/*
 * Callback invoked with a back stack entry. It sets both shared flags to true, then asks the
 * controller to pop that entry, passing the captured saveState flag and savedStates. The caller
 * owns both BooleanRefs and reads them after the call to learn whether the callback ran.
 */
package app.navigation;

import androidx.navigation.NavBackStackEntry;

import b6.f_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class NavEntryLifecycleConsumer implements Function1 {
    public final Ref.BooleanRef secondFlag;
    public final Ref.BooleanRef firstFlag;
    public final NavigationController navGraph;
    public final boolean saveState;
    public final f_2 savedStates;

    public NavEntryLifecycleConsumer(
            Ref.BooleanRef secondFlag,
            Ref.BooleanRef firstFlag,
            NavigationController navController,
            boolean saveState,
            f_2 savedStates) {
        this.secondFlag = secondFlag;
        this.firstFlag = firstFlag;
        this.navGraph = navController;
        this.saveState = saveState;
        this.savedStates = savedStates;
    }

    @Override
    public final Object invoke(Object obj) {
        NavBackStackEntry entry = (NavBackStackEntry) obj;
        this.secondFlag.element = true;
        this.firstFlag.element = true;
        this.navGraph.popEntryFromBackStack(entry, this.saveState, this.savedStates);
        return Unit.INSTANCE;
    }
}
