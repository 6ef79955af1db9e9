package app.core;

import types.TypeTag;

import items.Item;

/**
 * core<br>
 * Constants file for application.
 */
public abstract class Constants {
	
	/** Constant empty array of Items */
	public static final Item[] EMPTY = {};
	
	/** Constant value for a null value */
	public static final TypeTag NULL_VALUE = new TypeTag(2, "NULL");
}
