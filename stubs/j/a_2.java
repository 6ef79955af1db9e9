// Stand-in for a library-internal type under its R8 name j.a_2, as app.clicks.ClickHandler kind 5 (a click
// that runs its a()) reaches it; nothing in the app builds one.
package j;

public interface a_2 {
    void a();
}
