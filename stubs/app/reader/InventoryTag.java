// Stand-in for the tag reader SDK's inventory tag (app.reader.InventoryTag): PC, EPC and RSSI of one tag read.
package app.reader;

/** One tag the reader saw: protocol control word, EPC and signal strength. */
public class InventoryTag {

    public byte[] pc;
    public byte[] epc;
    public float rssi;

    public InventoryTag() {
    }

    public InventoryTag(byte[] pc, byte[] epc, float rssi) {
        this.pc = pc;
        this.epc = epc;
        this.rssi = rssi;
    }
}
