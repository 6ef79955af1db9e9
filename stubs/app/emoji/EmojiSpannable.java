// Stand-in for emoji2 UnprecomputeTextOnModificationSpannable: a library-internal name that only the R8-merged hub class app.login.CallbackAdapter
// reaches (emoji2). Declaration with the members that code uses.
package app.emoji;

import android.text.Spannable;

public class EmojiSpannable {
    public EmojiSpannable(Spannable spannable) {
        throw new UnsupportedOperationException();
    }

    public void setSpan(Object span, int start, int end, int flags) {
        throw new UnsupportedOperationException();
    }
}
