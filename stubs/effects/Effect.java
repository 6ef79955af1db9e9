// Stand-in for CameraX's CameraEffect (camera-effects): only the type, which the effect registry
// (gl.EffectEntry) holds. No effect is applied by the camera stand-in.
package effects;

public class Effect {
}
