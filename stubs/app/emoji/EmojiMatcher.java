// Stand-in for app.emoji.EmojiMatcher: a library-internal name that only the R8-merged hub classes reach: androidx emoji2 internals (EmojiCompat internals: MetadataRepo.Node, EmojiProcessor, EmojiSpan, TypefaceEmojiSpan).
// Declaration only, with the members the hub code uses.
package app.emoji;

public class EmojiMatcher {
    public EmojiMatcher() { }
    public EmojiMatcher(app.emoji.EmojiNode p0) { }
    public app.emoji.EmojiNode currentNode;
    public int state;
    public void reset() { throw new UnsupportedOperationException(); }
    public int depth;
    public boolean prefersEmojiStyle() { throw new UnsupportedOperationException(); }
    public app.emoji.EmojiNode flushNode;
    public Object lastCodePoint;
}
