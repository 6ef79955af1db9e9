/*
 * Abstract K3.D_2 subtype whose one declared member returns another K3.D_2.
 */
package N3;

public abstract class z_2 extends K3.D_2 {

  public abstract K3.D_2 d();
}
