// Stand-in for tree.NodeAdapter: a library-internal name that only the R8-merged hub classes reach: Glide's RequestManagerTreeNode.
// Declaration only, with the members the hub code uses.
package tree;

public class NodeAdapter {
    public NodeAdapter() { }
    public NodeAdapter(app.binding.ResultHolder p0, int p1, app.fragment.FragmentLogger p2) { }
}
