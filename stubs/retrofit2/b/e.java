// Stand-in for the shrunk form-encoding annotation of ApiService: every call is sent form-encoded (see README).
package retrofit2.b;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface e {
}
