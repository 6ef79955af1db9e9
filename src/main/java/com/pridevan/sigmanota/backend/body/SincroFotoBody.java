/*
 * Holds the values of a photo sync request in private fields that the constructor fills once. The
 * class has no getters or setters, so after construction the values can be read or changed only
 * through reflection. The first six fields carry a b_2 annotation with a key string, and the last
 * six carry none.
 */
package com.pridevan.sigmanota.backend.body;

import L3.b_2;

public class SincroFotoBody  {
    @b_2("IDFoto")
        private String idFoto ;
        @b_2("LocalPath")
        private String localPath ;
        @b_2("IMEIPhone")
        private String imeiPhone ;
        @b_2("DataCreazioneLocale")
        private String dataCreazioneLocale ;
        @b_2("ServerURL")
        private String serverURL ;
        @b_2("SendDateServer")
        private String sendDateServer ;
        private String idOggetto ;
        private String idOggettoPhone ;
        private Integer idTipoOggetto ;
        private Integer idUtente ;
        private String idEventoManutenzione ;
        /**
         * No constructor parameter exists for this field; it is filled from idEventoManutenzione.
         */
        private String idSessione ;

        /**
         * Arguments are assigned to fields in the order listed; many neighbouring parameters are
         * Strings, so a caller that swaps two still compiles.
         */
        public SincroFotoBody(String idFoto, String localPath, String imeiPhone, String dataCreazioneLocale, String serverURL, String sendDateServer, String idOggetto, String idOggettoPhone, Integer idTipoOggetto, Integer idUtente, String idEventoManutenzione) {
            this.idFoto = idFoto;
            this.localPath = localPath;
            this.imeiPhone = imeiPhone;
            this.dataCreazioneLocale = dataCreazioneLocale;
            this.serverURL = serverURL;
            this.sendDateServer = sendDateServer;
            this.idOggetto = idOggetto;
            this.idOggettoPhone = idOggettoPhone;
            this.idTipoOggetto = idTipoOggetto;
            this.idUtente = idUtente;
            this.idEventoManutenzione = idEventoManutenzione;
            // idSessione gets the same reference as idEventoManutenzione, so the two are null
            // together or hold the same text.
            this.idSessione =idEventoManutenzione;
        }

}
