// Stands for androidx.activity.ComponentActivity under the name ErrorActivity extends.
package app.fragment;

public class BaseComponentActivity extends app.activity.ComponentActivity {
}
