package errors;

/** Bluetooth not usable for the reader (-1 no BLE/adapter, -2 device not found). */
public final class BleException extends Exception {

    public final int code;

    public BleException(int code, String message) {
        super(message);
        this.code = code;
    }
}
