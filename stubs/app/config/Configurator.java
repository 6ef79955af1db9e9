package app.config;

import app.schema.ObjectEncoder;

/**
 * Stands for the encoders library's EncoderConfig: a builder that an encoder registrar fills with
 * one ObjectEncoder per type. The code writes the method under two names (registerEncoder,
 * register); each hands on to the other.
 */
public interface Configurator {
    default Configurator registerEncoder(Class type, ObjectEncoder encoder) {
        return register(type, encoder);
    }

    default Configurator register(Class type, ObjectEncoder encoder) {
        return registerEncoder(type, encoder);
    }
}
