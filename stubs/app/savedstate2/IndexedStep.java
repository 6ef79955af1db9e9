// Stand-in for AbsSavedState.EMPTY_STATE's class (an anonymous subclass in androidx.customview): the state
// of a view with no super state.
package app.savedstate2;

public final class IndexedStep extends BaseSavedState {
}
