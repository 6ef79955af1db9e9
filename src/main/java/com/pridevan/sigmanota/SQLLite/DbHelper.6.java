package com.pridevan.sigmanota.SQLLite;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DbHelper extends SQLiteOpenHelper {

    // Interfaccia per transazioni dentro al DbHelper
    public interface DbTransaction {
        /**
         * Returning false rolls back every write made during the call. An exception thrown from
         * here rolls back too.
         */
        boolean execute(); // true = successo -> commit
    }

    /**
     * Called by SQLiteOpenHelper only when the file has no schema yet (version 0), and from
     * onUpgrade after all the drops. The framework wraps it in a transaction: if any execSQL
     * throws, every table made so far is rolled back and the version stays 0, so the next open
     * starts again from scratch. The column types are SQL Server style. SQLite keeps only their
     * affinity (nvarchar gives TEXT, int INTEGER, decimal NUMERIC, real REAL) and ignores the
     * lengths, so [nvarchar](50) neither caps nor truncates a value.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        String sql;


        //********** CREAZIONE TABELLE **********

        // CREAZIONE TABELLA PUNTI DI RACCOLTA
        sql = "CREATE TABLE PuntiDiRaccolta( " +
                "idPdR [nvarchar](50) NOT NULL, " +
                "idIsolaBS [nvarchar](10) NULL, " +
                "idCliente [int] NOT NULL, " +
                "idStato [int] NOT NULL, " +
                "idComune [nvarchar](10) NULL, " +
                "idZona [int] NULL, " +
                "idUtenteCreazione [int] NOT NULL, " +
                "idUtenteUltimaModifica [int] NOT NULL, " +
                "Descrizione [nvarchar](50) NULL, " +
                "Indirizzo [nvarchar](255) NULL, " +
                "Civico [nvarchar](10) NULL, " +
                "Città [nvarchar](50) NULL, " +
                "CAP [nvarchar](10) NULL, " +
                "Telefono [nvarchar](50) NULL, " +
                "Fax [nvarchar](50) NULL, " +
                "Note [nvarchar](4000) NULL, " +
                "GPSLat [decimal](10, 5) NULL, " +
                "GPSLon [decimal](10, 5) NULL, " +
                "insDate [nvarchar](14) NOT NULL, " +
                "updDate [nvarchar](14) NOT NULL, " +
                "idClienteUtente [int] NOT NULL, " +
                "Nazione [nvarchar](50) NULL, " +
                "NazioneComune [nvarchar](5) NULL, " +
                "IMEIPhone [nvarchar](50) NULL, " +
                "SincroData [nvarchar](14) NULL, " +
                "PRIMARY KEY (idPdR));";
        // Every key column in this schema is declared NOT NULL. Without that, SQLite lets a
        // non-INTEGER primary key hold NULL, and several NULL keys would not count as duplicates.
        // Text keys such as idPdR use the BINARY collation, so keys that differ only in case are
        // separate rows.
        db.execSQL(sql);


        // CREAZIONE TABELLA ZONE
        sql = "CREATE TABLE Zone( " +
                "idZona [int] NOT NULL, " +
                "idCliente [int] NOT NULL, " +
                "idClienteUtente [int] NOT NULL, " +
                "idZonaBS [nvarchar](10) NOT NULL, " +
                "Descrizione [nvarchar](50) NULL, " +
                "idUtenteCreazione [int] NOT NULL, " +
                "idUtenteUltimaModifica [int] NOT NULL, " +
                "insDate [nvarchar](14) NOT NULL, " +
                "updDate [nvarchar](14) NOT NULL, " +
                "expDate [nvarchar](14) NULL, " +
                "SincroData [nvarchar](14) NULL, " +
                "PRIMARY KEY (idZona));";
        // A single [int] key is not a rowid alias, because only the exact type INTEGER makes one.
        // No id is generated, so every insert must supply idZona, and the same holds for every int
        // key below.
        db.execSQL(sql);


        // CREAZIONE TABELLA CONTENITORI
        sql = "CREATE TABLE Contenitori( " +
                "idContenitore [nvarchar](50) NOT NULL, " +
                "Matricola [nvarchar](100) NULL, " +
                "idTipoOggetto [int] NOT NULL, " +
                "idOggetto [int] NOT NULL, " +
                "idModello [int] NULL, " +
                "idCommessa [int] NOT NULL, " +
                "idCliente [int] NOT NULL, " +
                "idClienteUtente [int] NOT NULL, " +
                "idPdR [int] NULL, " +
                "idComune [nvarchar](10) NULL, " +
                "idZona [int] NULL, " +
                "idUtenteCreazione [int] NOT NULL, " +
                "idUtenteUltimaModifica [int] NOT NULL, " +
                "idStato [int] NOT NULL, " +
                "Descrizione [nvarchar](50) NULL, " +
                "Note [nvarchar](4000) NULL, " +
                "DataCompilazione [nvarchar](14) NOT NULL, " +
                "insDate [nvarchar](14) NOT NULL, " +
                "updDate [nvarchar](14) NOT NULL, " +
                "CodiceContenitore [nvarchar](50) NULL, " +
                "tagContenitoreHEX [nvarchar](255) NULL, " +
                "tagContenitoreChar [nvarchar](255) NULL, " +
                "Nazione [nvarchar](5) NULL, " +
                "IMEIPhone [nvarchar](50) NULL, " +
                "idRimozione [int] NULL, " +
                "SostituitoDa [nvarchar](50)  NULL, " +
                "Sostituisce [nvarchar](50)  NULL, " +
                "SincroData [nvarchar](14) NULL, " +
                "PRIMARY KEY (idContenitore));";
        db.execSQL(sql);


        // CREAZIONE TABELLA COMUNI
        sql = "CREATE TABLE Comuni( " +
                "IdComune [nvarchar](10) NOT NULL, " +
                "ISTAT [nvarchar](50) NULL, " +
                "Nazione[Nazione] [nvarchar](5) NOT NULL, " +
                "NomeComune [nvarchar](255) NOT NULL, " +
                "ProvinciaComune [nvarchar](50) NULL, " +
                "RegioneComune [nvarchar](50) NULL, " +
                "CodiceProvincia [nvarchar](50) NULL, " +
                "AbilitDate [nvarchar](14) NULL, " +
                "UpdDate [nvarchar](14) NULL, " +
                "GPSLat [decimal](10, 5) NULL, " +
                "GPSLon [decimal](10, 5) NULL, " +
                "GPSRifLat [nvarchar](1) NULL, " +
                "GPSRifLon [nvarchar](1) NULL, " +
                "GPSAlt [real] NULL, " +
                "Note [nvarchar](4000) NULL, " +
                "SincroData [nvarchar](14) NULL, " +
                "PRIMARY KEY (IdComune, Nazione) " +
                ");";
        // The key is the pair, so the same IdComune can appear once for each Nazione, and a lookup
        // by IdComune alone may return several rows.
        db.execSQL(sql);


        // CREAZIONE TABELLA ELETTRONICHE
        sql = "CREATE TABLE Elettroniche( " +
                "idElettronica [int] NOT NULL, " +
                "codElettronica [nvarchar](10) NOT NULL, " +
                "noteElettronica [nvarchar](4000) NULL, " +
                "idTipoOggetto [int] NOT NULL, " +
                "idOggetto [int] NOT NULL, " +
                "idPadre [nvarchar](50) NULL, " +
                "idTipoPadre [int] NULL, " +
                "idOggettoPadre [int] NULL, " +
                "idStato [int] NOT NULL, " +
                "idUtenteCreazione [int] NOT NULL, " +
                "idUtenteUltimaModifica [int] NOT NULL, " +
                "idCliente [int] NOT NULL, " +
                "idClienteUtente [int] NOT NULL, " +
                "idCommessa [int] NOT NULL, " +
                "idLotto [int] NOT NULL, " +
                "verFirmware [int] NOT NULL, " +
                "noteFirmware [nvarchar](4000) NULL, " +
                "simICCID [nvarchar](100) NULL, " +
                "simNumTel [nvarchar](50) NULL, " +
                "simOperatore [nvarchar](50) NULL, " +
                "insDate [nvarchar](14) NOT NULL, " +
                "updDate [nvarchar](14) NOT NULL, " +
                "idtotemBS [nvarchar](10) NULL, " +
                "idElettronicaInContenitore [int] NULL, " +
                "idRimozione [int] NULL, " +
                "SostituitoDa [int] NULL, " +
                "Sostituisce [int] NULL, " +
                "SincroData [nvarchar](14) NULL, " +
                "SWS_BaseStation_id [int] NULL, " +
                "PRIMARY KEY (idElettronica) " +
                ");";
        db.execSQL(sql);


        // CREAZIONE TABELLA BOCCHETTE
        sql = "CREATE TABLE Bocchette( " +
                "idBocchetta [nvarchar](50) NOT NULL, " +
                "codBocchetta [nvarchar](50) NULL, " +
                "idMateriale [int] NOT NULL, " +
                "idTipoOggetto [int] NOT NULL, " +
                "idOggetto [int] NOT NULL, " +
                "idPadre [int] NULL, " +
                "idTipoPadre [int] NULL, " +
                "idOggettoPadre [int] NULL, " +
                "idStato [int] NOT NULL, " +
                "idUtenteCreazione [int] NOT NULL, " +
                "idUtenteUltimaModifica [int] NOT NULL, " +
                "idCliente [int] NOT NULL, " +
                "idClienteUtente [int] NOT NULL, " +
                "idCommessa [int] NOT NULL, " +
                "Note [nvarchar](4000) NULL, " +
                "insDate [nvarchar](14) NOT NULL, " +
                "updDate [nvarchar](14) NOT NULL, " +
                "idBocchettaInContenitore [int] NULL, " +
                "IMEIPhone [nvarchar] (50) NULL, " +
                "SincroData [nvarchar](14) NULL, " +
                "PRIMARY KEY (idBocchetta) " +
                ");";
        db.execSQL(sql);


        // CREAZIONE TABELLA OGGETTI
        sql = "CREATE TABLE Oggetti( " +
                "idOggetto [int] NOT NULL, " +
                "idTipo [int] NOT NULL, " +
                "Descrizione [nvarchar](255) NULL, " +
                "idUtenteCreazione [int] NOT NULL, " +
                "idPadre [int] NULL, " +
                "idTipoPadre [int] NULL, " +
                "RichiediCodice [int] NOT NULL, " +
                "insDate [nvarchar](14) NOT NULL, " +
                "updDate [nvarchar](14) NOT NULL, " +
                "expDate [nvarchar](14) NULL, " +
                "ProprietàINT [int] NULL, " +
                "ApiceSeriale [nvarchar](255) NULL, " +
                "CodiceComponente [nvarchar](50) NULL, " +
                "Versione [int] NOT NULL, " +
                "idSottoTipo [int] NOT NULL, " +
                "SincroData [nvarchar](14) NULL, " +
                "PRIMARY KEY (idOggetto, idTipo) " +
                ");";
        // (idOggetto, idTipo) is the key, so an idOggetto is unique only within one idTipo.
        db.execSQL(sql);


        // CREAZIONE TABELLA OGGETTI STATI
        sql = "CREATE TABLE OggettiStati( " +
                "idStato [int] NOT NULL, " +
                "Descrizione [nvarchar](50) NOT NULL, " +
                "PdRAbilitato [int] NOT NULL, " +
                "ContAbilitato [int] NOT NULL, " +
                "EletAbilitato [int] NOT NULL, " +
                "MecAbilitato [int] NOT NULL, " +
                "IdUtenteCreazione [int] NOT NULL, " +
                "insDate [nvarchar](14) NOT NULL, " +
                "updDate [nvarchar](14) NOT NULL, " +
                "expDate [nvarchar](14) NULL, " +
                "ComponenteAbilitato [int] NOT NULL, " +
                "OggettoAttivo [int] NOT NULL, " +
                "SincroData [nvarchar](14) NULL, " +
                "PRIMARY KEY (idStato) " +
                ");";
        db.execSQL(sql);


        // CREAZIONE TABELLA MATERIALI
        sql = "CREATE TABLE Materiali( " +
                "idMateriale [int] NOT NULL, " +
                "Code [nvarchar](10) NULL, " +
                "DescColor [nvarchar](50) NULL, " +
                "RAL [int] NULL, " +
                "Pantone [nvarchar](50) NULL, " +
                "DescMateriale [nvarchar](50) NOT NULL, " +
                "RGB [nvarchar](50) NULL, " +
                "CodificaIDTotem [nvarchar](2) NULL, " +
                "SincroData [nvarchar](14) NULL, " +
                "PRIMARY KEY (idMateriale) " +
                ");";
        db.execSQL(sql);


        // CREAZIONE TABELLA OGGETTI TIPI
        sql = "CREATE TABLE OggettiTipi( " +
                "idTipo [int] NOT NULL, " +
                "Descrizione [nvarchar](50) NOT NULL, " +
                "idUtenteCreazione [int] NOT NULL, " +
                "insDate [nvarchar](14) NOT NULL, " +
                "updDate [nvarchar](14) NOT NULL, " +
                "expDate [nvarchar](14) NULL, " +
                "SincroData [nvarchar](14) NULL, " +
                "PRIMARY KEY (idTipo) " +
                ");";
        db.execSQL(sql);



        // CREAZIONE TABELLA SOTTOTIPI OGGETTI
        sql = "CREATE TABLE SottotipiOggetti( " +
                "idSottoTipo [int] NOT NULL," +
                "idTipoOggetto [int] NOT NULL," +
                "Descrizione [nvarchar](255) NOT NULL," +
                "SincroData [nvarchar](14) NULL, " +
                "PRIMARY KEY (idSottoTipo)" +
                ");";
        db.execSQL(sql);



        // CREAZIONE TABELLA DEFRIMOZIONI OGGETTI
        sql = "CREATE TABLE DefRimozioniOggetti( " +
                "IdRimozione [int] NOT NULL, " +
                "idTipoOggetto [int] NOT NULL, " +
                "Descrizione [nvarchar](255) NOT NULL, " +
                "idUtenteCreazione [int] NOT NULL, " +
                "idUtenteUltimaModifica [int] NOT NULL, " +
                "insDate [nvarchar](14) NOT NULL, " +
                "updDate [nvarchar](14) NOT NULL, " +
                "expDate [nvarchar](14) NULL, " +
                "SincroData [nvarchar](14) NULL, " +
                "PRIMARY KEY (IdRimozione) " +
                ");";
        db.execSQL(sql);



        // CREAZIONE TABELLA CHIAVI PER CLIENTE
        sql = "CREATE TABLE ClientiChiavi( " +
                "id [int] NOT NULL, " +
                "idCliente [int] NOT NULL, " +
                "idClienteMappatura [int] NOT NULL, " +
                "NomeClienteMappatura [nvarchar] (255) NULL, " +
                "idLinguaMappatura [int] NULL, " +
                "verMappatura [nvarchar] (10) NULL, " +
                "BadgeKeyA [nvarchar] (255) NULL, " +
                "BadgeKeyB [nvarchar] (255) NULL, " +
                "BadgeKeyAPub [nvarchar] (255) NULL, " +
                "BadgeKeyBPub [nvarchar] (255) NULL, " +
                "AUTHBLE [nvarchar] (255) NULL, " +
                "KEY1BLE [nvarchar] (255) NULL, " +
                "KEY2BLE [nvarchar] (255) NULL, " +
                "MQTTAESKEY [nvarchar] (255) NULL, " +
                "MQTTAESIV [nvarchar] (255) NULL, " +
                "DeriveMasterPrivate [nvarchar] (255) NULL, " +
                "DeriveMasterPublic [nvarchar] (255) NULL, " +
                "SWS_BaseStation_id [int] NULL,  " +
                "SWS_ApplicationID_id [int] NULL,  " +
                "PRIMARY KEY (id) " +
                ");";
        db.execSQL(sql);



        // CREAZIONE TABELLA CAUSALI INTERVENTI
        sql = "CREATE TABLE CausaliInterventi( " +
                "id [int] NOT NULL, " +
                "descrizione [nvarchar](50) NOT NULL, " +
                "fotoObbligatoria [int] NOT NULL, " +
                "PRIMARY KEY (id)" +
                ");";
        db.execSQL(sql);



        // CREAZIONE TABELLA FOTO APP
        sql = "CREATE TABLE FotoAPP( " +
                "ID [nvarchar] (50) NOT NULL, " +
                "LocalPath [nvarchar] (500) NOT NULL, " +
                "IMEIPhone [nvarchar] (50) NOT NULL, " +
                "DataCreazioneLocale [nvarchar] (14) NOT NULL, " +
                "ServerURL [nvarchar] (500) NULL, " +
                "SendDateServer [nvarchar] (14) NULL, " +
                "SendDateAton [nvarchar] (14) NULL, " +
                "idUtente [int] NOT NULL, " +
                "SincroData [nvarchar](14) NULL, " +
                "PRIMARY KEY (ID) " +
                ");";
        db.execSQL(sql);



        // CREAZIONE TABELLA FOTO APP - OGGETTI
        sql = "CREATE TABLE FotoAPPOggetto( " +
                "idOggetto [nvarchar](50) NOT NULL, " +
                "idTipoOggetto [int] NOT NULL, " +
                "idOggettoPhone [nvarchar](50) NOT NULL, " +
                "IMEI [nvarchar](50) NULL, " +
                "IDFoto [nvarchar](50) NOT NULL, " +
                "idUtente [int] NOT NULL, " +
                "idEventoManutenzione [nvarchar](50) NULL, " +
                "idTicket [int] NULL, " +
                "idSessione [nvarchar](50) NULL, " +
                "SincroData [nvarchar](14) NULL, " +
                "PRIMARY KEY (idOggetto, idTipoOggetto, IDFoto) " +
                ");";
        // With this three-column key, one IDFoto can be linked to many objects and one object to
        // many photos. Only the same triple inserted twice is rejected.
        db.execSQL(sql);



        // CREAZIONE TABELLA DECODIFICA COD MATERIALE CLIENTE
        sql = "CREATE TABLE DecodificaMatCliente( " +
                "idCliente[idCliente] [int] NOT NULL, " +
                "idMaterialeIN[idMaterialeIN] [int] NOT NULL, " +
                "DescMaterialeOUT[DescMaterialeOUT] [nvarchar] (50) NOT NULL, " +
                "SincroData[SincroData] [nvarchar](14) NULL, " +
                "PRIMARY KEY (idCliente, idMaterialeIN, DescMaterialeOUT) " +
                ");";
        // DescMaterialeOUT is part of the key, so one client can map the same idMaterialeIN to
        // several descriptions.
        db.execSQL(sql);



        // CREAZIONE TABELLA CLIENTI
        sql = "CREATE TABLE Clienti( " +
                "idCliente [int] NOT NULL, " +
                "NomeCliente [nvarchar] (255) NOT NULL, " +
                "idUtenteCreazione [int] NULL, " +
                "insDate [nvarchar] (14) NULL, " +
                "updDate [nvarchar] (14) NULL, " +
                "expDate [nvarchar] (14) NULL, " +
                "PRIMARY KEY (idCliente) " +
                ");";

        db.execSQL(sql);



        // CREAZIONE TABELLA SOTTOTIPI MANUTENZIONE
        sql = "CREATE TABLE SottotipiManutenzione( " +
                "idTipo [int] NOT NULL, " +
                "idSottoTipo [int] NOT NULL, " +
                "Descrizione [nvarchar] (255) NULL, " +
                "tempoManutenzione [int] NULL, " +
                "idTipoAnomaliaSwm [int] NULL, " +
                "expDate [nvarchar] (14) NULL, " +
                "PRIMARY KEY (idTipo, idSottoTipo) " +
                ");";

        // idSottoTipo is unique only within its idTipo. The same number under two idTipo values is
        // two different rows.
        db.execSQL(sql);



        // CREAZIONE TABELLA EVENTI DI MANUTENZIONE
        sql = "CREATE TABLE EventiManutenzione( " +
                "ID [nvarchar] (50) NOT NULL, " +
                "idTicket [int] NULL, " +
                "idSwm [nvarchar] (50) NULL, " +
                "idTipo [int] NOT NULL, " +
                "idSottoTipo [int] NOT NULL, " +
                "insDate [nvarchar] (14) NOT NULL, " +
                "Note [nvarchar] (255) NULL, " +
                "GPSLat [decimal](10, 5) NULL, " +
                "GPSLon [decimal](10, 5) NULL, " +
                "idUtente [int] NULL, " +
                "idPdr [nvarchar] (50) NULL, " +
                "idContenitore [nvarchar](50) NULL, " +
                "idElettronica [int] NULL, " +
                "appDate [nvarchar] (14) NULL, " +
                "sessione [nvarchar(50)] NULL, " +
                "tempoManutenzione [int] NULL, " +
                "idCausale [int] NULL, " +
                "noteCausale [nvarchar] (255) NULL, " +
                "SincroData [nvarchar](3) NULL, " +
                "PRIMARY KEY (ID) " +
                ");";
        // GPSLat and GPSLon get NUMERIC affinity, and (10, 5) is not enforced, so values keep
        // whatever precision they were written with.
        db.execSQL(sql);



        // CREAZIONE TABELLA TICKETS
        sql = "CREATE TABLE Tickets( " +
                // Ticket
                "idTicket_ticket [int] NOT NULL, " +
                "assignedMe_ticket [int] NULL, " +
                "id_type_ticket [int] NULL, " +
                "ref_id_tipo_type_ticket [int] NULL, " +
                "ref_id_sotto_tipo_type_ticket [int] NULL, " +
                "description_type_ticket [nvarchar] (200) NULL, " +
                "priority_type_ticket [int] NULL, " +
                "is_sigma_app_type_ticket [int] NULL, " +
                "category_type_ticket [int] NULL, " +
                "id_userGroupTicket_type_ticket [int] NULL, " +
                "description_userGroupTicket_type_ticket [nvarchar] (200) NULL, " +
                "description_sla_type_ticket [nvarchar](200) NULL, " +
                "duration_sla_type_ticket [int] NULL, " +
                "date_ticket [nvarchar] (30) NULL, " +
                "is_deleted_ticket [int] NULL, " +
                "id_application_ticket [int] NULL, " +
                "value_application_ticket [nvarchar] (200) NULL, " +
                "origin_ticket [nvarchar] (50) NULL, " +
                "notes_ticket [nvarchar] (500) NULL, " +
                "operationNotes_ticket [nvarchar] (500) NULL, " +
                "placeId_location_ticket [nvarchar] (500) NULL, " +
                "formattedAddress_location_ticket [nvarchar] (500) NULL, " +
                "lat_point_location_ticket [decimal](10, 5) NULL, " +
                "lng_point_location_ticket [decimal](10, 5) NULL, " +
                "idPdr_bin_ticket [nvarchar] (50) NULL, " +
                "code_bin_ticket [nvarchar] (50) NULL, " +
                "horusCode_bin_ticket [nvarchar] (10) NULL, " +
                "id_state_ticket [int] NULL, " +
                "description_state_ticket [nvarchar] (200) NULL, " +
                "code_state_ticket [nvarchar] (200) NULL, " +
                "startedAt_ticket [nvarchar] (30) NULL, " +
                "endedAt_ticket [nvarchar] (30) NULL, " +
                "manpowerHours_ticket [int] NULL, " +
                "usersCount_ticket [int] NULL, " +
                "horusOperationType_ticket [int] NULL, " +
                "horusCodeRepaired_ticket [nvarchar] (8) NULL, " +
                "horusCodeInstalled_ticket [nvarchar] (8) NULL, " +
                "id_user_ticket [int] NULL, " +
                "description_user_ticket [nvarchar] (200) NULL, " +
                "atonIdUtente_user_ticket [int] NULL, " +
                "date_created_ticket [nvarchar] (25) NULL, " +
                "user_created_ticket [nvarchar] (200) NULL, " +
                "modified_ticket [nvarchar] (30) NULL, " +
                "id_userGroupTicket_ticket [int] NULL, " +
                "description_userGroupTicket_ticket [nvarchar] (200) NULL, " +
                "id_nextUserGroupTicket_ticket [int] NULL, " +
                "description_nextUserGroupTicket_ticket [nvarchar] (200) NULL, " +
                "fullCount_ticket [int] NULL, " +
                "slaState_ticket [int] NULL, " +
                "dateExpiration_ticket [nvarchar] (25) NULL, " +
                "timestamp [nvarchar] (25) NULL, " +
                "eventiDiManutenzioneEseguiti [nvarchar] (4000) NULL, " +
                "SincroData [nvarchar] (3) NULL, " +
                "atonTypeId [nvarchar] (10) NULL, " +
                "PRIMARY KEY (idTicket_ticket) " +
                ");";
        // Every column except idTicket_ticket is nullable, so readers must handle NULL in any
        // field. The date columns are text. They sort by character rather than by time, so
        // ordering and range checks only work when every writer uses the same fixed-width format.
        db.execSQL(sql);



        // CREAZIONE TABELLA TICKET STATE
        sql = "CREATE TABLE TicketState( " +
                "id [int] NOT NULL, " +
                "description [nvarchar] (200) NULL, " +
                "code [nvarchar] (200) NOT NULL, " +
                "orderby [nvarchar] (200) NULL, " +
                "PRIMARY KEY (id) " +
                ");";
        db.execSQL(sql);



        // CREAZIONE TABELLA FOTO SWM
        sql = "CREATE TABLE SwmFoto( " +
                "idFoto [nvarchar](50) NOT NULL, " +
                "idTicket [int] NOT NULL, " +
                "insDate [nvarchar](14) NOT NULL, " +
                "path [nvarchar] (500) NOT NULL, " +
                "uploaded [int] NOT NULL, " +
                "PRIMARY KEY (idFoto) " +
                ");";
        // uploaded is NOT NULL with no default, so every insert must set it explicitly.
        db.execSQL(sql);



        // CREAZIONE TABELLA ATTACHMENTS TICKET
        sql = "CREATE TABLE TicketAttachments( " +
                "applicationId[int] NOT NULL, " +
                "ticketId[int] NOT NULL, " +
                "id[int] NOT NULL, " +
                "src[nvarchar] (255) NULL, " +
                "createdAt[nvarchar] (50) NULL, " +
                "user[nvarchar] (255) NULL, " +
                "PRIMARY KEY (applicationId, ticketId, id) " +
                ");";
        // An attachment id is unique only within its applicationId and ticketId pair.
        db.execSQL(sql);



        // CREAZIONE TABELLA TICKET USER GROUP
        sql = "CREATE TABLE TicketUserGroup( " +
                "id [int] NOT NULL, " +
                "description [nvarchar] (200) NULL, " +
                "is_member [int] NOT NULL, " +
                "basestation_id [int] NOT NULL, " +
                "PRIMARY KEY (id) " +
                ");";
        db.execSQL(sql);


        // CREAZIONE TABELLA SESSIONI DA ANNULLARE
        sql = "CREATE TABLE SessioniDaAnnullare( " +
                "idSessione [nvarchar](50) NOT NULL, " +
                "isSent BOOLEAN DEFAULT 0, " +
                "PRIMARY KEY (idSessione) " +
                ");";
        // SQLite has no boolean type. isSent is stored as an integer, and rows inserted without it
        // get 0.
        db.execSQL(sql);


        Log.d("DbHelper", "Tabelle create");
    }

    /**
     * Runs when the version given to the helper is higher than the one stored in the file.
     * oldVersion and newVersion are never read: any bump drops every table and rebuilds an empty
     * schema, so all local rows are lost, including any not yet sent. SQLiteOpenHelper runs this
     * inside its own transaction, so a failure here leaves the old tables and the old version in
     * place.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        String sql;

        //********** DROP TABLE **********
        sql = "DROP TABLE IF EXISTS PuntiDiRaccolta";
        // Every table created in onCreate needs a matching DROP here. onCreate uses plain CREATE
        // TABLE without IF NOT EXISTS, so a table left behind makes it throw "table already
        // exists", the whole upgrade rolls back, and the same failure repeats on every open. No
        // foreign keys are declared, so the order of the drops does not matter, but all of them
        // must run before onCreate.
        db.execSQL(sql);
        sql = "DROP TABLE IF EXISTS Zone";
        db.execSQL(sql);
        sql = "DROP TABLE IF EXISTS Contenitori";
        db.execSQL(sql);
        sql = "DROP TABLE IF EXISTS Comuni";
        db.execSQL(sql);
        sql = "DROP TABLE IF EXISTS Elettroniche";
        db.execSQL(sql);
        sql = "DROP TABLE IF EXISTS Bocchette";
        db.execSQL(sql);
        sql = "DROP TABLE IF EXISTS Oggetti";
        db.execSQL(sql);
        sql = "DROP TABLE IF EXISTS OggettiStati";
        db.execSQL(sql);
        sql = "DROP TABLE IF EXISTS Materiali";
        db.execSQL(sql);
        sql = "DROP TABLE IF EXISTS OggettiTipi";
        db.execSQL(sql);
        sql = "DROP TABLE IF EXISTS SottotipiOggetti";
        db.execSQL(sql);
        sql = "DROP TABLE IF EXISTS DefRimozioniOggetti";
        db.execSQL(sql);
        sql = "DROP TABLE IF EXISTS ClientiChiavi";
        db.execSQL(sql);
        sql = "DROP TABLE IF EXISTS CausaliInterventi";
        db.execSQL(sql);
        sql = "DROP TABLE IF EXISTS FotoAPP";
        db.execSQL(sql);
        sql = "DROP TABLE IF EXISTS FotoAPPOggetto";
        db.execSQL(sql);
        sql = "DROP TABLE IF EXISTS DecodificaMatCliente";
        db.execSQL(sql);
        sql = "DROP TABLE IF EXISTS Clienti";
        db.execSQL(sql);
        sql = "DROP TABLE IF EXISTS EventiManutenzione";
        db.execSQL(sql);
        sql = "DROP TABLE IF EXISTS SottotipiManutenzione";
        db.execSQL(sql);
        sql = "DROP TABLE IF EXISTS Tickets";
        db.execSQL(sql);
        sql = "DROP TABLE IF EXISTS TicketState";
        db.execSQL(sql);
        sql = "DROP TABLE IF EXISTS SwmFoto";
        db.execSQL(sql);
        sql = "DROP TABLE IF EXISTS TicketAttachments";
        db.execSQL(sql);
        sql = "DROP TABLE IF EXISTS TicketUserGroup";
        db.execSQL(sql);
        sql = "DROP TABLE IF EXISTS SessioniDaAnnullare";
        db.execSQL(sql);


        // Creo di nuovo il DB
        onCreate(db);

        // This is logged after onCreate returns, so during an upgrade "Tabelle create" appears
        // before this message.
        Log.d("DbHelper", "Tabelle DROPPATE");

    }

    // Esecuzione atomica: commit solo se la transazione restituisce true
    public boolean runInTransaction(DbTransaction tx) {
        // Opens or reuses the helper's writable connection. The first call may run onCreate or
        // onUpgrade, and it throws if the file cannot be opened for writing.
        SQLiteDatabase db = this.getWritableDatabase();
        boolean ok = false;
        // beginTransaction takes an exclusive lock, so other writers wait until endTransaction.
        // The transaction belongs to this thread, so work that tx hands to another thread is not
        // part of it. Calls nest: if this runs inside an outer transaction and tx returns false,
        // the outer one is rolled back as well, even if it is later marked successful.
        db.beginTransaction();
        try {
            // If execute throws, setTransactionSuccessful is never reached, so endTransaction in
            // finally rolls back and the exception propagates instead of false being returned.
            ok = tx.execute();
            // Returning true commits everything tx wrote, even if some of its statements failed
            // and were caught inside execute.
            if (ok) db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // The result mirrors tx: true means committed (unless an enclosing transaction later rolls
        // back), false means rolled back.
        return ok;
    }

}
