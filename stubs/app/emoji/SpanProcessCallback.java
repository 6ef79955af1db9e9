// Stand-in for emoji2 EmojiProcessor.EmojiProcessCallback: a library-internal name that only the R8-merged hub class app.login.CallbackAdapter
// reaches (emoji2). Declaration with the members that code uses.
package app.emoji;

public interface SpanProcessCallback {
    Object getResult();

    boolean handleEmoji(CharSequence text, int start, int end, EmojiGlyph glyph);
}
