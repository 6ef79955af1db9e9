/*
 * Shows a settings screen with values read from stored preferences, a label built from the last
 * sync time and, when a flag allows it, Bluetooth state. x registers a back callback. y inflates
 * the layout, checks the required child views and builds a TicketCardBinding without touching any
 * view model. K fetches the SettingsViewModel, attaches six observers, feeds the view model from
 * preferences and the BLE session, and wires two buttons. K reads binding, so it needs y to have
 * run first, and A clears binding afterwards.
 */
package com.pridevan.sigmanota.presentation.main.fragments.settings;

import app.command.CommandCallback;

import app.push.GroupRowBinding;

import androidx.lifecycle.viewmodel.CreationExtras;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelStore;

import com.google.android.material.button.MaterialButton;
import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.BLE.BleApplication;

import ble.reader.BleSession;

import app.tag.TypeTag;

import settings.ui.SettingsClickListener;
import settings.ui.SettingsObserver;
import settings.ui.SettingsViewModel;

import app.shim.AppPreferences;
import app.shim.BaseNavigationFragment;
import app.shim.CredentialsPreferences;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import app.binding.TicketCardBinding;

import app.collections.ClassNameHelper;
import app.collections.ViewFinder;

import app.ticket.attivazione.ViewModelFactory;

import app.presentation.main.CausaleBackCallback;

public class SettingsFragment extends BaseNavigationFragment {

    public Context context;
    public CredentialsPreferences preferences;
    public SettingsViewModel viewModel;
    public TicketCardBinding binding;

    // The literal text "null" counts as a missing value.
    public static boolean isUsable(String value) {
        return value != null && !value.isEmpty() && !value.equalsIgnoreCase("null");
    }

