// Stands for androidx.lifecycle.viewmodel.CreationExtras under another name the code uses. All the names
// form one line of subclasses (I0.e <- app.viewmodel <- extras <- app.extras <- viewmodel), so the extras an
// owner returns (a viewmodel.CreationExtras) can be held under any of them.
package app.viewmodel;

public class CreationExtras extends I0.e {
    public CreationExtras() {
    }
}
