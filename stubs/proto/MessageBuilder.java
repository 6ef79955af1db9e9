package proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g0_2;

/**
 * Stands for the bundled protobuf-lite GeneratedMessageLite.Builder: starts from a new mutable
 * instance of the message whose default instance it is given (the message's request 4).
 */
public final class MessageBuilder {
    public final g0_2 defaultInstance;
    public final g0_2 instance;

    public MessageBuilder(g0_2 defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (g0_2) defaultInstance.m(4, null);
    }
}
