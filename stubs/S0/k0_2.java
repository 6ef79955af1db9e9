// Stand-in for an R8-merged library interface that only the hub classes implement (ContentInfoCompat's compat view:
// clip g, flags n). Declaration only.
package S0;

public interface k0_2 {
    android.content.ClipData g();
    int n();
}
