/*
 * Holds mutable ad settings: a state that starts at IDLE, an integer level that starts at zero,
 * and a string-to-string parameter map filled through putParam and read through getParams.
 */
package vn.quarerio.ads;

import java.util.HashMap;
import java.util.Map;

public class AdConfig {
   private AdState state;
   private Integer level;
   Map params;

   public AdConfig() {
      this.state = AdState.IDLE;
      this.level = Integer.valueOf(0);
      this.params = new HashMap();
   }

   public AdState getState() {
      return this.state;
   }

   public void setLevel(Integer level) {
      this.level = level;
   }

   public void putParam(String key, String value) {
      this.params.put(key, value);
   }

   public void setState(AdState state) {
      this.state = state;
   }

   public Integer getLevel() {
      return this.level;
   }

   /**
    * Returns the field itself rather than a copy, so a caller that changes the map changes this
    * config's parameters.
    */
   public Map<String, String> getParams() {
      return this.params;
   }
}
