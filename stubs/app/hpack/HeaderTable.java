// Stand-in for app.hpack.HeaderTable: OkHttp's Hpack static header table, reached only by app.hpack.HpackReader. Declaration only.
// Declaration only, with the members the hub code uses.
package app.hpack;

public class HeaderTable {
    public static final app.hpack.HeaderEntry[] staticEntries = new app.hpack.HeaderEntry[0];
}
