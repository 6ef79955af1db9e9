/*
 * Writes values into objects by reflection: d() delegates to b, e() returns its argument
 * unchanged, and f() reads one value via the t_2 argument and stores it in that t_2's Field.
 */
package N3;

import java.lang.reflect.Field;

import util.QueryConcat;

public final class v_2 extends u_2 {
  public final M3.p_2 b;

  public v_2(M3.p_2 constructor, w_2 boundFields) {
    super(boundFields);
    this.b = constructor;
  }

  @Override public final Object d() {
    return b.d();
  }

  @Override public final Object e(Object o) {
    return o;
  }

  @Override public final void f(Object target, S3.a_2 reader, t_2 fieldInfo)
      throws IllegalAccessException {
    Field field = fieldInfo.b;
    Object fieldValue = fieldInfo.f.b(reader);
    // With g set, a null read is dropped and the field keeps whatever value it already had.
    if (fieldValue == null && fieldInfo.g) {
      return;
    }
    if (fieldInfo.h) {
      String fieldDescription = P3.c_2.d(field, false);
      throw new K3.t_2(QueryConcat.concat("Cannot set value of 'static final' ", fieldDescription), 1);
    }
    field.set(target, fieldValue);
  }
}
