/*
 * Turns an uncaught exception into a plain-text crash report and hands it to a fresh
 * ErrorActivity. The report has four sections in a fixed order: the stack trace, device fields
 * from Build, firmware fields from Build.VERSION, and the app's version name. The report travels
 * in the intent extra "error". After starting that activity, the handler finishes the host and
 * ends the process.
 */
package app.error;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import com.pridevan.sigmanota.presentation.error.ErrorActivity;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class ErrorCrashHandler implements Thread.UncaughtExceptionHandler {

    public final ErrorActivity activity;

    public ErrorCrashHandler(ErrorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void uncaughtException(Thread t, Throwable e) {

        ErrorActivity host = activity;

        String versionName;

        StringWriter stackTrace = new StringWriter();
        // printStackTrace writes into the StringWriter, so the full trace, including its causes,
        // becomes text for the report.
        e.printStackTrace(new PrintWriter(stackTrace));

        StringBuilder errorReport = new StringBuilder();
        errorReport.append("************ CAUSE OF ERROR ************\n\n");
        errorReport.append(stackTrace.toString());

        errorReport.append("\n************ DEVICE INFORMATION ***********\n");
        errorReport.append("Brand: ");
        errorReport.append(Build.BRAND);
        errorReport.append("\n");
        errorReport.append("Device: ");
        errorReport.append(Build.DEVICE);
        errorReport.append("\n");
        errorReport.append("Model: ");
        errorReport.append(Build.MODEL);
        errorReport.append("\n");
        errorReport.append("Id: ");
        errorReport.append(Build.ID);
        errorReport.append("\n");
        errorReport.append("Product: ");
        errorReport.append(Build.PRODUCT);
        errorReport.append("\n");


        errorReport.append("\n************ FIRMWARE ************\n");
        errorReport.append("SDK: ");
        // SDK_INT is an int and is appended as its decimal digits, e.g. 33 becomes "SDK: 33".
        errorReport.append(android.os.Build.VERSION.SDK_INT);
        errorReport.append("\n");
        errorReport.append("Release: ");
        errorReport.append(android.os.Build.VERSION.RELEASE);
        errorReport.append("\n");
        errorReport.append("Incremental: ");
        errorReport.append(android.os.Build.VERSION.INCREMENTAL);
        errorReport.append("\n");

        errorReport.append("\n************ SIGMANOTA INFO ************\n");
        // If the package lookup fails, the section header stays with no version line, and the
        // report is still sent.
        try {
            versionName = host.getPackageManager().getPackageInfo(host.getPackageName(), 0).versionName;
            errorReport.append("VERSION SIGMANOTA: ").append(versionName).append("\n");

        } catch (PackageManager.NameNotFoundException ex) {
            ex.printStackTrace();
        }

        // The intent targets ErrorActivity itself, so the same screen receives the report under
        // the "error" key.
        Intent intent = new Intent(host, ErrorActivity.class);
        intent.putExtra("error", errorReport.toString());

        // Reopen the error screen with the report, then end the crashed process.
        host.startActivity(intent);
        host.finish();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(10);
    }
}
