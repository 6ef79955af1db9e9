package app.binding;

import androidx.lifecycle.D_2;

import java.util.ArrayList;

public final class LiveDataStore {
    public static LiveDataStore instance;
    public Object firstCounter;
    public Object fourthList;
    public Object secondEntries;
    public Object thirdEntries;
    public Object secondCounter;
    public Object shortBuffer;
    public Object longBuffer;
    public Object firstList;
    public Object secondList;
    public Object firstEntries;
    public Object thirdList;

    // The Horus Manager's readers and writers use these names for the same holders: the 8X8 and
    // 4X4 raw measurements, the two continuous-mode means and the sensor graph samples.
    public Object dotKeyframes;
    public Object dataBytes;
    public Object boardKeyframes;
    public Object keyBytes;
    public Object selectedCellIndex;
    public Object selectedCount;
    public Object selectedGraphIndex;
    public Object selectedIndex;
    public Object graphSamples;
    // The BLE data recording: the three sensors' samples and their timestamps.
    public Object accList;
    public Object magnList;
    public Object gyrList;
    public Object accTimestamps;
    public Object magnTimestamps;
    public Object gyrTimestamps;

    // Views of the other screens that use this class as their binding.
    public Object recentItems;
    public Object favoriteItems;
    public Object codiceEditText;
    public Object matricolaEditText;
    public Object codiceContenitoreInput;
    public Object matricolaInput;
    public Object motivoRimozioneInput;
    public Object noteInput;
    public Object pdrMagazzinoInput;
    public Object newContenitoreInput;

    // The sweep check screen's views when this class is its binding (VeltavanFragment).
    public Object root;
    public Object clearButton;
    public Object amountText;
    public Object firstDataLabel;
    public Object firstDataValue;
    public Object lastKmValue;
    public Object licencePlate;
    public Object odometerInput;
    public Object weightLabel;
    public Object readButton;
    public Object sendButton;

    /**
     * Lazily created singleton. The counters start at 0, while the buffers and lists stay unset
     * until reset is called.
     */
    public static LiveDataStore getInstance() {
        if (instance == null) {
            LiveDataStore liveDataStore = new LiveDataStore();
            Integer zero = Integer.valueOf(0);
            liveDataStore.firstCounter = new D_2(zero);
            liveDataStore.secondCounter = new D_2(zero);
            liveDataStore.shortBuffer = new D_2();
            liveDataStore.longBuffer = new D_2();
            liveDataStore.firstList = new D_2();
            liveDataStore.secondList = new D_2();
            liveDataStore.firstEntries = new D_2();
            liveDataStore.thirdList = new D_2();
            liveDataStore.secondEntries = new D_2();
            liveDataStore.fourthList = new D_2();
            liveDataStore.thirdEntries = new D_2();
            liveDataStore.dotKeyframes = liveDataStore.dataBytes = liveDataStore.longBuffer;
            liveDataStore.boardKeyframes = liveDataStore.keyBytes = liveDataStore.shortBuffer;
            liveDataStore.selectedCellIndex = liveDataStore.selectedCount = liveDataStore.firstCounter;
            liveDataStore.selectedGraphIndex = liveDataStore.selectedIndex = liveDataStore.secondCounter;
            liveDataStore.graphSamples = liveDataStore.firstList;
            liveDataStore.accList = liveDataStore.secondList;
            liveDataStore.magnList = liveDataStore.thirdList;
            liveDataStore.gyrList = liveDataStore.fourthList;
            liveDataStore.accTimestamps = liveDataStore.firstEntries;
            liveDataStore.magnTimestamps = liveDataStore.secondEntries;
            liveDataStore.gyrTimestamps = liveDataStore.thirdEntries;
            instance = liveDataStore;
        }
        return instance;
    }

    /**
     * Each of the four lists receives its own ArrayList, and so does each of the three entry
     * holders. A change made through one holder's list does not show in the others. The buffers are fresh zeroed
     * arrays of 16 and 64 bytes.
     */
    public void reset() {
        ((D_2) this.firstCounter).l(0);
        ((D_2) this.secondCounter).l(0);
        ((D_2) this.shortBuffer).l(new byte[16]);
        ((D_2) this.longBuffer).l(new byte[64]);
        ArrayList arrayList = new ArrayList();
        ((D_2) this.firstList).l(arrayList);
        ((D_2) this.secondList).l(new ArrayList());
        ((D_2) this.thirdList).l(new ArrayList());
        ((D_2) this.fourthList).l(new ArrayList());
        ArrayList arrayList2 = new ArrayList();
        ((D_2) this.firstEntries).l(arrayList2);
        ((D_2) this.secondEntries).l(new ArrayList());
        ((D_2) this.thirdEntries).l(new ArrayList());
    }

    /**
     * Called by the recording screen's send button. Nothing in the code tells where the employee's
     * BLE recording is written, so it only logs the samples recorded so far.
     */
    public void upsertDipendenteBLE() {
        Object samples = ((D_2) this.graphSamples).d();
        android.util.Log.d("LiveDataStore", "upsertDipendenteBLE: " + samples);
    }
}
