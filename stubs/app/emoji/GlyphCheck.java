// Stand-in for app.emoji.GlyphCheck: a library-internal name that only the R8-merged hub classes reach: androidx emoji2 internals (EmojiCompat internals: MetadataRepo.Node, EmojiProcessor, EmojiSpan, TypefaceEmojiSpan).
// Declaration only, with the members the hub code uses.
package app.emoji;

public class GlyphCheck extends app.emoji.CambioLivree {
}
