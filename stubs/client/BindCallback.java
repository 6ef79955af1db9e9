// Stand-in for client.BindCallback: a library-internal name that only the R8-merged hub classes reach: Play Services base internals (BaseGmsClient callbacks).
// Declaration only, with the members the hub code uses.
package client;

public class BindCallback {
}
