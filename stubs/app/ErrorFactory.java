package app;

/**
 * R8 outline class: static helpers that R8 pulled out of repeated code. Each method is worked out
 * from its call sites and is self-contained.
 */
public final class ErrorFactory {
    private ErrorFactory() {
    }

    /**
     * The error an encoder throws for a value of a message type that the app does not contain (the
     * shrunk encoder has nothing it could write): names the value's class.
     */
    public static RuntimeException create(Object value) {
        String type = value == null ? "null" : value.getClass().getName();
        return new ClassCastException("No message of this encoder's type is part of the app: " + type);
    }

    /** Second group of outlined helpers. */
    public static final class Logger2 {
        private Logger2() {
        }

        /** As ErrorFactory.create, for the second bundled encoder copy's accept methods. */
        public static RuntimeException asError(Object value) {
            String type = value == null ? "null" : value.getClass().getName();
            return new ClassCastException("No message of this encoder's type is part of the app: " + type);
        }

        /** As ErrorFactory.create, for the third bundled encoder copy's reject methods. */
        public static RuntimeException newError(Object value) {
            String type = value == null ? "null" : value.getClass().getName();
            return new ClassCastException("No message of this encoder's type is part of the app: " + type);
        }
    }
}
