/*
 * Dispatches one observed value to one of several fragments: kind picks the branch in onChanged,
 * and owner must be the fragment type that branch casts to, or a ClassCastException is thrown.
 * Kind 0 puts a dialog fragment's view into its dialog once a non-null lifecycle owner arrives,
 * and kinds 1 to 3 act on a non-null location. Kind 4 renders three sample series into a 300×500
 * bitmap, kind 5 fills a square grid from a byte array, and any other kind shows an integer in
 * millimetres.
 */
package app.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.location.Location;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.material.textview.MaterialTextView;
import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.horusmanager.GraphFragment;
import com.pridevan.sigmanota.horusmanager.LrMeasurementsFragment;
import com.pridevan.sigmanota.horusmanager.MeanCMFragment;
import com.pridevan.sigmanota.presentation.main.fragments.censimento.CensimentoFragment;
import com.pridevan.sigmanota.presentation.main.fragments.pdrmap.PdrMapFragment;
import com.pridevan.sigmanota.presentation.main.fragments.ricercapdr.RicercaPdrFragment;

import decoration.DividerDecoration;
import horus.support.SignalAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public final class FragmentObserver implements Observer {
    /**
     * Selects the branch in onChanged; 0 to 5 have their own handling, and every other value falls
     * through to the millimetre text branch.
     */
    public final int kind;
    /**
     * Fragment that the chosen branch reads from and writes into; its runtime type has to match
     * kind.
     */
    public final BaseFragment owner;

    public FragmentObserver(int kind, BaseFragment owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                androidx.lifecycle.t_2 lifecycleOwner = (androidx.lifecycle.t_2) value;
                final BaseDialogFragment baseDialogFragment = (BaseDialogFragment) this.owner;
                // Nothing happens for a null owner or when the fragment is not showing as a
                // dialog, so its view stays where it is.
                if (lifecycleOwner != null && baseDialogFragment.showsDialog) {
                    final View view = baseDialogFragment.requireView();
                    // A view that still sits inside a parent cannot become the dialog's content,
                    // so this case is rejected before setContentView is reached.
                    if (view.getParent() != null) {
                        throw new IllegalStateException("DialogFragment can not be attached to a container view");
                    }
                    // Without a dialog the view is left unattached and the call returns quietly.
                    if (baseDialogFragment.dialog != null) {
                        if (FragmentLogger.isLoggingEnabled(3)) {
                            Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + baseDialogFragment.dialog);
                        }
                        baseDialogFragment.dialog.setContentView(view);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                Location location = (Location) value;
                CensimentoFragment censimentoFragment = (CensimentoFragment) this.owner;
                // A null location does nothing; a real one lets the view model use the fragment's
                // context, and then this same observer is passed to i on the location data.
                if (location != null) {
                    censimentoFragment.censimentoViewModel.onLocationAvailable(censimentoFragment.context);
                    ((androidx.lifecycle.D_2) censimentoFragment.censimentoViewModel.locationSource.locationData).i(this);
                    return;
                }
                return;
            case 2:
                Location mapLocation = (Location) value;
                PdrMapFragment pdrMapFragment = (PdrMapFragment) this.owner;
                if (mapLocation != null) {
                    // The map callback draws the device at the model's last location.
                    pdrMapFragment.viewModel.lastLocation.k(mapLocation);
                    // The child fragment manager is queried only while the fragment is added; when
                    // R.id.googleMap holds no fragment, mapCallback is not handed on.
                    if (pdrMapFragment.isAdded()) {
                        SupportMapFragment supportMapFragment = (SupportMapFragment) pdrMapFragment.getChildFragmentManager().findFragmentById(R.id.googleMap);
                        if (supportMapFragment != null) {
                            supportMapFragment.T(pdrMapFragment.mapCallback);
                        }
                        ((MaterialTextView) pdrMapFragment.binding.mainView).setVisibility(View.INVISIBLE);
                        ((MaterialTextView) pdrMapFragment.binding.mainView).setVisibility(View.VISIBLE);
                    }
                    ((androidx.lifecycle.D_2) pdrMapFragment.viewModel.locationSource.locationData).i(this);
                    return;
                }
                return;
            case 3:
                Location searchLocation = (Location) value;
                RicercaPdrFragment ricercaPdrFragment = (RicercaPdrFragment) this.owner;
                // Same pattern as the census branch: the search view model is called only for a
                // non-null location, then this observer is passed to i.
                if (searchLocation != null) {
                    ricercaPdrFragment.viewModel.onLocationAvailable(ricercaPdrFragment.context);
                    ((androidx.lifecycle.D_2) ricercaPdrFragment.viewModel.locationSource.locationData).i(this);
                    return;
                }
                return;
            case 4:
                ArrayList samples = (ArrayList) value;
                GraphFragment graphFragment = (GraphFragment) this.owner;
                // The copy means the padding and reversing below leave the observed list
                // unchanged.
                ArrayList points = new ArrayList(samples);
                // Missing samples are padded with a zero reading on all three series
                ArrayList zeroSample = new ArrayList();
                Integer zero = 0;
                zeroSample.add(zero);
                zeroSample.add(zero);
                zeroSample.add(zero);
                // With 20 samples, 31 references to the one shared zero list are appended, and
                // after the reverse they fill indices 0 to 30, putting the first received sample
                // at index 50, the right edge. With more than 51 samples nothing is padded, and
                // only indices 0 to 50 are read, which are the last 51 received, newest first.
                while (points.size() < 51) {
                    points.add(zeroSample);
                }
                Collections.reverse(points);
                // The canvas is a fixed 300×500, so centerY is 250 and rowStep is 250 / 5 = 50;
                // labels and grid lines sit 50, 100, 150 and 200 pixels above and below the
                // centre.
                Bitmap bitmap = Bitmap.createBitmap(300, 500, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                int width = canvas.getWidth();
                int height = canvas.getHeight();
                canvas.getWidth();
                int centerY = canvas.getHeight() / 2;
                int rowStep = (height / 2) / 5;
                for (int row = 1; row < 5; row++) {
                    int offset = row * rowStep;
                    // Each label is the pixel offset times scale with a leading plus; for example,
                    // row 2 is offset 100. All labels are drawn at x = width.
                    canvas.drawText("+" + (offset * graphFragment.scale), width, centerY - offset, graphFragment.gridPaint);
                }
                float right = width;
                float centerLine = centerY;
                canvas.drawText("0", right, centerLine, graphFragment.gridPaint);
                for (int row = 1; row < 5; row++) {
                    // Labels below the centre use the negated offset, so row 1 shows -50 times
                    // scale at y = 300.
                    canvas.drawText(String.valueOf((-rowStep) * row * graphFragment.scale), right, (row * rowStep) + centerY, graphFragment.gridPaint);
                }
                for (int row = 1; row < 5; row++) {
                    float lineY = centerY - (row * rowStep);
                    canvas.drawLine(0.0f, lineY, right, lineY, graphFragment.gridPaint);
                }
                canvas.drawLine(0.0f, centerLine, right, centerLine, graphFragment.gridPaint);
                for (int row = 1; row < 5; row++) {
                    float lineY = centerY + (row * rowStep);
                    canvas.drawLine(0.0f, lineY, right, lineY, graphFragment.gridPaint);
                }
                // columnWidth is 300 / 6 = 50, giving vertical lines at x = 50 to 250; the edges
                // at 0 and 300 get none.
                int columnWidth = width / 6;
                for (int column = 1; column < 6; column++) {
                    float lineX = column * columnWidth;
                    canvas.drawLine(lineX, 0.0f, lineX, height, graphFragment.gridPaint);
                }
                ArrayList firstSeries = new ArrayList();
                ArrayList secondSeries = new ArrayList();
                ArrayList thirdSeries = new ArrayList();
                // Each y is the centre minus value / scale, so larger readings rise. For example,
                // value 100 with scale 2 gives 250 - 50 = 200. A sample with fewer than three
                // entries throws IndexOutOfBoundsException for the absent ones, and those points
                // are drawn on the centre line; a non-Integer entry is not caught.
                for (int index = 0; index <= 50; index++) {
                    int firstY;
                    try {
                        firstY = (int) (centerLine - (((Integer) ((ArrayList) points.get(index)).get(0)).intValue() / graphFragment.scale));
                    } catch (IndexOutOfBoundsException e) {
                        firstY = centerY;
                    }
                    firstSeries.add(Integer.valueOf(firstY));
                    int secondY;
                    try {
                        secondY = (int) (centerLine - (((Integer) ((ArrayList) points.get(index)).get(1)).intValue() / graphFragment.scale));
                    } catch (IndexOutOfBoundsException e) {
                        secondY = centerY;
                    }
                    secondSeries.add(Integer.valueOf(secondY));
                    int thirdY;
                    try {
                        thirdY = (int) (centerLine - (((Integer) ((ArrayList) points.get(index)).get(2)).intValue() / graphFragment.scale));
                    } catch (IndexOutOfBoundsException e) {
                        thirdY = centerY;
                    }
                    thirdSeries.add(Integer.valueOf(thirdY));
                }
                ArrayList xPositions = new ArrayList();
                // xStep is ceil(300 / 50) = 6, so x runs 0, 6, …, 300: exactly 51 positions, one
                // per sample index. Another bitmap width changes this count; for example, 320
                // gives steps of 7 and only 46 positions, which is too few for the index reads
                // below.
                int xStep = (int) Math.ceil(right / 50.0f);
                for (int x = 0; x <= width; x += xStep) {
                    xPositions.add(Integer.valueOf(x));
                }
                ArrayList firstStartControls = new ArrayList();
                ArrayList firstEndControls = new ArrayList();
                ArrayList secondStartControls = new ArrayList();
                ArrayList secondEndControls = new ArrayList();
                ArrayList thirdStartControls = new ArrayList();
                ArrayList thirdEndControls = new ArrayList();
                // Control points sit halfway between neighbouring samples for smooth cubic curves
                for (int index = 1; index < 51; index++) {
                    ArrayList firstStart = new ArrayList();
                    ArrayList firstEnd = new ArrayList();
                    // Both controls share the midpoint x, found by integer division; for example,
                    // (6 + 12) / 2 = 9. The start control keeps the previous y and the end control
                    // keeps the current y, so each segment leaves and arrives level.
                    firstStart.add(Integer.valueOf((((Integer) xPositions.get(index)).intValue() + ((Integer) xPositions.get(index - 1)).intValue()) / 2));
                    firstStart.add(firstSeries.get(index - 1));
                    firstEnd.add(Integer.valueOf((((Integer) xPositions.get(index)).intValue() + ((Integer) xPositions.get(index - 1)).intValue()) / 2));
                    firstEnd.add(firstSeries.get(index));
                    firstStartControls.add(firstStart);
                    firstEndControls.add(firstEnd);
                    ArrayList secondStart = new ArrayList();
                    ArrayList secondEnd = new ArrayList();
                    secondStart.add(Integer.valueOf((((Integer) xPositions.get(index)).intValue() + ((Integer) xPositions.get(index - 1)).intValue()) / 2));
                    secondStart.add(secondSeries.get(index - 1));
                    secondEnd.add(Integer.valueOf((((Integer) xPositions.get(index)).intValue() + ((Integer) xPositions.get(index - 1)).intValue()) / 2));
                    secondEnd.add(secondSeries.get(index));
                    secondStartControls.add(secondStart);
                    secondEndControls.add(secondEnd);
                    ArrayList thirdStart = new ArrayList();
                    ArrayList thirdEnd = new ArrayList();
                    thirdStart.add(Integer.valueOf((((Integer) xPositions.get(index)).intValue() + ((Integer) xPositions.get(index - 1)).intValue()) / 2));
                    thirdStart.add(thirdSeries.get(index - 1));
                    thirdEnd.add(Integer.valueOf((((Integer) xPositions.get(index)).intValue() + ((Integer) xPositions.get(index - 1)).intValue()) / 2));
                    thirdEnd.add(thirdSeries.get(index));
                    thirdStartControls.add(thirdStart);
                    thirdEndControls.add(thirdEnd);
                }
                Path firstPath = new Path();
                firstPath.reset();
                // Each path starts at its sample 0 point and then gets 50 cubic segments, one per
                // neighbouring pair.
                firstPath.moveTo(((Integer) xPositions.get(0)).intValue(), ((Integer) firstSeries.get(0)).intValue());
                Path secondPath = new Path();
                secondPath.reset();
                secondPath.moveTo(((Integer) xPositions.get(0)).intValue(), ((Integer) secondSeries.get(0)).intValue());
                Path thirdPath = new Path();
                thirdPath.reset();
                thirdPath.moveTo(((Integer) xPositions.get(0)).intValue(), ((Integer) thirdSeries.get(0)).intValue());
                for (int index = 1; index < 51; index++) {
                    int previous = index - 1;
                    // Controls for the pair ending at index are stored at index - 1, because the
                    // control lists begin with the pair for samples 0 and 1.
                    firstPath.cubicTo(((Integer) ((ArrayList) firstStartControls.get(previous)).get(0)).intValue(), ((Integer) ((ArrayList) firstStartControls.get(previous)).get(1)).intValue(), ((Integer) ((ArrayList) firstEndControls.get(previous)).get(0)).intValue(), ((Integer) ((ArrayList) firstEndControls.get(previous)).get(1)).intValue(), ((Integer) xPositions.get(index)).intValue(), ((Integer) firstSeries.get(index)).intValue());
                    secondPath.cubicTo(((Integer) ((ArrayList) secondStartControls.get(previous)).get(0)).intValue(), ((Integer) ((ArrayList) secondStartControls.get(previous)).get(1)).intValue(), ((Integer) ((ArrayList) secondEndControls.get(previous)).get(0)).intValue(), ((Integer) ((ArrayList) secondEndControls.get(previous)).get(1)).intValue(), ((Integer) xPositions.get(index)).intValue(), ((Integer) secondSeries.get(index)).intValue());
                    thirdPath.cubicTo(((Integer) ((ArrayList) thirdStartControls.get(previous)).get(0)).intValue(), ((Integer) ((ArrayList) thirdStartControls.get(previous)).get(1)).intValue(), ((Integer) ((ArrayList) thirdEndControls.get(previous)).get(0)).intValue(), ((Integer) ((ArrayList) thirdEndControls.get(previous)).get(1)).intValue(), ((Integer) xPositions.get(index)).intValue(), ((Integer) thirdSeries.get(index)).intValue());
                }
                // Where curves overlap, the later path is painted over the earlier one, so the
                // third series ends up on top.
                canvas.drawPath(firstPath, graphFragment.firstSeriesPaint);
                canvas.drawPath(secondPath, graphFragment.secondSeriesPaint);
                canvas.drawPath(thirdPath, graphFragment.thirdSeriesPaint);
                ((ImageView) graphFragment.binding.tertiary).setImageBitmap(bitmap);
                return;
            case 5:
                byte[] measurements = (byte[]) value;
                LrMeasurementsFragment lrMeasurementsFragment = (LrMeasurementsFragment) this.owner;
                // A null array, or one whose length differs from expectedSize, is dropped without
                // touching the list.
                if (measurements != null && lrMeasurementsFragment.expectedSize == measurements.length) {
                    Log.d("LrMeasurementsFragment", Arrays.toString(measurements));
                    if (lrMeasurementsFragment.firstUpdate) {
                        // The column count is the truncated square root of the length; for
                        // example, 64 bytes give 8 columns and 50 bytes give 7.
                        LinearLayoutManager layoutManager = new GridLayoutManager((int) Math.sqrt(measurements.length));
                        layoutManager.Z0(1);
                        ((RecyclerView) lrMeasurementsFragment.binding.primary).setLayoutManager(layoutManager);
                        // The adapter is created once and kept on the fragment, so later updates
                        // reuse it instead of building another.
                        SignalAdapter signalAdapter = new SignalAdapter();
                        signalAdapter.items = measurements;
                        lrMeasurementsFragment.adapter = signalAdapter;
                        ((RecyclerView) lrMeasurementsFragment.binding.primary).setAdapter(signalAdapter);
                        // Two DividerDecoration instances are built, with arguments 1 and 0, and
                        // each is passed to g; this happens only on the first update, so they are
                        // not stacked again.
                        DividerDecoration verticalDivider = new DividerDecoration(lrMeasurementsFragment.requireContext(), 1);
                        ((RecyclerView) lrMeasurementsFragment.binding.primary).g(verticalDivider);
                        DividerDecoration horizontalDivider = new DividerDecoration(lrMeasurementsFragment.requireContext(), 0);
                        ((RecyclerView) lrMeasurementsFragment.binding.primary).g(horizontalDivider);
                    } else {
                        // This branch relies on the first update having stored the adapter; the
                        // items are swapped in place and d is called, while the layout and
                        // decorations stay as they are.
                        SignalAdapter existingAdapter = lrMeasurementsFragment.adapter;
                        existingAdapter.items = measurements;
                        existingAdapter.d();
                    }
                    // The flag is cleared after either branch, so the setup branch runs at most
                    // once per fragment.
                    lrMeasurementsFragment.firstUpdate = false;
                    return;
                }
                return;
            default:
                ((TextView) ((MeanCMFragment) this.owner).binding.secondary).setText(((Integer) value) + " mm");
                return;
        }
    }
}
