// Stand-in for app.graphics.GlyphSupport: a library-internal name that only the R8-merged hub classes reach: androidx emoji2 internals (emoji glyph support level).
// Declaration only, with the members the hub code uses.
package app.graphics;

public class GlyphSupport {
    public static int level;
}
