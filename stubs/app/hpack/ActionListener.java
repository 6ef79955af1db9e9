// Stand-in for app.hpack.ActionListener: OkHttp's Huffman decoding table (codes, root node), reached only by app.hpack.HpackReader. Declaration only.
// Declaration only, with the members the hub code uses.
package app.hpack;

public class ActionListener {
    public static final int[] codes = new int[256];
    public static final B1.b_2 root = null;
}
