/*
 * Builds the detail screen of one container. It reads the container id from the arguments and
 * loads a map of column lists from DbHelper. The values are copied into
 * ContenitoreSingoloFragmentViewModel, which also receives a derived full address and model
 * description, and they fill the views held in ContenitoreBinding. A MaterialAdapter lists the
 * electronic units, and the action buttons are hidden or disabled according to integer
 * preferences. Warnings are pushed into LiveData fields that are observed only at the end of
 * onViewCreated. onResume and onPause start and stop location updates through the view model's
 * repository.
 */
package com.pridevan.sigmanota.presentation.main.fragments.contenitore;

import app.presentation.main.CausaleBackCallback;

import app.push.GroupRowBinding;

import app.clicks.ContenitoreSingoloFragmentViewModel;
import app.clicks.ContenitoreClickListener;
import app.clicks.ContenitoreObserver;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.ticket.attivazione.ViewModelFactory;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.SQLLite.DbHelper;

import app.util.DataUtils;

import app.device.MaterialAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.shim.AppPreferences;
import app.shim.BaseNavigationFragment;

import app.binding.ContenitoreBinding;

import app.collections.ClassNameHelper;
import app.collections.ViewFinder;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.core.content.PermissionChecker;

public class ContenitoreFragment extends BaseNavigationFragment {
   /**
    * Filled by onCreateView and set to null in onDestroyView; onViewCreated reads it without a
    * null check, so it relies on onCreateView having completed.
    */
   public ContenitoreBinding binding;
   public Context context;
   public DataUtils utils;
   public ContenitoreSingoloFragmentViewModel viewModel;
   public Bundle arguments;
   /**
    * Each flag below is read with getInt and a default of -1, so a missing key behaves like any
    * value other than 1.
    */
   public AppPreferences preferencesManager;
   public AlertDialog.Builder dialogBuilder;
   public AlertDialog dialog;
   
