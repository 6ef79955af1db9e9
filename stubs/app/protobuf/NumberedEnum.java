package app.protobuf;

/**
 * The encoders library's ProtoEnum under the other name the messaging enums use.
 */
public interface NumberedEnum extends ProtoEnum {
}
