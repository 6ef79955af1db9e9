/*
 * Holds seven immutable values for a tag, five strings and two BankValue entries, and writes them
 * into a Parcel. CREATOR is the Parcelable.Creator used to rebuild instances.
 */
package app.collections;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.BaseParcelable;

public final class TagRecord extends BaseParcelable {
    public static final Parcelable.Creator<TagRecord> CREATOR = new IndexedStep(17);

    public final String tagId;
    public final String pcValue;
    public final String rssiValue;
    public final String accessPassword;
    public final String tagData;
    public final BankValue startBank;
    public final BankValue endBank;

    public TagRecord(String tagId, String pcValue, String rssiValue, String accessPassword, String tagData, BankValue startBank, BankValue endBank) {
        this.tagId = tagId;
        this.pcValue = pcValue;
        this.rssiValue = rssiValue;
        this.accessPassword = accessPassword;
        this.tagData = tagData;
        this.startBank = startBank;
        this.endBank = endBank;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObject returns a value that finishObject needs at the end, so every field write
        // must sit between the two calls.
        int header = ParcelWriter.beginObject(parcel, 20293);
        // Each value is written under its own id, 1 to 7, in declaration order.
        ParcelWriter.writeString(parcel, 1, this.tagId);
        ParcelWriter.writeString(parcel, 2, this.pcValue);
        ParcelWriter.writeString(parcel, 3, this.rssiValue);
        ParcelWriter.writeString(parcel, 4, this.accessPassword);
        ParcelWriter.writeString(parcel, 5, this.tagData);
        // The two banks are written as nested Parcelables and pass on the caller's flags.
        ParcelWriter.writeParcelable(parcel, 6, this.startBank, flags);
        ParcelWriter.writeParcelable(parcel, 7, this.endBank, flags);
        ParcelWriter.finishObject(parcel, header);
    }
}
