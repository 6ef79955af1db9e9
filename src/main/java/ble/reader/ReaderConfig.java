/*
 * Plain holder for a scale and two byte arrays; no behaviour.
 */
package ble.reader;

public final class ReaderConfig {

    public float scale;
    public byte[] firstBytes;
    public byte[] secondBytes;
}
