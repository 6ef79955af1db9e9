package app;

public final class ConfigException extends Exception {
    /**
     * errorCode is carried along with the message and the IllegalArgumentException cause.
     */
    public final int errorCode;

    public ConfigException(String message, int errorCode, IllegalArgumentException cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
