package app.http;

/**
 * Stand-in for OkHttp's Call.Factory under the name the code uses: what the Retrofit stand-in
 * (app.ticket.CausaleTicketBinding) asks for a call per request.
 */
public interface CallProvider extends okhttp3.Call.Factory {
}
