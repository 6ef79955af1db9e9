// Stand-in for camera.ResultEvent: CameraX's ImageReaderProxy as the hub app.push.DispatchTask forwards it (an image source). Declaration only.
// Declaration only, with the members the hub code uses.
package camera;

public interface ResultEvent {
}
