package com.pridevan.sigmanota.presentation.login;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.clicks.ClickHandler;
import app.horus.BaseActivity;
import app.horus.selection.ViewModelFactory;
import app.login.LoginDialogClickListener;
import app.login.LoginObserver;
import app.login.LoginViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.pridevan.sigmanota.R;

import java.util.ArrayList;

/**
 * The launcher: username, password and the login button. The button is handled by ClickHandler
 * (kind 12: checks the fields and the network, then viewModel.login()); the view model's live data
 * drive LoginObserver (0 loading, 1 server message, 2 push token ready: post the credentials,
 * 3 network problem, 4 logged in: InitialSetupActivity). Opened with "Logout"=true after a logout,
 * the stored password is not offered again.
 */
public class LoginActivity extends BaseActivity {
    /** Permissions the app asks for on Android versions before 12 (Bluetooth scanning needs location there). */
    public static final String[] legacyPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA,
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN,
    };
    /** The same from Android 12 on, where Bluetooth has its own runtime permissions. */
    public static final String[] permissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA,
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT,
    };

    /** The login layout's views. */
    public static final class Binding {
        public final View root;
        public final Object usernameInput;
        public final Object passwordInput;
        public final Object loginButton;

        Binding(View root) {
            this.root = root;
            this.usernameInput = (TextInputEditText) root.findViewById(R.id.username_input);
            this.passwordInput = (TextInputEditText) root.findViewById(R.id.password_input);
            this.loginButton = (MaterialButton) root.findViewById(R.id.login_button);
        }
    }

    public Binding binding;
    public LoginViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding(getLayoutInflater().inflate(R.layout.activity_login, null, false));
        setContentView(binding.root);

        viewModel = new ViewModelProvider(this, new ViewModelFactory(this)).get(LoginViewModel.class);

        // Offer the stored user name; the password only when the user did not log out.
        String userName = viewModel.credentials.prefs.getString("domainName", null);
        if (userName != null) {
            ((TextInputEditText) binding.usernameInput).setText(userName);
        }
        String password = viewModel.credentials.prefs.getString("password", null);
        if (password != null && !getIntent().getBooleanExtra("Logout", false)) {
            ((TextInputEditText) binding.passwordInput).setText(password);
        }

        viewModel.loading.e(this, new LoginObserver(this, 0));
        viewModel.errorMessage.e(this, new LoginObserver(this, 1));
        viewModel.deviceToken.e(this, new LoginObserver(this, 2));
        viewModel.networkError.e(this, new LoginObserver(this, 3));
        viewModel.loginSuccess.e(this, new LoginObserver(this, 4));

        ((MaterialButton) binding.loginButton).setOnClickListener(new ClickHandler(12, this));

        requestMissingPermissions();
    }

    private void requestMissingPermissions() {
        String[] wanted = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? permissions : legacyPermissions;
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : wanted) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            requestPermissions(missing.toArray(new String[0]), 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
        super.onRequestPermissionsResult(requestCode, names, results);
        for (int result : results) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                // Without them the reader, the camera and the maps cannot work: send the user to
                // the app's settings page.
                new AlertDialog.Builder(this)
                        .setTitle("Permessi necessari")
                        .setMessage("Per usare l'app concedere tutti i permessi richiesti dalle impostazioni.")
                        .setCancelable(false)
                        .setPositiveButton("Impostazioni", new LoginDialogClickListener(this, 0))
                        .show();
                return;
            }
        }
    }
}
