// Stand-in for common.BitMask: a library-internal name that only the R8-merged hub classes reach (L-apache-poi = BitField (mask/shift)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package common;

public class BitMask {
    public int mask;
    public Object shift;
}
