/*
 * Raw-typed UnaryOperator that casts its argument to String and returns DataUtils.formatDateTime
 * of it, so a non-String argument throws ClassCastException.
 */
package com.pridevan.sigmanota.SQLLite;

import app.util.DataUtils;

import java.util.function.UnaryOperator;

public final class StringUnaryOperator implements UnaryOperator {

    @Override
    public final Object apply(Object value) {
        return DataUtils.formatDateTime((String)value);
    }
}
