package app.shim;

/**
 * One maintenance event waiting in the session cart (ShoppingCartViewModel.cartItems): the event
 * type/subtype picked from a list, the text and coordinates it was added with and the container,
 * electronics and PdR ids current at that time. saveCart writes one EventiManutenzione row each.
 */
public final class HorusRecord {
    public String description;
    public String typeId;
    public String subtypeId;
    public String eventText;
    public String eventDetail;
    public String eventExtra;
    public String modelCode;
    public String containerId;
    public String electronicId;
}
