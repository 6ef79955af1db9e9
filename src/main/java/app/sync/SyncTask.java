/*
 * Runs one of two jobs, chosen by the mode given at construction. Mode 0 passes each list held by
 * the view model to DbHelper, one table after another, and calls onTableSaved after each save that
 * returns true. It then calls isCausaliSaved when accessToken is non-null. Any other mode adds one
 * to the view model's requestCount when it holds a non-null Integer. The task keeps no state of
 * its own, so it depends on the view model's fields being set before run.
 */
package app.sync;

import androidx.lifecycle.B_2;
import androidx.lifecycle.D_2;

import com.pridevan.sigmanota.SQLLite.DbHelper;

import java.util.List;

/**
 * Both fields are final and set only by the constructor, so a task always runs the same job; mode
 * 0 selects the save chain and every other value, negatives included, selects the increment.
 */
public final class SyncTask implements Runnable {
    public final int mode;
    public final SyncViewModel viewModel;

    /**
     * A null viewModel is not rejected here; run then throws NullPointerException at its first
     * field access in either mode.
     */
    public SyncTask(SyncViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Saves the downloaded tables in order and stops at the first one that fails
                SyncViewModel syncViewModel = this.viewModel;
                B_2 tickets = syncViewModel.ticketsList;
                DbHelper dbHelper = syncViewModel.dbHelper;
                // Each add call receives the result of d() cast to the raw List type, so an
                // element type mismatch is not caught at this point. Seventeen tables are chained;
                // if the fourth, addContenitoriMultipli, returns false, onTableSaved has run three
                // times and the thirteen later tables are never attempted.
                if (dbHelper.addElettronicheMultiple((List) syncViewModel.elettronicheList.d())) {
                    // Runs once per successful table, so its call count, from 0 to 17, shows how
                    // far the chain reached.
                    syncViewModel.onTableSaved();
                    if (dbHelper.addPuntiDiRaccoltaMultipli((List) syncViewModel.puntiDiRaccoltaList.d())) {
                        syncViewModel.onTableSaved();
                        if (dbHelper.addZoneMultiple((List) syncViewModel.zoneList.d())) {
                            syncViewModel.onTableSaved();
                            if (dbHelper.addContenitoriMultipli((List) syncViewModel.contenitoriList.d())) {
                                syncViewModel.onTableSaved();
                                if (dbHelper.addBocchetteMultiple((List) syncViewModel.bocchetteList.d())) {
                                    syncViewModel.onTableSaved();
                                    if (dbHelper.addOggettiMultipli((List) syncViewModel.oggettiList.d())) {
                                        syncViewModel.onTableSaved();
                                        if (dbHelper.addOggettiStatiMultipli((List) syncViewModel.oggettiStatiList.d())) {
                                            syncViewModel.onTableSaved();
                                            if (dbHelper.addMaterialiMultipli((List) syncViewModel.materialiList.d())) {
                                                syncViewModel.onTableSaved();
                                                if (dbHelper.addOggettiTipiMultipli((List) syncViewModel.oggettiTipiList.d())) {
                                                    syncViewModel.onTableSaved();
                                                    if (dbHelper.addSottotipiOggettiMultipli((List) syncViewModel.sottotipiOggettiList.d())) {
                                                        syncViewModel.onTableSaved();
                                                        if (dbHelper.addDefRimozioniOggettiMultipli((List) syncViewModel.defRimozioniList.d())) {
                                                            syncViewModel.onTableSaved();
                                                            if (dbHelper.addClientiChiaviMultipli((List) syncViewModel.clientiChiaviList.d())) {
                                                                syncViewModel.onTableSaved();
                                                                if (dbHelper.addComuniMultipli((List) syncViewModel.comuniList.d())) {
                                                                    syncViewModel.onTableSaved();
                                                                    if (dbHelper.addDecodificaMatClienteMultipli((List) syncViewModel.decodificaMatClienteList.d())) {
                                                                        syncViewModel.onTableSaved();
                                                                        if (dbHelper.addClientiMultipli((List) syncViewModel.clientiCache.d())) {
                                                                            syncViewModel.onTableSaved();
                                                                            if (dbHelper.addSottitipiMantenzioneMultipli((List) syncViewModel.sottotipiManutenzioneList.d())) {
                                                                                syncViewModel.onTableSaved();
                                                                                if (dbHelper.addCausaliMultipli((List) syncViewModel.causaliList.d())) {
                                                                                    // Reached only after all seventeen saves have
                                                                                    // returned true.
                                                                                    syncViewModel.onTableSaved();
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The ticket tables are only saved while accessToken is set
                if (syncViewModel.accessToken != null) {
                    // Sits outside the nested chain, so it runs whatever the chain's outcome, even
                    // when the very first save failed; unlike the add calls it receives the whole
                    // view model rather than one list.
                    if (dbHelper.isCausaliSaved(syncViewModel)) {
                    }
                }
                break;
            default:
                // Every mode other than 0 lands here.
                D_2 requestCount = this.viewModel.requestCount;
                Integer count = (Integer) requestCount.d();
                // A null value leaves requestCount untouched instead of starting it at 1.
                if (count != null) {
                    // Example: a count of 2 leads to k being called with 3; at Integer.MAX_VALUE
                    // the addition wraps to Integer.MIN_VALUE.
                    requestCount.k(Integer.valueOf(count.intValue() + 1));
                }
                break;
        }
    }
}
