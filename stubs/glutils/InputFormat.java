// Stand-in for CameraX effects' input format (InputFormat), reached only by the hub app.push.DispatchTask.
package glutils;

public enum InputFormat {
    DEFAULT, YUV
}
