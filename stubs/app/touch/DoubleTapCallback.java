// Stand-in for app.touch.DoubleTapCallback: the callback that a library's double-tap gesture listener
// (app.gesture.DoubleTapListener) holds; the library is not identified. Declaration only.
package app.touch;

public class DoubleTapCallback {
}
