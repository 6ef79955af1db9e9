// Stand-in for a library-internal class under its R8 name g.e, as app.clicks.ClickHandler kind 3 (a click
// that posts message 1 with b to the handler x) reaches it; nothing in the app builds one.
package g;

import android.os.Handler;

public class e {
    public Handler x;
    public Object b;
}
