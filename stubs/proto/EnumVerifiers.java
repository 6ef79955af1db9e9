package proto;

/**
 * Stands for the bundled protobuf-lite Internal.EnumVerifier of DeviceInfo's kind field: the
 * stored numbers 0 to 2 are known values.
 */
public interface EnumVerifiers {
    EnumVerifiers KIND = number -> number >= 0 && number <= 2;

    boolean isInRange(int number);
}
