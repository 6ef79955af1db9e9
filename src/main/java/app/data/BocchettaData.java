package app.data;

/**
 * A pending replacement the maintenance cart keeps until the causale's photos are taken: a
 * HORUS-US replacement (position, old HORUS-US id and code, reason, new HORUS-US id and code,
 * note: ShoppingCartViewModel.replaceHorusUs) or a whole-container swap (position, old container
 * id and code, new container, warehouse PdR, removal reason, note: swapContainers).
 */
public final class BocchettaData {

    public String latitude;
    public String longitude;
    public String causaleLabel;
    public String causaleOption;
    public String modoLabel;
    public String matricolaLabel;
    public String modelCode;
    public String notes;
    public String idContenitore;
    public String codiceContenitore;
    public String newContenitoreId;
    public String pdrMagazzinoId;
    public String motivoRimozioneCode;
    public String note;
}
