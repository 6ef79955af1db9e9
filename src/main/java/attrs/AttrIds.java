/*
 * Exposes one constant array of twelve integer attribute identifiers and nothing else.
 */
package attrs;

public abstract class AttrIds {
    public static final int[] STYLEABLE_ATTRS = {16842948, 16842987, 16842993, 2130903530, 2130903531, 2130903532, 2130903533, 2130903534, 2130903708, 2130904026, 2130904108, 2130904123};
}
