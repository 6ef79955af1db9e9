// Stand-in for Glide's FitCenter transformation under its R8 name t_2.
package o1;

public class t_2 {
}
