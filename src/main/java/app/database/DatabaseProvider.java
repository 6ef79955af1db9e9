/*
 * Lazily creates one shared Database and returns it, locking on the singleton so concurrent first
 * calls build only one instance.
 */
package app.database;

import database.Database;

import android.content.Context;

public final class DatabaseProvider {

    public static final DatabaseProvider instance = new DatabaseProvider();
    public Database database = null;

    public static Database getDatabase(Context context){
        Database database;
        synchronized (instance){
            if (instance.database == null){
                // The database is cached statically, so the application context is preferred over
                // a shorter-lived caller context.
                context = (context.getApplicationContext() != null)?context.getApplicationContext():context;
                instance.database = new Database(context, 1);
            }
            database = instance.database;
        }
        return database;
    }
}
