// placeholder, replaced below
package androidx.navigation.fragment;

public class NavHostFragment extends app.fragment.BaseFragment {
    public static final String KEY_GRAPH_ID = "android-support-nav:fragment:graphId";
}
