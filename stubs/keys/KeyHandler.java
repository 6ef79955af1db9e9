// Stand-in for a dialog key listener (DialogInterface.OnKeyListener) as the hub's dialog builder holds it.
package keys;

import android.content.DialogInterface;

public interface KeyHandler extends DialogInterface.OnKeyListener {
}
