/*
 * Binds the four text lines of one electronic_item row. inflate builds the row, and bind finds
 * each line by id before the constructor stores every line under two names, so both list screens
 * can read it in their own terms. A binding is made only when all four lines are found; otherwise
 * bind throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pridevan.sigmanota.R;

import app.collections.ViewFinder;

/**
 * View binding of an item row with four lines (layout electronic_item): read as
 * descriptionText/codeText/serialText/hrsCodeText by the electronics search results and as
 * name/contact/registration/hours by the contacts drop-down.
 */
public final class ElectronicItemBinding {
    public final ConstraintLayout root;
    public final TextView descriptionText;
    public final TextView codeText;
    public final TextView serialText;
    public final TextView hrsCodeText;
    public final TextView name;
    public final TextView contact;
    public final TextView registration;
    public final TextView hours;

    private ElectronicItemBinding(ConstraintLayout root, TextView first, TextView second, TextView third, TextView fourth) {
        this.root = root;
        this.descriptionText = first;
        this.name = first;
        this.codeText = second;
        this.contact = second;
        this.serialText = third;
        this.registration = third;
        this.hrsCodeText = fourth;
        this.hours = fourth;
    }

    /** Inflates the row for parent (not attached) and binds it. */
    public static ElectronicItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing parent with attachToRoot false gives the row the parent's layout params but
        // leaves attaching it to the caller.
        return bind(inflater.inflate(R.layout.electronic_item, parent, false));
    }

    public static ElectronicItemBinding bind(View view) {
        // missing always holds the id currently being looked up, so when a lookup returns null the
        // throw names that view. For example, if electronic_code is absent, the message ends with
        // the resource name of electronic_code and the later ids are never looked up.
        int missing = R.id.electronic_description;
        TextView first = ViewFinder.findChildViewById(view, R.id.electronic_description);
        if (first != null) {
            missing = R.id.electronic_code;
            TextView second = ViewFinder.findChildViewById(view, R.id.electronic_code);
            if (second != null) {
                missing = R.id.electronic_serial;
                TextView third = ViewFinder.findChildViewById(view, R.id.electronic_serial);
                if (third != null) {
                    missing = R.id.electronic_hours;
                    TextView fourth = ViewFinder.findChildViewById(view, R.id.electronic_hours);
                    if (fourth != null) {
                        // The row's root view must itself be a ConstraintLayout, or this cast
                        // fails.
                        return new ElectronicItemBinding((ConstraintLayout) view, first, second, third, fourth);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missing)));
    }
}
