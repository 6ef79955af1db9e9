package app.shim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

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

import app.device.AssetReference;

/** The connector list: rows show the looked-up labels and each row view's click reaches its own listener with the row's item. */
@RunWith(RobolectricTestRunner.class)
public class ConnectorAdapterListTest {

    @Test
    public void rowsShowLookedUpLabelsAndClicksCarryTheirItem() {
        AssetReference first = new AssetReference();
        first.setObjectId("B2");
        first.setMaterialId("M1");
        AssetReference second = new AssetReference();
        second.setMaterialId("M2");
        Map<String, List<String>> connectors = new HashMap<>();
        connectors.put("idBocchette", Arrays.asList("B1", "B2"));
        connectors.put("tipiBocchetta", Arrays.asList("Bocchetta A", "Bocchetta B"));
        Map<String, List<String>> materials = new HashMap<>();
        materials.put("idMateriali", Arrays.asList("M1", "M2"));
        materials.put("descMateriali", Arrays.asList("rame", "ottone"));
        List<AssetReference> materialClicks = new ArrayList<>();
        List<AssetReference> removeClicks = new ArrayList<>();
        ConnectorAdapter adapter = new ConnectorAdapter(new ArrayList<>(Arrays.asList(first, second)),
                connectors, materials, new HashMap<>(), item -> { }, materialClicks::add, item -> { },
                removeClicks::add, false);

        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(1));
        list.setAdapter(adapter);

        DeviceViewHolder row0 = RecyclerView.I(list.getChildAt(0));
        DeviceViewHolder row1 = RecyclerView.I(list.getChildAt(1));
        assertEquals("Bocchetta B", row0.itemMenu.connectorType.getText().toString());
        assertEquals("OTTONE", row1.itemMenu.materialDescription.getText().toString());

        row1.itemMenu.materialDescription.performClick();
        row0.itemMenu.actionButton.performClick();
        assertEquals(Arrays.asList(second), materialClicks);
        assertSame(first, removeClicks.get(0));
    }
}
