/*
 * Pairs a list fixed at construction with a response list that arrives through apply_2. It hands
 * both, with the stored SincronizzazioneAutomatica, to one of eleven static response handlers
 * picked by the index, and returns that handler's value unchanged. The numbering is shifted
 * against IndexedStep: the photo-ticket handler is 0 here, while the photo-ticket upload step is 1
 * there, and this class has no session case.
 */
package com.pridevan.sigmanota.SQLLite.synced;

import java.util.ArrayList;
import java.util.List;

public final class ListSyncDispatcher implements L5.a_2 {

    // selects which batch of responses this instance handles
    public final int index;

    /**
     * Passed first to every handler, since the handlers are static and take the instance as a
     * parameter.
     */
    public final SincronizzazioneAutomatica sync;

    /**
     * A raw ArrayList held by reference, not copied, so anything the creator adds after
     * construction is seen by the handler; element types are not checked here.
     */
    public final ArrayList items;

    public ListSyncDispatcher(SincronizzazioneAutomatica sincronizzazioneAutomatica, ArrayList arrayList, int index) {
        this.index = index;
        this.sync = sincronizzazioneAutomatica;
        this.items = arrayList;
    }

    @Override // L5.a_2
    public final Object apply_2(Object obj) {
        // obj must be a List or the cast throws; every handler receives the captured items as its
        // second argument and obj as its third, in that order.
        switch (this.index) {
            case 0:
                ArrayList arrayList = this.items;
                List list = (List) obj;
                return SincronizzazioneAutomatica.handlePhotoTicketResponses(this.sync, arrayList, list);
            case 1:
                ArrayList arrayList2 = this.items;
                List list2 = (List) obj;
                return SincronizzazioneAutomatica.handleTicketResponses(this.sync, arrayList2, list2);
            case 2:
                ArrayList arrayList3 = this.items;
                List list3 = (List) obj;
                return SincronizzazioneAutomatica.handlePhotoResponses(this.sync, arrayList3, list3);
            case 3:
                ArrayList arrayList4 = this.items;
                List list4 = (List) obj;
                return SincronizzazioneAutomatica.handleFotoAppResponses(this.sync, arrayList4, list4);
            case 4:
                ArrayList arrayList5 = this.items;
                List list5 = (List) obj;
                return SincronizzazioneAutomatica.handleContenitoriResponses(this.sync, arrayList5, list5);
            case 5:
                ArrayList arrayList6 = this.items;
                List list6 = (List) obj;
                return SincronizzazioneAutomatica.handlePdrResponses(this.sync, arrayList6, list6);
            case 6:
                ArrayList arrayList7 = this.items;
                List list7 = (List) obj;
                return SincronizzazioneAutomatica.handleBocchetteResponses(this.sync, arrayList7, list7);
            case 7:
                ArrayList arrayList8 = this.items;
                List list8 = (List) obj;
                return SincronizzazioneAutomatica.handleElettronicaPhotoResponses(this.sync, arrayList8, list8);
            case 8:
                ArrayList arrayList9 = this.items;
                List list9 = (List) obj;
                return SincronizzazioneAutomatica.handleElettronicaResponses(this.sync, arrayList9, list9);
            case 9:
                ArrayList arrayList10 = this.items;
                List list10 = (List) obj;
                return SincronizzazioneAutomatica.handleSwmFotoResponses(this.sync, arrayList10, list10);
            // Any index outside 0 to 9 runs the maintenance-events handler.
            default:
                ArrayList arrayList11 = this.items;
                List list11 = (List) obj;
                return SincronizzazioneAutomatica.handleEventiManutenzioneResponses(this.sync, arrayList11, list11);
        }
    }
}
