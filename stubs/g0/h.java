package g0;

/**
 * Stand-in for androidx.core NotificationCompat.BigTextStyle (R8 name g0.h): O = the long text
 * shown when the notification is expanded (none: the content text is used).
 */
public class h {
    public CharSequence O;

    public h() {
    }
}
