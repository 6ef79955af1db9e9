package app;

import android.hardware.camera2.params.InputConfiguration;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The three surface lists are unmodifiable views of the caller's lists, so later changes to those
 * lists still show through. outputs is kept as passed, without a wrapper.
 */
public final class CameraSessionConfig {
    public static final List SUPPORTED_FORMATS = Arrays.asList(new Integer[] { 1, 5, 3 });
    public final List errorSurfaces;
    public final ErrorCallback callbackHolder;
    public final OutputConfig stateHolder;
    public final ArrayList outputs;
    public final InputConfiguration inputConfig;
    public final RequestConfig sessionParams;
    public final List repeatingSurfaces;
    public final List sessionSurfaces;

    public CameraSessionConfig(ArrayList outputs, ArrayList sessionSurfaces, ArrayList repeatingSurfaces,
            ArrayList errorSurfaces, RequestConfig sessionParams, ErrorCallback callbackHolder,
            InputConfiguration inputConfig, OutputConfig stateHolder) {
        this.outputs = outputs;
        this.sessionSurfaces = Collections.unmodifiableList(sessionSurfaces);
        this.repeatingSurfaces = Collections.unmodifiableList(repeatingSurfaces);
        this.errorSurfaces = Collections.unmodifiableList(errorSurfaces);
        this.callbackHolder = callbackHolder;
        this.sessionParams = sessionParams;
        this.inputConfig = inputConfig;
        this.stateHolder = stateHolder;
    }

    /**
     * Builds a configuration with no outputs or surfaces, template -1, and null callback, input
     * and state holders.
     */
    public static CameraSessionConfig createDefault() {
        ArrayList outputs = new ArrayList();
        ArrayList sessionSurfaces = new ArrayList(0);
        ArrayList repeatingSurfaces = new ArrayList(0);
        ArrayList errorSurfaces = new ArrayList(0);
        HashSet surfaces = new HashSet();
        MutableOptions config = MutableOptions.create();
        ArrayList extra = new ArrayList();
        TagBundle defaults = MutableTagBundle.create();
        Object format = RequestConfig.TEMPLATE_OPTION;
        // surfaces and extra are always empty here, so these copies are empty too.
        ArrayList surfaceList = new ArrayList(surfaces);
        OptionsBundle tags = OptionsBundle.from(config);
        ArrayList callbacks = new ArrayList(extra);
        TagBundle defaultValues = TagBundle.EMPTY;
        ArrayMap map = new ArrayMap();
        ArrayMap source = defaults.tags;
        // The tags are copied into a new map so the resulting bundle does not share storage with
        // defaults.
        for (String key : (Set<String>) source.keySet()) {
            map.put(key, source.get(key));
        }
        TagBundle mapped = new TagBundle(map);
        RequestConfig sessionConfig = new RequestConfig(surfaceList, tags, -1, false, callbacks, false, mapped, null);
        return new CameraSessionConfig(outputs, sessionSurfaces, repeatingSurfaces, errorSurfaces, sessionConfig, null,
                null, null);
    }

    /**
     * Lists each output's main surface followed by its shared surfaces, in output order. Outputs
     * [A with shared a1, a2] and [B] give A, a1, a2, B.
     */
    public final List collectSurfaces() {
        ArrayList surfaces = new ArrayList();
        ArrayList outputs = this.outputs;
        int size = outputs.size();
        int index = 0;
        while (index < size) {
            Object item = outputs.get(index);
            index++;
            OutputConfig output = (OutputConfig) item;
            surfaces.add(output.surface);
            for (DeferredSurface surface : (List<DeferredSurface>) output.sharedSurfaces) {
                surfaces.add(surface);
            }
        }
        return Collections.unmodifiableList(surfaces);
    }
}
