// Stand-in for database.Database: a library-internal name that only the R8-merged hub classes reach (OWN? (database helper new(Context,int))).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package database;

public class Database {
    public Database() { }
    public Database(android.content.Context p0, int p1) { }
}
