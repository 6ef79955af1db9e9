// Stands for androidx.appcompat.app.AppCompatActivity under the name the app's activities extend
// (MainActivity, InitialSetupActivity): see app.horus.h.
package app.horus;

public class BaseActivity extends h {
}
