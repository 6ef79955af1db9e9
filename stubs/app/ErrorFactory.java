package app;

/**
 * R8 outline class (not a library): static helpers holding code that R8 pulled out of many app
 * methods. Each method is written from its call sites.
 */
public final class ErrorFactory {

    /**
     * The error a shrunk encoder throws for any value: the message type it encoded is not part of
     * the app, so it has nothing it could write. Names the value's class.
     */
    public static RuntimeException create(Object value) {
        String type = value == null ? "null" : value.getClass().getName();
        return new ClassCastException("No message of this encoder's type is part of the app: " + type);
    }

    /** R8 outline helpers nested under ErrorFactory. */
    public static final class Logger2 {

        /** As ErrorFactory.create, for the accept methods of another bundled encoder copy. */
        public static RuntimeException asError(Object value) {
            String type = value == null ? "null" : value.getClass().getName();
            return new ClassCastException("No message of this encoder's type is part of the app: " + type);
        }

        /** As ErrorFactory.create, for the reject methods of another bundled encoder copy. */
        public static RuntimeException newError(Object value) {
            String type = value == null ? "null" : value.getClass().getName();
            return new ClassCastException("No message of this encoder's type is part of the app: " + type);
        }
    }
}
