/*
 * MapEventStub is a binder stub for two Google Maps callbacks that arrive over IPC, with `kind`
 * choosing which. Kind 0 handles map-ready: it wraps the delivered map delegate in a GoogleMap and
 * passes it to a MapReadyCallback. Kind 1 handles info-window clicks: it wraps the marker delegate
 * and acts on the tickets map fragment held by the DelegateHub. In both kinds only transaction
 * code 1 is accepted, one binder is read, the parcel must be fully consumed, and a no-exception
 * reply is written. For clicks, the marker's tag is the ticket id, and it either opens the ticket,
 * shows a snackbar or asks for confirmation.
 */
package app.maps;

import app.ticket.map.ChangeStatusClickListener;
import app.ticket.map.DelegateHub;
import app.ticket.map.DismissClickListener;
import app.ticket.map.TicketsMapNotPeriodicViewModel;

import app.ticket.periodic.TicketsMapPeriodicViewModel;

import android.app.AlertDialog;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;
import com.pridevan.sigmanota.presentation.main.fragments.ticketsmapnotperiodic.TicketsMapNotPeriodicFragment;
import com.pridevan.sigmanota.presentation.main.fragments.ticketsmapperiodic.TicketsMapPeriodicFragment;

public final class MapEventStub extends app.binder.IntEncoding {
    public final Object target;
    public final int kind;

    public MapEventStub(DelegateHub delegateHub) {
        // The descriptor must match the maps interface whose calls this stub receives.
        super("com.google.android.gms.maps.internal.IOnInfoWindowClickListener", 4);
        this.kind = 1;
        this.target = delegateHub;
    }

