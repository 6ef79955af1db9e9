package sqltypes;

import json.TypeAdapterFactory;

import java.sql.Date;
import java.sql.Timestamp;

/**
 * Common adapters for classes defined in {@code java.sql}.
 */
public abstract class SqlTypes {

  public final static boolean sqlAvailable;
  static {
    // A local is needed because the final field cannot be assigned in both the try and the catch.
    boolean sqlAvailable1;
    try {
      // Probed at run time. When it is absent, every factory field below stays null, so callers
      // must check sqlAvailable first.
      Class.forName("java.sql.Date");
      sqlAvailable1 = true;
    } catch (ClassNotFoundException e) {
      sqlAvailable1 = false;
    }
    sqlAvailable = sqlAvailable1;
    if (sqlAvailable1) {
      dateFactory = new SqlTypeFactory(0, Date.class);
      timestampFactory = new SqlTypeFactory(1, Timestamp.class);
      dateAdapterFactory = DateAdapter.factory;
      timeAdapterFactory = TimeAdapter.factory;
      timestampAdapterFactory = TimestampAdapter.factory;
    } else {
      dateFactory = null;
      timestampFactory = null;
      dateAdapterFactory = null;
      timeAdapterFactory = null;
      timestampAdapterFactory = null;
    }
  }

  /** Factory for SQL dates. */
  public static SqlTypeFactory dateFactory;

  /** Factory for SQL timestamps. */
  public static SqlTypeFactory timestampFactory;

  /** Adapter factory for SQL dates. */
  public static TypeAdapterFactory dateAdapterFactory;

  /** Adapter factory for SQL times. */
  public static TypeAdapterFactory timeAdapterFactory;

  /** Adapter factory for SQL timestamps. */
  public static TimestampFactory timestampAdapterFactory;
}
