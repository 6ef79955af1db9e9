package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.shim.ServiceContainer;

import dialog.AppDialog;
import dialog.DialogParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The hub paths the screens go through: the tag-details dialog of the container screen (ClickDispatcher
 * case 4 builds it with MultiTypeHolder) and the device status row binding (ServiceContainer.inflate).
 */
@RunWith(RobolectricTestRunner.class)
public class HubDialogAndRowTest {

    @Test
    public void builderDialogShowsTheViewPutInItsParams() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MultiTypeHolder builder = new MultiTypeHolder(activity);
        TextView details = new TextView(activity);
        details.setText("Elettronica: E1");
        ((DialogParams) builder.payload).view = details;

        AppDialog dialog = builder.createDialog();
        dialog.show();

        assertTrue(dialog.isShowing());
        assertSame(dialog.getWindow().getDecorView(), details.getRootView());
    }

    @Test
    public void statusRowBindingHoldsTheRowAndItsThreeTexts() {
        Context context = RuntimeEnvironment.getApplication();
        ServiceContainer row = ServiceContainer.inflate(LayoutInflater.from(context), new FrameLayout(context));

        assertTrue(row.first instanceof ConstraintLayout);
        TextView name = (TextView) row.second;
        TextView progress = (TextView) row.third;
        TextView status = (TextView) row.fourth;
        assertEquals(com.pridevan.sigmanota.R.id.tv_electronic_name, name.getId());
        assertEquals(com.pridevan.sigmanota.R.id.tv_electronic_progress_bar, progress.getId());
        assertEquals(com.pridevan.sigmanota.R.id.tv_electronic_status_bar, status.getId());
    }
}
