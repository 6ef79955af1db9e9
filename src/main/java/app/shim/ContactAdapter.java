/*
 * Shows a filterable list of contact strings with a name, registration number and hours value per
 * row. getCount, getItem and the contact text read filteredItems, which ListFilter rebuilds from
 * originalItems. Name, registration and hours come from parallel lists indexed by the same row
 * position. getView reuses the ElectronicItemBinding stored in a recycled view's tag.
 */
package app.shim;

import app.binding.ElectronicItemBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

public final class ContactAdapter extends ArrayAdapter {
    public Context context;
    /**
     * These three lists are read by row position in getView alongside filteredItems.
     */
    public ArrayList registrationNumbers;
    public ArrayList names;
    public ArrayList hoursValues;
    /**
     * originalItems is the unfiltered source that ListFilter searches; filteredItems holds what is
     * currently displayed and counted.
     */
    public List originalItems;
    public ArrayList filteredItems;

    @Override
    public final int getCount() {
        return filteredItems.size();
    }

    @Override
    public final Filter getFilter() {
        // A new ListFilter is made on every call, and each writes its results into this same
        // filteredItems list.
        return new ListFilter(this);
    }

    @Override
    public final Object getItem(int index) {
        return (String) filteredItems.get(index);
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        ElectronicItemBinding dvb = null;

        // A new view stores its binding in its tag so recycled views skip the lookup.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(this.context);
            dvb = ElectronicItemBinding.inflate(inflater, viewGroup);
            view = dvb.root;
            view.setTag(dvb);
        } else {
            dvb = (ElectronicItemBinding) view.getTag();
        }

        String string = (String) names.get(position);
        // A null entry is shown as empty text after its prefix, so the row still shows "Cont: ",
        // "Matr: " or "HRS: ".
        String name = string != null ? string : "";
        String string2 = (String) filteredItems.get(position);
        String contact = "Cont: " + (string2 != null ? string2 : "");
        String string3 = (String) registrationNumbers.get(position);
        String registration = "Matr: " + (string3 != null ? string3 : "");

        String string4 = (String) hoursValues.get(position);
        String hours = "HRS: " + (string4 != null ? string4 : "");

        dvb.name.setText(name);
        dvb.contact.setText(contact);
        dvb.registration.setText(registration);
        dvb.hours.setText(hours);

        return view;
    }

    public ContactAdapter(Context context, int resource, List items) {
        super(context, resource, items);
    }

}
