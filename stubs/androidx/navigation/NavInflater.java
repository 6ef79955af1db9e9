// Stand-in for androidx.navigation.NavInflater: reads a graph from res/navigation through Resources.getXml.
// <navigation android:id app:startDestination> holds <fragment>/<dialog>/<activity> destinations
// (android:id, android:name = class, android:label) and nested <navigation>/<include app:graph>; a
// destination (or graph) holds <action android:id app:destination app:popUpTo app:popUpToInclusive
// app:launchSingleTop> and <argument android:name android:defaultValue app:argType> elements.
package androidx.navigation;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Bundle;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

public final class NavInflater {
    private final Resources resources;

    public NavInflater(Resources resources) {
        this.resources = resources;
    }

    public NavGraph inflate(int graphResId) {
        try (XmlResourceParser parser = resources.getXml(graphResId)) {
            int type;
            while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
            }
            if (type != XmlPullParser.START_TAG || !"navigation".equals(parser.getName())) {
                throw new IllegalArgumentException("Navigation XML must start with <navigation>: " + resources.getResourceName(graphResId));
            }
            return (NavGraph) readDestination(parser);
        } catch (XmlPullParserException | IOException e) {
            throw new RuntimeException("Exception inflating " + resources.getResourceName(graphResId), e);
        }
    }

    /**
     * Attributes are matched here by local name alone, ignoring namespaces, so android:id and
     * app:id count as the same; the library reads each from its declared namespace.
     */
    private static String attr(XmlResourceParser parser, String name) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (name.equals(parser.getAttributeName(i))) return parser.getAttributeValue(i);
        }
        return null;
    }

    private static int refAttr(XmlResourceParser parser, String name) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (name.equals(parser.getAttributeName(i))) return parser.getAttributeResourceValue(i, 0);
        }
        return 0;
    }

    private static boolean boolAttr(XmlResourceParser parser, String name) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (name.equals(parser.getAttributeName(i))) return parser.getAttributeBooleanValue(i, false);
        }
        return false;
    }

    /** Reads the element the parser is on, and its children, into a destination. */
    private NavDestination readDestination(XmlResourceParser parser) throws XmlPullParserException, IOException {
        String tag = parser.getName();
        int id = refAttr(parser, "id");
        String label = attr(parser, "label");
        NavDestination destination;
        if ("navigation".equals(tag)) {
            NavGraph graph = new NavGraph(id, label);
            graph.setStartDestination(refAttr(parser, "startDestination"));
            destination = graph;
        } else if ("include".equals(tag)) {
            NavGraph included = inflate(refAttr(parser, "graph"));
            skip(parser);
            return included;
        } else {
            // Any tag not matched above becomes a FallbackDestination here, where the library asks
            // the navigator registered for that tag and throws when there is none.
            destination = new app.destinations.FallbackDestination(id, label, tag, attr(parser, "name"));
        }
        int depth = parser.getDepth();
        int type;
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                && (type != XmlPullParser.END_TAG || parser.getDepth() > depth)) {
            if (type != XmlPullParser.START_TAG) continue;
            String child = parser.getName();
            if ("action".equals(child)) {
                readAction(parser, destination);
            } else if ("argument".equals(child)) {
                readArgument(parser, destination.defaultArguments);
                skip(parser);
            } else if (destination instanceof NavGraph) {
                ((NavGraph) destination).addDestination(readDestination(parser));
            } else {
                skip(parser);
            }
        }
        return destination;
    }

    private void readAction(XmlResourceParser parser, NavDestination destination) throws XmlPullParserException, IOException {
        int actionId = refAttr(parser, "id");
        int target = refAttr(parser, "destination");
        boolean hasPopUpTo = attr(parser, "popUpTo") != null;
        // restoreState and popUpToSaveState are always false here, whatever the XML says, unlike
        // the library, which reads both from the action element.
        NavOptions options = new NavOptions(boolAttr(parser, "launchSingleTop"), false,
                hasPopUpTo ? refAttr(parser, "popUpTo") : -1, boolAttr(parser, "popUpToInclusive"), false,
                refAttr(parser, "enterAnim") == 0 ? -1 : refAttr(parser, "enterAnim"),
                refAttr(parser, "exitAnim") == 0 ? -1 : refAttr(parser, "exitAnim"),
                refAttr(parser, "popEnterAnim") == 0 ? -1 : refAttr(parser, "popEnterAnim"),
                refAttr(parser, "popExitAnim") == 0 ? -1 : refAttr(parser, "popExitAnim"));
        Bundle defaults = new Bundle();
        int depth = parser.getDepth();
        int type;
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                && (type != XmlPullParser.END_TAG || parser.getDepth() > depth)) {
            if (type == XmlPullParser.START_TAG && "argument".equals(parser.getName())) {
                readArgument(parser, defaults);
                skip(parser);
            } else if (type == XmlPullParser.START_TAG) {
                skip(parser);
            }
        }
        destination.putAction(actionId, new NavAction(target, options, defaults));
    }

    /** An argument with a default value goes into the bundle, typed by app:argType. */
    private static void readArgument(XmlResourceParser parser, Bundle into) {
        String name = attr(parser, "name");
        String value = attr(parser, "defaultValue");
        // An argument without a default value is dropped here, and an unknown or missing argType
        // keeps the text as a string; the library still declares such arguments and infers or
        // resolves further types.
        if (name == null || value == null) return;
        String argType = attr(parser, "argType");
        if ("integer".equals(argType)) into.putInt(name, Integer.parseInt(value));
        else if ("boolean".equals(argType)) into.putBoolean(name, Boolean.parseBoolean(value));
        else if ("long".equals(argType)) into.putLong(name, Long.parseLong(value.replace("L", "")));
        else if ("float".equals(argType)) into.putFloat(name, Float.parseFloat(value));
        else if ("@null".equals(value)) into.putString(name, null);
        else into.putString(name, value);
    }

    private static void skip(XmlResourceParser parser) throws XmlPullParserException, IOException {
        int depth = 1;
        while (depth != 0) {
            int type = parser.next();
            if (type == XmlPullParser.END_DOCUMENT) return;
            if (type == XmlPullParser.START_TAG) depth++;
            else if (type == XmlPullParser.END_TAG) depth--;
        }
    }
}
