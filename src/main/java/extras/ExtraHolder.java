/*
 * Final subclass of BaseExtra that adds no fields or methods.
 */
package extras;

import base.BaseExtra;

public final class ExtraHolder extends BaseExtra {
}
