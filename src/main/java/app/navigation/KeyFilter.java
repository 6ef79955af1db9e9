/*
 * Predicate on string keys that returns true when the key is not among source.b(); both type
 * values behave the same.
 */
package app.navigation;

import M0.s_2;

import kotlin.jvm.functions.Function1;

public final class KeyFilter implements Function1 {
   public final int type;
   public final s_2 source;

   public KeyFilter(s_2 source, int type) {
      this.type = type;
      this.source = source;
   }

   @Override
   public final Object invoke(Object key) {
      switch(this.type) {
         case 0:
            return !this.source.b().contains((String)key);
         default:
            return !this.source.b().contains((String)key);
      }
   }
}
