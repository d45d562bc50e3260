package k1;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** A navigator's name. */
@Retention(RetentionPolicy.RUNTIME)
public @interface u0_2 {
    String value();
}
