package api;

/** An error of the BLE tag reader: a negative code and its text. */
public final class ReaderError {

    public final int code;
    public final String message;

    public ReaderError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "ReaderError(" + code + ", " + message + ")";
    }
}
