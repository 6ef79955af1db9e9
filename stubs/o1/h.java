// Stand-in for Glide's CenterCrop transformation under its R8 name h.
package o1;

public class h {
}
