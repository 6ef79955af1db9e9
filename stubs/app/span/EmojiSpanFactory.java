// Stand-in for app.span.EmojiSpanFactory: a library-internal name that only the R8-merged hub classes reach (L-androidx.emoji2 = EmojiCompat.SpanFactory).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.span;

public class EmojiSpanFactory {
}
