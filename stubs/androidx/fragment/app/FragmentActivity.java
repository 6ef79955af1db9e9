// Stand-in for androidx.fragment.app.FragmentActivity: a ComponentActivity whose FragmentManager
// (getSupportFragmentManager) follows this activity's lifecycle.
package androidx.fragment.app;

public class FragmentActivity extends app.activity.ComponentActivity {
    private E0.S_2 supportFragmentManager;

    public E0.S_2 getSupportFragmentManager() {
        if (supportFragmentManager == null) {
            supportFragmentManager = new E0.S_2((fragments.HostActivity) this, null);
        }
        return supportFragmentManager;
    }
}
