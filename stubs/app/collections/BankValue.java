// Stand-in for app.collections.BankValue: the tag reader SDK's memory-bank value of a tag record (the start and end
// bank of app.collections.TagRecord). Declaration only.
package app.collections;

public class BankValue {
}
