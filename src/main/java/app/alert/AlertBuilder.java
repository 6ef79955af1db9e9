package app.alert;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

/**
 * The app's short-message builder (a snackbar-like notice). Callers set the context, a position,
 * the message (text or string resource) and a duration, then build and show it. R8 merged this
 * builder and the code reads its fields under several names: position = gravity/style/type/
 * severity/title, message = text, messageRes = textRes, duration = icon (only the first one set
 * counts). Durations follow the snackbar's: -1 short, -2 indefinite, 0 long, a positive value is
 * milliseconds. success(), error() and buildError() mark the notice's kind; every build method
 * gives a notice to show().
 */
public class AlertBuilder {
    private static final int UNSET = Integer.MIN_VALUE;

    /** A built notice. */
    public static final class Alert {
        public final Context context;
        public final CharSequence message;
        public final int duration;
        public final int position;
        public final String kind;

        Alert(Context context, CharSequence message, int duration, int position, String kind) {
            this.context = context;
            this.message = message;
            this.duration = duration;
            this.position = position;
            this.kind = kind;
        }

        /** Shows the notice over the app: short for -1, long otherwise. */
        public void show() {
            if (context == null || message == null) {
                return;
            }
            int length = duration == -1 || (duration > 0 && duration <= 2000) ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG;
            Toast.makeText(context, message, length).show();
        }
    }

    public Context context;
    public Activity activity;

    public int position = UNSET;
    public int gravity = UNSET;
    public int style = UNSET;
    public int type = UNSET;
    public int severity = UNSET;
    public int title = UNSET;

    public CharSequence message;
    public CharSequence text;
    public int messageRes;
    public int textRes;

    public int duration = UNSET;
    public int icon = UNSET;

    public AlertBuilder() {
    }

    public final AlertBuilder setContext(Context context) {
        this.context = context;
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
        return this;
    }

    public final AlertBuilder setActivity(Activity activity) {
        return setContext(activity);
    }

    public final AlertBuilder attachTo(Context context) {
        return setContext(context);
    }

    public final AlertBuilder attach(Context context) {
        return setContext(context);
    }

    public final AlertBuilder with(Context context) {
        return setContext(context);
    }

    public final AlertBuilder withContext(Context context) {
        return setContext(context);
    }

    private static int first(int... values) {
        for (int v : values) {
            if (v != UNSET) {
                return v;
            }
        }
        return UNSET;
    }

    private Alert make(String kind) {
        CharSequence shown = message != null ? message : text;
        int res = messageRes != 0 ? messageRes : textRes;
        if (shown == null && res != 0 && context != null) {
            shown = context.getString(res);
        }
        int d = first(duration, icon);
        int p = first(position, gravity, style, type, severity, title);
        return new Alert(context, shown, d == UNSET ? -1 : d, p == UNSET ? 0 : p, kind);
    }

    public final Alert build() {
        return make("info");
    }

    public final Alert create() {
        return make("info");
    }

    public final Alert createDefault() {
        return make("info");
    }

    public final Alert buildAlert() {
        return make("info");
    }

    public final Alert buildWithAction() {
        return make("info");
    }

    public final Alert buildWithDuration() {
        return make("info");
    }

    public final Alert success() {
        return make("success");
    }

    public final Alert error() {
        return make("error");
    }

    public final Alert buildError() {
        return make("error");
    }
}
