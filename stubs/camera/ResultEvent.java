// Stand-in for camera.ResultEvent: CameraX's ImageReaderProxy as the hub app.push.DispatchTask forwards it (an image source). Declaration only.
// Declaration only, with the members the hub code uses (DESIGN.md: smallest declaration that compiles).
package camera;

public interface ResultEvent {
}