    public MapEventStub(MapReadyCallback mapReadyCallback) {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback", 4);
        this.kind = 0;
        this.target = mapReadyCallback;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        int dataSize;
        switch (this.kind) {
            case 0:
                if (code != 1) {
                    return false;
                }
                // A null binder leaves the delegate null. A binder in the same process is used
                // through its local interface, and any other binder gets a proxy built over it.
                IBinder strongBinder = data.readStrongBinder();
                app.mapdelegate.Protobuf mapDelegate = null;
                if (strongBinder != null) {
                    IInterface localInterface = strongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                    if (localInterface instanceof app.mapdelegate.Protobuf) {
                        mapDelegate = (app.mapdelegate.Protobuf) localInterface;
                    } else {
                        mapDelegate = new app.mapdelegate.Protobuf(strongBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 4);
                    }
                }
                // Leftover bytes throw BadParcelableException instead of being silently skipped.
                dataSize = data.dataAvail();
                if (dataSize > 0) {
                    throw new BadParcelableException(z0_2.g(dataSize, "Parcel data not fully consumed, unread size: "));
                }
                app.mapapi.GoogleMap googleMap = new app.mapapi.GoogleMap(mapDelegate);
                ((MapReadyCallback) this.target).onReady(googleMap);
                // The reply is written only after the callback returns. An exception thrown by the
                // callback skips it.
                reply.writeNoException();
                return true;
            default:
                if (code != 1) {
                    return false;
                }
                // This is the same binder resolution as kind 0, but against the marker delegate
                // interface.
                IBinder strongBinder2 = data.readStrongBinder();
                app.mapsinternal.IntEncoding markerDelegate = null;
                if (strongBinder2 != null) {
                    IInterface localInterface2 = strongBinder2.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
                    if (localInterface2 instanceof app.mapsinternal.IntEncoding) {
                        markerDelegate = (app.mapsinternal.IntEncoding) localInterface2;
                    } else {
                        markerDelegate = new app.mapsinternal.IndexedStep(strongBinder2, "com.google.android.gms.maps.model.internal.IMarkerDelegate", 4);
                    }
                }
                dataSize = data.dataAvail();
                if (dataSize > 0) {
                    throw new BadParcelableException(z0_2.g(dataSize, "Parcel data not fully consumed, unread size: "));
                }
                app.maps.model.MarkerImpl markerImpl = new app.maps.model.MarkerImpl(markerDelegate);
                DelegateHub delegateHub = (DelegateHub) this.target;
                // Hub kind 0 is the non-periodic map fragment and any other kind is the periodic
                // one. The two branches differ only in their types, their navigation action ids
                // and the kind given to the dialog listeners.
                switch (delegateHub.kind) {
                    case 0: {
                        TicketsMapNotPeriodicFragment fragment = (TicketsMapNotPeriodicFragment) delegateHub.delegate;
                        Object tag = markerImpl.getTag();
                        // Markers without a tag are ignored entirely.
                        if (tag != null) {
                            // The tag string is stored as both ticketId and clickedTicketId before
                            // any comparison.
                            fragment.viewModel.ticketId = fragment.viewModel.clickedTicketId = tag.toString();
                            TicketsMapNotPeriodicViewModel viewModel = fragment.viewModel;
                            String selectedTicketId = viewModel.ticketIdInProgress;
                            // If a ticket is in progress, tapping its own marker opens it and
                            // tapping any other marker shows a snackbar. If no ticket is in
                            // progress, a confirmation dialog is shown instead.
                            if (selectedTicketId != null) {
                                // A second tap on the already selected marker opens the ticket
                                if (viewModel.clickedTicketId.equals(selectedTicketId)) {
                                    TicketsMapNotPeriodicViewModel current = fragment.viewModel;
                                    Bundle bundle = new Bundle();
                                    bundle.putString("idTicket", current.clickedTicketId);
                                    // The destination is chosen in this order: pending data first,
                                    // then a non-empty cartItems list, otherwise the default
                                    // action. The ticket id goes in the bundle under "idTicket".
                                    if (fragment.viewModel.hasPendingData()) {
                                        fragment.navigateToAction(2131230979, bundle);
                                        break;
                                    }
                                    if (!((List) fragment.mapViewModel.cartItems.d()).isEmpty()) {
                                        fragment.navigateToAction(2131230978, bundle);
                                        break;
                                    }
                                    fragment.navigateToAction(2131230977, bundle);
                                    break;
                                }
                                fragment.showSnackbarWithDuration(fragment.getString(2131821100), -1);
                                break;
                            }
                            // The dialog text is the marker's title and snippet joined by a space.
                            // "Yes" passes the hub to ChangeStatusClickListener with kind 0 to
                            // match this branch.
                            new AlertDialog.Builder(fragment.context).setTitle(2131820596)
                                    .setMessage(markerImpl.getTitle() + " " + markerImpl.getSnippet())
                                    .setPositiveButton(android.R.string.yes, new ChangeStatusClickListener(delegateHub, 0))
                                    .setNegativeButton(android.R.string.no, new DismissClickListener(0)).create().show();
                        }
                        break;
                    }
                    default: {
                        TicketsMapPeriodicFragment fragment = (TicketsMapPeriodicFragment) delegateHub.delegate;
                        Object tag = markerImpl.getTag();
                        if (tag != null) {
                            // This mirrors the non-periodic branch: the tag becomes both ticketId
                            // and clickedTicketId on the periodic view model.
                            fragment.viewModel.ticketId = fragment.viewModel.clickedTicketId = tag.toString();
                            TicketsMapPeriodicViewModel viewModel = fragment.viewModel;
                            String selectedTicketId = viewModel.ticketIdInProgress;
                            if (selectedTicketId != null) {
                                // A second tap on the already selected marker opens the ticket
                                if (viewModel.clickedTicketId.equals(selectedTicketId)) {
                                    TicketsMapPeriodicViewModel current = fragment.viewModel;
                                    Bundle bundle = new Bundle();
                                    bundle.putString("idTicket", current.clickedTicketId);
                                    // The order is the same as the non-periodic branch: pending
                                    // data, then a non-empty cart, otherwise the default action.
                                    if (fragment.viewModel.hasPendingData()) {
                                        fragment.navigateToAction(2131230982, bundle);
                                        break;
                                    }
                                    if (!((List) fragment.mapViewModel.cartItems.d()).isEmpty()) {
                                        fragment.navigateToAction(2131230981, bundle);
                                        break;
                                    }
                                    fragment.navigateToAction(2131230980, bundle);
                                    break;
                                }
                                fragment.showSnackbarWithDuration(fragment.getString(2131821100), -1);
                                break;
                            }
                            // The listeners get kind 1 here, so they act on the periodic
                            // fragment's hub.
                            new AlertDialog.Builder(fragment.context).setTitle(2131820596)
                                    .setMessage(markerImpl.getTitle() + " " + markerImpl.getSnippet())
                                    .setPositiveButton(android.R.string.yes, new ChangeStatusClickListener(delegateHub, 1))
                                    .setNegativeButton(android.R.string.no, new DismissClickListener(1)).create().show();
                        }
                        break;
                    }
                }
                // Both fragment branches end here, so a tap with no tag still gets a no-exception
                // reply.
                reply.writeNoException();
                return true;
        }
    }
}
