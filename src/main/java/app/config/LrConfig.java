package app.config;

import app.section.SectionType;

import java.util.List;

/** The Horus LR configuration read from the asset cfgHorusLrNew.json: a device name and its sections. */
public class LrConfig {
    public String device;
    public List<SectionType> sections;
}
