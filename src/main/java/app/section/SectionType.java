package app.section;

import java.util.List;

/**
 * One section of the Horus LR configuration (asset cfgHorusLrNew.json): its name and the device
 * parameters it groups. SectionFragment gets it as JSON text under the "section" argument.
 */
public class SectionType {
    public String name;
    public List<Parameter> parameters;

    /** One device parameter: the id the device knows it by, its label and its default value. */
    public static class Parameter {
        public int id;
        public String name;
        public String value;
    }
}
