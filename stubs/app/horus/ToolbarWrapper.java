// Stand-in for app.horus.ToolbarWrapper: appcompat's ToolbarWidgetWrapper (its toolbar a), reached only by the hub ble.reader.FrameAssembler. Declaration only.
// Declaration only, with the members the hub code uses.
package app.horus;

public class ToolbarWrapper {
    public androidx.appcompat.widget.Toolbar a;
}
