/*
 * Holds the screen's state: plain fields for the record's ids, codes and photo count, plus
 * observable holders for location, address, note and one-shot events shared by the listeners and
 * observers. updateLocation fills the location and address holders, buildResultBundle packs them
 * with the ids for the next screen, and addressLine formats an address for display.
 */
package veltavan;

import android.location.Address;
import android.location.Location;
import android.os.Bundle;

import androidx.lifecycle.D_2;
import androidx.lifecycle.U_2;

import com.pridevan.sigmanota.SQLLite.DbHelper;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import app.shim.ServiceContainer;
import app.shim.OneShotLiveData;

public final class VeltavanViewModel extends U_2 {
   public D_2 addressDisplay;
   public D_2 addressLive;
   public D_2 addressTextLive;
   public String containerCode;
   public String containerId;
   /**
    * Used both for the save transaction and for updatePdRCoordById.
    */
   public DbHelper dbHelper;
   public String elementId;
   public D_2 errorLive;
   public OneShotLiveData errorTobeDisplayed;
   public D_2 geocodeResultLive;
   /**
    * Selects the record whose coordinates the dialog confirmation updates.
    */
   public String itemId;
   public Location lastLocation;
   public String latitudeText;
   public OneShotLiveData locationErrorEvent;
   /**
    * The current location; the save click, the confirmation dialog, the observers and the bundle
    * all read it, and some of those readers throw if it is null.
    */
   public D_2 locationLive;
   public D_2 longitudeLive;
   public String longitudeText;
   public D_2 noteLive;
   public int photoCount;
   public ServiceContainer saveCompleted;
   public OneShotLiveData saveCompleted2;
   public OneShotLiveData saveRequest;
   public String serialNumber;
   public D_2 textLive;
   public OneShotLiveData updateErrorEvent;
   public OneShotLiveData updateSuccessEvent;

   /**
    * Location, address and note are added only when present, and the note only when non-empty, so
    * a receiver must treat those keys as optional. The location and address keys are the ones
    * VeltavanUtils reads back.
    */
   public final Bundle buildResultBundle() {
      Bundle bundle = new Bundle();
      bundle.putString("idContenitore", this.containerId);
      bundle.putString("codContenitore", this.containerCode);
      bundle.putString("matricolaCont", this.serialNumber);
      bundle.putString("idEle", this.elementId);
      bundle.putInt("numFoto", this.photoCount);
      Location location = (Location)this.locationLive.d();
      if (location != null) {
         bundle.putParcelable("location", location);
      }

      Address address = (Address)this.addressLive.d();
      if (address != null) {
         bundle.putParcelable("address", address);
      }

      String note = (String)this.noteLive.d();
      if (note != null && !note.isEmpty()) {
         bundle.putString("note", note);
      }

      bundle.putInt("provenienza", 3);
      return bundle;
   }

   public final void updateLocation(Location location, Address address) {
      // Both branches write to addressDisplay, so when a location and an address are both given,
      // the coordinate text is replaced by the address line.
      D_2 display = this.addressDisplay;
      if (location != null) {
         this.locationLive.k(location);
         // Coordinates are stored as text with a leading space, e.g. 45.1 becomes " 45.1", the
         // same form type 4 of VeltavanObserver shows.
         display.k(" " + location.getLatitude());
         String longitude = " " + location.getLongitude();
         this.longitudeLive.k(longitude);
      }

      if (address != null) {
         this.addressLive.k(address);
         display.k(addressLine(address));
      }

   }

   /** "street number, town, country", leaving out the parts the address lacks. */
   public static String addressLine(Address address) {
      // Example: thoroughfare "Elm St", number "7", locality "Springfield" and country code "US"
      // give "Elm St 7, Springfield, US"; with no thoroughfare the street is just "7", and null or
      // empty parts are dropped while blank ones are kept.
      String thoroughfare = address.getThoroughfare();
      String subThoroughfare = address.getSubThoroughfare();
      String street = thoroughfare == null ? subThoroughfare : (subThoroughfare == null ? thoroughfare : thoroughfare + " " + subThoroughfare);
      return Stream.of(street, address.getLocality(), address.getCountryCode()).filter(s -> s != null && !s.isEmpty()).collect(Collectors.joining(", "));
   }
}
