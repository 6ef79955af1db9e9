// Stand-in for database.Database: a database helper, made from a context and a version, of a library not
// identified; app.database.DatabaseProvider keeps one. Declaration only, with the members that code uses.
package database;

public class Database {
    public Database() { }
    public Database(android.content.Context p0, int p1) { }
}
