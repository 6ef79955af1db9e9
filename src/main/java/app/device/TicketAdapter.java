/*
 * Shows tickets in a RecyclerView from a map of parallel lists, one per field key, where index i
 * in every list describes ticket i and ticketIds sets the row count. Tickets whose category is "4"
 * use a compact card and all others a full card. onBindViewHolder fills either card through shared
 * bind helpers and wires clicks to the supplied listeners with the row position. It then calls
 * updateButtons last to set the action button, card color and state label. A non-null
 * selectedTicketId marks one card and leaves the action button enabled only for tickets in state
 * "3".
 */
package app.device;

import app.adapter.AdapterDataHolder;
import app.adapter.RecyclerHolder;

import app.binding.TicketCardBinding;
import app.binding.TicketDetailBinding;

import text.QueryConcat;

import app.collections.ViewFinder;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class TicketAdapter extends AdapterDataHolder {

    /**
     * These are the parallel columns taken from the constructor's map. Every list read at a bound
     * position needs an entry there, and ticketIds gives the count.
     */
    public final List ticketIds;
    public final List priorities;
    public final List slaStates;
    public final List states;
    public final List expirations;
    public final ArrayList descriptions;
    public final ArrayList cities;
    public final ArrayList zones;
    public final ArrayList addresses;
    public final ArrayList civicNumbers;
    public final ArrayList notes;
    public final List users;
    public final List userGroups;
    public final ArrayList anomalies;
    public final List containers;
    public final List formattedAddresses;
    public final List categories;
    /**
     * Holds one Boolean per ticket, all false after construction; a true entry shows the full
     * card's highlight group.
     */
    public ArrayList hasHighlight = new ArrayList();
    /**
     * Set to true on the first bind when selectedTicketId is non-null, and never cleared in this
     * class; updateButtons reads it.
     */
    public boolean highlightActive = false;

    /**
     * Id of the ticket whose card gets the selected background; null means no card is selected.
     */
    public final String selectedTicketId;
    /**
     * Receives the row position when the SLA icon is tapped.
     */
    public final PrimaryClickListener statusCallback;
    /**
     * Receives the row position when the card itself is tapped.
     */
    public final ItemClickListener primaryCallback;
    public final ItemClickListener secondaryCallback;
    /**
     * Receives the row position when the action button is tapped.
     */
    public final SecondaryClickListener primaryActions;
    public final SecondaryClickListener secondaryActions;

    public TicketAdapter(
            Map data, String prevSelected,
            PrimaryClickListener onStateClick,
            ItemClickListener onItemClick,
            ItemClickListener onLongItemClick,
            SecondaryClickListener onButtonClick,
            SecondaryClickListener onLongButtonClick
    ) {
        super();

        // getListOrEmpty returns a new empty list for a missing key, so a missing column does not
        // fail here.
        this.ticketIds = getListOrEmpty("idTicket", data);
        this.priorities = getListOrEmpty("priorità", data);
        this.slaStates = getListOrEmpty("slaState", data);
        this.states = getListOrEmpty("idState", data);
        this.expirations = getListOrEmpty("dateExpiration", data);
        // Text columns are uppercased once here rather than on each bind. Null entries stay in
        // place, so indices still line up across columns.
        this.descriptions = toUpperCaseList(getListOrEmpty("Descrizione", data));
        this.cities = toUpperCaseList(getListOrEmpty("Comune", data));
        this.zones = toUpperCaseList(getListOrEmpty("Zona", data));
        this.addresses = toUpperCaseList(getListOrEmpty("Indirizzo", data));
        this.civicNumbers = toUpperCaseList(getListOrEmpty("Civico", data));
        toUpperCaseList(getListOrEmpty("Descrizione", data));
        getListOrEmpty("GPSLat", data);
        getListOrEmpty("GPSLon", data);
        this.notes = toUpperCaseList(getListOrEmpty("notePdr", data));
        this.users = getListOrEmpty("user", data);
        this.userGroups = getListOrEmpty("userGroup", data);
        this.anomalies = toUpperCaseList(getListOrEmpty("descrizioneAnomalia", data));
        this.containers = getListOrEmpty("codiceContenitore", data);
        getListOrEmpty("placeId", data);
        this.formattedAddresses = getListOrEmpty("formattedAddress", data);
        getListOrEmpty("pointLat", data);
        getListOrEmpty("pointLng", data);
        this.categories = getListOrEmpty("category", data);

        // Inizializza la lista degli highlight
        this.hasHighlight = new ArrayList(this.ticketIds.size());
        // Fills one false per ticket id so every row position has a highlight entry.
        for (int i = 0; i < this.ticketIds.size(); i++) {
            this.hasHighlight.add(false);
        }

        this.selectedTicketId = prevSelected;
        this.statusCallback = onStateClick;
        this.primaryCallback = onItemClick;
        this.secondaryCallback = onLongItemClick;
        this.primaryActions = onButtonClick;
        this.secondaryActions = onLongButtonClick;
    }

    /**
     * Builds a new list of the same length, with each String uppercased in the default locale and
     * null entries kept as null. A null input gives null. Example: ["abc", null] becomes ["ABC",
     * null].
     */
    public static ArrayList toUpperCaseList(List list) {
        if (list == null) return null;
        ArrayList uppercaseList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) != null) {
                uppercaseList.add(((String) list.get(i)).toUpperCase());
            } else {
                uppercaseList.add((String) list.get(i));
            }
        }
        return uppercaseList;
    }

    /**
     * Returns the value stored under key, cast to List, or a new empty ArrayList when the map has
     * no such key.
     */
    public static List getListOrEmpty(String key, Map data) {
        return (List) data.getOrDefault(key, new ArrayList<>());
    }

    @Override
    public int getItemCount() {
        return this.ticketIds.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Category "4" selects OPERATION_TICKET and anything else selects COMMON_TICKET;
        // onCreateViewHolder branches on the same constants.
        if (this.categories.get(position).equals("4")) {
            return OPERATION_TICKET;
        } else {
            return COMMON_TICKET;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int pos) {
        // The adapter position, not pos, indexes the columns and is captured by every listener
        // below, so callbacks get the position the row had when it was bound.
        final int position = holder.getAdapterPosition();

        // With a preselected ticket, only tickets in state 3 keep the action enabled
        if (this.selectedTicketId != null) {
            this.highlightActive = true;
        }

        // The holder type follows the view type: TicketDetailHolder for COMMON_TICKET,
        // CompactTicketHolder otherwise.
        if (holder instanceof TicketDetailHolder) {
            TicketDetailHolder detailHolder = (TicketDetailHolder) holder;
            View itemView = detailHolder.binding.root;
            Button actionButton = detailHolder.binding.actionButton;
            Context context = itemView.getContext();

            // Priorità, scadenza
            bindPriority(detailHolder.binding.priorityView, position);
            bindExpiration(detailHolder.binding.expirationView, position);

            // Bind the slaColor
            ImageView slaView = detailHolder.binding.colorIconView;
            bindColorIcon(slaView, context, position);

            detailHolder.binding.containerView.setText((CharSequence) this.containers.get(position));
            detailHolder.binding.descriptionView.setText((CharSequence) this.descriptions.get(position));
            detailHolder.binding.zoneView.setText((CharSequence) this.zones.get(position));
            detailHolder.binding.cityView.setText((CharSequence) this.cities.get(position));

            String street = (String) this.addresses.get(position);
            // Addresses were uppercased in the constructor, so a literal "null" arrives as "NULL";
            // lowercasing with Locale.ROOT catches it in any case. Example: street "STREET" with
            // civic "12" gives "STREET 12". A civic of "NULL" or an empty civic gives just
            // "STREET". A missing street leaves the view unchanged.
            if (street != null && !street.toLowerCase(Locale.ROOT).equals("null") && !street.isEmpty()) {
                String civic = (String) this.civicNumbers.get(position);
                if (civic != null && !civic.toLowerCase(Locale.ROOT).equals("null") && !civic.isEmpty()) {
                    String fullString = String.format("%s %s",
                            this.addresses.get(position), this.civicNumbers.get(position));

                    detailHolder.binding.addressView.setText(fullString);
                } else {
                    detailHolder.binding.addressView.setText((CharSequence) this.addresses.get(position));
                }
            }

            detailHolder.binding.notesView.setText((CharSequence) this.notes.get(position));

            // The highlight group is visible only when hasHighlight holds true at this position.
            detailHolder.binding.highlightGroup.setVisibility(
                    ((Boolean) this.hasHighlight.get(position)) ? View.VISIBLE : View.GONE);

            bindAnomaly(detailHolder.binding.anomalyView, position);

            bindAssignee(detailHolder.binding.assigneeView, position);

            // Handle item click
            detailHolder.binding.root.setOnClickListener(v -> {
                this.primaryCallback.onItemSelected(position);
            });

            // Handle badge SLA click
            slaView.setOnClickListener(v -> this.statusCallback.onItemSelected(position));

            // Handle action button
            actionButton.setOnClickListener(v -> {
                this.primaryActions.onSecondaryClick(position);
            });

            // This is called after the listeners are set, so it has the final say on the button's
            // enabled state and the card color.
            updateButtons(actionButton, detailHolder.binding.root,
                    detailHolder.binding.stateLabel, position, context);
        } else {
            CompactTicketHolder compactHolder = (CompactTicketHolder) holder;
            CardView itemView = (CardView) compactHolder.binding.root;
            Button actionButton = (Button) compactHolder.binding.actionButton;
            Context context = itemView.getContext();

            // Priorità, scadenza
            bindPriority((TextView) compactHolder.binding.priorityView, position);
            bindExpiration(compactHolder.binding.expirationView, position);

            // Bind the slaColor
            ImageView slaView = (ImageView) compactHolder.binding.colorIconView;
            bindColorIcon(slaView, context, position);

            // The compact card shows the formatted address column instead of street, civic, city
            // and zone.
            compactHolder.binding.addressView.setText(
                    (CharSequence) this.formattedAddresses.get(position));

            bindAnomaly(compactHolder.binding.anomalyView, position);

            bindAssignee(compactHolder.binding.assigneeView, position);

            // Handle item click
            ((CardView) compactHolder.binding.root).setOnClickListener(v -> {
                this.primaryCallback.onItemSelected(position);
            });

            // Handle badge SLA click
            slaView.setOnClickListener(v -> this.statusCallback.onItemSelected(position));

            // Handle action button
            actionButton.setOnClickListener(v -> {
                this.primaryActions.onSecondaryClick(position);
            });

            updateButtons(actionButton, (CardView) compactHolder.binding.root,
                    compactHolder.binding.stateLabel, position, context);
        }
    }

    /**
     * Order matters: the state "4" check runs last so it overrides the enable decision above. The
     * state label is shown for state "4" and hidden otherwise.
     */
    public void updateButtons(
            Button actionButton,
            CardView itemView,
            TextView stateLabel,
            int position,
            Context context
    ) {
        // Worked cases when a ticket is selected: state "2" disables the button, "3" enables it,
        // and "4" is enabled here but disabled below. With no selection, every state is enabled at
        // this step.
        if (this.highlightActive && !this.states.get(position).equals("3")) {
            actionButton.setEnabled(false);
        } else {
            actionButton.setEnabled(true);
        }

        // Only the card whose ticket id equals selectedTicketId gets the selected color. Every
        // other card gets the default color, so recycled cards are reset.
        if (selectedTicketId != null && selectedTicketId.equals(ticketIds.get(position))) {
            itemView.setCardBackgroundColor(context.getColor(2131034146));
        } else {
            itemView.setCardBackgroundColor(context.getColor(2131034925));
        }

        if (this.states.get(position).equals("4")) {
            actionButton.setEnabled(false);
            stateLabel.setVisibility(View.VISIBLE);
        } else {
            stateLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the anomaly text in bold throughout; a null anomaly leaves the view's current text
     * untouched.
     */
    public void bindAnomaly(TextView anomalyView, int position) {
        String anomaly = (String) this.anomalies.get(position);
        if (anomaly != null) {
            SpannableString ss = new SpannableString(anomaly);
            ss.setSpan(new StyleSpan(Typeface.BOLD), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            anomalyView.setText(ss);
        }
    }

    /**
     * "SCADENZA: " is 10 characters, so the span from 10 to 15 bolds the first five characters of
     * the value, e.g. "ABCDEFG" bolds "ABCDE". A value shorter than five characters is bolded up
     * to its end.
     */
    public void bindExpiration(TextView expirationView, int position) {
        String expiration = (String) this.expirations.get(position);
        if (expiration != null) {
            SpannableString ss = new SpannableString(String.format("SCADENZA: %s", expiration));
            ss.setSpan(new StyleSpan(Typeface.BOLD), 10, Math.min(15, ss.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            expirationView.setText(ss);
        }
    }

    /**
     * Prefixes the priority with "PRIORITÀ: " and bolds the whole string, label included. Example:
     * "2" shows "PRIORITÀ: 2" in bold. A null priority leaves the view as it was.
     */
    public void bindPriority(TextView priorityView, int position) {
        String priority = (String) this.priorities.get(position);
        if (priority != null) {
            SpannableString ss = new SpannableString(String.format("PRIORITÀ: %s", priority));
            ss.setSpan(new StyleSpan(Typeface.BOLD), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            priorityView.setText(ss);
        }
    }

    /**
     * Maps slaState "1", "2" and "3" each to its own tint. Any other value leaves the icon's
     * current color filter in place.
     */
    public void bindColorIcon(ImageView slaView, Context context, int position) {
        switch ((String) this.slaStates.get(position)) {
            case "1":
                slaView.setColorFilter(context.getColor(2131034166));
                break;
            case "2":
                slaView.setColorFilter(context.getColor(2131034139));
                break;
            case "3":
                slaView.setColorFilter(context.getColor(2131034916));
                break;
        }
    }

    /**
     * Uses the user at this position when present, otherwise the user group at the same position.
     * "ASSEGNATO A: " is 13 characters, so the span from 13 to the end bolds only the name.
     * Example: a null user with group "G1" bolds "G1".
     */
    public void bindAssignee(TextView assigneeView, int position) {
        String name = (String) (this.users.get(position) != null ? this.users : this.userGroups).get(position);
        SpannableString ss = new SpannableString(QueryConcat.concat("ASSEGNATO A: ", name));
        ss.setSpan(new StyleSpan(Typeface.BOLD), 13, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        assigneeView.setText(ss);
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        // The view type is the value passed on to z0_2.e. Each branch then requires its child
        // views and fails at once with the missing view's resource name.
        if (type == COMMON_TICKET) {
            View view = z0_2.e(parent, COMMON_TICKET, parent, false);
            Button actionButton = (Button) requireView(view, 2131231039);
            TextView stateLabel = (TextView) requireView(view, 2131231599);
            TextView assigneeView = (TextView) requireView(view, 2131232080);
            TextView cityView = (TextView) requireView(view, 2131232081);
            TextView containerView = (TextView) requireView(view, 2131232082);
            TextView anomalyView = (TextView) requireView(view, 2131232083);
            TextView descriptionView = (TextView) requireView(view, 2131232084);
            // This child view must exist but is not kept in the binding.
            requireView(view, 2131232085);
            TextView expirationView = (TextView) requireView(view, 2131232086);
            TextView addressView = (TextView) requireView(view, 2131232088);
            ImageView colorIconView = (ImageView) requireView(view, 2131232089);
            TextView notesView = (TextView) requireView(view, 2131232090);
            TextView priorityView = (TextView) requireView(view, 2131232091);
            Group highlightGroup = (Group) requireView(view, 2131232092);
            TextView zoneView = (TextView) requireView(view, 2131232093);
            CardView root = (CardView) view;
            TicketDetailBinding binding = new TicketDetailBinding(root, actionButton, stateLabel,
                    assigneeView, cityView, containerView, anomalyView, descriptionView,
                    expirationView, addressView, colorIconView, notesView, priorityView,
                    highlightGroup, zoneView);
            TicketDetailHolder holder = new TicketDetailHolder(root);
            holder.binding = binding;
            return holder;
        } else {
            View view = z0_2.e(parent, OPERATION_TICKET, parent, false);
            Button actionButton = (Button) requireView(view, 2131231039);
            TextView stateLabel = (TextView) requireView(view, 2131231599);
            TextView assigneeView = (TextView) requireView(view, 2131232080);
            TextView anomalyView = (TextView) requireView(view, 2131232083);
            requireView(view, 2131232085);
            TextView expirationView = (TextView) requireView(view, 2131232086);
            // The compact card's address view uses a different id from the full card's address
            // view.
            TextView addressView = (TextView) requireView(view, 2131232087);
            ImageView colorIconView = (ImageView) requireView(view, 2131232089);
            TextView priorityView = (TextView) requireView(view, 2131232091);
            CardView root = (CardView) view;
            TicketCardBinding binding = new TicketCardBinding(root, actionButton, stateLabel,
                    assigneeView, anomalyView, expirationView, addressView, colorIconView,
                    priorityView);
            CompactTicketHolder holder = new CompactTicketHolder(root);
            holder.binding = binding;
            return holder;
        }
    }

    // Looks up a child view that the layout must contain, failing with its resource name
    private static View requireView(View root, int id) {
        View found = ViewFinder.findChildViewById(root, id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }
        return found;
    }

    /**
     * These values act both as view types and as the argument to z0_2.e in onCreateViewHolder.
     */
    private static final int COMMON_TICKET = 2131427549;
    private static final int OPERATION_TICKET = 2131427548;
}
