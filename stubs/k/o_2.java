package k;

/**
 * Stand-in for appcompat MenuItemImpl (R8 name k.o_2) as far as the code uses it: an expanded
 * action view that collapseActionView() closes. Here it stands for the toolbar's expanded action
 * view, collapsed through the framework Toolbar.
 */
public class o_2 {
    private final android.widget.Toolbar toolbar;

    public o_2(android.widget.Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    /** Collapses the toolbar's expanded action view; false when none was expanded. */
    public boolean collapseActionView() {
        boolean expanded = toolbar.hasExpandedActionView();
        toolbar.collapseActionView();
        return expanded;
    }
}
