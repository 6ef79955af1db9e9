package ble.reader;

/** A parameter of a reader command (value and its byte width); no caller passes one yet. */
public final class IntEncoding {

    public final int value;
    public final int width;

    public IntEncoding(int value, int width) {
        this.value = value;
        this.width = width;
    }
}
