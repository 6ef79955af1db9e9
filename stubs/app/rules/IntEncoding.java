package app.rules;

/**
 * Stands for the encoders library's IntEncoding (how a proto int field is written); the code only
 * uses the default, plain varints.
 */
public enum IntEncoding {
    DEFAULT
}
