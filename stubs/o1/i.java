// Stand-in for Glide's CenterInside transformation under its R8 name i.
package o1;

public class i {
}
