/*
 * Builds a message by putting each argument in place of the next %s in the template. An argument
 * whose toString throws cannot make the call fail. Any arguments left over are appended in
 * brackets.
 */
package app.collections;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class StringFormatUtil {

    public static String lenientFormat(String template, Object... args) {
        int i = 0;
        while (true) {
            if (i >= args.length) {
                break;
            }
            Object arg = args[i];
            // A null argument becomes the literal text "null".
            String argString = "null";
            if (arg != null) {
                try {
                    argString = arg.toString();
                } catch (Exception e) {
                    // A throwing toString is logged and replaced by text of the form <class
                    // name@identity hash threw exception class>.
                    String objectName = arg.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for " + objectName, e);
                    StringBuilder sb = new StringBuilder();
                    sb.append("<");
                    sb.append(objectName);
                    sb.append(" threw ");
                    sb.append(e.getClass().getName());
                    sb.append(">");
                    argString = sb.toString();
                }
            }
            // Overwrites the caller's array slot, so the later loops read only strings.
            args[i] = argString;
            i++;
        }
        int length = template.length();
        // The capacity guesses 16 characters per argument on top of the template length.
        StringBuilder builder = new StringBuilder((args.length * 16) + length);
        int start = 0;
        int argIndex = 0;
        // Example: template "a%sb" with args 1, 2 appends "a" then "1" and sets start to 3. It
        // then finds no further %s and stops with argIndex 1.
        while (argIndex < args.length) {
            int indexOf = template.indexOf("%s", start);
            if (indexOf == -1) {
                break;
            }
            builder.append(template, start, indexOf);
            builder.append(args[argIndex]);
            start = indexOf + 2;
            argIndex++;
        }
        builder.append(template, start, template.length());
        // In that example the unmatched 2 gives "a1b [2]". Surplus %s markers with no argument
        // stay in the text as they are.
        if (argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int rest = argIndex + 1; rest < args.length; rest++) {
                builder.append(", ");
                builder.append(args[rest]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
