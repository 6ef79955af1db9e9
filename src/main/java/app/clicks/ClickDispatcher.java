/*
 * A single click listener serves several screens: the integer kind fixed at construction picks
 * which branch runs, and target and argument carry the objects that branch casts them to. The
 * branches record a container's warehouse position, start an intent, open a Bluetooth LE
 * connection to the device in a list row, move the selection in list adapters, show a tag-details
 * dialog, or navigate to the container screen. The default branch builds a spreadsheet workbook in
 * memory record by record and fills one sheet with accelerometer, magnetometer and gyroscope
 * readings. Most branches write into state the adapters, view models and application object keep,
 * such as selectedIndex and the application's BLE session.
 */
package app.clicks;

import teldarix.TeldaRixClickListener;

import app.device.ChoiceAdapter;
import app.device.ContainerViewHolder;
import app.device.GroupRowHolder;
import app.device.MaterialAdapter;
import app.device.PanelHolder;
import app.device.SearchResultsAdapter;
import app.device.SelectionAdapter;
import app.device.SelectionRowHolder;
import app.device.SimpleListAdapter;
import app.device.TextHolder;

import dialog.DialogParams;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.D_2;

import app.CallbackDispatcher;
import app.Logger2;

import app.binding.LiveDataStore;

import ble.reader.BleConfig;
import ble.BleConfigRequest;
import ble.BleConnection;
import ble.reader.BleSession;

import bledevices.ViewHolder;

import callbacks.FragmentCallback;

import presentation.censimento.CensimentoViewModel;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;
import com.pridevan.sigmanota.BLE.BleApplication;
import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.horusmanager.RegistrazioneDatiBleFragment;
import com.pridevan.sigmanota.presentation.main.fragments.censimento.CensimentoFragment;
import com.pridevan.sigmanota.presentation.main.fragments.contenitore.ContenitoreFragment;

import common.BitMask;
import common.LocaleProvider;

import app.net.MultiTypeHolder;

import document.MapHolder;
import document.SheetRow;
import document.SpreadsheetDocument;

import errors.BleException;

import formats.StandardFormats;

import functions.DefaultFunctions;
import functions.FunctionProvider;
import functions.FunctionRegistry;

import handlers.ResultHandler;

import logger.EventLogger;

import logging.LogLevel;

import model.RecordList;
import model.SheetModel;
import model.WorkbookModel;

import nav.NavigationLookup;

import options.ConfigOption;

import records.BaseRecord;
import records.BlankRecord;
import records.BookBoolRecord;
import records.BookProtectRecord;
import records.CellFormatRecord;
import records.ExtSstRecord;
import records.FormatRecord;
import records.HeaderRecord;
import records.PlaceholderRecord;
import records.PrecisionRecord;
import records.RefreshAllRecord;
import records.SheetIndexRecord;
import records.SheetRecord;
import records.SimpleRecord;
import records.StringTableRecord;
import records.StyleRecord;
import records.StylesExtRecord;
import records.TrailerRecord;
import records.UserRecord;
import records.ValueRecord;
import records.WindowRecord;

import app.util.DataUtils;

