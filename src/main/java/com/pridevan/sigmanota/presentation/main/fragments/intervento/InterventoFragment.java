/*
 * Shows one intervention ticket's details from an activity-scoped TicketCartViewModel and wires
 * four action buttons to it. onCreateView inflates the layout, checks that every required child
 * view exists, builds the binding and obtains the view model from the hosting activity's store.
 * onViewCreated then fills the texts from the model's horusData map, sets up the gallery list,
 * decides which action buttons are enabled or visible, and finally registers LiveData observers.
 * onCreateView must run first because onViewCreated reads the binding, context and view model
 * fields it sets, and onDestroyView clears the binding again.
 */
package com.pridevan.sigmanota.presentation.main.fragments.intervento;

import callbacks.FragmentCallback;

import app.main.ui.listeners.ActionClickListener;
import app.main.ui.listeners.LiveDataObserver;
import app.main.ui.listeners.NoteClickListener;

import app.recycler.DividerDecoration;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import app.device.GalleryAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.horus.selection.ViewModelFactory;

import app.shim.BaseNavigationFragment;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ModificaCensimentoBinding;

import text.QueryConcat;

import app.collections.ClassNameHelper;
import app.collections.ViewFinder;

import app.viewmodel.ModelProvider;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import app.main.ui.TicketCartViewModel;

public class InterventoFragment extends BaseNavigationFragment {

