/*
 * Handles clicks on the container screen. A single class serves several buttons, and the kind
 * given at construction picks the behaviour. Each branch reads identifiers or location fields from
 * the fragment's view model and does one of five things: packs them into a Bundle for
 * navigateToAction, checks the local database and reports through the view model's message
 * holders, builds a warehouse prompt, or forwards the repository's last location to
 * locationSource. Kinds 0 to 5 are matched exactly. Any other value falls to the default branch,
 * which navigates to the object-operations screen with the fragment's own arguments.
 */
package app.clicks;

import android.app.AlertDialog;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.D_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.presentation.main.fragments.contenitore.ContenitoreFragment;

import app.device.ChoiceAdapter;
import app.shim.OneShotLiveData;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps only the fragment and the kind, so one fragment can own several instances, one per button,
 * without shared state between them.
 */
public final class ContenitoreClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Any value outside 0 to 5 runs the default branch.
     */
    public final int kind;
    public final ContenitoreFragment fragment;

    public ContenitoreClickListener(ContenitoreFragment contenitoreFragment, int i) {
        this.kind = i;
        this.fragment = contenitoreFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ContenitoreFragment contenitoreFragment = this.fragment;
                ContenitoreSingoloFragmentViewModel locationViewModel = contenitoreFragment.viewModel;
                // Calling getClass on the view model throws NullPointerException at this point if
                // the fragment's view model is null, before any Bundle is built.
                locationViewModel.getClass();
                // Bundle.putString accepts null, so a missing id, code or matricola travels as a
                // null entry. Only the notes in kind 2 get an empty-string fallback.
                Bundle bundle = new Bundle();
                bundle.putString("idPdr", locationViewModel.idPdR);
                bundle.putString("idContenitore", locationViewModel.idContenitore);
                bundle.putString("idClienteUtente", locationViewModel.idClienteUtente);
                bundle.putBoolean("inMagazzino", locationViewModel.isMagazzino);
                bundle.putString("codiceContenitore", locationViewModel.codiceContenitore);
                bundle.putString("matricola", locationViewModel.matricola);
                bundle.putString("idEle", locationViewModel.idEle);
                contenitoreFragment.navigateToAction(R.id.action_contenitoreFragment_to_scannerFragment, bundle);
                return;
            case 1:
                ContenitoreSingoloFragmentViewModel locationViewModel2 = this.fragment.viewModel;
                OneShotLiveData oneShotLiveData = locationViewModel2.errorMessage;
                DbHelper dbHelper = locationViewModel2.dbHelper;
                // The checks run in a fixed order. A container with sync data is refused as
                // historical before contenitoreConDordeMex is asked at all. A true answer from
                // that second query sets resultMessage to TRUE, and a false one reports the
                // container as still in circulation.
                if (dbHelper.selectSincroDataOfContenitore(locationViewModel2.idContenitore) != null) {
                    oneShotLiveData.l(R.string.menu_contenitore_warehousing_contenitoreStorico);
                    return;
                } else if (dbHelper.contenitoreConDordeMex(locationViewModel2.idContenitore)) {
                    locationViewModel2.resultMessage.l(Boolean.TRUE);
                    return;
                } else {
                    oneShotLiveData.l(R.string.menu_contenitore_warehousing_errorContenitoreInCirculation);
                    return;
                }
            case 2:
                ContenitoreFragment contenitoreFragment2 = this.fragment;
                ContenitoreSingoloFragmentViewModel locationViewModel3 = contenitoreFragment2.viewModel;
                locationViewModel3.getClass();
                Bundle bundle2 = new Bundle();
                bundle2.putString("PdrAddress", locationViewModel3.indirizzoCompleto);
                String str = locationViewModel3.note;
                // Notes are the only value given a fallback here: null becomes an empty string, so
                // PdrNotes is always a non-null string. Address and coordinates are passed as they
                // are, even when null.
                if (str != null) {
                    bundle2.putString("PdrNotes", str);
                } else {
                    bundle2.putString("PdrNotes", "");
                }
                bundle2.putString("PdrLat", locationViewModel3.pdrLat);
                bundle2.putString("PdrLng", locationViewModel3.pdrLng);
                contenitoreFragment2.navigateToAction(R.id.action_contenitoreFragment_to_aggiungiPdrFragment, bundle2);
                return;
            case 3:
                ContenitoreFragment contenitoreFragment3 = this.fragment;
                ContenitoreSingoloFragmentViewModel locationViewModel4 = contenitoreFragment3.viewModel;
                List<String> list = locationViewModel4.idPdrMagazzini;
                // There are three outcomes. If the current delivery point is already a warehouse
                // point, the container details open. If exactly one warehouse exists, a yes/no
                // prompt asks to move the container there. Otherwise every warehouse is listed for
                // a single choice. For example, with idPdrMagazzini = [A, B] and idPdR = C, the
                // third branch builds a two-entry list. An empty warehouse list also reaches the
                // third branch and gives an empty list.
                if (list.contains(locationViewModel4.idPdR)) {
                    ContenitoreSingoloFragmentViewModel locationViewModel5 = contenitoreFragment3.viewModel;
                    locationViewModel5.getClass();
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("idContenitore", locationViewModel5.idContenitore);
                    bundle3.putString("codiceContenitore", locationViewModel5.codiceContenitore);
                    bundle3.putString("matricola", locationViewModel5.matricola);
                    contenitoreFragment3.navigateToAction(R.id.action_contenitoreFragment_to_contenitoreDettagliFragment, bundle3);
                } else if (list.size() == 1) {
                    Context context = contenitoreFragment3.context;
                    // Yes runs WarehouseDialogListener kind 1, which stores the container under
                    // idPdrMagazzini.get(0), the single warehouse of this branch. No is handed to
                    // DialogButtonListener(0).
                    new AlertDialog.Builder(context).setMessage(contenitoreFragment3.getString(R.string.menu_contenitore_warehousing_alertPdrNotFound)).setPositiveButton(android.R.string.yes, new WarehouseDialogListener(contenitoreFragment3, 1)).setNegativeButton(android.R.string.no, new DialogButtonListener(0)).show();
                } else {
                    // Descriptions are added in the order of idPdrMagazzini, so entry i of the
                    // adapter describes the warehouse id at index i.
                    ArrayList arrayList = new ArrayList();
                    List<String> list2 = contenitoreFragment3.viewModel.idPdrMagazzini;
                    for (String str2 : list2) {
                        arrayList.add(contenitoreFragment3.viewModel.dbHelper.selectDescrizioneOfPdR(str2));
                    }
                    Context context = contenitoreFragment3.context;
                    // The builder and the created dialog are kept on the fragment, not in locals,
                    // replacing any earlier reference held there.
                    contenitoreFragment3.dialogBuilder = new AlertDialog.Builder(context);
                    View inflate = LayoutInflater.from(contenitoreFragment3.context).inflate(R.layout.custom_dialog_selezione_singola, null);
                    ((TextView) inflate.findViewById(R.id.etMessage)).setText(contenitoreFragment3.getString(R.string.menu_contenitore_warehousing_alertPdrNotFound));
                    RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.rvSelezioneSingola);
                    recyclerView.setLayoutManager(new LinearLayoutManager(1));
                    ChoiceAdapter choiceAdapter = new ChoiceAdapter(1);
                    choiceAdapter.entries = arrayList;
                    // The selection starts at -1, an index no entry has.
                    choiceAdapter.selectedIndex = -1;
                    choiceAdapter.context = contenitoreFragment3.context;
                    recyclerView.setAdapter(choiceAdapter);
                    ((Button) inflate.findViewById(R.id.btnConferma)).setOnClickListener(new ClickDispatcher(contenitoreFragment3, 0, choiceAdapter));
                    ((Button) inflate.findViewById(R.id.btnAnnulla)).setOnClickListener(new ClickHandler(0, contenitoreFragment3));
                    contenitoreFragment3.dialogBuilder.setView(inflate);
                    contenitoreFragment3.dialog = contenitoreFragment3.dialogBuilder.create();
                    // The size is set after create and before show, at 90% of the screen width and
                    // 75% of its height. On a 1080 x 2400 screen that is 972 x 1800 pixels, and
                    // the int casts drop any fraction.
                    int i = (int) (contenitoreFragment3.getResources().getDisplayMetrics().widthPixels * 0.9d);
                    int i2 = (int) (contenitoreFragment3.getResources().getDisplayMetrics().heightPixels * 0.75d);
                    contenitoreFragment3.dialog.getWindow().setLayout(i, i2);
                    contenitoreFragment3.dialog.show();
                }
                return;
            case 4:
                ContenitoreFragment contenitoreFragment4 = this.fragment;
                ContenitoreSingoloFragmentViewModel locationViewModel6 = contenitoreFragment4.viewModel;
                Context context3 = contenitoreFragment4.context;
                locationViewModel6.getClass();
                // If this check on ACCESS_FINE_LOCATION does not return 0, the click does nothing
                // and shows no message.
                if (h0.a_2.a(context3, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                    // The repository's cached lastLocation is read here, and no new fix is
                    // requested. When none is cached, problem_getting_location goes to
                    // errorMessage.
                    Location value = (Location) ((D_2) locationViewModel6.repository.lastLocation).d();
                    if (value == null) {
                        Log.d("ContenitoreSingoloFragmentViewModel", "Last location was null...");
                        locationViewModel6.errorMessage.l(Integer.valueOf((int) R.string.problem_getting_location));
                        return;
                    }
                    Log.d("ContenitoreSingoloFragmentViewModel", "Last location: (" + value.getLatitude() + ", " + value.getLongitude() + ")");
                    // The found location is handed to locationSource. This is the value that
                    // ContenitoreObserver kind 0 reads back before reverse geocoding.
                    locationViewModel6.locationSource.k(value);
                    return;
                }
                return;
            case 5:
                ContenitoreFragment contenitoreFragment5 = this.fragment;
                ContenitoreSingoloFragmentViewModel locationViewModel7 = contenitoreFragment5.viewModel;
                locationViewModel7.getClass();
                // Only the container id and matricola are sent to the assignment screen.
                Bundle bundle4 = new Bundle();
                bundle4.putString("idContenitore", locationViewModel7.idContenitore);
                bundle4.putString("matricola", locationViewModel7.matricola);
                contenitoreFragment5.navigateToAction(R.id.action_contenitoreFragment_to_assegnaContenitoreFragment, bundle4);
                return;
            default:
                ContenitoreFragment contenitoreFragment6 = this.fragment;
                // Adds provenienza = 1 to the fragment's own arguments Bundle in place and passes
                // that same object on, so the entry stays in the fragment's arguments afterwards.
                contenitoreFragment6.arguments.putInt("provenienza", 1);
                contenitoreFragment6.navigateToAction(R.id.action_contenitoreFragment_to_operazioniOggettoFragment, contenitoreFragment6.arguments);
                return;
        }
    }
}
