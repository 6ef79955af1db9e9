// Stand-in for app.resource.TicketClickListener: a library-internal name that only the R8-merged hub classes reach: Glide's DecodePath.
// Declaration only, with the members the hub code uses.
package app.resource;

public class TicketClickListener {
    public TicketClickListener() { }
    public TicketClickListener(java.lang.Class p0, java.lang.Class p1, java.lang.Class p2, java.util.List p3, Object p4) { }
}
