package app.reader;

/** One tag the reader saw: protocol control word, EPC and signal strength. */
public final class InventoryTag {

    public byte[] pc;
    public byte[] epc;
    public float rssi;

    public InventoryTag(byte[] pc, byte[] epc, float rssi) {
        this.pc = pc;
        this.epc = epc;
        this.rssi = rssi;
    }
}
