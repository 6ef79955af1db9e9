/*
 * Walks the destinations held in store.c by position, starting before the first one at index -1.
 * next advances the index and permits one remove, which clears that destination's P field, stores
 * i.b in its slot, sets the collection's b flag and moves the index back by one.
 */
package app.navigation;

import U.i;
import U.k_2;

import U1.o_2;

import androidx.navigation.NavDestination;

import java.util.Iterator;
import java.util.NoSuchElementException;

import p6.a_2;

public final class BackStackIterator implements Iterator, a_2 {
   /**
    * Set by next and cleared by remove; a remove that is not preceded by a next throws
    * IllegalStateException.
    */
   public boolean removed;
   public final o_2 store;
   public int index;

   public BackStackIterator(o_2 store) {
      this.store = store;
      this.index = -1;
   }

   @Override
   public final boolean hasNext() {
      return this.index + 1 < ((k_2) this.store.c).f();
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         this.removed = true;
         k_2 nodes = (k_2) this.store.c;
         int next = this.index + 1;
         this.index = next;
         return (NavDestination) nodes.g(next);
      } else {
         throw new NoSuchElementException();
      }
   }

   @Override
   public final void remove() {
      if (this.removed) {
         k_2 nodes = (k_2) this.store.c;
         ((NavDestination) nodes.g(this.index)).P = null;
         int position = this.index;
         Object[] values = nodes.P;
         Object value = values[position];
         Object deleted = i.b;
         // The slot and the b flag change only when the slot does not already hold i.b, so a
         // repeated deletion leaves them as they are.
         if (value != deleted) {
            values[position] = deleted;
            nodes.b = true;
         }

         --this.index;
         this.removed = false;
      } else {
         throw new IllegalStateException("You must call next() before you can remove an element");
      }
   }
}
