// Stand-in for Firebase's ComponentRegistrarProcessor under its R8 name (n7.i): c = the components
// of a registrar.
package n7;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface i {
    List c(ComponentRegistrar registrar);
}
