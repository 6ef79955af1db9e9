/*
 * Shows a session screen filled from a ShoppingCartViewModel taken from the hosting activity's
 * store rather than this fragment's. y inflates the layout, checks that every required child view
 * exists, copies the ones it keeps into a SessioneBinding and fetches the view model. K then
 * builds the list adapter, writes one-time texts from the view model, and attaches three click
 * listeners and three observers. K depends on the context, binding and viewModel that y sets, and
 * A clears binding, so binding is valid only between y and A.
 */
package com.pridevan.sigmanota.presentation.main.fragments.sessione;

import app.push.GroupRowBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.ComponentActivity;

import app.layout.SessioneBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.SQLLite.DbHelper;

import app.adapter.SessioneAdapter;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import app.horus.selection.ViewModelFactory;

import app.shim.BaseNavigationFragment;
import app.shim.SpacingItemDecoration;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import app.collections.ClassNameHelper;
import app.collections.ViewFinder;

import app.main.ui.ShoppingCartViewModel;

import app.presentation.main.CausaleBackCallback;

import callbacks.FragmentCallback;

import app.ui.sessione.SessioneClickListener;
import app.ui.sessione.SessioneObserver;

public class SessioneFragment extends BaseNavigationFragment {

    public Context context;
    public ShoppingCartViewModel viewModel;
    public SessioneBinding binding;
    public SessioneAdapter adapter;
    public ViewModelFactory factory;

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.sessionefragmentlayout, container, false);
        // i is moved to each id just before its lookup, so when a lookup returns null the
        // exception after the nested checks names that exact view's resource.
        int i = R.id.annulla_float_button;
        FloatingActionButton annulla_float_button = (FloatingActionButton) ViewFinder.findChildViewById(inflate, R.id.annulla_float_button);
        if (annulla_float_button != null) {
            i = R.id.consegna_button_textView;
            // This view, like constraintLayoutID, crea_consegna_textView, editTextTextPersonName2,
            // textView77, textfoto_totali_row and titlefoto_item_history_row, only has to exist;
            // its reference is dropped.
            if (((TextView) ViewFinder.findChildViewById(inflate, R.id.consegna_button_textView)) != null) {
                i = R.id.constraintLayoutID;
                if (((ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.constraintLayoutID)) != null) {
                    i = R.id.crea_consegna_float_button;
                    FloatingActionButton crea_consegna_float_button = (FloatingActionButton) ViewFinder.findChildViewById(inflate, R.id.crea_consegna_float_button);
                    if (crea_consegna_float_button != null) {
                        i = R.id.crea_consegna_textView;
                        if (((TextView) ViewFinder.findChildViewById(inflate, R.id.crea_consegna_textView)) != null) {
                            i = R.id.editTextDescrizione;
                            TextView editTextDescrizione = (TextView) ViewFinder.findChildViewById(inflate, R.id.editTextDescrizione);
                            if (editTextDescrizione != null) {
                                i = R.id.editTextTextPersonName2;
                                if (ViewFinder.findChildViewById(inflate, R.id.editTextTextPersonName2) != null) {
                                    i = R.id.items_recyclerview;
                                    RecyclerView items_recyclerview = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.items_recyclerview);
                                    if (items_recyclerview != null) {
                                        i = R.id.item_totali_row;
                                        TextView item_totali_row = (TextView) ViewFinder.findChildViewById(inflate, R.id.item_totali_row);
                                        if (item_totali_row != null) {
                                            i = R.id.textView36;
                                            TextView textView36 = (TextView) ViewFinder.findChildViewById(inflate, R.id.textView36);
                                            if (textView36 != null) {
                                                i = R.id.textView4;
                                                // The view under R.id.textView4 is cast to
                                                // FloatingActionButton and later receives click
                                                // listener 1.
                                                FloatingActionButton textView4 = (FloatingActionButton) ViewFinder.findChildViewById(inflate, R.id.textView4);
                                                if (textView4 != null) {
                                                    i = R.id.textView77;
                                                    if (((TextView) ViewFinder.findChildViewById(inflate, R.id.textView77)) != null) {
                                                        i = R.id.textView8;
                                                        TextView textView8 = (TextView) ViewFinder.findChildViewById(inflate, R.id.textView8);
                                                        if (textView8 != null) {
                                                            i = R.id.text_causali_totali_row;
                                                            TextView text_causali_totali_row = (TextView) ViewFinder.findChildViewById(inflate, R.id.text_causali_totali_row);
                                                            if (text_causali_totali_row != null) {
                                                                i = R.id.text_note_totali_row;
                                                                TextView text_note_totali_row = (TextView) ViewFinder.findChildViewById(inflate, R.id.text_note_totali_row);
                                                                if (text_note_totali_row != null) {
                                                                    i = R.id.textfoto_totali_row;
                                                                    if (((MaterialTextView) ViewFinder.findChildViewById(inflate, R.id.textfoto_totali_row)) != null) {
                                                                        i = R.id.titlefoto_item_history_row;
                                                                        if (((TextView) ViewFinder.findChildViewById(inflate, R.id.titlefoto_item_history_row)) != null) {
                                                                            i = R.id.titletextNotaRow;
                                                                            TextView titletextNotaRow = (TextView) ViewFinder.findChildViewById(inflate, R.id.titletextNotaRow);
                                                                            if (titletextNotaRow != null) {
                                                                                // The fields are set one by one after construction
                                                                                // with 0. root is the inflated layout itself, which
                                                                                // is also what y returns.
                                                                                SessioneBinding sessioneBinding = new SessioneBinding(0);
                                                                                sessioneBinding.root = (ConstraintLayout) inflate;
                                                                                sessioneBinding.annullaButton = annulla_float_button;
                                                                                sessioneBinding.creaConsegnaButton = crea_consegna_float_button;
                                                                                sessioneBinding.descrizioneText = editTextDescrizione;
                                                                                sessioneBinding.itemsRecyclerView = items_recyclerview;
                                                                                sessioneBinding.itemTotaliText = item_totali_row;
                                                                                sessioneBinding.textView36 = textView36;
                                                                                sessioneBinding.textView4 = textView4;
                                                                                sessioneBinding.textView8 = textView8;
                                                                                sessioneBinding.causaliTotaliText = text_causali_totali_row;
                                                                                sessioneBinding.noteTotaliText = text_note_totali_row;
                                                                                sessioneBinding.notaTitleText = titletextNotaRow;
                                                                                this.binding = sessioneBinding;
                                                                                // context and factory are kept in fields because K
                                                                                // reuses context for DbHelper and the adapter, so K
                                                                                // must not run before y.
                                                                                this.context = O();
                                                                                this.factory = new ViewModelFactory(this.context, 7);
                                                                                ComponentActivity activity = N();
                                                                                Class<ShoppingCartViewModel> cls = ShoppingCartViewModel.class;
                                                                                ViewModelFactory factory = this.factory;
                                                                                // The store and extras come from the
                                                                                // ComponentActivity returned by N(), not from this
                                                                                // fragment's c() and b() as in the other fragments
                                                                                // here, so the view model is held in the activity's
                                                                                // store.
                                                                                ViewModelStore viewModelStore = activity.c();
                                                                                CreationExtras extras = activity.b();
                                                                                GroupRowBinding groupRowBinding = new GroupRowBinding(viewModelStore, factory, extras);
                                                                                KClass kClass = Reflection.getOrCreateKotlinClass(cls);
                                                                                String className = ClassNameHelper.getQualifiedName(kClass);
                                                                                if (className != null) {
                                                                                    // The key is the AndroidX default-key prefix plus
                                                                                    // the qualified class name. A local or anonymous
                                                                                    // class yields a null name and ends in the
                                                                                    // IllegalArgumentException below.
                                                                                    ShoppingCartViewModel shoppingCartViewModel = (ShoppingCartViewModel) groupRowBinding.getViewModel(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + className);
                                                                                    this.viewModel = shoppingCartViewModel;
                                                                                    return (ConstraintLayout) this.binding.root;
                                                                                }
                                                                                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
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
        // This line is reached only when one of the lookups returned null. getResourceName turns
        // the saved id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void K(View view) {
        // The back callback gets code 4 and is registered here with n(), whereas SettingsFragment
        // registers code 5 with the fragment itself in x.
        CausaleBackCallback causaleBackCallback = new CausaleBackCallback(4, true);
        N().h().a(n(), causaleBackCallback);
        Context context = this.context;
        FragmentCallback fragmentCallback = new FragmentCallback(27, this);
        // The adapter starts with an empty list and the DbHelper instance for the context set in
        // y. A FragmentCallback with code 27 links it back to this fragment.
        SessioneAdapter sessioneAdapter = new SessioneAdapter(1);
        sessioneAdapter.items = new ArrayList();
        sessioneAdapter.dbHelper = DbHelper.getInstance(context);
        sessioneAdapter.callback = fragmentCallback;
        this.adapter = sessioneAdapter;
        this.binding.itemsRecyclerView.setAdapter(sessioneAdapter);
        RecyclerView recyclerView = (RecyclerView) this.binding.itemsRecyclerView;
        // large_gap is resolved to whole pixels for the current screen density and stored as the
        // decoration's spacing before the decoration is passed to g.
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.large_gap);
        SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration();
        spacingItemDecoration.spacing = dimensionPixelSize;
        recyclerView.g(spacingItemDecoration);
        TextView textView = (TextView) this.binding.notaTitleText;
        Map<String, String> map = this.viewModel.attributes;
        String str = "";
        // getOrDefault returns the empty string only when descrizioneCausale is absent; a key
        // mapped to null gives null. str starts as the empty string and is reused below as the
        // last fallback for textView36.
        textView.setText(map.getOrDefault("descrizioneCausale", str));
        this.binding.textView8.setText(this.viewModel.note);
        // INVISIBLE keeps the item total text's space,
        // so nearby views do not move when the photo flag changes.
        if (this.viewModel.isPhotoRequired()) {
            // isPhotoRequired is read once, here; nothing in this class sets this visibility again
            // when the view model changes.
            this.binding.itemTotaliText.setVisibility(View.VISIBLE);
        } else {
            this.binding.itemTotaliText.setVisibility(View.INVISIBLE);
        }
        this.binding.descrizioneText.setText(this.viewModel.serialCode);
        TextView textView2 = (TextView) this.binding.textView36;
        ShoppingCartViewModel shoppingCartViewModel = this.viewModel;
        String str2 = shoppingCartViewModel.ticketType;
        // The fallback order is ticketType, then pendingId, then the container's tag character
        // from the database. The database is queried only when both of the first two are null, and
        // an empty or null tag keeps the empty string. For example, null, null and an empty tag
        // show nothing, while null and P7 show P7 without a query.
        if (str2 != null) {
            str = str2;
        } else if (shoppingCartViewModel.pendingId != null) {
            str = shoppingCartViewModel.pendingId;
        } else {
            String tagChar = shoppingCartViewModel.dbHelper.selectTagCharContenitore(shoppingCartViewModel.containerId);
            if (tagChar != null && !tagChar.isEmpty()) {
                str = tagChar;
            }
        }
        textView2.setText(str);
        // Formats the text from m(R.string.items) and the item count with a space between them,
        // using the default locale. For example, a text Items and a count of 3 give Items 3, and a
        // null count prints null.
        this.binding.noteTotaliText.setText(String.format(Locale.getDefault(), "%s %d", new Object[]{m(R.string.items), this.viewModel.itemCount.d()}));
        TextView textView3 = (TextView) this.binding.causaliTotaliText;
        String answer = m(R.string.no);
        // Only a stored TRUE shows R.string.si; both FALSE and a null value from d() leave
        // R.string.no.
        Boolean bool = (Boolean) this.viewModel.hasCausale.d();
        if (bool != null && bool.booleanValue()) {
            answer = m(R.string.si);
        }
        textView3.setText(answer);
        // The same three index values choose the click behaviour for annullaButton, textView4 and
        // creaConsegnaButton, and below they choose the observer behaviour for cartItems,
        // ticketCreatedEvent and secondaryEvent.
        final int i = 0;
        this.binding.annullaButton.setOnClickListener(new SessioneClickListener(this, i));
        final int i2 = 1;
        this.binding.textView4.setOnClickListener(new SessioneClickListener(this, i2));
        final int i3 = 2;
        this.binding.creaConsegnaButton.setOnClickListener(new SessioneClickListener(this, i3));
        // Only these three view model fields get SessioneObserver callbacks, each tied to n(). The
        // texts set above are written once and are not refreshed by this method.
        this.viewModel.cartItems.e(n(), new SessioneObserver(this, i));
        this.viewModel.ticketCreatedEvent.e(n(), new SessioneObserver(this, i2));
        this.viewModel.secondaryEvent.e(n(), new SessioneObserver(this, i3));
    }

    @Override
    public final void A() {
        // Setting binding to null releases the views. A later read of binding, for instance from a
        // listener or observer set in K, finds null.
        this.s0_3 = true;
        this.binding = null;
    }
}
