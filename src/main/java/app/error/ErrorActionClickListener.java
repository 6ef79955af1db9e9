/*
 * Handles the three action buttons of the error screen, with the action picked by the mode fixed
 * at construction. Mode 0 asks for confirmation in an alert dialog whose yes button gets a
 * DialogClickListener built with the host. Mode 1 writes a zip archive and posts the outcome to
 * the host's view model. Any other mode copies the report shown on screen, opens a share chooser
 * with it and closes the screen.
 */
package app.error;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.pridevan.sigmanota.presentation.error.ErrorActivity;

import archive.ZipFileExporter;
import dialog.DialogClickListener;

import java.util.Date;

public final class ErrorActionClickListener implements View.OnClickListener {

    /**
     * 0 confirms, 1 exports, and every other value copies and shares.
     */
    public final int mode;

    public final ErrorActivity activity;

    public ErrorActionClickListener(ErrorActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        switch (mode) {

            case 0: {

                ErrorActivity host = activity;

                new AlertDialog.Builder(host.activity)
                        .setMessage(2131821046)
                        .setPositiveButton(android.R.string.yes, new DialogClickListener(1, host))
                        .setNegativeButton(android.R.string.no, null)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();

                break;
            }
            case 1: {

                ErrorActivity host = activity;

                ErrorViewModel viewModel = host.viewModel;

                // The name carries the current time in epoch milliseconds, so exports made in
                // different milliseconds get distinct file names.
                String zipName = "SIGMA_NOTA" + String.valueOf(new Date().getTime()) + ".zip";

                boolean status = ZipFileExporter.createZip(zipName);

                // The export result is posted through exportResult instead of being shown here.
                viewModel.exportResult.k(status);

                break;
            }

            default: {

                ErrorActivity host = activity;

                String data = ((TextView) host.binding.errorText).getText().toString();

                ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);

                ClipData clip = ClipData.newPlainText("Copied Text", data);

                clipboard.setPrimaryClip(clip);

                // Copy the report, then offer it to other apps.

                Intent i = new Intent();

                i.setAction("android.intent.action.SEND");

                i.putExtra(Intent.EXTRA_TEXT, data);

                i.setType("text/plain");

                // The chooser has no title, and finish is called at once without waiting for the
                // user's choice; the toast is shown after that through host.activity.
                host.startActivity(Intent.createChooser(i, null));

                host.finish();

                Toast.makeText(host.activity, 2131821107, Toast.LENGTH_LONG).show();

                break;
            }

        }

    }
}
