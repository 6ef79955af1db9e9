/*
 * Declares an empty abstract base class with no fields or methods.
 */
package app.rules;

public abstract class RuleBase {
}
