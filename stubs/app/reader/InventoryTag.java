// Stand-in for app.reader.InventoryTag: a library-internal name that only the R8-merged hub classes reach (OWN? (RFID inventory tag: epc/pc/rssi) — vendor SDK?).
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package app.reader;

public class InventoryTag {
    public byte[] epc;
    public byte[] pc;
    public float rssi;
}
