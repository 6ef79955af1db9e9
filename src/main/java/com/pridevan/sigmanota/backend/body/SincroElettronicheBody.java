/*
 * Holds twenty-two values for one electronic unit in a sync body, each set once in the constructor
 * in field order. Unlike the container and bocchetta bodies, it has no action field. Eleven fields
 * carry b_2 labels.
 */
package com.pridevan.sigmanota.backend.body;

import L3.b_2;

public class SincroElettronicheBody {

    @b_2("CodHorus")
    private String codHorus;

    @b_2("TipoElettronica")
    private Integer tipoElettronica;

    /**
     * A String, while idTipoPadre and idOggettoPadre next to it are Integers.
     */
    @b_2("IdPadre")
    private String idPadre;

    private Integer idTipoPadre;

    private Integer idOggettoPadre;

    /**
     * The name differs from the parameter idStato only by case, which is why the constructor can
     * assign it without this.
     */
    private Integer IdStato;

    @b_2("Note")
    private String note;

    @b_2("IdUtente")
    private Integer idUtente;

    @b_2("SimCod")
    private String simCod;

    @b_2("SimNum")
    private String simNum;

    @b_2("SimOp")
    private String simOp;

    private Integer idCliente;

    private Integer lotto;

    private Integer idCommessa;

    private Integer verFirmware;

    @b_2("NoteFirmware")
    private String noteFirmware;

    /**
     * Spelled idUtenteCliente here, the reverse of idClienteUtente in the container and bocchetta
     * bodies.
     */
    private Integer idUtenteCliente;

    private String idtotemBS;

    private Integer idElettronicaInContenitore;

    private Integer idRimozione;

    @b_2("SostituitoDa")
    private Integer sostituitoDa;

    @b_2("Sostituisce")
    private Integer sostituisce;

    /**
     * Parameter order matches the fields, and the many adjacent Integers let a swapped argument
     * compile unnoticed.
     */
    public SincroElettronicheBody(String codHorus, Integer tipoElettronica, String idPadre, Integer idTipoPadre, Integer idOggettoPadre, Integer idStato, String note,
                                  Integer idUtente, String simCod, String simNum, String simOp, Integer idCliente, Integer lotto, Integer idCommessa,
                                  Integer verFirmware, String noteFirmware, Integer idUtenteCliente, String idtotemBS, Integer idElettronicaInContenitore, Integer idRimozione,
                                  Integer sostituitoDa, Integer sostituisce) {
        this.codHorus = codHorus;
        this.tipoElettronica = tipoElettronica;
        this.idPadre = idPadre;
        this.idTipoPadre = idTipoPadre;
        this.idOggettoPadre = idOggettoPadre;
        IdStato = idStato;
        this.note = note;
        this.idUtente = idUtente;
        this.simCod = simCod;
        this.simNum = simNum;
        this.simOp = simOp;
        this.idCliente = idCliente;
        this.lotto = lotto;
        this.idCommessa = idCommessa;
        this.verFirmware = verFirmware;
        this.noteFirmware = noteFirmware;
        this.idUtenteCliente = idUtenteCliente;
        this.idtotemBS = idtotemBS;
        this.idElettronicaInContenitore = idElettronicaInContenitore;
        this.idRimozione = idRimozione;
        this.sostituitoDa = sostituitoDa;
        this.sostituisce = sostituisce;
    }
}
