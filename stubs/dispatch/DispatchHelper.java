package dispatch;

/**
 * Stands for Play Services' ApiExceptionMapper, the default status-to-exception mapping of an API
 * client's settings (MainHandler.mainInstance).
 */
public final class DispatchHelper {
}
