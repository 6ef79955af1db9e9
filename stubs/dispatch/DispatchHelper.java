// Stand-in for Play Services base: the exception mapper of GoogleApi.Settings (api.MainHandler.helper).
// The location stand-in fails no call, so it has nothing to map.
package dispatch;

public final class DispatchHelper {
}
