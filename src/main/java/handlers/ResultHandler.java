package handlers;

import android.view.View;
import android.widget.Toast;

import api.ReaderError;

import app.clicks.ClickDispatcher;

import bledevices.ViewHolder;

/**
 * Shows the outcome of opening a reader from the device list (kind 14): the row keeps the
 * connected background on success and loses it on failure; a toast tells which.
 */
public final class ResultHandler {

    public final int kind;
    public final Object target;

    public ResultHandler(int kind, ClickDispatcher target) {
        this.kind = kind;
        this.target = target;
    }

    public void handle(ReaderError error) {
        ViewHolder holder = (ViewHolder) ((ClickDispatcher) target).target;
        View row = holder.binding.root;
        if (error != null) {
            row.setBackgroundResource(0);
            Toast.makeText(row.getContext(), "Lettore non collegato: " + error.message, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(row.getContext(), "Lettore collegato", Toast.LENGTH_SHORT).show();
        }
    }
}
