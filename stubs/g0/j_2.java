package g0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.graphics.drawable.IconCompat;

/**
 * Stand-in for androidx.core NotificationCompat.Builder (R8 name g0.j_2) over the framework's
 * Notification.Builder. Fields under their R8 names: s = the notification being set up (icon,
 * flags, vibration are set on it directly), e_2 = title, f = text, g = content intent, h = large
 * icon, j = priority. b(text) trims a text to 5120 characters, c(flag, on) sets a flag, d(style)
 * sets the big-text style, a() builds the notification.
 */
public class j_2 {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Notification s = new Notification();
    public CharSequence e_2;
    public CharSequence f;
    public PendingIntent g;
    public IconCompat h;
    public int j;

    private final Context context;
    private final String channelId;
    private h style;

    public j_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        s.when = System.currentTimeMillis();
        s.audioStreamType = -1;
    }

    public static CharSequence b(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public final void c(int flag, boolean on) {
        if (on) {
            s.flags |= flag;
        } else {
            s.flags &= ~flag;
        }
    }

    public final void d(h newStyle) {
        style = newStyle;
    }

    @SuppressWarnings("deprecation")
    public final Notification a() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setWhen(s.when)
                .setContentTitle(e_2)
                .setContentText(f)
                .setContentIntent(g)
                .setPriority(j)
                .setAutoCancel((s.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setOnlyAlertOnce((s.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0);
        if (s.icon != 0) {
            builder.setSmallIcon(s.icon);
        }
        if (s.vibrate != null) {
            builder.setVibrate(s.vibrate);
        }
        if (h != null && h.b instanceof Bitmap) {
            builder.setLargeIcon((Bitmap) h.b);
        }
        if (style != null) {
            builder.setStyle(new Notification.BigTextStyle().bigText(style.O != null ? style.O : f));
        }
        Notification built = builder.build();
        built.flags |= s.flags;
        return built;
    }
}
