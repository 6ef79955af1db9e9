// Stand-in for Apache POI's org.apache.poi.ss.usermodel.BuiltinFormats table, reached only by the hub's Excel export.
package formats;

public class StandardFormats {
    public static final String[] FORMATS = new String[50];

    static {
        String[] known = {"General", "0", "0.00", "#,##0", "#,##0.00", "\"$\"#,##0_);(\"$\"#,##0)",
                "\"$\"#,##0_);[Red](\"$\"#,##0)", "\"$\"#,##0.00_);(\"$\"#,##0.00)",
                "\"$\"#,##0.00_);[Red](\"$\"#,##0.00)", "0%", "0.00%", "0.00E+00", "# ?/?", "# ??/??",
                "m/d/yy", "d-mmm-yy", "d-mmm", "mmm-yy", "h:mm AM/PM", "h:mm:ss AM/PM", "h:mm", "h:mm:ss",
                "m/d/yy h:mm"};
        System.arraycopy(known, 0, FORMATS, 0, known.length);
        // Indexes 23 to 40 stay null in this stub, unlike POI's BuiltinFormats, which has a string
        // at every index from 0 to 49.
        FORMATS[41] = "_(* #,##0_);_(* (#,##0);_(* \"-\"_);_(@_)";
        FORMATS[42] = "_(\"$\"* #,##0_);_(\"$\"* (#,##0);_(\"$\"* \"-\"_);_(@_)";
        FORMATS[43] = "_(* #,##0.00_);_(* (#,##0.00);_(* \"-\"??_);_(@_)";
        FORMATS[44] = "_(\"$\"* #,##0.00_);_(\"$\"* (#,##0.00);_(\"$\"* \"-\"??_);_(@_)";
        FORMATS[45] = "mm:ss";
        FORMATS[46] = "[h]:mm:ss";
        FORMATS[47] = "mm:ss.0";
        FORMATS[48] = "##0.0E+0";
        FORMATS[49] = "@";
    }
}
