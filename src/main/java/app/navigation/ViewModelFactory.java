/*
 * Supplier whose type picks the product: type 0 returns a new S_2. Any other type registers an a_2
 * initializer for HandleViewModel on a new e and returns the result of its q().
 */
package app.navigation;

import A5.e;

import M0.a_2;

import androidx.lifecycle.S_2;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactory implements Function0 {
   public final int type;

   public ViewModelFactory(int type) {
      this.type = type;
   }

   @Override
   public final Object invoke() {
      switch(this.type) {
         case 0:
            return new S_2();
         default:
            e delegateHub = new e(7);
            a_2 initializer = new a_2(8);
            delegateHub.p(o6.j_2.a(HandleViewModel.class), initializer);
            return delegateHub.q();
      }
   }
}
