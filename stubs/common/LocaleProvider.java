// Stand-in for Apache POI's org.apache.poi.util.LocaleUtil (the user locale), reached only by the hub's Excel export.
package common;

import java.util.Locale;

public class LocaleProvider {
    public static Locale current() {
        return Locale.getDefault();
    }
}
