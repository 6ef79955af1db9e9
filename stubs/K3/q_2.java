package K3;

/**
 * Stand-in for Gson's JsonDeserializationContext under the name the code uses; the one handed to
 * deserializers is I3.c_2.
 */
public interface q_2 {
}
