// Stand-in for M0.s_2: a library-internal name that only the navigation library code in app/navigation reaches
// (navigation-common: b() = the keys a destination's arguments declare). Declaration with the members that code uses.
package M0;

public interface s_2 {
    java.util.Collection b();
}
