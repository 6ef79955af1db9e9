package app.net;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import dialog.AppDialog;
import dialog.DialogParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The hub path the container screen goes through for its tag-details dialog (ClickDispatcher case 4
 * builds it with MultiTypeHolder).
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
}
