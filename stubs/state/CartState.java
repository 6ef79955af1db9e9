package state;

/**
 * Stands for kotlin.Triple under the name the code uses (R8 renamed): three values kept together
 * (the ticket cart keeps GPS latitude, longitude and note in one while a photo is taken).
 */
public final class CartState {
    public final Object first;
    public final Object second;
    public final Object third;

    public CartState(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
