/*
 * Small static helpers for back handling and for reading the location and address that
 * buildResultBundle stores under the keys "location" and "address".
 */
package veltavan;

import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import navigation.BackCallback;

public abstract class VeltavanUtils {
   public static OnBackInvokedCallback toBackCallback(Object callback) {
      return (OnBackInvokedCallback)callback;
   }

   /**
    * The typed getParcelable overload needs API level 33, and a missing key gives null.
    */
   public static Object getLocation(Bundle bundle) {
      return bundle.getParcelable("location", Location.class);
   }

   public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, BackCallback callback) {
      // The first argument is the callback priority.
      dispatcher.registerOnBackInvokedCallback(1000000, callback);
   }

   public static Object getAddress(Bundle bundle) {
      return bundle.getParcelable("address", Address.class);
   }
}
