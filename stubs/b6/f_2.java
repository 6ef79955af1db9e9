// Stand-in for b6.f_2: a library-internal name that only the navigation library code in app/navigation reaches
// (kotlin.collections.ArrayDeque, the saved back-stack states). Declaration with the members that code uses.
package b6;

public class f_2 extends java.util.ArrayDeque {
}
