// Stand-in for app.emoji.EmojiCallback: a library-internal name that only the R8-merged hub classes reach: androidx emoji2 internals (EmojiCompat internals: MetadataRepo.Node, EmojiProcessor, EmojiSpan, TypefaceEmojiSpan).
// Declaration only, with the members the hub code uses.
package app.emoji;

public class EmojiCallback {
    public <R> R getResult() { throw new UnsupportedOperationException(); }
    public <R> R handleEmoji(java.lang.CharSequence p0, int p1, int p2, app.emoji.EmojiMetadata p3) { throw new UnsupportedOperationException(); }
}