    /**
     * Obtained in onCreateView from the activity's store and shared with that scope. It supplies
     * horusData, causaleData, note, ticketId and the LiveData streams observed below.
     */
    public TicketCartViewModel viewModel;
    /**
     * Created in onViewCreated with an empty list and the fragment callback as extras, then
     * attached to the recycler view.
     */
    public GalleryAdapter adapter;
    /**
     * Holds the validated child views. It is non-null only from the end of onCreateView until
     * onDestroyView.
     */
    public ModificaCensimentoBinding binding;
    /**
     * Captured in onCreateView and reused by onViewCreated for the divider decoration.
     */
    public Context context;
    /**
     * Handed to ModelProvider when the view model is created.
     */
    public ViewModelFactory factory;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the fragment framework attaches the returned view itself and
        // container only supplies layout parameters.
        View view = inflater.inflate(2131427404, container, false);
        // missingId is rewritten before each lookup. When a lookup fails and break leaves the
        // block, it still names the absent view, and the exception after the block reports that
        // name.
        int missingId = 2131231032;
        // Every required child view is looked up; the first missing one ends the lookup.
        findViews:
        {
            missingId = 2131231032;
            FloatingActionButton thirdActionButton = (FloatingActionButton) ViewFinder.findChildViewById(view, 2131231032);
            if (thirdActionButton == null) break findViews;
            missingId = 2131231034;
            TextView thirdActionLabel = (TextView) ViewFinder.findChildViewById(view, 2131231034);
            if (thirdActionLabel == null) break findViews;
            missingId = 2131231087;
            // Some views are only checked for presence and are not passed to the binding, but a
            // missing one still aborts creation.
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, 2131231087) == null) break findViews;
            missingId = 2131231113;
            FloatingActionButton fourthActionButton = (FloatingActionButton) ViewFinder.findChildViewById(view, 2131231113);
            if (fourthActionButton == null) break findViews;
            missingId = 2131231114;
            if ((TextView) ViewFinder.findChildViewById(view, 2131231114) == null) break findViews;
            missingId = 2131231206;
            TextView startedAtText = (TextView) ViewFinder.findChildViewById(view, 2131231206);
            if (startedAtText == null) break findViews;
            missingId = 2131231207;
            TextView operatorText = (TextView) ViewFinder.findChildViewById(view, 2131231207);
            if (operatorText == null) break findViews;
            missingId = 2131231262;
            if (ViewFinder.findChildViewById(view, 2131231262) == null) break findViews;
            missingId = 2131231348;
            FloatingActionButton firstActionButton = (FloatingActionButton) ViewFinder.findChildViewById(view, 2131231348);
            if (firstActionButton == null) break findViews;
            missingId = 2131231349;
            if ((TextView) ViewFinder.findChildViewById(view, 2131231349) == null) break findViews;
            missingId = 2131231448;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, 2131231448);
            if (recyclerView == null) break findViews;
            missingId = 2131231451;
            if ((MaterialTextView) ViewFinder.findChildViewById(view, 2131231451) == null) break findViews;
            missingId = 2131231504;
            FloatingActionButton secondActionButton = (FloatingActionButton) ViewFinder.findChildViewById(view, 2131231504);
            if (secondActionButton == null) break findViews;
            missingId = 2131231512;
            if ((TextView) ViewFinder.findChildViewById(view, 2131231512) == null) break findViews;
            missingId = 2131231655;
            TextView noteText = (TextView) ViewFinder.findChildViewById(view, 2131231655);
            if (noteText == null) break findViews;
            missingId = 2131231794;
            TextView assignedText = (TextView) ViewFinder.findChildViewById(view, 2131231794);
            if (assignedText == null) break findViews;
            missingId = 2131231795;
            TextView containerCodeText = (TextView) ViewFinder.findChildViewById(view, 2131231795);
            if (containerCodeText == null) break findViews;
            missingId = 2131231796;
            TextView dordeMexText = (TextView) ViewFinder.findChildViewById(view, 2131231796);
            if (dordeMexText == null) break findViews;
            missingId = 2131231797;
            TextView comuneText = (TextView) ViewFinder.findChildViewById(view, 2131231797);
            if (comuneText == null) break findViews;
            missingId = 2131231798;
            TextView anomalyDescriptionText = (TextView) ViewFinder.findChildViewById(view, 2131231798);
            if (anomalyDescriptionText == null) break findViews;
            missingId = 2131231799;
            TextView expirationText = (TextView) ViewFinder.findChildViewById(view, 2131231799);
            if (expirationText == null) break findViews;
            missingId = 2131231801;
            TextView addressText = (TextView) ViewFinder.findChildViewById(view, 2131231801);
            if (addressText == null) break findViews;
            missingId = 2131231802;
            TextView anomalyNoteText = (TextView) ViewFinder.findChildViewById(view, 2131231802);
            if (anomalyNoteText == null) break findViews;
            missingId = 2131231803;
            TextView pdrNoteText = (TextView) ViewFinder.findChildViewById(view, 2131231803);
            if (pdrNoteText == null) break findViews;
            missingId = 2131231804;
            TextView priorityText = (TextView) ViewFinder.findChildViewById(view, 2131231804);
            if (priorityText == null) break findViews;
            missingId = 2131231805;
            TextView zoneText = (TextView) ViewFinder.findChildViewById(view, 2131231805);
            if (zoneText == null) break findViews;
            missingId = 2131231806;
            TextView descriptionText = (TextView) ViewFinder.findChildViewById(view, 2131231806);
            if (descriptionText == null) break findViews;
            missingId = 2131232061;
            if ((TextView) ViewFinder.findChildViewById(view, 2131232061) == null) break findViews;
            missingId = 2131232071;
            if ((TextView) ViewFinder.findChildViewById(view, 2131232071) == null) break findViews;
            missingId = 2131232072;
            TextView ticketNumberText = (TextView) ViewFinder.findChildViewById(view, 2131232072);
            if (ticketNumberText == null) break findViews;
            missingId = 2131232205;
            TextView causaleText = (TextView) ViewFinder.findChildViewById(view, 2131232205);
            if (causaleText == null) break findViews;

            // Reached only when every lookup succeeded. The inflated root is cast to
            // ConstraintLayout, so the layout's top-level view must be one.
            binding = new ModificaCensimentoBinding((ConstraintLayout) view, thirdActionButton,
                    thirdActionLabel, fourthActionButton, startedAtText, operatorText, firstActionButton,
                    recyclerView, secondActionButton, noteText, assignedText, containerCodeText,
                    dordeMexText, comuneText, anomalyDescriptionText, expirationText, addressText,
                    anomalyNoteText, pdrNoteText, priorityText, zoneText, descriptionText,
                    ticketNumberText, causaleText);
            // requireContext and requireActivity throw IllegalStateException if the fragment is
            // not attached.
            context = requireContext();
            factory = new ViewModelFactory(context, 8);

            // The view model is scoped to the hosting activity.
            ComponentActivity activity = requireActivity();
            ViewModelFactory modelFactory = factory;
            Intrinsics.checkNotNullParameter(modelFactory, "factory");
            ViewModelStore store = activity.getViewModelStore();
            CreationExtras extras = activity.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullParameter(store, "store");
            // Built from the activity's store and default creation extras, so the model outlives
            // this fragment's view and is shared within the activity.
            ModelProvider provider = new ModelProvider(store, modelFactory, extras);
            KClass modelClass = Reflection.getOrCreateKotlinClass(TicketCartViewModel.class);
            String canonicalName = ClassNameHelper.getCanonicalName(modelClass);
            // Local and anonymous classes have no canonical name and cannot form a key. That case
            // is rejected before any view model is created.
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // The key follows the form androidx ViewModelProvider uses for its default key, a
            // fixed prefix plus the canonical class name, so one instance is kept per class in the
            // store.
            viewModel = (TicketCartViewModel) provider.getViewModel(modelClass,
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
            return binding.root;
        }
        // Reached only through a break. getResourceName turns the failing ID into its resource
        // name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(@NonNull View v) {

        // Relies on onCreateView having set binding, context and viewModel.
        RecyclerView rv = binding.recyclerView;
        FragmentCallback callback = new FragmentCallback(10, this);
        GalleryAdapter galleryAdapter = new GalleryAdapter(0);
        // The adapter starts with an empty list rather than null.
        galleryAdapter.items = new ArrayList<>();
        galleryAdapter.extras = callback;
        adapter = galleryAdapter;

        rv.setAdapter(adapter);
        DividerDecoration divider = new DividerDecoration(context, 1);
        rv.addItemDecoration(divider);

        // getOrDefault returns the empty string only when the key is absent. A key present with a
        // null value still yields null.
        binding.causaleText.setText((String) viewModel.causaleData.getOrDefault("descrizioneCausale", ""));
        binding.noteText.setText(viewModel.note);
        // The ticket text is the string resource, one space, then the ticket id.
        binding.ticketNumberText.setText(getString(2131821053) + " " + viewModel.ticketId);

        // Every text below reads this map. A missing key gives null, which setText shows as empty
        // text, while String.format writes it as the word null.
        Map<String, String> horus = viewModel.horusData;
        ((TextView) binding.priorityText).setText(String.format("PRIORITÀ: %s", horus.get("priorità")));

        var scadenza = horus.get("dateExpiration");
        // Without a value, the expiration view keeps whatever text the layout gives it.
        if (scadenza != null) {
            var s = "SCADENZA: " + scadenza;
            SpannableString spannable = new SpannableString(s);
            // "SCADENZA: " is 10 characters, so the bold span covers characters 10 to 14, the
            // first five characters of the expiration value. A value shorter than five characters
            // is bolded up to its end.
            spannable.setSpan(new StyleSpan(Typeface.BOLD), 10, Math.min(15, spannable.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((TextView) binding.expirationText).setText(spannable);
        }

        ((TextView) binding.descriptionText).setText(horus.get("Descrizione"));

        String containerCode = horus.get("codiceContenitore");
        String dordeMex = horus.get("codiceDordeMex");
        // The second code is shown only alongside the container code. If the container code exists
        // but the second code is null, that view stays visible with its layout text. Without a
        // container code, both views are hidden.
        if (containerCode != null) {
            binding.containerCodeText.setText(containerCode);
            if (dordeMex != null) binding.dordeMexText.setText(dordeMex);
        } else {
            binding.containerCodeText.setVisibility(View.GONE);
            binding.dordeMexText.setVisibility(View.GONE);
        }

        binding.comuneText.setText(horus.get("Comune"));
        binding.zoneText.setText(horus.get("Zona"));
        ((TextView) binding.addressText).setText(horus.get("Comune"));

        // The address view already holds the Comune value. It is replaced only when Indirizzo
        // passes isPresent, with Civico appended after a space when that passes too: "Via Roma"
        // and "5" give "Via Roma 5".
        String indirizzo = horus.get("Indirizzo");
        String civico = horus.get("Civico");

        if (isPresent(indirizzo)) {
            if (isPresent(civico))
                ((TextView) binding.addressText).setText(indirizzo + " " + civico);
            else ((TextView) binding.addressText).setText(indirizzo);
        }
        // Unlike the notes below, a missing description leaves this view visible.
        binding.anomalyDescriptionText.setText(horus.get("descrizioneAnomalia"));

        // PDR case
        bindUnderlinedLink((TextView) binding.pdrNoteText, horus.get("notePdr"), "Note PDR");

        String user = horus.get("user");
        String userGroup = horus.get("userGroup");

        // user wins. userGroup is used only when user is null, not when it is empty or the text
        // null.
        String assegnato = QueryConcat.concat("ASSEGNATO A: ", user == null ? userGroup : user);
        SpannableString spannable = new SpannableString(assegnato);
        // 13 is the length of the prefix "ASSEGNATO A: ", so the bold span covers the name that
        // follows it.
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 13, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.assignedText.setText(spannable);

        // Both note fields share one rule: absent text hides the view, and present text becomes a
        // clickable underlined link.
        bindUnderlinedLink(binding.anomalyNoteText, horus.get("noteAnomalia"), "Note Anomalia");

        // The operator line reads user directly, with no fallback to userGroup.
        binding.operatorText.setText(String.format("OPERATORE: %s", horus.get("user")));
        binding.startedAtText.setText(String.format("INIZIO LAVORI: %s", horus.get("startedAt")));

        // Button behaviors
        binding.firstActionButton.setOnClickListener(new ActionClickListener(this, 0));
        binding.secondActionButton.setOnClickListener(new ActionClickListener(this, 1));
        binding.thirdActionButton.setOnClickListener(new ActionClickListener(this, 2));
        binding.fourthActionButton.setOnClickListener(new ActionClickListener(this, 3));

        // Enable or disable actions depending on the view model state
        var data = (List<?>) viewModel.cartItems.getValue();

        // With a null or empty cart, neither button's enabled state is touched, so they keep their
        // layout values. For maintenance tickets, both are enabled. For other tickets, both are
        // disabled.
        if (data != null && !data.isEmpty()) {
            if (viewModel.isManutenzione()) {
                binding.secondActionButton.setEnabled(true);
                binding.thirdActionButton.setEnabled(true);
                // The third action is enabled first and then disabled again when
                // hasAttivazioneAziendaTerza reports true.
                if (viewModel.hasAttivazioneAziendaTerza())
                    binding.thirdActionButton.setEnabled(false);
            } else {
                binding.secondActionButton.setEnabled(false);
                binding.thirdActionButton.setEnabled(false);
            }
        }

        // Runs whatever the cart holds. The third button and its label stay visible only when
        // attivazioneAziendaTerza equals 1 and the ticket is not periodic; otherwise they are
        // hidden, whatever their enabled state.
        if (viewModel.attivazioneAziendaTerza != 1 || viewModel.db.isTicketPeriodic(viewModel.ticketId)) {
            binding.thirdActionButton.setVisibility(View.GONE);
            ((TextView) binding.thirdActionLabel).setVisibility(View.GONE);
        }

        // Observers are registered last, after the initial texts and button states are in place.
        observeViewModel();
    }

    /**
     * Each stream gets a LiveDataObserver built from this fragment and its own index, 0 to 5.
     * Observing with the view lifecycle owner detaches them when the view is destroyed, and
     * LiveData passes an already set value to a new observer.
     */
    private void observeViewModel() {
        viewModel.successMessage.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 0));
        viewModel.errorMessage.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 1));
        viewModel.unusedEvent.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 2));
        // Later changes to the cart reach the fragment through this observer. The earlier enable
        // check reads the cart only once.
        viewModel.cartItems.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 3));
        viewModel.doneEvent.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 4));
        viewModel.statusEvent.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 5));
    }

    /**
     * Shows text underlined in a fixed link color and passes title and text to the click listener.
     * Absent text, as judged by isPresent, hides the view instead.
     */
    public final void bindUnderlinedLink(TextView textView, String text, String title) {
        if (isPresent(text)) {
            SpannableString underlined = new SpannableString(text);
            // The span runs from index 0 to the full length, so the whole text is underlined.
            underlined.setSpan(new UnderlineSpan(), 0, underlined.length(), 0);
            textView.setText(underlined);
            textView.setTextColor(Color.parseColor("#1A73E8"));
            textView.setOnClickListener(new NoteClickListener(this, title, text));
        } else textView.setVisibility(View.GONE);
    }

    /**
     * Treats null, empty and the literal text null in any letter case as absent; "NULL" and "Null"
     * both count as absent. Locale.ROOT keeps lowercasing independent of the device language.
     * Whitespace-only text counts as present.
     */
    public static boolean isPresent(@Nullable String value) {
        return value != null
                && !value.toLowerCase(Locale.ROOT).equals("null")
                && !value.isEmpty();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped here. Code that reads
        // binding after this point sees null until onCreateView runs again.
        binding = null;
    }
}
