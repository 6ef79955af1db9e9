/*
 * Wraps a spreadsheet ErrorCode. Every constructed instance registers itself in a static map keyed
 * by its code, and the static block creates one instance for each listed code, so the map is
 * filled when the class loads. errorLabel turns an integer code into its standard text, or into a
 * non-standard label built from the number.
 */
package app.spreadsheet.error;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

import java.util.HashMap;

import format.ErrorCode;

import app.text.QueryConcat;

public final class ErrorValue {
    /**
     * A later instance for the same code replaces the earlier one in this map.
     */
    public static final HashMap instancesByType = new HashMap<>();
    public final ErrorCode errorType;

    // Each instance registers itself in instancesByType.
    static {
        new ErrorValue(ErrorCode.NULL);
        new ErrorValue(ErrorCode.DIV0);
        new ErrorValue(ErrorCode.VALUE);
        new ErrorValue(ErrorCode.REF);
        new ErrorValue(ErrorCode.NAME);
        new ErrorValue(ErrorCode.NUM);
        new ErrorValue(ErrorCode.NA);
        new ErrorValue(ErrorCode.FUNCTION_NOT_IMPLEMENTED);
        new ErrorValue(ErrorCode.CIRCULAR_REF);
    }

    public ErrorValue(ErrorCode errorConst) {
        this.errorType = errorConst;
        instancesByType.put(errorConst, this);
    }

    /**
     * Codes that ErrorCode recognises as standard get their own text, and any other number goes
     * into the non-standard label.
     */
    public static String errorLabel(int errorCode) {
        if (ErrorCode.isStandardCode(errorCode)) {
            return ErrorCode.forCode(errorCode).text;
        } else {
            return QueryConcat.concat(errorCode, "~non~std~err(", ")~");
        }
    }

    @Override
    public final String toString() {
        return z0_2.i(new StringBuilder().append(ErrorValue.class.getName()).append(" ["), this.errorType.text, "]");
    }
}
