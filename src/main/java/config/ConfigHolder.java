/*
 * Keeps one mutable shared Config plus an EMPTY_CONFIG built once at class load with all three
 * arguments null.
 */
package config;

import model.Config;

public abstract class ConfigHolder {
   public static final Config EMPTY_CONFIG;
   public static Config config;

   static {
      EMPTY_CONFIG = new Config(null, null, null);
   }

}
