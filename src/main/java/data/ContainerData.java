package data;

/**
 * A pending HORUS-ID replacement the maintenance cart keeps until the causale's photos are taken:
 * position, container, the removed and the inserted HORUS-ID and both notes, in the order
 * ShoppingCartViewModel.replaceDordeMex takes them.
 */
public final class ContainerData {

    public String latitude;
    public String longitude;
    public String code;
    public String kind;
    public String reference;
    public String model;
    public String dordeMexRimosso;
    public String dordeMexInserito;
    public String noteRimozione;
    public String noteInserimento;
}
