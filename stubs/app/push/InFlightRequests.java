// Stand-in for app.push.InFlightRequests: a library-internal name that only the R8-merged hub classes reach (L-firebase-messaging? (.pending)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.push;

public class InFlightRequests {
    public Object pending;
}
