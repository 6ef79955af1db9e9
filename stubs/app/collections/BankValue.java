// Stand-in for app.collections.BankValue: a library-internal name that only the R8-merged hub classes reach (OWN? (RFID tag bank value; parcelable)).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.collections;

public class BankValue {
}
