// Stand-in for Firebase's ComponentFactory under its R8 name (g3.y_2): j = create from a container.
package g3;

public interface y_2 {
    Object j(A.f_2 container);
}
