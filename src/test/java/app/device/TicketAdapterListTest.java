package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The ticket list: TicketAdapter's holders are made and bound in the list, and row clicks reach its listeners. */
@RunWith(RobolectricTestRunner.class)
public class TicketAdapterListTest {

    @Test
    public void rowsAreBoundByCategoryAndClicksReachTheListeners() {
        Map<String, List<String>> data = new HashMap<>();
        data.put("idTicket", Arrays.asList("T1", "T2"));
        data.put("category", Arrays.asList("1", "4"));
        data.put("idState", Arrays.asList("1", "4"));
        data.put("priorità", Arrays.asList("alta", null));
        data.put("dateExpiration", Arrays.asList("2026-12-31", null));
        data.put("descrizioneAnomalia", Arrays.asList("fuga", null));
        data.put("slaState", Arrays.asList("1", "3"));
        data.put("Descrizione", Arrays.asList("perdita", "verifica"));
        data.put("Comune", Arrays.asList("torino", "asti"));
        data.put("Zona", Arrays.asList("nord", "sud"));
        data.put("Indirizzo", Arrays.asList("via roma", "via po"));
        data.put("Civico", Arrays.asList("3", "5"));
        data.put("notePdr", Arrays.asList("n1", "n2"));
        data.put("user", Arrays.asList("mario", null));
        data.put("userGroup", Arrays.asList("g1", "squadra b"));
        data.put("codiceContenitore", Arrays.asList("C1", "C2"));
        data.put("formattedAddress", Arrays.asList("Via Roma 3, Torino", "Via Po 5, Asti"));
        List<Integer> opened = new ArrayList<>();
        List<Integer> acted = new ArrayList<>();
        TicketAdapter adapter = new TicketAdapter(data, null, opened::add, opened::add, opened::add,
                acted::add, acted::add);

        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(1));
        list.setAdapter(adapter);

        assertEquals(2, list.getChildCount());
        TicketDetailHolder full = RecyclerView.I(list.getChildAt(0));
        CompactTicketHolder compact = RecyclerView.I(list.getChildAt(1));
        assertEquals("TORINO", full.binding.cityView.getText().toString());
        assertEquals("Via Po 5, Asti", compact.binding.addressView.getText().toString());
        assertEquals(View.VISIBLE, compact.binding.stateLabel.getVisibility());
        assertFalse(((View) compact.binding.actionButton).isEnabled());
        assertTrue(((TextView) compact.binding.assigneeView).getText().toString().endsWith("squadra b"));

        list.getChildAt(1).performClick();
        full.binding.actionButton.performClick();
        assertEquals(Arrays.asList(1), opened);
        assertEquals(Arrays.asList(0), acted);
    }
}
