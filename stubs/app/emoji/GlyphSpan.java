// Stand-in for emoji2 TypefaceEmojiSpan: a library-internal name that only the R8-merged hub class app.login.CallbackAdapter
// reaches (emoji2). Declaration with the members that code uses.
package app.emoji;

public class GlyphSpan {
    public GlyphSpan(EmojiGlyph glyph) {
        throw new UnsupportedOperationException();
    }
}
