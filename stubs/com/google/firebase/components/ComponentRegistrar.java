// Stand-in for Firebase's ComponentRegistrar (declaration only): a library's list of components.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List getComponents();
}
