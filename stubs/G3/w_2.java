// Stands for Firebase's RemoteMessage under its R8 name: the message's data, and b() = getNotification(),
// null when the message carries no notification part.
package G3;

import java.util.Map;

public final class w_2 {
    /** RemoteMessage.Notification under its R8 name: a = title, b = body. */
    public static final class Notification {
        public final Object a;
        public final Object b;

        public Notification(String title, String body) {
            this.a = title;
            this.b = body;
        }
    }

    public final Map<String, String> data;
    private final Notification notification;

    public w_2(Map<String, String> data, Notification notification) {
        this.data = data;
        this.notification = notification;
    }

    public Notification b() {
        return notification;
    }
}
