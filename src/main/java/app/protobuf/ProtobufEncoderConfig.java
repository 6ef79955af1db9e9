/*
 * An abstract Configurator that only exposes a shared MapEntryEncoder constant built with the
 * argument 2.
 */
package app.protobuf;

import app.config.Configurator;
import app.json.MapEntryEncoder;

public abstract class ProtobufEncoderConfig implements Configurator {

    public static final MapEntryEncoder CONFIG = new MapEntryEncoder(2);
}