   @Override
   public final void onViewCreated(View view) {
      // Registering with the view lifecycle owner removes the callback automatically when the view
      // is destroyed, so a recreated view does not stack old callbacks.
      CausaleBackCallback backCallback = new CausaleBackCallback(2, true);
      androidx.activity.ComponentActivity activity = this.requireActivity();
      activity.getOnBackPressedDispatcher()
              .addCallback(getViewLifecycleOwner(), backCallback);
      Context appContext = this.requireContext();
      context = appContext;
      // The view model comes from a custom factory built with the context, and it lives in this
      // fragment's own store rather than the activity's store.
      ViewModelFactory factory = new ViewModelFactory(appContext, 5);
      ViewModelStore store = getViewModelStore();
      CreationExtras extras = getDefaultViewModelCreationExtras();
      GroupRowBinding provider = new GroupRowBinding(store, factory, extras);
      KClass kClass = Reflection.getOrCreateKotlinClass(ContenitoreSingoloFragmentViewModel.class);
      String canonicalName = ClassNameHelper.getCanonicalName(kClass);
      if (canonicalName == null)
         throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
      // The key has the same form as the androidx default key, so every default lookup of
      // ContenitoreSingoloFragmentViewModel in this fragment's store gets this instance.
      viewModel = (ContenitoreSingoloFragmentViewModel) provider.get(kClass,
              "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
      preferencesManager = AppPreferences.getInstance(context);
      SharedPreferences prefs = preferencesManager.prefs;
      SharedPreferences.Editor editor = prefs.edit();
      // The stored value under this key is removed each time the view is created; apply writes the
      // change in the background without blocking.
      editor.remove("codiceDordeMex");
      editor.apply();
      arguments = getArguments();
      // Without arguments, idContenitore and idEle keep whatever values the view model already
      // holds, for example from an earlier view of the same fragment.
      if (arguments != null) {
         viewModel.idContenitore = arguments.getString("idContenitore");
         viewModel.idEle = arguments.getString("idEle");
      }
      utils = DataUtils.getInstance();
      DbHelper dbHelper = viewModel.dbHelper;
      // Every field copied with get(0) needs its key in the map with at least one value; a missing
      // key or an empty list throws here and the screen is not built.
      Map<String, List<String>> dati = dbHelper.selectDatiFromContenitore(viewModel.idContenitore);
      // idIsolaBS, codElettronica and idElettronica are kept as whole lists, while the other
      // columns use only their first value.
      viewModel.idIsolaBS = dati.get("idIsolaBS");
      viewModel.descPdR = dati.get("descPdR").get(0);
      viewModel.cittaPdR = dati.get("cittaPdR").get(0);
      viewModel.indirizzoPdR = dati.get("indirizzoPdR").get(0);
      viewModel.civicoPdR = dati.get("civicoPdR").get(0);
      viewModel.codiceContenitore = dati.get("codiceContenitore").get(0);
      viewModel.matricola = dati.get("matricola").get(0);
      viewModel.tipoContenitore = dati.get("tipoContenitore").get(0);
      viewModel.idClienteUtente = dati.get("idClienteUtente").get(0);
      viewModel.modelloContenitore = dati.get("modelloContenitore").get(0);
      viewModel.volumeContenitore = dati.get("volumeContenitore").get(0);
      viewModel.codElettronica = dati.get("codElettronica");
      List<String> idElettronica = dati.get("idElettronica");
      viewModel.idElettronica = idElettronica;
      // With a single electronic unit it becomes the selected one
      if (viewModel.idEle == null && idElettronica != null && idElettronica.size() == 1) {
         viewModel.idEle = (String) viewModel.idElettronica.get(0);
      }
      viewModel.tagContenitoreHEX = dati.get("tagContenitoreHEX").get(0);
      viewModel.tagContenitoreChar = dati.get("tagContenitoreChar").get(0);
      viewModel.idPdR = dati.get("idPdR").get(0);
      viewModel.note = dati.get("note").get(0);
      viewModel.pdrLat = dati.get("pdrLat").get(0);
      viewModel.pdrLng = dati.get("pdrLng").get(0);
      // Full address: city, street, house number
      viewModel.indirizzoCompleto = "";
      // Each join to a separator is made only when text already precedes it, so a missing city
      // does not leave a leading separator in front of the street.
      if (ContenitoreSingoloFragmentViewModel.isPresent(viewModel.cittaPdR)) {
         viewModel.indirizzoCompleto = viewModel.indirizzoCompleto + viewModel.cittaPdR;
      }
      if (ContenitoreSingoloFragmentViewModel.isPresent(viewModel.indirizzoPdR)) {
         if (!viewModel.indirizzoCompleto.isEmpty()) {
            viewModel.indirizzoCompleto = z0_2.i(new StringBuilder(), viewModel.indirizzoCompleto, ", ");
         }
         viewModel.indirizzoCompleto = viewModel.indirizzoCompleto + viewModel.indirizzoPdR;
      }
      if (ContenitoreSingoloFragmentViewModel.isPresent(viewModel.civicoPdR)) {
         if (!viewModel.indirizzoCompleto.isEmpty()) {
            viewModel.indirizzoCompleto = z0_2.i(new StringBuilder(), viewModel.indirizzoCompleto, ", ");
         }
         viewModel.indirizzoCompleto = viewModel.indirizzoCompleto + viewModel.civicoPdR;
      }
      viewModel.idPdrMagazzini = dbHelper.selectIdPdrDeiMagazzini(viewModel.idClienteUtente);
      viewModel.descrizioneModello = "";
      // Example: model "Bin" and volume "240" give "Bin 240 L"; if the model is null but a volume
      // exists, the description starts with the space.
      if (viewModel.modelloContenitore != null) {
         viewModel.descrizioneModello = viewModel.descrizioneModello + viewModel.modelloContenitore;
      }
      if (viewModel.volumeContenitore != null) {
         viewModel.descrizioneModello = z0_2.i(new StringBuilder().append(viewModel.descrizioneModello).append(" "),
                 viewModel.volumeContenitore, " L");
      }
      List idIsolaBS = viewModel.idIsolaBS;
      String idIsola;
      // Only the first island id is checked; a null or empty list behaves like a null id and sets
      // retryMessage instead of the warehouse flag.
      if (idIsolaBS != null && !idIsolaBS.isEmpty()) {
         idIsola = (String) viewModel.idIsolaBS.get(0);
      } else {
         idIsola = null;
      }
      if (idIsola == null) {
         // setValue must run on the main thread, where onViewCreated runs; the value survives
         // until the observer is attached below, because LiveData hands its latest value to a
         // newly active observer.
         viewModel.retryMessage.setValue(2131820902);
      } else if (idIsola.toUpperCase().contains("MAG")) {
         viewModel.isMagazzino = true;
      }
      // Text fields are only written when the value is usable; otherwise the view keeps its layout
      // text.
      if (isValidText(viewModel.descPdR)) {
         binding.titleView.setText(viewModel.descPdR);
      }
      binding.addressView.setText(viewModel.indirizzoCompleto);
      if (isValidText(viewModel.codiceContenitore)) {
         binding.codeView.setText(viewModel.codiceContenitore);
      }
      if (isValidText(viewModel.note)) {
         binding.serialView.setText(viewModel.note);
      }
      if (isValidText(viewModel.tipoContenitore)) {
         binding.streetView.setText(viewModel.tipoContenitore);
      } else {
         // With no container type, the warning includes the object id when the database has one,
         // for example prefix, "42", a line break and suffix; otherwise a fixed text is used.
         String missingText = getString(2131820904);
         String prefixText = getString(2131820806);
         String suffixText = getString(2131820705);
         String idOggetto = viewModel.dbHelper.selectIdOggettoContenitore(viewModel.idContenitore);
         String message = idOggetto != null ? prefixText + idOggetto + "\n" + suffixText : missingText;
         // postValue applies the value later on the main thread, so it can replace a value set
         // earlier in this method with setValue.
         viewModel.progressMessage.postValue(message);
      }
      if (isValidText(viewModel.matricola)) {
         binding.phoneView.setText(viewModel.matricola);
      }
      String tagChar = viewModel.tagContenitoreChar;
      // Example: "AB12" is shown as is, "AB-12" falls back to the HEX tag, and if the HEX tag is
      // also unusable the token view is left unchanged.
      if (tagChar != null) {
         // A char tag with any character other than letters and digits, or one that is blank, falls
         // back to the HEX tag.
         if (tagChar.matches("[0-9A-Za-z]+") && isValidText(viewModel.tagContenitoreChar)) {
            binding.tokenView.setText(viewModel.tagContenitoreChar);
         } else if (isValidText(viewModel.tagContenitoreHEX)) {
            binding.tokenView.setText(viewModel.tagContenitoreHEX);
         }
      } else if (isValidText(viewModel.tagContenitoreHEX)) {
         binding.tokenView.setText(viewModel.tagContenitoreHEX);
      }
      binding.labelView.setText(viewModel.descrizioneModello);
      if (viewModel.modelloContenitore == null) {
         // Same warning pattern as for the type, here built from the model id found in the
         // database.
         String missingText = getString(2131820903);
         String prefixText = getString(2131820805);
         String suffixText = getString(2131820705);
         String idModello = viewModel.dbHelper.selectIdModelloContenitore(viewModel.idContenitore);
         String message = idModello != null ? prefixText + idModello + "\n" + suffixText : missingText;
         viewModel.progressMessage.postValue(message);
      }
      String clientDescription = viewModel.dbHelper.selectDescrizioneClienteFromContenitore(viewModel.idContenitore);
      // The client view always gets text, "ND" when no description is found.
      String clientText = clientDescription != null ? clientDescription : "ND";
      binding.clientView.setText(clientText);
      List sessions = viewModel.idElettronica;
      List tags = viewModel.codElettronica;
      MaterialAdapter adapter;
      // The units list is used only when it has entries and DataUtils.allNull does not report it
      // as all null.
      if (sessions != null && sessions.size() != 0
              && !DataUtils.allNull(sessions)) {
         // Each unit id is checked for materials; every unit without materials sets the same
         // message, so several such units still produce one visible message.
         Iterator iterator = sessions.iterator();
         while (iterator.hasNext()) {
            String code = (String) iterator.next();
            Map info = viewModel.dbHelper.selectMaterialiECodiciUsFromElettronica(code);
            List materials = (List) info.get("materiali");
            if (materials == null || materials.size() == 0) {
               viewModel.progressMessage.setValue(getString(2131820900));
            }
         }
         // The adapter gets the unit ids and the codes list, and codes is passed even when null.
         adapter = new MaterialAdapter(sessions, tags, context);
      } else {
         // Without usable units, the adapter is built with an empty list so the RecyclerView still
         // has an adapter.
         viewModel.progressMessage.setValue(getString(2131820901));
         List emptySessions = new ArrayList();
         adapter = new MaterialAdapter(emptySessions, tags, context);
      }
      binding.materialsList.setLayoutManager(new LinearLayoutManager(1));
      binding.materialsList.setAdapter(adapter);
      // Preselects the adapter row whose code equals idEle; indexOf picks the first match for
      // duplicates, and an id that is not in the list leaves the selection as it is.
      String currentSerial = viewModel.idEle;
      if (currentSerial != null) {
         List codes = adapter.codes;
         if (codes.contains(currentSerial)) {
            adapter.selectedPosition = codes.indexOf(currentSerial);
         }
      }
      binding.associateButton.setOnClickListener(new ContenitoreClickListener(this, 0));
      // The associate button is removed from the layout (GONE) only when none of Associazione,
      // Censimento and Manutenzione is 1; for example, Censimento set to 1 alone keeps it visible.
      int associazione = preferencesManager.prefs.getInt("Associazione", -1);
      if (associazione != 1) {
         int censimento = preferencesManager.prefs.getInt("Censimento", -1);
         if (censimento != 1) {
            int manutenzione = preferencesManager.prefs.getInt("Manutenzione", -1);
            if (manutenzione != 1) {
               binding.associateButton.setVisibility(8);
            }
         }
      }
      binding.censusButton.setOnClickListener(new ContenitoreClickListener(this, 3));
      binding.gpsButton.setOnClickListener(new ContenitoreClickListener(this, 4));
      // The GPS and horus buttons stay visible but are disabled unless their preference is exactly
      // 1.
      int gpsBtnVisibile = preferencesManager.prefs.getInt("VisualizzaModificaGpsBtn", -1);
      if (gpsBtnVisibile != 1) {
         binding.gpsButton.setEnabled(false);
      }
      binding.horusButton.setOnClickListener(new ContenitoreClickListener(this, 5));
      int dordeMexBtnVisibile = preferencesManager.prefs.getInt("VisualizzaTeldaRixButton", -1);
      if (dordeMexBtnVisibile != 1) {
         binding.horusButton.setEnabled(false);
      }
      // The census button is shown only when Censimento is 1, regardless of the other flags.
      int censimento = preferencesManager.prefs.getInt("Censimento", -1);
      if (censimento != 1) {
         binding.censusButton.setVisibility(8);
      }
      binding.extraButton.setOnClickListener(new ContenitoreClickListener(this, 6));
      binding.editButton.setOnClickListener(new ContenitoreClickListener(this, 1));
      binding.linkButton.setOnClickListener(new ContenitoreClickListener(this, 2));
      // The link button needs both coordinates of the collection point
      String latitude = viewModel.pdrLat;
      // A null coordinate or the string "-1" counts as missing; for example, latitude "45.1" with
      // longitude "-1" still disables the button.
      boolean noLatitude = latitude == null || latitude.equals("-1");
      if (!noLatitude) {
         String longitude = viewModel.pdrLng;
         if (longitude == null || longitude.equals("-1")) {
            binding.linkButton.setEnabled(false);
         }
      } else {
         binding.linkButton.setEnabled(false);
      }
      // Either condition alone disables editing: Associazione not set to 1, or DbHelper reporting
      // the container as a KG type.
      if (preferencesManager.prefs.getInt("Associazione", -1) != 1) {
         binding.editButton.setEnabled(false);
      }
      if (viewModel.dbHelper.isContenitoreTipoKG(viewModel.idContenitore)) {
         binding.editButton.setEnabled(false);
      }
      // Each LiveData gets its own observer, tagged with a different number. Because they are tied
      // to the view lifecycle, they are removed when the view is destroyed and are not called
      // after the binding has been cleared. All values set above are delivered once these
      // observers become active.
      viewModel.locationSource.observe(getViewLifecycleOwner(), new ContenitoreObserver(this, 0));
      viewModel.errorMessage.observe(getViewLifecycleOwner(), new ContenitoreObserver(this, 1));
      viewModel.successMessage.observe(getViewLifecycleOwner(), new ContenitoreObserver(this, 2));
      viewModel.successFlag.observe(getViewLifecycleOwner(),  new ContenitoreObserver(this, 3));
      viewModel.addressSource.observe(getViewLifecycleOwner(),  new ContenitoreObserver(this, 4));
      viewModel.progressMessage.observe(getViewLifecycleOwner(),  new ContenitoreObserver(this, 5));
      viewModel.retryMessage.observe(getViewLifecycleOwner(),  new ContenitoreObserver(this, 6));
      viewModel.resultMessage.observe(getViewLifecycleOwner(),  new ContenitoreObserver(this, 7));
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      binding = null;
   }

   @Override
   public final void onResume() {
      super.onResume();
      // The check runs only while the fragment is attached, since the permission check uses the
      // stored context. Location updates start only when the permission is already granted (0),
      // and no permission is requested here.
      if (isAdded()) {
         int result = PermissionChecker.checkSelfPermission(this.context, "android.permission.ACCESS_FINE_LOCATION");
         if (result == 0) {
            viewModel.repository.startLocationUpdates();
         }
      }
   }

   @Override
   public final void onPause() {
      super.onPause();
      // Updates are stopped on every pause, including when onResume did not start them.
      viewModel.repository.stopLocationUpdates();
   }

   /**
    * Rejects null, the empty string and the literal "null" in any case; a string of spaces still
    * counts as valid text.
    */
   public static boolean isValidText(String text) {
      return text != null
              && !text.isEmpty()
              && !text.equalsIgnoreCase("null");
   }
   
   @Override
   public final View onCreateView(
       LayoutInflater inflater,
       ViewGroup container,
       Bundle savedInstanceState
   ) {
      View view = inflater.inflate(R.layout.fragment_contenitore, container, false);
      int viewId = R.id.horusButton;
      // viewId tracks the ID currently being checked, so the exception names the first missing
      // view. Several IDs, such as countLabel, typeView and startButton, are only checked for
      // presence and are not passed to the binding.
      FloatingActionButton horusButton = ViewFinder.findView(view, R.id.horusButton);
      if (horusButton != null) {
         viewId = R.id.censusButton;
         FloatingActionButton censusButton = ViewFinder.findView(view, R.id.censusButton);
         if (censusButton != null) {
            viewId = R.id.codeView;
            TextView codeView = ViewFinder.findView(view, R.id.codeView);
            if (codeView != null) {
               viewId = R.id.countLabel;
               if (ViewFinder.findView(view, R.id.countLabel) != null) {
                  viewId = R.id.count_view_copy;
                  if (ViewFinder.findView(view, R.id.count_view_copy) != null) {
                     viewId = R.id.tokenLabel;
                     // The view with ID tokenLabel fills the binding's title slot; likewise
                     // stateLabel below fills the token slot.
                     TextView titleView = ViewFinder.findView(view, R.id.tokenLabel);
                     if (titleView != null) {
                        viewId = R.id.titleView;
                        if (ViewFinder.findView(view, R.id.titleView) != null) {
                           viewId = R.id.typeView;
                           if (ViewFinder.findView(view, R.id.typeView) != null) {
                              viewId = R.id.edit_button;
                              FloatingActionButton editButton = ViewFinder.findView(view, R.id.edit_button);
                              if (editButton != null) {
                                 viewId = R.id.gpsButton;
                                 FloatingActionButton gpsButton = ViewFinder.findView(view, R.id.gpsButton);
                                 if (gpsButton != null) {
                                    viewId = R.id.materials_list;
                                    RecyclerView materialsList = ViewFinder.findView(view, R.id.materials_list);
                                    if (materialsList != null) {
                                       viewId = R.id.clientView;
                                       TextView clientView = ViewFinder.findView(view, R.id.clientView);
                                       if (clientView != null) {
                                          viewId = R.id.countLabel_copy;
                                          if (ViewFinder.findView(view, R.id.countLabel_copy) != null) {
                                             viewId = R.id.countView_copy;
                                             if (ViewFinder.findView(view, R.id.countView_copy) != null) {
                                                viewId = R.id.addressView;
                                                TextView addressView = ViewFinder.findView(view, R.id.addressView);
                                                if (addressView != null) {
                                                   viewId = R.id.associateButton;
                                                   FloatingActionButton associateButton =
                                                       ViewFinder.findView(view, R.id.associateButton);
                                                   if (associateButton != null) {
                                                      viewId = R.id.linkButton;
                                                      FloatingActionButton linkButton =
                                                          ViewFinder.findView(view, R.id.linkButton);
                                                      if (linkButton != null) {
                                                         viewId = R.id.phoneView;
                                                         TextView phoneView = ViewFinder.findView(view, R.id.phoneView);
                                                         if (phoneView != null) {
                                                            viewId = R.id.regionView;
                                                            if (ViewFinder.findView(view, R.id.regionView) != null) {
                                                               viewId = R.id.labelView;
                                                               TextView labelView = ViewFinder.findView(view, R.id.labelView);
                                                               if (labelView != null) {
                                                                  viewId = R.id.retryMessageView;
                                                                  if (ViewFinder.findView(view, R.id.retryMessageView) != null) {
                                                                     viewId = R.id.result_message_view;
                                                                     if (ViewFinder.findView(view, R.id.result_message_view) != null) {
                                                                        viewId = R.id.serialView;
                                                                        TextView serialView =
                                                                            ViewFinder.findView(view, R.id.serialView);
                                                                        if (serialView != null) {
                                                                           viewId = R.id.startButton;
                                                                           if (ViewFinder.findView(view, R.id.startButton) != null) {
                                                                              viewId = R.id.stateLabel;
                                                                              TextView tokenView =
                                                                                  ViewFinder.findView(view, R.id.stateLabel);
                                                                              if (tokenView != null) {
                                                                                 viewId = R.id.stateView;
                                                                                 if (ViewFinder.findView(view, R.id.stateView) != null) {
                                                                                    viewId = R.id.extraButton;
                                                                                    FloatingActionButton extraButton =
                                                                                        ViewFinder.findView(view, R.id.extraButton);
                                                                                    if (extraButton != null) {
                                                                                       viewId = R.id.streetLabel;
                                                                                       if (ViewFinder.findView(view, R.id.streetLabel) != null) {
                                                                                          viewId = R.id.streetView_label;
                                                                                          if (ViewFinder.findView(view, R.id.streetView_label) != null) {
                                                                                             viewId = R.id.streetView_title;
                                                                                             if (ViewFinder.findView(view, R.id.streetView_title) != null) {
                                                                                                viewId = R.id.streetView;
                                                                                                TextView streetView = ViewFinder.findView(view, R.id.streetView);
                                                                                                if (streetView != null) {
                                                                                                   viewId = R.id.stride_message_view;
                                                                                                   if (ViewFinder.findView(view, R.id.stride_message_view) != null) {
                                                                                                      // The root of fragment_contenitore must be a
                                                                                                      // ConstraintLayout, or this cast throws.
                                                                                                      ConstraintLayout rootView = (ConstraintLayout) view;
                                                                                                      binding = new ContenitoreBinding(
                                                                                                          rootView,
                                                                                                          horusButton,
                                                                                                          censusButton,
                                                                                                          codeView,
                                                                                                          titleView,
                                                                                                          editButton,
                                                                                                          gpsButton,
                                                                                                          materialsList,
                                                                                                          clientView,
                                                                                                          addressView,
                                                                                                          associateButton,
                                                                                                          linkButton,
                                                                                                          phoneView,
                                                                                                          labelView,
                                                                                                          serialView,
                                                                                                          tokenView,
                                                                                                          extraButton,
                                                                                                          streetView
                                                                                                      );
                                                                                                      return view;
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
      // getResourceName turns the numeric ID into its full resource name for the message.
      String missingId = view.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
