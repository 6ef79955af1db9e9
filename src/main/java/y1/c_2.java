/*
 * Adds eight methods to f_2: three take a Drawable and two take an x1.f_2; e returns an x1.c_2 and
 * f takes one.
 */
package y1;

import android.graphics.drawable.Drawable;

import u1.f_2;

public interface c_2 extends f_2 {

    void a(x1.f_2 callback);
    void b(Drawable drawable);
    void d(Drawable drawable);
    x1.c_2 e();
    void f(x1.c_2 value);
    void g(x1.f_2 callback);
    void h(Drawable drawable);
    void i(Object value);
}
