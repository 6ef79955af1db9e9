// Stand-in for I0.f_2: a library-internal name that only the R8-merged hub classes reach: probably androidx lifecycle's ViewModelInitializer / InitializerViewModelFactory.
// Declaration only, with the members the hub code uses.
package I0;

public class f_2 {
    public f_2() { }
    public f_2(o6.b_2 p0, n6.l_2 p1) { }
}
