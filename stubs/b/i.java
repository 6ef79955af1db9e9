// Stands for androidx.activity.ComponentActivity under another name the code uses. The activity names form
// one line of subclasses (androidx.activity.ComponentActivity <- b.i <- activity.ComponentActivity <-
// app.activity.ComponentActivity <- FragmentActivity <- E0.B_2 <- app.fragment.HostActivity <-
// fragments.HostActivity <- app.horus.h <- app.horus.BaseActivity), so a fragment's host activity can be
// held under any of them.
package b;

public class i extends androidx.activity.ComponentActivity {
}
