// Stand-in for client.BindCallback: a library-internal name that only the R8-merged hub classes reach (L-play-services-base (BaseGmsClient callbacks)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package client;

public class BindCallback {
}
