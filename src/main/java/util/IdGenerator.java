package util;

import java.util.UUID;

/** Unique part of a photo's file name (after the date), so two photos of one second do not clash. */
public final class IdGenerator {
    private IdGenerator() {
    }

    public static String generate() {
        return UUID.randomUUID().toString();
    }
}
