/*
 * Maps each platform to a fixed int returned by getNumber, with 0 for the unknown OS.
 */
package messaging.model;

import app.protobuf.NumberedEnum;

public enum PlatformType implements NumberedEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);
    public final int value;

    PlatformType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
