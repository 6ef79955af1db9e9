// Stands for androidx.lifecycle.viewmodel.CreationExtras under another name the code uses. All the names
// form one line of subclasses (I0.e <- app.viewmodel <- extras <- app.extras <- viewmodel), so the extras an
// owner returns (a viewmodel.CreationExtras) can be held under any of them.
package viewmodel;

public class CreationExtras extends app.extras.CreationExtras {
    public CreationExtras() {
    }
}
