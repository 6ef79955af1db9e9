// Stand-in for Glide's BaseRequestOptions under its R8 name: b = the flags set, a0 = isScaleOnlyOrNoTransform,
// g(flags, flag) = isSet, h(strategy, transformation) = the options with that downsampling and transformation.
package x1;

public class a_2 implements Cloneable {
    public int b;
    public boolean a0;
    public o1.m_2 downsample;
    public Object transformation;

    public static boolean g(int flags, int flag) {
        return (flags & flag) != 0;
    }

    public a_2 h(o1.m_2 strategy, Object transformation) {
        this.downsample = strategy;
        this.transformation = transformation;
        this.b |= 2048;
        return this;
    }

    @Override
    public a_2 clone() {
        try {
            return (a_2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
