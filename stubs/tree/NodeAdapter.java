// Stand-in for tree.NodeAdapter: a library-internal name that only the R8-merged hub classes reach (L-glide = RequestManagerTreeNode).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package tree;

public class NodeAdapter {
    public NodeAdapter() { }
    public NodeAdapter(app.binding.ResultHolder p0, int p1, app.fragment.FragmentLogger p2) { }
}
