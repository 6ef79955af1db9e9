// Stand-in for app.emoji.CambioLivree: a library-internal name that only the R8-merged hub classes reach: androidx emoji2 internals (EmojiCompat internals: MetadataRepo.Node, EmojiProcessor, EmojiSpan, TypefaceEmojiSpan).
// Declaration only, with the members the hub code uses.
package app.emoji;

public class CambioLivree {
    public static ThreadLocal builders;
    public android.text.TextPaint paint;
}
