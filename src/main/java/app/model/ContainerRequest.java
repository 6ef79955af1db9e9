package app.model;

/**
 * A container replacement keeping the HORUS, as the form gathers it and the maintenance cart
 * (ShoppingCartViewModel.itemInfo) keeps it until the photos are taken: position, new container
 * (id, code, serial, type, model, tag), old container, warehouse PdR, removal reason and note.
 */
public final class ContainerRequest {

    public String latitude;
    public String longitude;
    public String idNewContenitore;
    public String codiceContenitoreNew;
    public String matricolaNew;
    public String tipoContenitore;
    public String modelloContenitore;
    public String idContenitore;
    public String codiceContenitore;
    public String tagContenitoreHex;
    public String tagContenitoreChar;
    public String idPdrMagazzino;
    public String motivoRimozione;
    public String note;
}
