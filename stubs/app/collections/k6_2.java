// Stand-in for the device-identity helper the code reaches as app.collections.k6_2.a(): this
// phone's id (the IMEIPhone the uploads send and the session names carry), the same id DbHelper
// writes (app.collections.LocaleProvider.getDeviceId).
package app.collections;

public class k6_2 {
    public static String a() {
        return LocaleProvider.getDeviceId();
    }
}
