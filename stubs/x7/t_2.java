package x7;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for Retrofit's @Query (the parameter is the named query parameter; null leaves it out) annotation under the name the code uses; read by the Retrofit
 * stand-in (app.ticket.CausaleTicketBinding).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface t_2 {
    String value();
}
