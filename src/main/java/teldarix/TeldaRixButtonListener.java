/*
 * Handles clicks on the TeldaRix screen with one listener class, whose action number is fixed at
 * construction and picks what a click does. Actions 0 and 4 navigate with the view model's bundle.
 * Actions 1 and 2 grow or shrink the rows in bocchetteList, between one and eight rows. Action 3
 * flips usSpinnerVisible, and action 5 validates the rows and writes them to the database through
 * DbHelper. Any other number opens a selection dialog. All state that is read or changed lives in
 * the fragment's TeldaRixViewModel, and outcomes are reported through its messageEvent,
 * invalidRowEvent and successEvent.
 */
package teldarix;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.B_2;
import androidx.lifecycle.D_2;

import app.Logger2;
import app.callbacks.ClientSelectionCallback;
import app.clicks.ClickHandler;
import app.device.AssetReference;
import app.shim.BaseNavigationFragment;
import app.shim.OneShotLiveData;

import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.presentation.main.fragments.teldarix.TeldaRixFragment;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class TeldaRixButtonListener implements View.OnClickListener {
	/**
	 * Selects the branch in onClick: 0 to 5 have their own cases, and every other value falls to
	 * the dialog branch.
	 */
	public final int action;
	public final TeldaRixFragment fragment;

	public TeldaRixButtonListener(TeldaRixFragment teldaRixFragment, int i) {
		this.action = i;
		this.fragment = teldaRixFragment;
	}

	@Override
	public final void onClick(View view) {
		switch (this.action) {
			case 0:
				TeldaRixFragment teldaRixFragment = this.fragment;
				Bundle bundle = teldaRixFragment.viewModel.createBundle();
				// Cases 0 and 4 build the same bundle and call the same action id; only this
				// "path" value differs, 9 here and 10 in case 4.
				bundle.putInt("path", 9);
				teldaRixFragment.navigateToAction(2131230773, bundle);
				return;
			case 1:
				TeldaRixViewModel teldaRixViewModel = this.fragment.viewModel;
				AssetReference assetReference = new AssetReference();
				D_2 d_2 = teldaRixViewModel.bocchetteList;
				List list = (List) d_2.d();
				// An absent or empty list is left alone, so a row is only added once at least one
				// exists. The cap lets a list of 7 grow to 8; at 8 a message is posted instead.
				if (list != null && !list.isEmpty()) {
					if (list.size() < 8) {
						list.add(assetReference);
						// The same list object, changed in place, is passed to l.
						d_2.l(list);
						return;
					} else {
						teldaRixViewModel.messageEvent.l(2131820892);
						return;
					}
				}
				return;
			case 2:
				TeldaRixViewModel teldaRixViewModel2 = this.fragment.viewModel;
				D_2 d_22 = teldaRixViewModel2.bocchetteList;
				List list2 = (List) d_22.d();
				if (list2 != null && !list2.isEmpty()) {
					// At least one row is always kept: a list of 2 drops to 1, while a single row
					// posts a message and stays.
					if (list2.size() > 1) {
						list2.remove(list2.size() - 1);
						d_22.l(list2);
						return;
					} else {
						teldaRixViewModel2.messageEvent.l(2131820899);
						return;
					}
				}
				return;
			case 3:
				TeldaRixViewModel teldaRixViewModel3 = this.fragment.viewModel;
				D_2 d_23 = teldaRixViewModel3.usSpinnerVisible;
				Boolean bool = (Boolean) d_23.d();
				// A null value leaves the flag unchanged instead of treating it as false.
				if (bool != null) {
					d_23.l(Boolean.valueOf(!bool.booleanValue()));
					return;
				}
				return;
			case 4:
				TeldaRixFragment teldaRixFragment2 = this.fragment;
				Bundle bundle2 = teldaRixFragment2.viewModel.createBundle();
				bundle2.putInt("path", 10);
				teldaRixFragment2.navigateToAction(2131230773, bundle2);
				return;
			case 5:
				TeldaRixViewModel teldaRixViewModel4 = this.fragment.viewModel;
				Integer num = 2131820739;
				Integer num2 = 2131820755;
				Integer num3 = 2131820743;
				B_2 b_2 = teldaRixViewModel4.usSpinnerVisible;
				DbHelper dbHelper = teldaRixViewModel4.dbHelper;
				OneShotLiveData oneShotLiveData = teldaRixViewModel4.messageEvent;
				B_2 b_22 = teldaRixViewModel4.bocchetteList;
				List list3 = (List) b_22.d();
				if (list3 == null || list3.isEmpty()) {
					return;
				}
				// Every row needs both an object id and a material id. The first row missing
				// either is reported with a 1-based number, so index 2 is sent as 3, and nothing
				// is saved.
				for (int i = 0; i < list3.size(); i++) {
					AssetReference assetReference2 = (AssetReference) list3.get(i);
					if (assetReference2.getObjectId() == null || assetReference2.getMaterialId() == null) {
						teldaRixViewModel4.invalidRowEvent.l(i + 1);
						return;
					}
				}
				List list4 = (List) b_22.d();
				Boolean bool2 = (Boolean) b_2.d();
				if (bool2 == null) {
					return;
				}
				boolean z = true;
				// With the spinner shown, a single row is refused, and a spinner position must
				// have been chosen (-1 means none) before saving.
				if (bool2.booleanValue()) {
					if (list4.size() == 1) {
						oneShotLiveData.l(2131820713);
						return;
					} else if (teldaRixViewModel4.selectedUsPosition == -1) {
						oneShotLiveData.l(2131820986);
						return;
					}
				} else if (list4 != null && !list4.isEmpty()) {
					// A missing or repeated HORUS-US id is rejected only when some row has an id
					HashSet hashSet = new HashSet();
					Iterator it = list4.iterator();
					while (true) {
						if (!it.hasNext()) {
							break;
						}
						AssetReference assetReference3 = (AssetReference) it.next();
						if (!(assetReference3 == null || assetReference3.getHorusUserId() == null) && hashSet.add(assetReference3.getHorusUserId())) {
							continue;
						}
						// Reaching here means this row's id is null or already seen. A repeat
						// implies some row has an id, so repeats are always refused; ids [A, null]
						// are refused, while [null, null] pass.
						if (!list4.isEmpty()) {
							Iterator it2 = list4.iterator();
							while (true) {
								if (!it2.hasNext()) {
									break;
								}
								AssetReference assetReference4 = (AssetReference) it2.next();
								if (assetReference4 != null && assetReference4.getHorusUserId() != null) {
									oneShotLiveData.l(2131820756);
									return;
								}
							}
						}
						break;
					}
				}
				String selectIdOggettoContenitore = dbHelper.selectIdOggettoContenitore(teldaRixViewModel4.containerId);
				String selectedElettronicaId = teldaRixViewModel4.getSelectedElettronicaId();
				String selectIdOggettoFromElettroniche = dbHelper.selectIdOggettoFromElettroniche(selectedElettronicaId);
				String selectIdClienteFromContenitori = dbHelper.selectIdClienteFromContenitori(teldaRixViewModel4.containerId);
				String selectIdClienteUtenteFromContenitori = dbHelper.selectIdClienteUtenteFromContenitori(teldaRixViewModel4.containerId);
				String selectIdCommessaFromContenitori = dbHelper.selectIdCommessaFromContenitori(teldaRixViewModel4.containerId);
				String selectIdElettronicaFromPrimoFiglioDelContenitore = dbHelper.selectIdElettronicaFromPrimoFiglioDelContenitore(teldaRixViewModel4.containerId);
				// The order number is one past the largest id already in the container, so a max
				// of "4" gives 5. When the container has no first child, it starts at 0.
				int parseInt = selectIdElettronicaFromPrimoFiglioDelContenitore != null ? Integer.parseInt(dbHelper.selectMaxIdElettronicaInContenitore(selectIdElettronicaFromPrimoFiglioDelContenitore)) + 1 : 0;
				// Everything after this depends on the update succeeding; on failure only the
				// message below is posted and no row is inserted.
				if (teldaRixViewModel4.dbHelper.updateDordeMexAS(selectedElettronicaId, teldaRixViewModel4.containerId, selectIdOggettoContenitore, teldaRixViewModel4.commessaId, null, null, Integer.toString(parseInt))) {
					Log.d("TeldaRixFragmentViewModel", "Update HORUS-ID eseguito correttamente!");
					Boolean bool3 = (Boolean) b_2.d();
					if (bool3 == null) {
						return;
					}
					if (!bool3.booleanValue()) {
						List list5 = (List) b_22.d();
						if (list5 == null || list5.isEmpty()) {
							return;
						}
						int i2 = 0;
						boolean z2 = false;
						// Each row gets a new id from getNewIdBocchetta(i3) and a position string
						// counted from 0. A failed insert returns at once, so the counter equals
						// the row index, and rows inserted before the failure remain.
						for (int i3 = 0; i3 < list5.size(); i3++) {
							String newIdBocchetta = dbHelper.getNewIdBocchetta(i3);
							AssetReference assetReference5 = (AssetReference) list5.get(i3);
							if (!teldaRixViewModel4.dbHelper.insertBocchetta(newIdBocchetta, assetReference5.getMaterialId(), assetReference5.getObjectId(), teldaRixViewModel4.getSelectedElettronicaId(), selectIdOggettoFromElettroniche, teldaRixViewModel4.commessaId, selectIdClienteFromContenitori, selectIdClienteUtenteFromContenitori, selectIdCommessaFromContenitori, Integer.toString(i2))) {
								Logger2.debug("Insert bocchetta ", newIdBocchetta, " non riuscito!", "TeldaRixFragmentViewModel");
								oneShotLiveData.l(num);
								return;
							}
							i2++;
							Log.d("TeldaRixFragmentViewModel", "Insert bocchetta " + newIdBocchetta + " riuscito!");
							// A failed user-id update posts a message but does not stop the loop;
							// z2 records whether at least one such update worked.
							if (assetReference5.getHorusUserId() != null) {
								boolean updateHorusUsAS = teldaRixViewModel4.dbHelper.updateHorusUsAS(assetReference5.getHorusUserId(), newIdBocchetta, "5", assetReference5.getObjectId(), teldaRixViewModel4.commessaId, null, null);
								if (updateHorusUsAS) {
									Log.d("TeldaRixFragmentViewModel", "Update us FATTO!");
								} else {
									Log.d("TeldaRixFragmentViewModel", "Update us NON VA!");
									oneShotLiveData.l(num2);
								}
								if (updateHorusUsAS) {
									z2 = true;
								}
							}
						}
						// The electronics gets a new object id only when some row's user id was
						// linked; a null new id skips the change without a message.
						if (z2) {
							String newIdOggettoElettronicaWhenAddUS = dbHelper.getNewIdOggettoElettronicaWhenAddUS(selectIdOggettoFromElettroniche, "3");
							if (newIdOggettoElettronicaWhenAddUS != null) {
								if (dbHelper.updateIdOggettoElettronica(teldaRixViewModel4.getSelectedElettronicaId(), newIdOggettoElettronicaWhenAddUS)) {
									Log.d("TeldaRixFragmentViewModel", "Aggiornamento idOggetto dell'elettronica RIUSCITO!");
								} else {
									Log.d("TeldaRixFragmentViewModel", "Aggiornamento idOggetto dell'elettronica NON RIUSCITO!");
									oneShotLiveData.l(num3);
									return;
								}
							}
						}
					} else {
						List list6 = (List) teldaRixViewModel4.sharedUsIds.d();
						// When sharedUsIds holds no list, no rows are inserted, yet the flow still
						// reaches the client-id update and the success event below.
						if (list6 != null) {
							// selectedUsPosition was checked against -1 earlier, so here it
							// indexes the chosen shared id.
							String str = (String) list6.get(teldaRixViewModel4.selectedUsPosition);
							List list7 = (List) b_22.d();
							if (list7 == null || list7.isEmpty()) {
								return;
							}
							int i4 = 0;
							for (int i5 = 0; i5 < list7.size(); i5++) {
								AssetReference assetReference6 = (AssetReference) list7.get(i5);
								String newIdBocchetta2 = dbHelper.getNewIdBocchetta(i5);
								if (!teldaRixViewModel4.dbHelper.insertBocchetta(newIdBocchetta2, assetReference6.getMaterialId(), assetReference6.getObjectId(), teldaRixViewModel4.getSelectedElettronicaId(), selectIdOggettoFromElettroniche, teldaRixViewModel4.commessaId, selectIdClienteFromContenitori, selectIdClienteUtenteFromContenitori, selectIdCommessaFromContenitori, Integer.toString(i4))) {
									Log.d("TeldaRixFragmentViewModel", "Update bocchetta NON VA!");
									oneShotLiveData.l(num);
									return;
								}
								i4++;
								Log.d("TeldaRixFragmentViewModel", "Insert bocchetta FATTO!");
								// z starts true and is cleared after the first successful shared
								// update, so the shared id is linked and object ids are changed
								// once, right after the first row is inserted. A null shared id
								// skips this step for every row.
								if (!(str == null || !z)) {
									if (dbHelper.updateHorusSameUsAS(str, teldaRixViewModel4.getSelectedElettronicaId(), "3", selectIdOggettoFromElettroniche, teldaRixViewModel4.commessaId, null, null)) {
										Logger2.debug("Update shared HORUS-US ", str, "  riuscito!", "TeldaRixFragmentViewModel");
										String newIdOggettoElettronicaWhenAddUS2 = dbHelper.getNewIdOggettoElettronicaWhenAddUS(selectIdOggettoFromElettroniche, "3");
										if (newIdOggettoElettronicaWhenAddUS2 != null) {
											if (dbHelper.updateIdOggettoElettronica(teldaRixViewModel4.getSelectedElettronicaId(), newIdOggettoElettronicaWhenAddUS2)) {
												Log.d("TeldaRixFragmentViewModel", "Aggiornamento idOggetto dell'elettronica RIUSCITO!");
												if (dbHelper.updateIdOggettoPadreHorusUs(str, newIdOggettoElettronicaWhenAddUS2)) {
													Log.d("TeldaRixFragmentViewModel", "Aggiornamento idOggetto dell'elettronica US in BocchetteRecyclerAdapter RIUSCITO!");
												} else {
													Log.d("TeldaRixFragmentViewModel", "Aggiornamento idOggetto dell'elettronica US in BocchetteRecyclerAdapter NON RIUSCITO!");
													oneShotLiveData.l(2131820744);
													return;
												}
											} else {
												Log.d("TeldaRixFragmentViewModel", "Aggiornamento idOggetto dell'elettronica NON RIUSCITO!");
												oneShotLiveData.l(num3);
												return;
											}
										}
										// Cleared even when no new object id came back, so the
										// shared update is not repeated for later rows.
										z = false;
									} else {
										Logger2.debug("Update shared HORUS-US ", str, " non riuscito!", "TeldaRixFragmentViewModel");
										oneShotLiveData.l(num2);
										return;
									}
								}
							}
						}
					}
					// Reached from both branches unless an earlier step returned; successEvent is
					// only set here.
					dbHelper.updateClientIdsForContenitore("TeldaRixFragmentViewModel", teldaRixViewModel4.containerId);
					teldaRixViewModel4.successEvent.l(Boolean.TRUE);
					return;
				}
				Log.d("TeldaRixFragmentViewModel", "Update HORUS-ID fallito!");
				oneShotLiveData.l(2131820696);
				return;
			default:
				TeldaRixFragment teldaRixFragment3 = this.fragment;
				// The dialog returned is kept in errorDialog. Its title comes from m with the
				// given resource id, and its items come from pendingItems.
				teldaRixFragment3.errorDialog = BaseNavigationFragment.showSelectionDialog(teldaRixFragment3.m(2131821072), teldaRixFragment3.pendingItems, new ClientSelectionCallback(2, this), teldaRixFragment3.context);
				// The selection view gets a fresh ClickHandler each time this branch runs.
				teldaRixFragment3.binding.selectionView.setOnClickListener(new ClickHandler(13, this));
				return;
		}
	}
}
