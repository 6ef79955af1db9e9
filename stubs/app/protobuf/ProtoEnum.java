package app.protobuf;

/**
 * Stands for the encoders library's ProtoEnum: an enum written by its proto number, not its
 * ordinal.
 */
public interface ProtoEnum {
    int getNumber();
}
