// Stand-in for app.graphics.GlyphSupport: a library-internal name that only the R8-merged hub classes reach (L-androidx.emoji2 (emoji glyph support level)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.graphics;

public class GlyphSupport {
    public static int level;
}
