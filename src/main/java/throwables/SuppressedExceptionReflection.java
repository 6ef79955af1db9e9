/*
 * Looks up Throwable.addSuppressed(Throwable) once by reflection when the class loads and keeps it
 * in a static field. The field stays null when no public method has that name with a single
 * Throwable parameter.
 */
package throwables;

import java.lang.reflect.Method;

public abstract class SuppressedExceptionReflection {
   public static final Method addSuppressedMethod;

   static {
      Method[] methods = Throwable.class.getMethods();
      int length = methods.length;
      int index = 0;
      Method method;

      // Finds Throwable.addSuppressed(Throwable), or leaves null when it is missing
      while (true) {
         // Reset on each pass, so running past the end leaves null rather than the last method
         // examined.
         method = null;
         if (index >= length) {
            break;
         }

         method = methods[index];
         if (method.getName().equals("addSuppressed")) {
            Class[] parameterTypes = method.getParameterTypes();
            Object parameterType = null;
            if (parameterTypes.length == 1) {
               parameterType = parameterTypes[0];
            }

            if (Throwable.class.equals(parameterType)) {
               break;
            }
         }

         ++index;
      }

      addSuppressedMethod = method;

      for (Method candidate : methods) {
         if (candidate.getName().equals("getSuppressed")) {
            break;
         }
      }
   }
}
