/*
 * Serves the buttons of the DordeMex replacement screen through one listener class, with the int
 * given at construction choosing the branch on each click. Type 0 first refreshes the coordinates
 * from the location held in the view model's repository. It then checks, in a fixed order, that an
 * old DordeMex, a motivo, a new DordeMex and coordinates are all present, and hands the message id
 * of the first missing one to messageEvent. When everything is set, it either stores a
 * ContainerData on dordeMexViewModel and opens the photo screen, or passes the same values to
 * replaceDordeMex. The other types open one of three pickers, navigate with a bundle from
 * createBundle, or move the reference text into the removal notes.
 */
package dordemex;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.D_2;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.presentation.main.fragments.sostituzionehorusid.SostituzioneDordeMexFragment;

import app.main.ui.ShoppingCartViewModel;
import app.shim.OneShotLiveData;
import data.ContainerData;
import h0.a_2;

public final class DordeMexButtonClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 to 6 have their own cases, and any other value falls to the
     * default, which opens the photo screen with provenienza 17.
     */
    public final int type;
    /**
     * The screen whose view models, dialogs and binding each branch uses; they are read at click
     * time, so each click sees the current selections.
     */
    public final SostituzioneDordeMexFragment fragment;

    public DordeMexButtonClickListener(SostituzioneDordeMexFragment sostituzioneDordeMexFragment, int i) {
        this.type = i;
        this.fragment = sostituzioneDordeMexFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SostituzioneDordeMexFragment sostituzioneDordeMexFragment = this.fragment;
                SostituzioneDordeMexFragmentViewModel listingViewModel = sostituzioneDordeMexFragment.viewModel;
                // Without fine-location permission the refresh below is skipped, and latitude and
                // longitude keep what earlier clicks stored, which may still be null.
                Context context = sostituzioneDordeMexFragment.context;
                // 0 means the location permission is granted
                if (a_2.a(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                    Location location = (Location) ((D_2) listingViewModel.repository.third).d();
                    // A null location leaves the earlier coordinates in place instead of clearing
                    // them, so a previous fix still passes the coordinate check.
                    if (location == null) {
                        Log.d("SostituzioneDordeMexFragmentViewModel", "Last location was null...");
                    } else {
                        Log.d("SostituzioneDordeMexFragmentViewModel", "Last location: (" + location.getLatitude() + ", " + location.getLongitude() + ")");
                        // Kept boxed so that null can mean no fix yet; the coordinate check below
                        // depends on that.
                        listingViewModel.latitude = Double.valueOf(location.getLatitude());
                        listingViewModel.longitude = Double.valueOf(location.getLongitude());
                    }
                }
                // The checks stop at the first unset value, so at most one message id goes to
                // messageEvent per click and nothing is saved; -1 marks an index not yet chosen.
                // Example: with an old DordeMex chosen, motivoIndex -1 and new index 2, only the
                // motivo message is sent.
                SostituzioneDordeMexFragmentViewModel listingViewModel2 = sostituzioneDordeMexFragment.viewModel;
                OneShotLiveData oneShotLiveData = listingViewModel2.messageEvent;
                int i = listingViewModel2.oldDordeMexIndex;
                // the numbers are string resource ids of the validation messages
                if (i == -1) {
                    oneShotLiveData.l(2131821142);
                } else if (listingViewModel2.motivoIndex == -1) {
                    oneShotLiveData.l(2131821148);
                } else if (listingViewModel2.newDordeMexIndex == -1) {
                    oneShotLiveData.l(2131821141);
                } else if (listingViewModel2.latitude == null || listingViewModel2.longitude == null) {
                    // Coordinates are checked last, so a click with all three selections made but
                    // no fix yet still sends a message instead of submitting.
                    oneShotLiveData.l(2131820672);
                } else if (sostituzioneDordeMexFragment.dordeMexViewModel.isPhotoRequired()) {
                    // With a photo required, the data is only stored on dordeMexViewModel and the
                    // photo screen opens. replaceDordeMex is not called on this path.
                    ShoppingCartViewModel sostituzioneDordeMexFragmentViewModel = sostituzioneDordeMexFragment.dordeMexViewModel;
                    // Double.toString turns each coordinate into text, for example 45.5 into
                    // "45.5", which is how ContainerData holds them.
                    String d = Double.toString(sostituzioneDordeMexFragment.viewModel.latitude.doubleValue());
                    String d2 = Double.toString(sostituzioneDordeMexFragment.viewModel.longitude.doubleValue());
                    SostituzioneDordeMexFragmentViewModel sostituzioneDordeMexFragmentViewModel2 = sostituzioneDordeMexFragment.viewModel;
                    // oldDordeMexCodes and oldDordeMexKinds are parallel lists indexed by
                    // oldDordeMexIndex. removedHorusIds and insertedHorusIds below share
                    // newDordeMexIndex.
                    String str = (String) sostituzioneDordeMexFragmentViewModel2.oldDordeMexCodes.get(sostituzioneDordeMexFragmentViewModel2.oldDordeMexIndex);
                    SostituzioneDordeMexFragmentViewModel sostituzioneDordeMexFragmentViewModel3 = sostituzioneDordeMexFragment.viewModel;
                    String str2 = (String) sostituzioneDordeMexFragmentViewModel3.oldDordeMexKinds.get(sostituzioneDordeMexFragmentViewModel3.oldDordeMexIndex);
                    String str3 = (String) sostituzioneDordeMexFragment.viewModel.referenceText.d();
                    // The value read through d() can be null before anything is typed; it becomes
                    // an empty string, as do both notes below.
                    if (str3 == null) {
                        str3 = "";
                    }
                    SostituzioneDordeMexFragmentViewModel sostituzioneDordeMexFragmentViewModel4 = sostituzioneDordeMexFragment.viewModel;
                    // motivoModels is indexed by the same motivoIndex that
                    // DordeMexItemClickListener uses to pick the text from motivoDescriptions, so
                    // the two lists must stay in step.
                    String str4 = (String) sostituzioneDordeMexFragmentViewModel4.motivoModels.get(sostituzioneDordeMexFragmentViewModel4.motivoIndex);
                    SostituzioneDordeMexFragmentViewModel sostituzioneDordeMexFragmentViewModel5 = sostituzioneDordeMexFragment.viewModel;
                    String str5 = (String) sostituzioneDordeMexFragmentViewModel5.removedHorusIds.get(sostituzioneDordeMexFragmentViewModel5.newDordeMexIndex);
                    SostituzioneDordeMexFragmentViewModel sostituzioneDordeMexFragmentViewModel6 = sostituzioneDordeMexFragment.viewModel;
                    String str6 = (String) sostituzioneDordeMexFragmentViewModel6.insertedHorusIds.get(sostituzioneDordeMexFragmentViewModel6.newDordeMexIndex);
                    String str7 = (String) sostituzioneDordeMexFragment.viewModel.noteRimozioneText.d();
                    if (str7 == null) {
                        str7 = "";
                    }
                    String str8 = (String) sostituzioneDordeMexFragment.viewModel.noteInserimentoText.d();
                    if (str8 == null) {
                        str8 = "";
                    }
                    // On this path the values are kept only in this object on
                    // dordeMexViewModel.containerItem, which is stored before navigateToAction is
                    // called.
                    ContainerData containerData = new ContainerData();
                    containerData.latitude = d;
                    containerData.longitude = d2;
                    containerData.code = str;
                    containerData.kind = str2;
                    containerData.reference = str3;
                    containerData.model = str4;
                    containerData.dordeMexRimosso = str5;
                    containerData.dordeMexInserito = str6;
                    containerData.noteRimozione = str7;
                    containerData.noteInserimento = str8;
                    sostituzioneDordeMexFragmentViewModel.containerItem = containerData;
                    ShoppingCartViewModel sostituzioneDordeMexFragmentViewModel7 = sostituzioneDordeMexFragment.dordeMexViewModel;
                    Bundle bundle = new Bundle();
                    // The container id comes from dordeMexViewModel here, whereas the restart in
                    // DordeMexObserver reads containerId from the fragment's viewModel.
                    bundle.putString("idContenitore", sostituzioneDordeMexFragmentViewModel7.containerId);
                    // provenienza 27 here and 17 in the default branch hand the photo screen two
                    // different values.
                    bundle.putInt("provenienza", 27);
                    sostituzioneDordeMexFragment.navigateToAction(R.id.nav_take_photo_manutenzione_container, bundle);
                } else {
                    // Without a photo, the same ten values, in the same order, go straight to
                    // replaceDordeMex.
                    ShoppingCartViewModel sostituzioneDordeMexFragmentViewModel8 = sostituzioneDordeMexFragment.dordeMexViewModel;
                    String d3 = Double.toString(sostituzioneDordeMexFragment.viewModel.latitude.doubleValue());
                    String d4 = Double.toString(sostituzioneDordeMexFragment.viewModel.longitude.doubleValue());
                    SostituzioneDordeMexFragmentViewModel sostituzioneDordeMexFragmentViewModel9 = sostituzioneDordeMexFragment.viewModel;
                    String str9 = (String) sostituzioneDordeMexFragmentViewModel9.oldDordeMexCodes.get(sostituzioneDordeMexFragmentViewModel9.oldDordeMexIndex);
                    SostituzioneDordeMexFragmentViewModel sostituzioneDordeMexFragmentViewModel10 = sostituzioneDordeMexFragment.viewModel;
                    String str10 = (String) sostituzioneDordeMexFragmentViewModel10.oldDordeMexKinds.get(sostituzioneDordeMexFragmentViewModel10.oldDordeMexIndex);
                    String str11 = (String) sostituzioneDordeMexFragment.viewModel.referenceText.d();
                    if (str11 == null) {
                        str11 = "";
                    }
                    SostituzioneDordeMexFragmentViewModel sostituzioneDordeMexFragmentViewModel11 = sostituzioneDordeMexFragment.viewModel;
                    String str12 = (String) sostituzioneDordeMexFragmentViewModel11.motivoModels.get(sostituzioneDordeMexFragmentViewModel11.motivoIndex);
                    SostituzioneDordeMexFragmentViewModel sostituzioneDordeMexFragmentViewModel12 = sostituzioneDordeMexFragment.viewModel;
                    String str13 = (String) sostituzioneDordeMexFragmentViewModel12.removedHorusIds.get(sostituzioneDordeMexFragmentViewModel12.newDordeMexIndex);
                    SostituzioneDordeMexFragmentViewModel sostituzioneDordeMexFragmentViewModel13 = sostituzioneDordeMexFragment.viewModel;
                    String str14 = (String) sostituzioneDordeMexFragmentViewModel13.insertedHorusIds.get(sostituzioneDordeMexFragmentViewModel13.newDordeMexIndex);
                    String str15 = (String) sostituzioneDordeMexFragment.viewModel.noteRimozioneText.d();
                    if (str15 == null) {
                        str15 = "";
                    }
                    String str16 = (String) sostituzioneDordeMexFragment.viewModel.noteInserimentoText.d();
                    // The last notes value falls back to an empty string inline, the same null
                    // handling the other texts get above.
                    sostituzioneDordeMexFragmentViewModel8.replaceDordeMex(d3, d4, str9, str10, str11, str12, str13, str14, str15, str16 != null ? str16 : "");
                }
                return;
            case 1:
                // Only shows the picker; selectOldDordeMex and the dismissal run in
                // DordeMexItemClickListener's default branch.
                this.fragment.dialogDordeMexOld.show();
                return;
            case 2:
                SostituzioneDordeMexFragment sostituzioneDordeMexFragment2 = this.fragment;
                Bundle c = sostituzioneDordeMexFragment2.viewModel.createBundle();
                // Types 2 and 5 open the same destination with a bundle from createBundle and
                // differ only in the path value, 15 here and 12 in type 5.
                c.putInt("path", 15);
                sostituzioneDordeMexFragment2.navigateToAction(R.id.nav_shopping_car_container, c);
                return;
            case 3:
                // The motivo choice is applied by type 0 of DordeMexItemClickListener.
                this.fragment.dialogMotivoRimozione.show();
                return;
            case 4:
                // The new DordeMex choice is applied by type 1 of DordeMexItemClickListener, with
                // a null value argument.
                this.fragment.dialogDordeMexNew.show();
                return;
            case 5:
                SostituzioneDordeMexFragment sostituzioneDordeMexFragment3 = this.fragment;
                Bundle c2 = sostituzioneDordeMexFragment3.viewModel.createBundle();
                c2.putInt("path", 12);
                sostituzioneDordeMexFragment3.navigateToAction(R.id.nav_shopping_car_container, c2);
                return;
            case 6:
                SostituzioneDordeMexFragment sostituzioneDordeMexFragment4 = this.fragment;
                SostituzioneDordeMexFragmentViewModel listingViewModel3 = sostituzioneDordeMexFragment4.viewModel;
                // z stays true only when an old DordeMex is chosen and the reference text is
                // non-empty; a null reference counts as empty.
                boolean z = true;
                if (listingViewModel3.oldDordeMexIndex == -1) {
                    z = false;
                } else {
                    String str17 = (String) listingViewModel3.referenceText.d();
                    if (str17 == null) {
                        str17 = "";
                    }
                    if (str17.isEmpty()) {
                        z = false;
                    }
                }
                if (z) {
                    String str18 = (String) sostituzioneDordeMexFragment4.viewModel.referenceText.d();
                    if (str18 == null) {
                        str18 = "";
                    }
                    // The reference goes into thirdInput and noteRimozioneText, then referenceText
                    // gets "", so a second click with no new text finds it empty and does nothing.
                    sostituzioneDordeMexFragment4.binding.thirdInput.setText(str18);
                    sostituzioneDordeMexFragment4.viewModel.noteRimozioneText.l(str18);
                    sostituzioneDordeMexFragment4.viewModel.referenceText.l("");
                    return;
                }
                return;
            default:
                SostituzioneDordeMexFragment sostituzioneDordeMexFragment5 = this.fragment;
                Bundle c3 = sostituzioneDordeMexFragment5.viewModel.createBundle();
                // Unlike the photo step of type 0, this bundle comes from createBundle instead of
                // holding only idContenitore.
                c3.putInt("provenienza", 17);
                sostituzioneDordeMexFragment5.navigateToAction(R.id.nav_take_photo_manutenzione_container, c3);
                return;
        }
    }
}
