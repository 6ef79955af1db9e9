package ble.reader;

/**
 * A frame taken from the reader's reply stream: the status byte, the command
 * code and the info content.
 */
public final class ApduResponse {

    public byte status;
    public byte code;
    public byte[] data;
}
