/*
 * Declares one getter that returns a b_2 value; implementers decide its source.
 */
package app.config;

import I5.b_2;

public interface SettingsProvider {

    b_2 getSettings();

}
