// Stand-in for e3.j_2 (a snackbar-like bar, R8 renamed) under the name the app's DialogClickListener casts
// to: the same declaration as e3.h (a(int) dismisses, e() shows), which it extends.
package e3;

public class j_2 extends h {
}
