// Stand-in for Glide's DownsampleStrategy under its R8 name: b = FIT_CENTER, c = CENTER_INSIDE,
// d = CENTER_OUTSIDE.
package o1;

public final class m_2 {
    public static final m_2 b = new m_2("FIT_CENTER");
    public static final m_2 c = new m_2("CENTER_INSIDE");
    public static final m_2 d = new m_2("CENTER_OUTSIDE");

    public final String name;

    private m_2(String name) {
        this.name = name;
    }
}