import java.security.AccessControlException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Click listener shared by several screens; {@code kind} selects which action runs.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Picks the branch in onClick; 0 through 7 each have their own branch and any other value runs
     * the default workbook-export branch.
     */
    public final int kind;

    /**
     * Cast differently per kind: a ChoiceAdapter for kinds 0 and 7, a Context for kind 1, a row
     * ViewHolder for kind 2, a row holder for kinds 3, 4, 5 and 6, and a LiveDataStore for the
     * default branch.
     */
    public final Object target;

    /**
     * Cast differently per kind: the fragment for kind 0 and the default branch, an Intent for
     * kind 1, and the list adapter for kinds 3, 4, 5 and 6.
     */
    public final Object argument;

    /**
     * Keeps target and argument in the order given, while the other constructor swaps them, so
     * callers must match the casts of the kind they pass or onClick fails with a
     * ClassCastException.
     */
    public ClickDispatcher(int kind, Object target, Object argument, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /** {@code first} is stored as the argument and {@code second} as the target. */
    public ClickDispatcher(Object first, int kind, Object second) {
        this.kind = kind;
        this.argument = first;
        this.target = second;
    }

    /**
     * Each switch arm uses the arrow form, so exactly one branch runs per click with no
     * fall-through.
     */
    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0 -> {
                // Kind 0: files the container under the warehouse chosen in the adapter's
                // single-choice list.
                ContenitoreFragment fragment = (ContenitoreFragment) argument;
                int position = ((ChoiceAdapter) target).selectedIndex;
                // An index of -1 means no row is selected; the click then does nothing and the
                // dialog stays open.
                if (position != -1) {
                    ContenitoreSingoloFragmentViewModel viewModel = fragment.viewModel;
                    // The selected row indexes idPdrMagazzini, so the adapter's rows must be in the same
                    // order as idPdrMagazzini.
                    boolean z = viewModel.dbHelper.updateContenitoreIdPdR(viewModel.idContenitore, (String) viewModel.idPdrMagazzini.get(position), viewModel.credentials.getUserId(), null, null);
                    // The success flag is set before the message, and on failure only the error
                    // message is posted; the dialog is cancelled in both outcomes.
                    if (z) {
                        Log.d("CENSIMENTO", "Contenitore messo nel magazzino!");
                        viewModel.successFlag.l(Boolean.TRUE);
                        viewModel.successMessage.l(R.string.ALERT_POSITION_OK);
                    } else {
                        Log.d("CENSIMENTO", "Impossibile mettere il contenitore nel magazzino!");
                        viewModel.errorMessage.l(R.string.ALERT_ERRORE);
                    }
                    fragment.dialog.cancel();
                }
            }
            case 1 -> {
                // Kind 1: if no activity can handle the intent, the failure is only logged and the
                // click ends quietly.
                try {
                    ((android.content.Context) target).startActivity((android.content.Intent) argument);
                } catch (android.content.ActivityNotFoundException e) {
                    android.util.Log.e("DeferredLifecycleHelper", "Failed to start resolution intent", e);
                }
            }
            case 2 -> {
                ((ConstraintLayout) ((ViewHolder) target).binding.root).setBackgroundResource(R.drawable.shape_layout_bluetooth_connected);
                Context context = ((ConstraintLayout) ((ViewHolder) target).binding.root).getContext();
                // The MAC address comes from the text shown in the row, so the row must display it
                // in the form getRemoteDevice accepts.
                String mac = ((TextView) ((ViewHolder) target).binding.macText).getText().toString();
                BleConfig config = new BleConfig();
                new BleConfigRequest(0, config);
                // Both support checks raise a BleException through sneakyThrow; the outer throw is
                // only there for the compiler, since sneakyThrow never returns.
                if (!context.getPackageManager().hasSystemFeature("android.hardware.bluetooth_le")) {
                    throw sneakyThrow(new BleException(-1, "BLE is not supported"));
                }
                // The string is the standard Bluetooth system-service name, so the cast to
                // BluetoothManager holds on any device that has that service.
                BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService("bluetooth")).getAdapter();
                if (adapter == null) throw sneakyThrow(new BleException(-1, "Bluetooth is not supported"));
                boolean enable = adapter.isEnabled();
                // enable() only starts turning the adapter on, so the click is handled again once
                // the adapter reports that it is on.
                if (!enable) {
                    // enable returns false when the request is refused; then no receiver is
                    // registered and the click ends without connecting.
                    if (adapter.enable()) {
                        Context appContext = context.getApplicationContext();
                        // The receiver is registered and unregistered on the same application
                        // context, which unregisterReceiver requires.
                        appContext.registerReceiver(new BroadcastReceiver() {
                            @Override
                            public void onReceive(Context c, Intent intent) {
                                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                                // Intermediate states such as turning on are ignored; the receiver
                                // removes itself at the first ON or OFF, so the click is replayed
                                // at most once.
                                if (state == BluetoothAdapter.STATE_ON || state == BluetoothAdapter.STATE_OFF) {
                                    appContext.unregisterReceiver(this);
                                    // Replays the click with the original view; with the adapter
                                    // now on, the run takes the connect path below.
                                    if (state == BluetoothAdapter.STATE_ON) ClickDispatcher.this.onClick(v);
                                }
                            }
                        }, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
                    }
                    // Returns whether or not enable succeeded, so the connection is only ever
                    // started from a run where the adapter was already on.
                    return;
                }
                adapter.getBluetoothLeScanner();
                config.option = new ConfigOption(2);
                // getRemoteDevice throws IllegalArgumentException for a malformed address, before
                // the null check below is reached.
                BluetoothDevice bluetooth = adapter.getRemoteDevice(mac);
                if (bluetooth == null) throw sneakyThrow(new BleException(-2, "Bluetooth is not found"));
                BleConnection connection = new BleConnection(bluetooth);

                /* START CONNECTION */
                BleSession session = new BleSession(connection);
                ((BleApplication) ((ConstraintLayout) ((ViewHolder) target).binding.root).getContext().getApplicationContext()).bleSession = session;

                Context connectContext = ((ConstraintLayout) ((ViewHolder) target).binding.root).getContext();
                // The result handler wraps this listener, and the callback links it to the
                // session; the callback becomes the connection's listener below.
                ResultHandler handler = new ResultHandler(14, this);
                CallbackDispatcher callback = new CallbackDispatcher(12, session, handler, false);

                // Checking gatt and calling connectGatt under one lock means the listener and gatt
                // are set together, and only when no GATT connection exists yet.
                synchronized (connection) {
                    if (connection.gatt == null) {
                        connection.listener = callback;
                        // Passing false for autoConnect asks Android for a direct connection
                        // attempt rather than waiting for the device to come into range.
                        connection.gatt = connection.device.connectGatt(connectContext, false, connection.gattCallback);
                    }
                }
            }
            case 3 -> {
                // Kind 3: moves the single selection to the clicked row and copies that row's code
                // into the census view model.
                SelectionAdapter selectionAdapter = (SelectionAdapter) argument;
                // The old index is kept so both the old and the new index can be passed to e
                // afterwards.
                int previous = selectionAdapter.selectedIndex;
                selectionAdapter.selectedIndex = ((SelectionRowHolder) target).c();
                FragmentCallback callback = selectionAdapter.callback;
                // The code is read after selectedIndex changes, so the view model gets the item
                // that was just clicked.
                String code = (String) selectionAdapter.extraTexts.get(selectionAdapter.selectedIndex);
                // The adapter's callback must target the census fragment, since its view model is
                // reached through that cast.
                CensimentoViewModel m = ((CensimentoFragment) callback.target).censimentoViewModel;
                m.hasSelection = true;
                m.selectedPdRId = code;
                selectionAdapter.e(previous);
                selectionAdapter.e(selectionAdapter.selectedIndex);
            }
            case 4 -> {
                // Kind 4: looks up the clicked electronics code in the database and shows a dialog
                // with its details and materials.
                MaterialAdapter adapter = (MaterialAdapter) argument;
                String str = adapter.codes.get(((GroupRowHolder) target).b());
                Context requireContext = adapter.context;
                // The builder is kept on the adapter because its payload receives the inflated
                // view before the dialog is created.
                MultiTypeHolder builder = new MultiTypeHolder(requireContext);
                adapter.dialogBuilder = builder;
                View inflate = LayoutInflater.from(requireContext).inflate(R.layout.dialog_tag_details, null);
                ((Button) inflate.findViewById(R.id.btnClose)).setOnClickListener(new ClickHandler(4, adapter));
                adapter.electronicsText = (TextView) inflate.findViewById(R.id.tvEI);
                adapter.simText = (TextView) inflate.findViewById(R.id.tvSim);
                adapter.typeText = (TextView) inflate.findViewById(R.id.tvTipo);

                DbHelper dbHelper = adapter.dbHelper;
                // The map is read with the keys codElettronica, simICCID and hardwareType, each
                // feeding one label.
                Map<String, String> map = dbHelper.selectSomeDataFromElettronica(str);
                String e = requireContext.getString(R.string.elettronica) + ": ";
                String e2 = requireContext.getString(R.string.simICCID) + " ";
                String e3 = requireContext.getString(R.string.tipo) + " ";

                // Each of the three values is appended only when it is non-null, non-empty and not
                // the literal text null; for example a simICCID of "null" leaves the SIM label
                // showing only its caption and a trailing space.
                if (map.get("codElettronica") != null && !map.get("codElettronica").equals("") && !map.get("codElettronica").equalsIgnoreCase("null")) {
                    e = Logger2.builder(e).append(map.get("codElettronica")).toString();
                }

                if (map.get("simICCID") != null && !map.get("simICCID").equals("") && !map.get("simICCID").equalsIgnoreCase("null")) {
                    e2 = Logger2.builder(e2).append(map.get("simICCID")).toString();
                }

                if (map.get("hardwareType") != null && !map.get("hardwareType").equals("") && !map.get("hardwareType").equalsIgnoreCase("null")) {
                    e3 = Logger2.builder(e3).append(map.get("hardwareType")).toString();
                }

                adapter.electronicsText.setText(e);
                adapter.simText.setText(e2);
                adapter.typeText.setText(e3);

                // The two lists are paired by index, with materiali holding the names and codiciUs
                // the codes.
                Map<String, List<String>> map2 = dbHelper.selectMaterialiECodiciUsFromElettronica(str);
                adapter.materials = DataUtils.toArrayList(map2.get("materiali"));
                adapter.usCodes = map2.get("codiciUs");
                adapter.gridView = (GridView) inflate.findViewById(R.id.gridViewDialog);

                List<String> codes = adapter.usCodes;
                SimpleListAdapter arrayAdapter;
                // With codes present, every material is paired with the code at the same index,
                // and a null code becomes the not-assigned text; usCodes must be at least as long
                // as materials, or get throws IndexOutOfBoundsException.
                if (codes != null && !DataUtils.isEmpty(codes)) {
                    ArrayList values = new ArrayList<>();
                    for (int i = 0; i < adapter.materials.size(); i++) {
                        if (adapter.usCodes.get(i) == null) {
                            values.add(requireContext.getString(R.string.codiceUS_non_assegnato));
                        } else {
                            values.add(adapter.usCodes.get(i));
                        }
                    }
                    arrayAdapter = new SimpleListAdapter(adapter.materials, values);
                } else {
                    // Without codes, every material is shown with the not-assigned text, and null
                    // or empty materials give an adapter over two empty lists.
                    ArrayList<String> values2 = new ArrayList<>();
                    ArrayList<String> keys2 = new ArrayList<>();
                    ArrayList arrayList = adapter.materials;
                    if (arrayList != null && !DataUtils.isEmpty(arrayList)) {
                        for (int j = 0; j < adapter.materials.size(); j++) {
                            values2.add(requireContext.getString(R.string.codiceUS_non_assegnato));
                            keys2.add((String) adapter.materials.get(j));
                        }
                    }
                    arrayAdapter = new SimpleListAdapter(keys2, values2);
                }
                adapter.gridView.setAdapter(arrayAdapter);

                // The warning stays visible only when thereAreHorusUs returns true.
                if (!dbHelper.thereAreHorusUs()) {
                    ((TextView) inflate.findViewById(R.id.warning)).setVisibility(View.GONE);
                }
                MultiTypeHolder multiTypeHolder = adapter.dialogBuilder;
                ((DialogParams) multiTypeHolder.payload).view = inflate;
                adapter.dialog = multiTypeHolder.createDialog();
                adapter.dialog.show();
            }
            case 5 -> {
                // Kind 5: like kind 3, but the new index is mirrored into the view model of the
                // fragment reached through the adapter's context.
                ChoiceAdapter addIdRadioAdapter = (ChoiceAdapter) argument;
                int previous = addIdRadioAdapter.selectedIndex;
                addIdRadioAdapter.selectedIndex = ((TextHolder) target).c();
                ((TeldaRixClickListener) addIdRadioAdapter.context).fragment.viewModel.selectedIndex = addIdRadioAdapter.selectedIndex;
                addIdRadioAdapter.e(previous);
                addIdRadioAdapter.e(addIdRadioAdapter.selectedIndex);
            }
            case 6 -> {
                // Navigation happens only when the controller found from the view has a current
                // destination; otherwise the click is dropped.
                if (NavigationLookup.find(v).state.currentDestination() != null) {
                    Bundle bun = new Bundle();
                    // The container id is taken from the adapter's ids at the clicked row's
                    // position, so ids must follow the same order as the rows.
                    bun.putString("idContenitore", (String) ((SearchResultsAdapter) argument).ids.get(((PanelHolder) target).b()));
                    NavigationLookup.find(v).navigate(R.id.contenitoreFragment, bun, null);
                }
            }
            case 7 -> {
                // Kind 7: the adapter comes from target and the holder from argument, the reverse
                // of kind 5.
                ChoiceAdapter addIdRadioAdapter = (ChoiceAdapter) target;
                int oldPosition = addIdRadioAdapter.selectedIndex;
                addIdRadioAdapter.selectedIndex = ((ContainerViewHolder) argument).b();
                int newPosition = addIdRadioAdapter.selectedIndex;
                // Unlike kinds 3 and 5, the old index is passed to e only when a row was selected
                // before, so -1 is never passed.
                if (oldPosition != -1) addIdRadioAdapter.e(oldPosition);
                addIdRadioAdapter.e(newPosition);
            }
            default -> {

                // Default branch: builds a one-sheet workbook from scratch and writes the stored
                // sensor readings into it as rows.
                RegistrazioneDatiBleFragment fragment = (RegistrazioneDatiBleFragment) argument;
                LiveDataStore dataStore = (LiveDataStore) target;

                EventLogger logger = (EventLogger) WorkbookModel.LOG;
                logger.atLevel(LogLevel.DEBUG).log("creating new workbook from scratch");
                WorkbookModel workbook = new WorkbookModel();
                ArrayList elementi = workbook.sheets;
                // Records are appended in a fixed order, and each position field is set to the
                // index of the record just added, so later inserts and lookups depend on this
                // order.
                ArrayList recordList = new ArrayList(30);
                RecordList container = workbook.recordList;
                container.records = recordList;
                ArrayList elementoSst = workbook.formats;
                HeaderRecord elemento = new HeaderRecord();
                elemento.type = 5;
                elemento.build = 4307;
                elemento.year = 65;
                recordList.add(elemento);
                recordList.add(new SimpleRecord(14));
                recordList.add(new SimpleRecord(15));
                recordList.add(SimpleRecord.HEADER_END);

                // A fresh workbook has no user record, so this block runs; the name falls back to
                // POI when user.name is unset or reading it is refused by a SecurityException.
                if (workbook.userRecord == null) {
                    UserRecord codepage = new UserRecord();
                    codepage.setUserName("");
                    try {
                        String user = System.getProperty("user.name");
                        codepage.setUserName(user == null ? "POI" : user);
                    } catch (AccessControlException e) {
                        logger.atLevel(LogLevel.WARN).withThrowable(e).log("can't determine user.name");
                        codepage.setUserName("POI");
                    }
                    workbook.userRecord = codepage;
                    ArrayList<BaseRecord> records = container.records;

                    // insert right after the first record with sid 226, or at the start if there is none
                    int len = records.size();
                    // With no record of sid 226 the index stays 0, so the user record goes to the
                    // start of the list, ahead of the header.
                    int rwAnchorIndex = 0;
                    for (int i = 0; i < len; i++) {
                        if (records.get(i).getSid() == 226) {
                            rwAnchorIndex = i + 1;
                            break;
                        }
                    }
                    container.add(rwAnchorIndex, workbook.userRecord);
                }

                recordList.add(new SimpleRecord(6));
                ExtSstRecord extSst = new ExtSstRecord();
                extSst.flags = 0;
                extSst.flags = ExtSstRecord.FLAG.setBoolean(0, false);
                recordList.add(extSst);
                SheetIndexRecord sst = new SheetIndexRecord();
                sst.indexes = SheetIndexRecord.DEFAULT_INDEXES;
                recordList.add(sst);
                // Records where the sheet index record sits, so it can be found and rewritten when
                // sheets are added.
                container.sheetIndexPos = recordList.size() - 1;
                recordList.add(new SimpleRecord(11));
                BookBoolRecord bookBool = new BookBoolRecord();
                bookBool.flags = 0;
                bookBool.flags = BookBoolRecord.FLAG.setBoolean(0, false);
                recordList.add(bookBool);
                PrecisionRecord precision = new PrecisionRecord();
                precision.flags = 0;
                precision.flags = PrecisionRecord.FLAG.setBoolean(0, false);
                recordList.add(precision);
                // Index of the precision record just appended, equal to the list size minus one.
                container.precisionPos = recordList.size() - 1;
                recordList.add(new SimpleRecord(16));
                RefreshAllRecord refreshAll = new RefreshAllRecord();
                refreshAll.flags = 0;
                refreshAll.flags = RefreshAllRecord.FLAG.setBoolean(0, false);
                recordList.add(refreshAll);
                recordList.add(new SimpleRecord(17));
                recordList.add(new BlankRecord());
                recordList.add(new SimpleRecord(2));
                // Index of the sid-2 record just appended.
                container.settingsPos = recordList.size() - 1;
                recordList.add(new SimpleRecord(13));
                recordList.add(new SimpleRecord(7));
                ValueRecord sca = new ValueRecord(3);
                sca.value = 1;
                recordList.add(sca);
                BookProtectRecord bookProtect = new BookProtectRecord();
                bookProtect.flags = 0;
                bookProtect.flags = BookProtectRecord.FLAG.setBoolean(0, false);
                recordList.add(bookProtect);
                recordList.add(new SimpleRecord(3));
                ArrayList cif = recordList;
                cif.add(new PlaceholderRecord());
                cif.add(new PlaceholderRecord());
                cif.add(new PlaceholderRecord());
                cif.add(new PlaceholderRecord());
                // Points at the last of the four placeholders, not the first.
                container.placeholderPos = recordList.size() - 1;

                // Eight built-in formats are added, one for each entry in builtinsMap; the bound
                // check matches the table size of eight.
                for (int i = 0; i <= 7; i++) {
                    int[] builtinsMap = new int[]{5, 6, 7, 8, 42, 41, 44, 43};
                    if (i < 0 || i >= 8) {
                        throw new IllegalArgumentException(z0_2.g(i, "Unexpected id "));
                    }
                    int builtin = builtinsMap[i];
                    // Every table value is below 50, so each format gets its name from
                    // StandardFormats; after the loop maxFormatId is at least 44, the largest
                    // entry.
                    String name = (builtin >= 0 && builtin < 50) ? StandardFormats.FORMATS[builtin] : null;

                    FormatRecord gFormat = new FormatRecord(builtin, name);
                    workbook.maxFormatId = Math.max(workbook.maxFormatId, builtin);
                    // Each format goes both into the workbook's format list and into the record
                    // stream.
                    elementoSst.add(gFormat);
                    recordList.add(gFormat);
                }

                // The loop runs i from 0 to 20, so 21 cell-format records are added from cases 0
                // to 20 and cellFormatCount grows by 21.
                for (int i = 0; i < 21; i++) {
                    CellFormatRecord format;
                    switch (i) {
                        case 0 -> format = WorkbookModel.createCellFormat(0, 0, -11, 0);
                        case 1, 2 -> format = WorkbookModel.createCellFormat(1, 0, -11, -3072);
                        case 3, 4 -> format = WorkbookModel.createCellFormat(2, 0, -11, -3072);
                        case 5, 6, 7, 8, 9, 10, 11, 12, 13, 14 ->
                                format = WorkbookModel.createCellFormat(0, 0, -11, -3072);
                        case 15 -> format = WorkbookModel.createCellFormat(0, 0, 1, 0);
                        case 16 -> format = WorkbookModel.createCellFormat(1, 43, -11, -2048);
                        case 17 -> format = WorkbookModel.createCellFormat(1, 41, -11, -2048);
                        case 18 -> format = WorkbookModel.createCellFormat(1, 44, -11, -2048);
                        case 19 -> format = WorkbookModel.createCellFormat(1, 42, -11, -2048);
                        case 20 -> format = WorkbookModel.createCellFormat(1, 9, -11, -2048);
                        case 21 -> format = WorkbookModel.createCellFormat(5, 0, 1, 2048);
                        case 22 -> format = WorkbookModel.createCellFormat(6, 0, 1, 23552);
                        case 23 -> format = WorkbookModel.createCellFormat(0, 49, 1, 23552);
                        case 24 -> format = WorkbookModel.createCellFormat(0, 8, 1, 23552);
                        case 25 -> format = WorkbookModel.createCellFormat(6, 8, 1, 23552);
                        default -> {
                            String id = z0_2.g(i, "Unrecognized format id: ");
                            throw new IllegalStateException(id);
                        }
                    }
                    recordList.add(format);
                    workbook.cellFormatCount++;
                }
                // Index of the last cell-format record, the one made for i equal to 20.
                container.cellFormatPos = recordList.size() - 1;
                for (int i = 0; i < 6; i++) {
                    // Each pair holds a cell-format index for the XF_INDEX field and a built-in
                    // style id; for example {17, 6} gives a style on format 17 with built-in id 6.
                    int[][] builtinStyles = new int[][]{
                            {16, 3},
                            {17, 6},
                            {18, 4},
                            {19, 7},
                            {0, 0},
                            {20, 5}
                    };
                    if (i < 0 || i >= 6) {
                        throw new IllegalArgumentException(z0_2.g(i, "Unexpected style id "));
                    }
                    int[] styleData = builtinStyles[i];
                    StyleRecord style = new StyleRecord();
                    int builtinMask = StyleRecord.BUILTIN.mask;
                    style.flags = builtinMask;
                    // Each built-in style gets outline level 255.
                    style.outlineLevel = 255;
                    // store the format index in its bit field, then mark the style as built-in
                    BitMask xfIndex = StyleRecord.XF_INDEX;
                    style.flags = (~xfIndex.mask & style.flags) | ((styleData[0] << xfIndex.shift) & xfIndex.mask);
                    // OR-ing the built-in mask again after the field write keeps that bit set
                    // whatever the XF_INDEX write did to it.
                    style.flags = style.flags | builtinMask;
                    style.builtinId = styleData[1];
                    recordList.add(style);
                }

                StylesExtRecord stylesExt = new StylesExtRecord();
                stylesExt.flags = 0;
                stylesExt.flags = StylesExtRecord.FLAG.setBoolean(0, false);
                recordList.add(stylesExt);

                // touches SheetRecord's static state before the first sheet record is built
                Object dynamicGen = SheetRecord.DEFAULTS;
                String name = z0_2.g(1, "Sheet");
                SheetRecord sheetRecord = new SheetRecord();
                sheetRecord.setName(name);
                recordList.add(sheetRecord);
                elementi.add(sheetRecord);

                // The first sheet record's index, after which any further sheet record is
                // inserted.
                container.sheetPos = recordList.size() - 1;
                ValueRecord output = new ValueRecord(0);
                // The value depends only on whether the current locale is exactly ru_RU; any other
                // locale, including other Russian variants, gets 1.
                if ("ru_RU".equals(LocaleProvider.current().toString())) {
                    output.value = 7;
                } else {
                    output.value = 1;
                }
                recordList.add(output);
                // Registers sheet 0 in the link table, matching the single sheet record added
                // above.
                workbook.linkTable().register(0);
                workbook.stringTable = new StringTableRecord();
                recordList.add(workbook.stringTable);
                cif = recordList;
                // The trailer and terminator close the stream, so nothing may be appended after
                // them.
                cif.add(new TrailerRecord());
                cif.add(SimpleRecord.TERMINATOR);
                logger.atLevel(LogLevel.DEBUG).log("exit create new workbook from scratch");

                // The document wraps the workbook model built above and holds its own list of
                // sheet holders.
                SpreadsheetDocument spreadsheet = new SpreadsheetDocument();

                FunctionProvider[] providers = new FunctionProvider[]{DefaultFunctions.INSTANCE};

                new FunctionRegistry(providers);
                new HashMap<>();
                spreadsheet.workbookModel = workbook;
                int capacity = SpreadsheetDocument.INITIAL_CAPACITY;
                ArrayList sheetList = new ArrayList(capacity);
                spreadsheet.sheets = sheetList;
                new ArrayList(capacity);
                MapHolder mapHolder = new MapHolder(spreadsheet);
                // The sheet model supplies the window record whose selection flags are set below.
                SheetModel sw = mapHolder.model;
                sheetList.add(mapHolder);
                // After the first add the list holds one holder, so numAddedSheet is 0 and the
                // name becomes Sheet0.
                int numAddedSheet = sheetList.size() - 1;
                String nomeFoglio = "Sheet" + (sheetList.size() - 1);

                RecordList recordsHolder = workbook.recordList;
                ArrayList sheets = workbook.sheets;
                int sheetIndex = numAddedSheet;
                // The workbook already has one sheet record, so with index 0 this block is
                // skipped; it only runs when the holders outnumber the sheet records.
                if (sheets.size() <= sheetIndex) {
                    // Only the next sheet may be added, meaning an index equal to the current
                    // count; for example with one record, index 1 inserts Sheet2 after sheetPos
                    // while index 2 throws.
                    if (sheets.size() + 1 > sheetIndex) {
                        String nomeFoglio2 = "Sheet" + (sheetIndex + 1);
                        SheetRecord newSheetRecord = new SheetRecord();
                        newSheetRecord.setName(nomeFoglio2);
                        recordsHolder.add(recordsHolder.sheetPos + 1, newSheetRecord);
                        // sheetPos moves to the inserted record, so the next sheet lands after it.
                        recordsHolder.sheetPos++;
                        sheets.add(newSheetRecord);
                        workbook.linkTable().register(sheetIndex);
                        RecordList currentRecords = workbook.recordList;
                        int indexPos = currentRecords.sheetIndexPos;
                        // The order is rebuilt only when a sheet index position was recorded; it
                        // becomes 0 to count minus 1, for example {0, 1} for two sheets.
                        if (indexPos > 0) {
                            SheetIndexRecord indexRecord = (SheetIndexRecord) currentRecords.records.get(indexPos);
                            int sheetCount = workbook.sheets.size();
                            short[] order = new short[sheetCount];
                            int index = 0;
                            while (index < sheetCount) {
                                order[index] = (short) index;
                                index = (short) (index + 1);
                            }
                            indexRecord.indexes = (short[]) order.clone();
                        }
                    } else
                        throw new RuntimeException("Sheet number out of bounds!");
                }
                String sheetName = nomeFoglio;
                // Names longer than 31 characters are cut to their first 31.
                if (nomeFoglio.length() > 31) {
                    sheetName = nomeFoglio.substring(0, 31);
                }
                ((SheetRecord) sheets.get(sheetIndex)).setName(sheetName);
                WindowRecord bw = sw.window;
                BitMask selected = WindowRecord.SELECTED;
                // The flag is true only for the first sheet, so here both SELECTED and ACTIVE are
                // set in the window options.
                boolean flag = numAddedSheet == 0;
                // set both window flags when this is the only sheet, clear them otherwise
                short windowOptions = bw.options;
                int selectedMask = selected.mask;
                short updated = (short) (flag ? selectedMask | windowOptions : ~selectedMask & windowOptions);
                bw.options = updated;
                int activeMask = WindowRecord.ACTIVE.mask;
                bw.options = (short) (flag ? updated | activeMask : ~activeMask & updated);
                // Row 0 holds the five column headers, so readings start at row 1.
                SheetRow r = mapHolder.getRow(0);
                String[] strArr = new String[]{"Timestamp", "Sensore", "X", "Y", "Z"};
                for (int i = 0; i < 5; i++) {
                    r.createCell(i).setText(strArr[i]);
                }

                ArrayList currentAccList = (ArrayList) ((D_2) dataStore.accList).d();
                ArrayList accX = (ArrayList) ((D_2) dataStore.accTimestamps).d();
                // The row count is the smaller of the readings and timestamps lists; for example 5
                // readings and 3 timestamps write rows 1 to 3 and the other readings are skipped.
                int length = currentAccList.size();
                if (currentAccList.size() > accX.size()) {
                    length = accX.size();
                }
                for (int i = 0; i < length; i++) {
                    SheetRow r2 = mapHolder.getRow(i + 1);
                    r2.createCell(0).setValue(((Long) accX.get(i)).longValue());
                    r2.createCell(1).setText("Accelerometro");
                    // Each reading is a list whose entries 0, 1 and 2 are the X, Y and Z integers.
                    r2.createCell(2).setValue(((Integer) ((ArrayList) currentAccList.get(i)).get(0)).intValue());
                    r2.createCell(3).setValue(((Integer) ((ArrayList) currentAccList.get(i)).get(1)).intValue());
                    r2.createCell(4).setValue(((Integer) ((ArrayList) currentAccList.get(i)).get(2)).intValue());
                }
                ArrayList magnList = (ArrayList) ((D_2) dataStore.magnList).d();
                ArrayList magnTtt = (ArrayList) ((D_2) dataStore.magnTimestamps).d();
                int length2 = magnList.size();
                if (magnList.size() > magnTtt.size()) {
                    length2 = magnTtt.size();
                }
                for (int i = 0; i < length2; i++) {
                    // The magnetometer block starts after the full accelerometer list size, not
                    // after the rows written; with 5 readings and 3 timestamps, rows 4 and 5 stay
                    // empty and this block starts at row 6.
                    SheetRow r3 = mapHolder.getRow(currentAccList.size() + i + 1);
                    r3.createCell(0).setValue(((Long) magnTtt.get(i)).longValue());
                    r3.createCell(1).setText("Magnetometro");
                    r3.createCell(2).setValue(((Integer) ((ArrayList) magnList.get(i)).get(0)).intValue());
                    r3.createCell(3).setValue(((Integer) ((ArrayList) magnList.get(i)).get(1)).intValue());
                    r3.createCell(4).setValue(((Integer) ((ArrayList) magnList.get(i)).get(2)).intValue());
                }
                ArrayList gyrList = (ArrayList) ((D_2) dataStore.gyrList).d();
                ArrayList gyrTtt = (ArrayList) ((D_2) dataStore.gyrTimestamps).d();
                int length3 = gyrList.size();
                if (gyrList.size() > gyrTtt.size()) {
                    length3 = gyrTtt.size();
                }
                for (int i = 0; i < length3; i++) {
                    // The gyroscope block starts after the full sizes of the accelerometer and
                    // magnetometer lists plus the header row.
                    SheetRow r4 = mapHolder.getRow(currentAccList.size() + i + magnList.size() + 1);
                    r4.createCell(0).setValue(((Long) gyrTtt.get(i)).longValue());
                    r4.createCell(1).setText("Giroscopio");
                    r4.createCell(2).setValue(((Integer) ((ArrayList) gyrList.get(i)).get(0)).intValue());
                    r4.createCell(3).setValue(((Integer) ((ArrayList) gyrList.get(i)).get(1)).intValue());
                    r4.createCell(4).setValue(((Integer) ((ArrayList) gyrList.get(i)).get(2)).intValue());
                }

                fragment.bleManager.getClass();
                throw null;
            }
        }
    }

    /** Rethrows {@code thrown} without declaring it, so checked BLE errors can leave onClick. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable propagates
        // unchanged; the RuntimeException return type lets callers write throw sneakyThrow(...)
        // where a statement must end the path.
        throw (T) thrown;
    }
}
