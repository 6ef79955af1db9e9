// Stands for androidx.lifecycle.viewmodel.CreationExtras under another name the code uses. All the names
// form one line of subclasses (I0.e <- app.viewmodel <- extras <- app.extras <- viewmodel), so the extras an
// owner returns (a viewmodel.CreationExtras) can be held under any of them.
package extras;

public class CreationExtras extends app.viewmodel.CreationExtras {
    public CreationExtras() {
    }
}
