// Stand-in for app.state.CambioStatoCallback: a library's animation handler, which the Choreographer frame ticker
// of the hub app.binding.MultiTypeHelper (kind 17) serves; despite the name, not the app's ticket-state callback
// (app.callbacks.CambioStatoCallback). Declaration only.
package app.state;

public class CambioStatoCallback {
}
