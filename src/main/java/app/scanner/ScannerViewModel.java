/*
 * Holds three observable states: enabledState and secondaryState start as false, and dataState is
 * built with no initial value.
 */
package app.scanner;

import androidx.lifecycle.D_2;
import androidx.lifecycle.U_2;

public class ScannerViewModel extends U_2 {

    public final D_2 enabledState = new D_2(false);
    public final D_2 secondaryState = new D_2(false);
    public final D_2 dataState = new D_2();

}
