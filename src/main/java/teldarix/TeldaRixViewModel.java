/*
 * Holds the TeldaRix screen state that the fragment and TeldaRixButtonListener read and write
 * directly. horusCodes and horusIds are filled together from one database lookup and read with the
 * same selectedIndex, so position i in one list goes with position i in the other. createBundle
 * packs the current selection and rows for navigation, and selectBocchetta records which row is
 * selected.
 */
package teldarix;

import android.os.Bundle;

import androidx.lifecycle.D_2;
import androidx.lifecycle.U_2;

import app.device.AssetReference;
import app.shim.OneShotLiveData;

import com.pridevan.sigmanota.SQLLite.DbHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

public final class TeldaRixViewModel extends U_2 {
	/**
	 * Set once by the constructor; the listener's save passes it to each database write.
	 */
	public final String commessaId;
	public final DbHelper dbHelper;
	public final D_2 warnings = new D_2();
	public final D_2 usSpinnerVisible = new D_2(Boolean.FALSE);
	/**
	 * Starts as an empty ArrayList, so the add and remove buttons do nothing until a row exists.
	 */
	public final D_2 bocchetteList = new D_2(new ArrayList());
	public int selectedBocchettaIndex = -1;
	public int unsetIndex = -1;
	public final D_2 horusCodes = new D_2();
	public final D_2 horusIds = new D_2();
	public final D_2 sharedUsIds = new D_2();
	public final OneShotLiveData messageEvent = new OneShotLiveData();
	public final D_2 invalidRowEvent = new D_2();
	public final D_2 selectedDordeMex = new D_2();
	public final D_2 progressState = new D_2();
	public final D_2 selectedBocchetta = new D_2();
	/**
	 * -1 means no shared id has been chosen; the save refuses to run with it while the spinner is
	 * shown.
	 */
	public int selectedUsPosition = -1;
	public Map codeMap = new HashMap();
	public Map idMap = new HashMap();
	public Map statusMap = new HashMap();
	public boolean autoSave = true;
	public String dordeMex;
	public String codiceContenitore;
	public String clientId;
	public String locationName;
	public String scanResult;
	public String matricola;
	public Timer timer;
	public int selectedIndex = 0;
	public String containerId;
	public final OneShotLiveData successEvent = new OneShotLiveData();

	public TeldaRixViewModel(DbHelper dbHelper, String str) {
		this.dbHelper = dbHelper;
		this.commessaId = str;
	}

	/**
	 * Both lists come from one call to selectDordeMexLike, under the keys "codElettroniche" and
	 * "idElettroniche", which keeps them aligned by position.
	 */
	public final void loadHorusIdsLike(String str) {
		Map selectDordeMexLike = this.dbHelper.selectDordeMexLike(str);
		List list = (List) selectDordeMexLike.get("codElettroniche");
		this.horusCodes.l(list);
		List list2 = (List) selectDordeMexLike.get("idElettroniche");
		this.horusIds.l(list2);
	}

	public final Bundle createBundle() {
		Bundle bundle = new Bundle();
		bundle.putString("idContenitore", this.containerId);
		D_2 d_2 = this.horusCodes;
		List list = (List) d_2.d();
		// selectedIndex must fall inside horusCodes; a missing list gives a null code instead.
		bundle.putString("codiceDordeMex", list != null ? (String) list.get(this.selectedIndex) : null);
		// The row list must be Serializable; the initial ArrayList is.
		bundle.putSerializable("bocchetteList", (Serializable) this.bocchetteList.d());
		// Comparing with Boolean.TRUE maps a null flag to false.
		bundle.putBoolean("usSpinnerVisible", Boolean.TRUE.equals(this.usSpinnerVisible.d()));
		bundle.putInt("usSpinnerPosition", this.selectedUsPosition);
		return bundle;
	}

	public final String getSelectedElettronicaId() {
		List<String> list = (List) this.horusIds.d();
		if (list != null) {
			return list.get(this.selectedIndex);
		}
		return null;
	}

	public final void selectBocchetta(AssetReference assetReference) {
		this.selectedBocchetta.l(assetReference);
		List<AssetReference> list = (List) this.bocchetteList.d();
		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				// Rows are matched by identity, not equals, so an equal but distinct object leaves
				// the index at -1.
				if (assetReference == list.get(i)) {
					this.selectedBocchettaIndex = i;
					return;
				}
			}
		}
		this.selectedBocchettaIndex = -1;
	}
}
