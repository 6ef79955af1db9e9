// Stand-in for a library-internal value type under its R8 name; only the library case that R8 merged
// into app.clicks.AddressFilter (its default kind) casts to it. No members are used.
package V6;

public class m_2 {
}