    @Override
    public final void x(Bundle savedInstanceState) {
        // super.x runs first, so the base class finishes its setup before the callback with code 5
        // is registered against this fragment.
        super.x(savedInstanceState);
        CausaleBackCallback causaleBackCallback = new CausaleBackCallback(5, true);
        N().h().a(this, causaleBackCallback);
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.settingsfragmentlayout, container, false);
        // i is moved to each id before its lookup, so the exception at the end names the first
        // view found missing.
        int i = R.id.app_version_textview;
        if (((AppCompatTextView) ViewFinder.findChildViewById(inflate, R.id.app_version_textview)) != null) {
            i = R.id.app_version_value_textview;
            if (((AppCompatTextView) ViewFinder.findChildViewById(inflate, R.id.app_version_value_textview)) != null) {
                i = R.id.app_version_value_textview_two;
                if (((AppCompatTextView) ViewFinder.findChildViewById(inflate, R.id.app_version_value_textview_two)) != null) {
                    i = R.id.baseline_edit_24_imageview;
                    if (((AppCompatTextView) ViewFinder.findChildViewById(inflate, R.id.baseline_edit_24_imageview)) != null) {
                        i = R.id.bleSyncedTextView;
                        AppCompatTextView bleSyncedTextView = (AppCompatTextView) ViewFinder.findChildViewById(inflate, R.id.bleSyncedTextView);
                        if (bleSyncedTextView != null) {
                            i = R.id.bluetooth_textview;
                            if (((AppCompatTextView) ViewFinder.findChildViewById(inflate, R.id.bluetooth_textview)) != null) {
                                i = 2131231062;
                                AppCompatTextView bleStatusTextView = (AppCompatTextView) ViewFinder.findChildViewById(inflate, 2131231062);
                                if (bleStatusTextView != null) {
                                    i = R.id.contyenitore_value_materialButton;
                                    MaterialButton contyenitore_value_materialButton = (MaterialButton) ViewFinder.findChildViewById(inflate, R.id.contyenitore_value_materialButton);
                                    if (contyenitore_value_materialButton != null) {
                                        i = R.id.fan_imageview;
                                        AppCompatTextView fan_imageview = (AppCompatTextView) ViewFinder.findChildViewById(inflate, R.id.fan_imageview);
                                        if (fan_imageview != null) {
                                            i = R.id.main_page_name_textview;
                                            TextView main_page_name_textview = (TextView) ViewFinder.findChildViewById(inflate, R.id.main_page_name_textview);
                                            if (main_page_name_textview != null) {
                                                i = 2131231474;
                                                if (((LinearLayoutCompat) ViewFinder.findChildViewById(inflate, 2131231474)) != null) {
                                                    i = R.id.nome_dispositivo_materialButton;
                                                    MaterialButton nome_dispositivo_materialButton = (MaterialButton) ViewFinder.findChildViewById(inflate, R.id.nome_dispositivo_materialButton);
                                                    if (nome_dispositivo_materialButton != null) {
                                                        i = R.id.pushingTextView;
                                                        AppCompatTextView pushingTextView = (AppCompatTextView) ViewFinder.findChildViewById(inflate, R.id.pushingTextView);
                                                        if (pushingTextView != null) {
                                                            i = R.id.syncedBluetoothTextView;
                                                            AppCompatTextView syncedBluetoothTextView = (AppCompatTextView) ViewFinder.findChildViewById(inflate, R.id.syncedBluetoothTextView);
                                                            if (syncedBluetoothTextView != null) {
                                                                i = R.id.value_synced_textview;
                                                                if (((AppCompatImageView) ViewFinder.findChildViewById(inflate, R.id.value_synced_textview)) != null) {
                                                                    i = R.id.wrapValueTextView;
                                                                    AppCompatTextView wrapValueTextView = (AppCompatTextView) ViewFinder.findChildViewById(inflate, R.id.wrapValueTextView);
                                                                    if (wrapValueTextView != null) {
                                                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                        // The root plus nine of the looked-up views go into
                                                                        // the binding; the other views only had to exist.
                                                                        TicketCardBinding ticketCardBinding = new TicketCardBinding(constraintLayout, bleSyncedTextView, bleStatusTextView, contyenitore_value_materialButton, fan_imageview, main_page_name_textview, nome_dispositivo_materialButton, pushingTextView, syncedBluetoothTextView, wrapValueTextView);
                                                                        this.binding = ticketCardBinding;
                                                                        // No view model, context or preferences are set
                                                                        // here. All three stay null until K runs.
                                                                        return constraintLayout;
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
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void K(View view) {
        this.context = O();
        // Unlike SessioneFragment, the store and extras come from this fragment's own c() and b(),
        // and each run of K builds a new factory with code 26.
        ViewModelFactory viewModelFactory = new ViewModelFactory(this.context, 26);
        ViewModelStore viewModelStore = c();
        CreationExtras extras = b();
        Class<SettingsViewModel> cls = SettingsViewModel.class;
        GroupRowBinding groupRowBinding = new GroupRowBinding(viewModelStore, viewModelFactory, extras);
        KClass kClass = Reflection.getOrCreateKotlinClass(cls);
        String className = ClassNameHelper.getQualifiedName(kClass);
        if (className != null) {
            // The key is the AndroidX default-key prefix plus the qualified class name; a null
            // name falls through to the IllegalArgumentException at the end.
            SettingsViewModel settingsViewModel = (SettingsViewModel) groupRowBinding.getViewModel(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + className);
            this.viewModel = settingsViewModel;
            this.preferences = CredentialsPreferences.getInstance(this.context);
            // All six observers are attached before any value is given to k below, and each one is
            // tied to n().
            this.viewModel.bleStatus.e(n(), new SettingsObserver(this, 0));
            this.viewModel.userName.e(n(), new SettingsObserver(this, 1));
            this.viewModel.errorMessage.e(n(), new SettingsObserver(this, 2));
            this.viewModel.loading.e(n(), new SettingsObserver(this, 3));
            this.viewModel.synced.e(n(), new SettingsObserver(this, 4));
            this.viewModel.deviceLabel.e(n(), new SettingsObserver(this, 5));
            SettingsViewModel settingsViewModel2 = this.viewModel;
            androidx.lifecycle.D_2<String> mutableLiveData = settingsViewModel2.bleStatus;
            CredentialsPreferences credentialsPreferences = settingsViewModel2.repository;
            // bleStatus receives the stored domainName and errorMessage receives the stored email,
            // each null when its key is absent. userName comes from getUserName.
            mutableLiveData.k(credentialsPreferences.prefs.getString("domainName", null));
            settingsViewModel2.userName.k(credentialsPreferences.getUserName());
            settingsViewModel2.errorMessage.k(credentialsPreferences.prefs.getString("email", null));
            // Splits the last six digits into two-digit groups joined by colons.
            String string = this.viewModel.bleRepository.prefs.getString("lastSyncDate", "00000000000000");
            // For 12345678901234 the last six characters are 901234, and the regex gives 90:12:34:
            // with a trailing colon. trim keeps that colon because it strips only whitespace. The
            // default value gives 00:00:00: the same way.
            String trim = string.substring(string.length() - 6).replaceAll("(.{2})", "$1:").trim();
            // Dropping the last character removes that trailing colon, giving 90:12:34, or
            // 00:00:00 for the default.
            this.viewModel.deviceLabel.k(trim.substring(0, trim.length() - 1));
            // The cast requires the application object to be a BleApplication. A null bleSession
            // skips the command and leaves synced unchanged.
            BleSession bleSession = ((BleApplication) N().getApplication()).bleSession;
            androidx.lifecycle.D_2<Boolean> mutableLiveData2 = this.viewModel.synced;
            if (bleSession != null) {
                TypeTag typeTag = new TypeTag(20, this.viewModel);
                // The command byte is passed together with a CommandCallback that holds the view
                // model through TypeTag 20. opened is read right after startCommand returns, not
                // when the callback runs.
                bleSession.startCommand(BleSession.buildCommand((byte) -30), new CommandCallback(5, typeTag));
                if (bleSession.opened) {
                    // synced reflects only the session's opened flag at this moment.
                    mutableLiveData2.k(Boolean.TRUE);
                } else {
                    mutableLiveData2.k(Boolean.FALSE);
                }
            }
            // A missing key reads as -1, and GONE takes all four BLE views out
            // of the layout. The bleButton listener below is attached even when the button is
            // hidden.
            if (AppPreferences.getInstance(this.context).prefs.getInt("OrologioBLE", -1) != 1) {
                ((AppCompatTextView) this.binding.syncedBluetoothText).setVisibility(View.GONE);
                ((AppCompatTextView) this.binding.bleStatusText).setVisibility(View.GONE);
                ((MaterialButton) this.binding.bleButton).setVisibility(View.GONE);
                ((AppCompatTextView) this.binding.bleSyncedText).setVisibility(View.GONE);
            }
            ((MaterialButton) this.binding.deviceNameButton).setOnClickListener(new SettingsClickListener(this, 0));
            ((MaterialButton) this.binding.bleButton).setOnClickListener(new SettingsClickListener(this, 1));
            // This return is reached only once the view model has been fetched; a null class name
            // skips it and throws instead.
            return;
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final void A() {
        // binding becomes null here, so the click listeners attached in K must not rely on it once
        // this has run.
        this.s0_3 = true;
        this.binding = null;
    }
}
