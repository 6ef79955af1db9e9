/*
 * One click handler class serves two buttons, chosen by type. Type 0 packs the view model's
 * identifiers into a Bundle and navigates to the recognition screen. Any other type takes the
 * container at viewModel.selectedIndex, writes idPdr and pdrCode onto it through dbHelper, and
 * reports the outcome by posting to errorMessage, successLive or notFoundLive, which the
 * fragment's observers turn into a snackbar or navigation.
 */
package app.dordemex.callbacks;

import android.os.Bundle;
import android.view.View;

import app.Logger2;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;
import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.presentation.main.fragments.horusidcensibili.DordeMexCensibiliFragment;

import app.shim.OneShotLiveData;

public final class DordeMexClickListener implements View.OnClickListener {
    /**
     * 0 selects navigation; every other value selects the container update.
     */
    public final int type;
    public final DordeMexCensibiliFragment fragment;

    public DordeMexClickListener(DordeMexCensibiliFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                DordeMexCensibiliFragment fg0 = this.fragment;
                DordeMexCensibiliViewModel f0vw = fg0.viewModel;
                // Fails with NullPointerException here if the fragment has no view model yet,
                // before any Bundle is built.
                f0vw.getClass();
                Bundle b = new Bundle();
                b.putString("idPdR", f0vw.idPdr);
                b.putString("idClienteUtente", f0vw.idClienteUtente);
                b.putString("pdrDesc", f0vw.pdrDesc);
                // The int 13 is sent under "path" as is.
                b.putInt("path", 13);
                fg0.navigateToAction(R.id.from_dordeMexCensibili_to_recognition, b);

                break;
            default:
                DordeMexCensibiliFragment fg1 = this.fragment;
                DordeMexCensibiliViewModel vm = fg1.viewModel;
                OneShotLiveData errorMessage = vm.errorMessage;
                int selectedIndex = vm.selectedIndex;

                // -1 means no row is selected; only a message id is posted and the database is not
                // touched.
                if (selectedIndex == -1) {
                    errorMessage.l(R.string.m_no_container_selected);
                } else {
                    // selectedIndex must be a valid index into idContenitori as set by the last
                    // load.
                    String selectedId = (String) vm.idContenitori.get(selectedIndex);


                    // A null id in the list is reported through notFoundLive instead of attempting
                    // an update.
                    if (selectedId != null) {
                        String TAG = "DordeMexCensibiliFragmentViewModel";
                        // The last two arguments are passed as null.
                        boolean success = vm.dbHelper.updateContenitoreIdPdR(selectedId, vm.idPdr, vm.pdrCode, null, null);
                        if (success) {
                            Logger2.log("Update idPdr del contenitore ", selectedId, " riuscito!", TAG);

                        } else {
                            // On failure only errorMessage is posted; successLive stays silent, so
                            // no navigation follows.
                            errorMessage.l(z0_2.f("Update idPdr del contenitore ", selectedId, " non riuscito!", TAG, R.string.m_update_failed));
                        }

                        // The client ids are updated only after the container update succeeded,
                        // and successLive is posted last so its observer sees the finished writes.
                        if (success) {
                            vm.dbHelper.updateClientIdsForContenitore(TAG, selectedId);
                            vm.successLive.l(true);
                        }
                    } else {
                        vm.notFoundLive.l(true);
                    }
                }
                break;
        }
    }
}
