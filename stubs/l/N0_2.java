package l;

import k.o_2;

/**
 * Stand-in for the appcompat Toolbar's expanded-action-view presenter (R8 name l.N0_2): O = the
 * item whose action view the toolbar shows expanded (see k.o_2).
 */
public class N0_2 {
    public o_2 O;

    public N0_2(o_2 expandedItem) {
        this.O = expandedItem;
    }
}
