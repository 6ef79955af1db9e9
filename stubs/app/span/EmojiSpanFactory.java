// Stand-in for app.span.EmojiSpanFactory: a library-internal name that only the R8-merged hub classes reach: androidx emoji2's EmojiCompat.SpanFactory.
// Declaration only, with the members the hub code uses.
package app.span;

public class EmojiSpanFactory {
}
